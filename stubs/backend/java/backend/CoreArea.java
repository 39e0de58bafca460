/*
 * Part of the stand-in for the maker's SOAP back-end (see Backend); not a defect. Start, sign-up,
 * password reset and account methods of every role.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

public class CoreArea implements Area {

    @Override
    public void register(Map<String, Backend.Handler> m, State s) {
        m.put("LoginCheckVersion", c -> {
            State.User u = s.auth(c);
            int version;
            try {
                version = Integer.parseInt(c.p("versionNo"));
            } catch (NumberFormatException e) {
                return "Invalid Input";
            }
            if (version < s.minVersion) {
                return "-1";
            }
            return u.kycUpdated ? "1" : "2";
        });
        m.put("GetAllProducts", c -> {
            s.auth(c);
            JsonArray list = new JsonArray();
            for (var e : s.products) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.remove("Margin");
                list.add(p);
            }
            return list.toString();
        });
        m.put("CheckPrivacyPolicy", c -> s.auth(c).termsAccepted ? "1" : "0");
        m.put("AcceptPrivacyPolicy", c -> {
            s.auth(c).termsAccepted = true;
            return "1";
        });
        m.put("DistributorBuyKitCheck", c -> s.auth(c, "distributor").canBuyKits ? "1" : "0");

        // Sign-up: the phone texts the gateway number (see State.receiveSms), then sends the OTP
        m.put("GetCourierCode", c ->
                Base64.getEncoder().encodeToString(s.smsGateway.getBytes(StandardCharsets.US_ASCII)));
        m.put("OTPONCall2", c -> s.hasSignUp(c.p("deviceId")) ? "1" : "0");
        m.put("CheckOTP", c -> {
            if (!c.p("newTPin").matches("\\d{4}")) {
                return "Invalid Input";
            }
            State.User u = s.takeSignUp(c.p("otp"), c.p("courier"));
            if (u == null) {
                return "false";
            }
            u.tPin = c.p("newTPin");
            u.courier = c.p("courier");
            JsonObject o = new JsonObject();
            o.addProperty("UserKey", u.userKey);
            o.addProperty("UserRole", u.role);
            o.addProperty("UserID", u.userID);
            o.addProperty("IsUpdatedKYC", u.kycUpdated ? "1" : "0");
            o.addProperty("UserMob", u.mobile);
            o.addProperty("Aadhaar", u.aadhaar);
            o.addProperty("Email", u.email);
            o.addProperty("Pan", u.pan);
            return "100" + o;
        });

        // Forgot password: OTP by SMS, then a new password for the web login
        m.put("FPSendOTP", c -> {
            State.User u = byIdOrMobile(s, c.p("userIdOrName"));
            if (u == null) {
                return "User not found";
            }
            s.startReset(u);
            return "100OTP sent to your registered mobile number_SEP_" + u.userKey;
        });
        m.put("FPVerifyOtp", c -> s.verifyReset(c.p("userKey"), c.p("otp")) ? "100OTP verified" : "false");
        m.put("FPChangePassword", c -> {
            State.User u = byIdOrMobile(s, c.p("userIdOrName"));
            if (u == null || !s.resetVerified(u.userKey)) {
                return "Please verify the OTP first";
            }
            if (c.p("newPassword").length() < 4 || !c.p("newPassword").equals(c.p("confirmPassword"))) {
                return "Passwords do not match";
            }
            u.password = c.p("newPassword");
            s.endReset(u.userKey);
            return "100Password changed successfully";
        });

        m.put("AddRetailerDetails", c -> {
            State.User u = s.auth(c);
            if (!c.p("aadhaar").matches("\\d{12}") || !c.p("pan").matches("[A-Za-z]{5}\\d{4}[A-Za-z]")) {
                return "Invalid Input";
            }
            u.aadhaar = c.p("aadhaar");
            u.pan = c.p("pan").toUpperCase();
            u.gst = c.p("gst");
            u.email = c.p("email");
            u.address = c.p("address");
            u.pinCode = c.p("pinCode");
            u.location = c.p("latitude") + "," + c.p("longitude") + " (" + c.p("accuracy") + " m)";
            u.kycUpdated = true;
            return "100KYC details updated successfully";
        });
        m.put("GetUserProfile", c -> {
            State.User u = s.auth(c);
            State.User distributor = u.role.equals("retailer") ? s.user(u.parent) : null;
            State.User cnf = s.user(distributor != null ? distributor.parent : u.parent);
            JsonObject o = new JsonObject();
            o.addProperty("UserID", u.userID);
            o.addProperty("UserRole", u.role);
            o.addProperty("FirstName", u.firstName);
            o.addProperty("LastName", u.lastName);
            o.addProperty("DateOfBirth", u.dob);
            o.addProperty("CNFName", cnf == null ? "" : cnf.name());
            o.addProperty("DistributorName", distributor == null ? "" : distributor.name());
            o.addProperty("PANCardNumber", u.pan);
            o.addProperty("AadharCardNumber", u.aadhaar);
            o.addProperty("UserVoterID", u.voterId);
            o.addProperty("UserMob", u.mobile);
            o.addProperty("CompanyName", u.company);
            o.addProperty("AddedOn", u.addedOn);
            JsonArray list = new JsonArray();
            list.add(o);
            return list.toString();
        });
        m.put("GetBalance", c -> State.money(s.auth(c).balance));
        m.put("GetDashboard", c -> {
            State.User u = s.auth(c);
            // accuracy: share of successful transactions in the user's chain; breakup: sales by product
            int all = 0, ok = 0;
            Map<String, Integer> byProduct = new TreeMap<>();
            for (State.Txn t : s.txns) {
                if (s.inChain(u, t.user)) {
                    all++;
                    ok += t.status.equals("SUCCESS") ? 1 : 0;
                    byProduct.merge(t.prodName, 1, Integer::sum);
                }
            }
            StringBuilder breakup = new StringBuilder();
            for (Map.Entry<String, Integer> e : byProduct.entrySet()) {
                breakup.append(e.getKey()).append("_SEP_").append(e.getValue()).append("_BIG_");
            }
            return u.name() + "_SEPERATOR_" + (all == 0 ? 100 : ok * 100 / all)
                    + "_SEPERATOR_" + (breakup.length() == 0 ? "None_SEP_0_BIG_" : breakup);
        });
    }

    private static State.User byIdOrMobile(State s, String idOrName) {
        for (State.User u : s.users) {
            if (u.userID.equalsIgnoreCase(idOrName) || u.mobile.equals(idOrName)) {
                return u;
            }
        }
        return null;
    }
}
