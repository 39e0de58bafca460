/*
 * Part of the stand-in for the maker's SOAP back-end (see Backend); not a defect. Money transfer
 * (DMR): bank, state, city, branch and IFSC look-ups on the seed's bank data; remitters registered
 * per provider ("pipe") with an OTP sent by SMS; their beneficiaries; transfers that debit the
 * retailer within the remitter's monthly limit and fail when the beneficiary's bank lacks the
 * channel; refunds of failed transfers with an OTP sent to the remitter.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class TransferArea implements Area {
    /** The providers in the order the routing tries them. */
    private static final String[] PIPES = {"BANKIT", "MAXIMA", "ULTIMA", "SELECT", "PRIME"};
    /** Per remitter and provider, in a calendar month. */
    static final BigDecimal MONTHLY_LIMIT = new BigDecimal(25000);
    /** One bank transfer carries at most this much; larger amounts go in parts. */
    private static final BigDecimal PART = new BigDecimal(5000);

    @Override
    public void register(Map<String, Backend.Handler> m, State s) {
        m.put("BankGetAllStates", c -> {
            s.auth(c);
            return rows(s, "states", null, null, "StateID", "StateID", "StateName", "StateName").toString();
        });
        m.put("GetStates", c -> rows(s, "states", null, null, "StateID", "stateId", "StateName", "stateName").toString());
        Backend.Handler banks = c -> {
            s.auth(c);
            JsonArray list = rows(s, "banks", null, null, "BankID", "BankID", "BankName", "BankName",
                    "Universal", "Universal", "IFSC", "IFSC");
            // the screens take only "YES" for a universal bank
            for (JsonElement e : list) {
                e.getAsJsonObject().addProperty("Universal", str(e.getAsJsonObject(), "Universal").equals("1") ? "YES" : "NO");
            }
            return list.toString();
        };
        m.put("BANKITBankGetAllBanks", banks);
        m.put("BankGetAllBanks", banks);
        m.put("GetBanks", c -> rows(s, "banks", null, null, "BankID", "bankId", "BankName", "bankName").toString());
        m.put("BankGetCityListByState", c -> {
            s.auth(c);
            return rows(s, "cities", "StateID", c.p("stateId"), "CityID", "CityID", "CityName", "CityName").toString();
        });
        m.put("GetCityList", c -> {
            s.auth(c);
            return rows(s, "cities", "StateID", c.p("stateId"), "CityID", "cityId", "CityName", "cityName").toString();
        });
        m.put("BankGetBranchList", c -> {
            s.auth(c);
            JsonArray list = new JsonArray();
            for (JsonObject b : branches(s, c.p("bankId"), c.p("cityId"))) {
                JsonObject o = new JsonObject();
                o.add("BranchID", b.get("BranchID"));
                o.add("BranchName", b.get("BranchName"));
                list.add(o);
            }
            return list.toString();
        });
        m.put("GetBranchList", c -> {
            s.auth(c);
            JsonArray list = new JsonArray();
            for (JsonObject b : branches(s, c.p("bankId"), c.p("cityId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("branchId", b.get("BranchID").getAsString());
                o.addProperty("branchName", b.get("BranchName").getAsString());
                o.addProperty("ifscCode", b.get("IFSC").getAsString());
                list.add(o);
            }
            return list.toString();
        });
        m.put("BankGetIFSCCode", c -> {
            s.auth(c);
            // The callers send the branch name where a branch id is named
            for (JsonObject b : branches(s, c.p("bankId"), c.p("cityId"))) {
                if (b.get("BranchName").getAsString().equalsIgnoreCase(c.p("branch"))
                        || b.get("BranchID").getAsString().equals(c.p("branch"))) {
                    return b.get("IFSC").getAsString();
                }
            }
            return "-1";
        });
        m.put("BankValidateIFSC", c -> {
            s.auth(c);
            JsonObject b = ifsc(s, c.p("ifsc"));
            if (b == null) {
                return "Invalid IFSC";
            }
            JsonObject o = new JsonObject();
            o.addProperty("BranchName", b.get("BranchName").getAsString());
            o.addProperty("IfscCode", b.get("IFSC").getAsString());
            o.addProperty("BankName", b.get("BankName").getAsString());
            o.addProperty("CityName", b.get("CityName").getAsString());
            o.addProperty("StateName", b.get("StateName").getAsString());
            o.addProperty("BranchAddress", b.get("Address").getAsString());
            JsonArray list = new JsonArray();
            list.add(o);
            return "100" + list;
        });
        m.put("ValidateIFSC", c -> {
            s.auth(c);
            JsonObject b = ifsc(s, c.p("ifsc"));
            if (b == null) {
                return "Invalid IFSC";
            }
            JsonObject o = new JsonObject();
            o.addProperty("branchName", b.get("BranchName").getAsString());
            o.addProperty("ifscCode", b.get("IFSC").getAsString());
            o.addProperty("bankName", b.get("BankName").getAsString());
            o.addProperty("cityName", b.get("CityName").getAsString());
            o.addProperty("stateName", b.get("StateName").getAsString());
            o.addProperty("address", b.get("Address").getAsString());
            return o.toString();
        });
        m.put("BankItBankGetAllBanksNEW", c -> {
            s.auth(c);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.bankData.getAsJsonArray("banks")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("bankCode", b.get("Code").getAsString());
                o.addProperty("bankName", b.get("BankName").getAsString());
                o.addProperty("channelsSupported", channels(b));
                o.addProperty("accVerAvailabe", "Y");
                o.addProperty("ifsc", b.get("IFSC").getAsString());
                o.addProperty("ifscStatus", b.get("Universal").getAsString());
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("bankList", list);
            JsonObject o = new JsonObject();
            o.addProperty("errorCode", "00");
            o.add("data", data);
            return o.toString();
        });

        // ---- Remitters: look-up per provider, routing, registration with an OTP
        m.put("MoneyTransferPIPE", c -> {
            State.User u = s.auth(c);
            String mobile = mobile(c.p("remitterMobile"));
            if (c.p("channel").equals("REINITIATE")) {
                return "REINITIATE"; // re-initiation is a Prime wallet service
            }
            BigDecimal amount = State.amount(c.p("amount"));
            product(s, c.p("channel"));
            for (String p : PIPES) {
                if (remitter(s, p, mobile) != null && limitLeft(s, p, mobile).compareTo(amount) >= 0) {
                    return p;
                }
            }
            for (String p : PIPES) {
                if (remitter(s, p, mobile) == null) {
                    return p;
                }
            }
            return "Monthly limit of Rs " + MONTHLY_LIMIT + " reached for this remitter with every provider";
        });
        m.put("newDMRBankItCheckRemitter", c -> {
            s.auth(c);
            String mobile = mobile(c.p("remitterMobile"));
            JsonObject r = remitter(s, "BANKIT", mobile);
            if (r == null) {
                return "0";
            }
            JsonObject eko = remitter(s, "MAXIMA", mobile);
            return "1_SEP_" + State.money(limitLeft(s, "BANKIT", mobile)) + (eko == null ? "_SEP_0_SEP_"
                    : "_SEP_1_SEP_" + State.money(limitLeft(s, "MAXIMA", mobile)) + "_SEP_") + str(r, "name");
        });
        m.put("BankItCheckRemitter", c -> limitReply(s, c, "BANKIT"));
        m.put("UltimaCheckRemitter", c -> limitReply(s, c, "ULTIMA"));
        m.put("checkMobile", c -> {
            s.auth(c);
            JsonObject r = remitter(s, "SELECT", mobile(c.p("remitterMobile")));
            return r == null ? "0" : str(r, "senderId");
        });
        m.put("CheckRemitterNumber", c -> {
            s.auth(c);
            return remitter(s, "MAXIMA", mobile(c.p("remitterMobile"))) == null ? "1" : "0";
        });
        m.put("PWCheckWalletExist", c -> {
            s.auth(c);
            return remitter(s, "PRIME", mobile(c.p("remitterMobile"))) == null ? "N" : "Y";
        });
        m.put("BankItgenerateOTP", c -> {
            s.auth(c);
            String mobile = mobile(c.p("remitterMobile"));
            if (remitter(s, "BANKIT", mobile) != null) {
                return "Remitter already registered";
            }
            pendingRemitter(s, "BANKIT", mobile, "");
            return "100OTP sent to " + mobile;
        });
        m.put("BankItAddNewRemitter", c -> {
            s.auth(c);
            String mobile = mobile(c.p("remitterMobile"));
            if (c.p("firstName").isEmpty()) {
                return "Invalid Input";
            }
            JsonObject r = takePending(s, "BANKIT", mobile, c.p("otp"), null);
            r.addProperty("name", c.p("firstName"));
            r.addProperty("address", c.p("address"));
            r.addProperty("dob", c.p("dob"));
            return "100Remitter " + c.p("firstName") + " registered";
        });
        m.put("PWRegisterRemitterOTP", c -> {
            s.auth(c);
            String mobile = mobile(c.p("remitterMobile"));
            if (c.p("remitterName").length() < 3) {
                return "Invalid Input";
            }
            if (remitter(s, "PRIME", mobile) != null) {
                return "Wallet already exists for " + mobile;
            }
            return "100" + str(pendingRemitter(s, "PRIME", mobile, c.p("remitterName")), "requestNo");
        });
        m.put("PWResendOTP", c -> {
            s.auth(c);
            JsonObject p = find(s.records("pendingRemitters"), "requestNo", c.p("requestNo"));
            if (p == null || !str(p, "mobile").equals(c.p("remitterMobile"))) {
                return "Invalid request number";
            }
            p.addProperty("otp", s.otp());
            s.sendSms(str(p, "mobile"), "Your remitter registration OTP is " + str(p, "otp"));
            return "1";
        });
        m.put("PWVerifyOTP", c -> {
            s.auth(c);
            takePending(s, "PRIME", mobile(c.p("remitterMobile")), c.p("otp"), c.p("requestNo"));
            return "1";
        });

        // Registration of Eko, ITZ and Ultima remitters
        m.put("EkoAddRemitter", c -> {
            s.auth(c);
            String mobile = mobile(c.p("remitterMobile"));
            if (c.p("remitterName").isEmpty() || remitter(s, "MAXIMA", mobile) != null) {
                return c.p("remitterName").isEmpty() ? "Invalid Input" : "Remitter already registered";
            }
            pendingRemitter(s, "MAXIMA", mobile, c.p("remitterName"));
            return "100OTP sent to " + mobile;
        });
        m.put("EkoResendRemitterOTP", c -> {
            s.auth(c);
            JsonObject p = null;
            for (JsonObject q : s.records("pendingRemitters")) {
                p = str(q, "provider").equals("MAXIMA") && str(q, "mobile").equals(c.p("remitterMobile")) ? q : p;
            }
            return p == null ? "Invalid Input" : "100OTP sent to " + str(pendingRemitter(s, "MAXIMA", str(p, "mobile"),
                    str(p, "name")), "mobile");
        });
        m.put("EkoVerifyRemitterOTP", c -> {
            s.auth(c);
            takePending(s, "MAXIMA", mobile(c.p("remitterMobile")), c.p("otp"), null);
            return "1";
        });
        m.put("ItzRemitterGenerateOTP", c -> {
            s.auth(c);
            String mobile = mobile(c.p("remitterMobile"));
            if (c.p("firstName").isEmpty() || remitter(s, "SELECT", mobile) != null) {
                return c.p("firstName").isEmpty() ? "Invalid Input" : "Remitter already registered";
            }
            pendingRemitter(s, "SELECT", mobile, (c.p("firstName") + " " + c.p("lastName")).trim());
            return "100OTP sent to " + mobile;
        });
        m.put("ItzAddRemitter", c -> {
            s.auth(c);
            JsonObject r = takePending(s, "SELECT", mobile(c.p("remitterMobile")), c.p("otp"), null);
            return "100" + str(r, "senderId");
        });
        m.put("UltimaAddRemitter", c -> {
            s.auth(c);
            String mobile = mobile(c.p("remitterMobile"));
            if (c.p("firstName").isEmpty() || remitter(s, "ULTIMA", mobile) != null) {
                return c.p("firstName").isEmpty() ? "Invalid Input" : "Remitter already registered";
            }
            register(s, "ULTIMA", mobile, (c.p("firstName") + " " + c.p("lastName")).trim());
            return "1_SEP_" + State.money(limitLeft(s, "ULTIMA", mobile));
        });
        m.put("BankItGetBeneficiary", c -> benefList(s, c, "BANKIT"));
        m.put("BankItGetBeneficiaryNEW", c -> benefList(s, c, "BANKIT"));
        m.put("UltimaGetBeneficiary", c -> benefList(s, c, "ULTIMA"));
        m.put("EkoTransferMoney", c -> transferReply(s, c, "MAXIMA", c.p("senderMobile"),
                benef(s, "MAXIMA", c.p("beneficiaryCode")), c.p("channel")));
        m.put("ItzTransferMoney", c -> {
            JsonObject r = remitter(s, "SELECT", c.p("senderMobile"));
            return r != null && !str(r, "senderId").equals(c.p("senderId")) ? "Invalid Input"
                    : transferReply(s, c, "SELECT", c.p("senderMobile"), benef(s, "SELECT", c.p("beneficiaryCode")),
                    c.p("channel"));
        });
        m.put("UltimaTransactionStatus", c -> {
            State.Txn t = dmr(s, s.auth(c), c.p("transactionNumber"));
            return t == null ? "No money transfer found with this number" : "100" + t.transId + ": " + t.status
                    + ", Rs " + State.money(t.amount) + " to " + str(t.extra, "benefName") + " (" + t.customerNumber
                    + ") on " + t.time.format(State.STAMP) + (t.status.equals("SUCCESS") ? "" : ". " + t.response);
        });
        m.put("ItzSearchTransaction", c -> search(s, c, "SELECT", t -> obj("TimeStamp", t.time.format(State.STAMP),
                "TransID", t.transId, "CurrentStatus", t.status, "TransCode", t.transCode,
                "RechargeAmount", State.money(t.amount), "RemitterMobile", t.remitterNumber,
                "RemittanceType", t.ourProdCode, "BeneficiaryCode", str(t.extra, "benefCode"))));
        m.put("ItzResendRefundOTP", c -> refundOtp(s, c, c.p("transCode")));
        m.put("ItzProcessRefund", c -> refund(s, c, c.p("transCode"), c.p("otp")));

        // ---- Beneficiaries
        m.put("BankItAddNewBeneficiary", c -> "100" + addBenef(s, c, "BANKIT", c.p("remitterMobile"), c.p("name"),
                c.p("account"), c.p("ifsc"), c.p("beneficiaryMobile"), true).get("name").getAsString() + " added");
        m.put("BankItAddNewBeneficiaryNEW", c -> "100" + addBenef(s, c, "BANKIT", c.p("remitterMobile"), c.p("name"),
                c.p("account"), c.p("ifsc"), "", true).get("name").getAsString() + " added");
        m.put("AddRecepient", c -> {
            addBenef(s, c, "MAXIMA", c.p("senderMobile"), c.p("name"), c.p("account"), ifscOrUniversal(s, c),
                    c.p("beneficiaryMobile"), false);
            return "1";
        });
        m.put("EkoAddRecepientWithVerification", c -> {
            addBenef(s, c, "MAXIMA", c.p("senderMobile"), c.p("name"), c.p("account"), ifscOrUniversal(s, c),
                    c.p("beneficiaryMobile"), true);
            return "1";
        });
        m.put("EkoAddOtherDMRBeneficiary", c -> "100" + addBenef(s, c, "MAXIMA", c.p("remitterMobile"),
                c.p("beneficiaryName"), c.p("account"), c.p("ifsc"), c.p("beneficiaryMobile"),
                c.p("verify").equalsIgnoreCase("YES")).get("name").getAsString() + " added");
        m.put("AddBenefStep3", c -> {
            s.auth(c);
            JsonObject r = remitter(s, "SELECT", mobile(c.p("senderMobile")));
            if (r == null || !str(r, "senderId").equals(c.p("senderId"))) {
                return "Sender not registered";
            }
            String ifsc = c.p("ifsc");
            if (!c.p("withIfsc").equals("Y")) {
                // a bank that needs no IFSC comes without a branch: the bank's own IFSC stands
                JsonObject branch = find(array(s.bankData, "branches"), "BranchID", c.p("branchId"));
                JsonObject bank = find(array(s.bankData, "banks"), "BankID", c.p("bankId"));
                ifsc = branch != null ? str(branch, "IFSC") : bank == null ? "" : str(bank, "IFSC");
            }
            addBenef(s, c, "SELECT", c.p("senderMobile"), (c.p("firstName") + " " + c.p("lastName")).trim(),
                    c.p("accountNo"), ifsc, c.p("beneficiaryMobile"), c.p("verify").equals("YES"));
            return "1";
        });
        m.put("UltimaAddNewBeneficiary", c -> {
            JsonObject b = addBenef(s, c, "ULTIMA", c.p("remitterMobile"), c.p("name"), c.p("account"), c.p("ifsc"),
                    "", false);
            b.addProperty("otp", s.otp());
            s.sendSms(str(b, "remitter"), "OTP to add beneficiary " + str(b, "name") + " is " + str(b, "otp"));
            return str(b, "code") + "_SEP_1";
        });
        m.put("UltimaResendBenefOTP", c -> {
            s.auth(c);
            JsonObject b = benef(s, "ULTIMA", c.p("beneficiaryCode"));
            if (b == null || !str(b, "remitter").equals(c.p("remitterMobile"))) {
                return "Invalid Input";
            }
            b.addProperty("otp", s.otp());
            s.sendSms(str(b, "remitter"), "OTP to add beneficiary " + str(b, "name") + " is " + str(b, "otp"));
            return "OTP sent to " + str(b, "remitter");
        });
        m.put("UltimaValidateBenef", c -> {
            s.auth(c);
            JsonObject b = benef(s, "ULTIMA", c.p("beneficiaryId"));
            if (b == null || !str(b, "remitter").equals(c.p("remitterMobile"))) {
                return "Invalid Input";
            }
            if (!c.p("otp").equals(str(b, "otp"))) {
                return "Invalid OTP";
            }
            b.remove("otp");
            b.addProperty("verified", "1");
            return "1";
        });
        m.put("AddbenefNano", c -> {
            JsonObject b = addBenef(s, c, "PRIME", c.p("remitterMobile"), c.p("name"), c.p("account"), c.p("ifsc"),
                    "", true);
            b.addProperty("accountType", c.p("accountType"));
            return str(b, "code") + "_SEP_11";
        });
        m.put("GetBank", c -> {
            s.auth(c);
            JsonObject bank = find(array(s.bankData, "banks"), "Code", c.p("bankCode"));
            return bank == null ? "4_SEP_No" : (str(bank, "Universal").equals("1") ? "1" : "4") + "_SEP_Yes";
        });

        // ---- Beneficiary lists
        m.put("GetRecepients", c -> {
            s.auth(c);
            JsonArray list = new JsonArray();
            for (JsonObject b : benefs(s, "MAXIMA", c.p("senderMobile"))) {
                JsonObject bank = bankOf(s, str(b, "ifsc"));
                list.add(obj("is_verified", str(b, "verified"), "is_otp_required", "0", "recipient_id", str(b, "code"),
                        "recipient_mobile", str(b, "mobile"), "recipient_name", str(b, "name"),
                        "allowed_channel", channels(bank), "is_self_account", "0", "is_rblbc_recipient", "0",
                        "account", str(b, "account"), "ifsc_status", str(bank, "Universal"), "bank", str(b, "bank"),
                        "channel", channels(bank), "available_channel", channels(bank), "ifsc", str(b, "ifsc"),
                        "account_type", "Savings"));
            }
            if (list.size() == 0) {
                return "-1";
            }
            JsonObject data = new JsonObject();
            data.add("recipient_list", list);
            JsonObject o = obj("message", "Success", "response_type_id", "23", "response_status_id", "0",
                    "status", "0");
            o.add("data", data);
            return o.toString();
        });
        m.put("GetBeneficiaryList", c -> {
            s.auth(c);
            String mobile = c.p("senderMobile");
            JsonObject r = remitter(s, "SELECT", mobile);
            JsonArray list = new JsonArray();
            for (JsonObject b : benefs(s, "SELECT", mobile)) {
                JsonObject bank = bankOf(s, str(b, "ifsc"));
                list.add(obj("IMPSLimit", State.money(limitLeft(s, "SELECT", mobile)), "SenderID", str(r, "senderId"),
                        "SenderName", str(r, "name"), "processingBankName", str(b, "bank"),
                        "processingBankId", str(bank, "BankID"), "senderMobileNo", mobile, "BenefID", str(b, "code"),
                        "BenefName", str(b, "name"), "BankName", str(b, "bank"), "MobileNumber", str(b, "mobile"),
                        "AccountNumber", str(b, "account"), "IsVerified", str(b, "verified")));
            }
            return list.size() == 0 ? "No beneficiary found" : "100" + list;
        });
        m.put("GetRecepientsNano", c -> {
            s.auth(c);
            String mobile = mobile(c.p("remitterMobile"));
            if (remitter(s, "PRIME", mobile) == null) {
                return "";
            }
            JsonObject tags = new JsonObject();
            for (JsonObject b : benefs(s, "PRIME", mobile)) {
                tags.add("TAG" + tags.size(), obj("BENEFICIARYCODE", str(b, "code"), "BENEFICIARYNAME", str(b, "name"),
                        "BENEFICIARYTYPE", "IMPS", "ACCOUNTNUMBER", str(b, "account"),
                        "ACCOUNTTYPE", str(b, "accountType"), "IFSC", str(b, "ifsc"), "ACTIVE", "1"));
            }
            JsonObject o = obj("ERROR", "0", "MOBILENO", mobile, "ACCOUNTEXISTS", "1",
                    "BALANCE", State.money(limitLeft(s, "PRIME", mobile)), "MESSAGE", tags.size() + " beneficiaries");
            o.add("BENEFICIARYLIST", tags);
            return o.toString();
        });
        m.put("BankItGetITZBeneficiary", c -> otherBenefs(s, c, "SELECT",
                "BeneficiaryName", "BankName", "AccountNumber", "ifscCode", "MobileNumber"));
        m.put("BankItGetEKOBenef", c -> otherBenefs(s, c, "MAXIMA",
                "BenefName", "BankName", "AccountNumber", "IFSC", "BenefMobile"));
        m.put("EkoGetBankItBeneficiary", c -> otherBenefs(s, c, "BANKIT",
                "BenefName", "BankName", "AccountNumber", "IfscCode", "BenefMobile"));
        m.put("EkoGetITZBeneficiary", c -> otherBenefs(s, c, "SELECT",
                "BenefName", "BankName", "AccountNumber", "IfscCode", "MobileNumber"));

        // ---- Transfers: a quote, then the transfer that debits the retailer
        m.put("BankItShowConfirmation", c -> "100" + quote(s, c, c.p("beneficiaryName")));
        m.put("NewDMRBankItShowConfirmation", c -> "100" + quote(s, c, c.p("beneficiaryName")));
        m.put("UltimaShowConfirmation", c -> "100" + quote(s, c, c.p("beneficiaryName")));
        m.put("ShowConfirmationNano", c -> {
            JsonObject b = benef(s, "PRIME", c.p("beneficiaryCode"));
            JsonObject q;
            try {
                if (b == null) {
                    throw new Call.Refused("Beneficiary not found");
                }
                q = quote(s, c, str(b, "name")).get(0).getAsJsonObject();
                BigDecimal left = limitLeft(s, "PRIME", str(b, "remitter"));
                if (left.compareTo(State.amount(c.p("amount"))) < 0) {
                    throw new Call.Refused("Amount is above the remitter's limit left, Rs " + State.money(left));
                }
            } catch (Call.Refused refused) {
                q = obj("status", "0", "message", refused.getMessage());
            }
            if (!q.has("status")) {
                q = obj("status", "1", "message", "Confirm the transfer", "BeneficiaryName", str(q, "BenefName"),
                        "AccountNumber", str(b, "account"), "AccountType", str(b, "accountType"),
                        "IFSCCode", str(b, "ifsc"), "Amount", str(q, "Amount"), "ServiceCharge", str(q, "ServiceCharge"),
                        "Deduction", str(q, "Deduction"), "Channel", str(q, "Channel"),
                        "ChannelMessage", str(q, "ChannelMessage"));
            }
            JsonArray list = new JsonArray();
            list.add(q);
            return list.toString();
        });
        m.put("BankItTransferMoney", c -> {
            JsonObject b = benef(s, "BANKIT", c.p("beneficiaryCode"));
            return transferReply(s, c, "BANKIT", b == null ? "" : str(b, "remitter"), b, c.p("channel"));
        });
        m.put("BankItTransferMoneyNEW", c -> transferReply(s, c, "BANKIT", c.p("remitterMobile"),
                benef(s, "BANKIT", c.p("beneficiaryCode")), c.p("channel")));
        m.put("UltimaTransferMoney", c -> {
            JsonObject b = benef(s, "ULTIMA", c.p("beneficiaryCode"));
            if (b != null && !str(b, "verified").equals("1")) {
                return "Beneficiary not verified. Please validate it with the OTP first";
            }
            return transferReply(s, c, "ULTIMA", b == null ? "" : str(b, "remitter"), b, c.p("channel"));
        });
        m.put("TransferMoneyNano", c -> {
            JsonObject b = benef(s, "PRIME", c.p("beneficiaryCode"));
            return transferReply(s, c, "PRIME", b == null ? "" : str(b, "remitter"), b, c.p("channel"));
        });

        // ---- Searches and refunds of failed transfers
        m.put("BankItSearchTransaction", c -> search(s, c, "BANKIT", t -> obj("TimeStamp", t.time.format(State.STAMP),
                "TransID", t.transId, "CurrentStatus", t.status, "TransCode", t.transCode,
                "RechargeAmount", State.money(t.amount), "RemitterMobile", t.remitterNumber,
                "RemittanceType", t.ourProdCode, "BeneficiaryCode", str(t.extra, "benefCode"))));
        m.put("UltimaSearchTransaction", c -> search(s, c, "ULTIMA", t -> obj("TimeStamp", t.time.format(State.STAMP),
                "TransID", t.transId, "Amount", State.money(t.deducted), "CurrentStatus", t.status,
                "TransCode", t.transCode, "RechargeAmount", State.money(t.amount), "RemittanceType", t.ourProdCode,
                "BeneficiaryCode", str(t.extra, "benefCode"), "RemitterCode", t.remitterNumber)));
        m.put("GetEkoTransactionByTransactionID", c -> {
            State.Txn t = dmr(s, s.auth(c), c.p("transactionId"));
            if (t == null || !str(t.extra, "provider").equals("MAXIMA")) {
                return "NOTRANSACTION";
            }
            JsonArray list = new JsonArray();
            list.add(s.tx27(t));
            return list.toString();
        });
        m.put("MTPProcessRefund", c -> {
            State.Txn t = dmr(s, s.auth(c), c.p("transCode"));
            if (t == null) {
                return "No money transfer found with this transaction code";
            }
            if (!t.status.equals("FAILURE")) {
                return t.status.equals("REFUNDED") ? "Refund already processed on " + str(t.extra, "refundTime")
                        : "Transaction is " + t.status + ", no refund due";
            }
            String provider = str(t.extra, "provider");
            return provider.matches("MAXIMA|ULTIMA|SELECT") ? provider
                    : "Refund this " + provider + " transfer with the remitter's OTP from the " + provider + " refund screen";
        });
        m.put("DMRRefunds", c -> {
            State.User u = s.auth(c);
            JsonArray list = new JsonArray();
            for (int i = s.txns.size() - 1; i >= 0; i--) {
                State.Txn t = s.txns.get(i);
                if (t.user == u && t.extra.has("provider") && !t.status.equals("SUCCESS")) {
                    JsonObject benef = obj("udf1", t.customerNumber, "recipientName", str(t.extra, "benefName"),
                            "bankName", str(t.extra, "bank"));
                    JsonObject o = obj("TransCode", t.transCode, "CustomerNumber", t.customerNumber,
                            "RechargeAmount", State.money(t.amount), "AmountDeducted", State.money(t.deducted),
                            "UserBalAfter", State.money(t.balAfter), "ProdKey", t.prodKey,
                            "TimeStamp", t.time.format(State.STAMP), "Status", t.status,
                            "RefundTime", str(t.extra, "refundTime"), "ProdName", t.prodName, "OperatorID", t.operatorId,
                            "NewStatus", t.status, "RemitterNumber", t.remitterNumber,
                            "BenefArray", "{\"data\":{\"recipientList\":[" + benef + "]}}");
                    list.add(o);
                }
            }
            return list.size() == 0 ? "NOTRANSACTION" : list.toString();
        });
        m.put("BankItResendRefundOTP", c -> refundOtp(s, c, c.p("transCode")));
        m.put("EkoResendRefundOTP", c -> refundOtp(s, c, c.p("ekoTransId")));
        m.put("UltimaRefundOTP", c -> refundOtp(s, c, c.p("transCode")));
        m.put("BankItProcessRefund", c -> refund(s, c, c.p("transCode"), c.p("otp")));
        m.put("UltimaProcessRefund", c -> refund(s, c, c.p("transCode"), c.p("otp")));
        m.put("EkoRefundNow", c -> {
            String r = refund(s, c, c.p("ourTransCode"), c.p("otp"));
            return r.equals("1") ? "Refund successful, Rs " + State.money(s.txn(c.p("ourTransCode")).deducted)
                    + " credited to your balance" : r;
        });
    }

    // ---- remitters, beneficiaries, transfers

    private static String mobile(String mobile) {
        if (!mobile.matches("\\d{10}")) {
            throw new Call.Refused("Invalid Input");
        }
        return mobile;
    }

    private static JsonObject remitter(State s, String provider, String mobile) {
        for (JsonObject r : s.records("remitters")) {
            if (str(r, "provider").equals(provider) && str(r, "mobile").equals(mobile)) {
                return r;
            }
        }
        return null;
    }

    /** The monthly limit less this month's transfers that were not refunded. */
    private static BigDecimal limitLeft(State s, String provider, String mobile) {
        BigDecimal left = MONTHLY_LIMIT;
        for (State.Txn t : s.txns) {
            if (str(t.extra, "provider").equals(provider) && t.remitterNumber.equals(mobile)
                    && YearMonth.from(t.time).equals(YearMonth.now()) && !t.status.equals("REFUNDED")) {
                left = left.subtract(t.amount);
            }
        }
        return left.max(BigDecimal.ZERO);
    }

    private static String limitReply(State s, Call c, String provider) {
        s.auth(c);
        String mobile = mobile(c.p("remitterMobile"));
        return remitter(s, provider, mobile) == null ? "0" : "1_SEP_" + State.money(limitLeft(s, provider, mobile));
    }

    /** Starts a registration: the OTP goes to the remitter's phone. */
    private static JsonObject pendingRemitter(State s, String provider, String mobile, String name) {
        s.records("pendingRemitters").removeIf(p -> str(p, "provider").equals(provider) && str(p, "mobile").equals(mobile));
        JsonObject p = obj("provider", provider, "mobile", mobile, "name", name, "otp", s.otp(),
                "requestNo", "RQ" + s.nextTransferId());
        s.records("pendingRemitters").add(p);
        s.sendSms(mobile, "Your remitter registration OTP is " + str(p, "otp"));
        return p;
    }

    /** Ends a registration whose OTP matches: the remitter exists from now on. */
    private static JsonObject takePending(State s, String provider, String mobile, String otp, String requestNo) {
        for (JsonObject p : s.records("pendingRemitters")) {
            if (str(p, "provider").equals(provider) && str(p, "mobile").equals(mobile)
                    && (requestNo == null || str(p, "requestNo").equals(requestNo))) {
                if (!str(p, "otp").equals(otp)) {
                    throw new Call.Refused("Invalid OTP");
                }
                s.records("pendingRemitters").remove(p);
                return register(s, provider, mobile, str(p, "name"));
            }
        }
        throw new Call.Refused("Please request an OTP first");
    }

    private static JsonObject register(State s, String provider, String mobile, String name) {
        JsonObject r = obj("provider", provider, "mobile", mobile, "name", name, "senderId", "SND" + s.nextTransferId(),
                "addedOn", LocalDateTime.now().format(State.STAMP));
        s.records("remitters").add(r);
        return r;
    }

    /** The remitter's beneficiaries as rows of the BankIt and Ultima beneficiary lists. */
    private static String benefList(State s, Call c, String provider) {
        s.auth(c);
        JsonArray list = new JsonArray();
        for (JsonObject b : benefs(s, provider, c.p("senderMobile"))) {
            list.add(obj("BenefName", str(b, "name"), "BankName", str(b, "bank"), "BeneficiaryCode", str(b, "code"),
                    "AccountNumber", str(b, "account"), "IFSC", str(b, "ifsc"), "BenefMobile", str(b, "mobile")));
        }
        return "100" + list;
    }

    private static JsonObject addBenef(State s, Call c, String provider, String remitter, String name, String account,
            String ifsc, String mobile, boolean verified) {
        s.auth(c);
        JsonObject bank = bankOf(s, ifsc);
        if (remitter(s, provider, remitter) == null) {
            throw new Call.Refused("Remitter " + remitter + " is not registered");
        }
        if (name.isEmpty() || !account.matches("\\d{9,18}")) {
            throw new Call.Refused("Invalid Input");
        }
        if (bank == null) {
            throw new Call.Refused("Invalid IFSC");
        }
        for (JsonObject b : benefs(s, provider, remitter)) {
            if (str(b, "account").equals(account) && str(b, "ifsc").equalsIgnoreCase(ifsc)) {
                throw new Call.Refused("Beneficiary already added");
            }
        }
        JsonObject b = obj("provider", provider, "remitter", remitter, "code", "B" + s.nextTransferId(), "name", name,
                "account", account, "ifsc", ifsc.toUpperCase(), "bank", str(bank, "BankName"), "mobile", mobile,
                "verified", verified ? "1" : "0", "accountType", "Savings");
        s.records("beneficiaries").add(b);
        return b;
    }

    private static JsonObject benef(State s, String provider, String code) {
        for (JsonObject b : s.records("beneficiaries")) {
            if (str(b, "provider").equals(provider) && str(b, "code").equals(code)) {
                return b;
            }
        }
        return null;
    }

    private static List<JsonObject> benefs(State s, String provider, String remitter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : s.records("beneficiaries")) {
            if (str(b, "provider").equals(provider) && str(b, "remitter").equals(remitter)) {
                list.add(b);
            }
        }
        return list;
    }

    /** The remitter's beneficiaries with another provider, as name, bank, account, IFSC, mobile keys. */
    private static String otherBenefs(State s, Call c, String provider, String... keys) {
        s.auth(c);
        JsonArray list = new JsonArray();
        for (JsonObject b : benefs(s, provider, c.p("remitterMobile"))) {
            list.add(obj(keys[0], str(b, "name"), keys[1], str(b, "bank"), keys[2], str(b, "account"),
                    keys[3], str(b, "ifsc"), keys[4], str(b, "mobile")));
        }
        return "100" + list;
    }

    /** The call's IFSC; an empty one, at a bank with universal IFSC, is the bank's own (by the call's bank code). */
    private static String ifscOrUniversal(State s, Call c) {
        JsonObject bank = find(array(s.bankData, "banks"), "Code", c.p("bankCode"));
        return c.p("ifsc").isEmpty() && bank != null && str(bank, "Universal").equals("1") ? str(bank, "IFSC") : c.p("ifsc");
    }

    /** The bank of a well-formed IFSC (by its first four letters), or null. */
    static JsonObject bankOf(State s, String ifsc) {
        String code = ifsc.trim().toUpperCase();
        return code.matches("[A-Z]{4}0[A-Z0-9]{6}") ? find(array(s.bankData, "banks"), "Code", code.substring(0, 4)) : null;
    }

    private static String channels(JsonObject bank) {
        return str(bank, "Channels");
    }

    private static JsonObject product(State s, String channel) {
        for (JsonElement e : s.products) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "ProdCategory").equals("MoneyTransfer") && str(p, "OurProdCode").equalsIgnoreCase(channel)) {
                return p;
            }
        }
        throw new Call.Refused("Invalid Input");
    }

    /** 1% of the amount, at least Rs 10. */
    private static BigDecimal charge(BigDecimal amount) {
        return amount.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).max(BigDecimal.TEN);
    }

    /** The confirmation row (one element) for amount, channel, account and IFSC of the call. */
    private static JsonArray quote(State s, Call c, String benefName) {
        s.auth(c);
        BigDecimal amount = State.amount(c.p("amount"));
        String channel = str(product(s, c.p("channel")), "OurProdCode");
        JsonObject bank = bankOf(s, c.p("ifsc"));
        StringBuilder parts = new StringBuilder();
        for (BigDecimal rest = amount; rest.signum() > 0; rest = rest.subtract(PART)) {
            parts.append(parts.length() == 0 ? "" : ", ").append(State.money(rest.min(PART)));
        }
        boolean multi = amount.compareTo(PART) > 0;
        JsonArray list = new JsonArray();
        list.add(obj("BenefName", benefName, "AccountNumber", c.p("account"), "Amount", State.money(amount),
                "ServiceCharge", State.money(charge(amount)), "Deduction", State.money(amount.add(charge(amount))),
                "Channel", channel, "ChannelMessage", bank != null && !channels(bank).contains(channel)
                        ? channel + " is not available at " + str(bank, "BankName") + ", the transfer will fail"
                        : channel.equals("IMPS") ? "IMPS: credited at once, 24x7" : "NEFT: credited in the next batch",
                "MultiPart", multi ? "Yes" : "No",
                "MultipartMessage", multi ? "The amount goes in " + parts.toString().split(", ").length + " parts" : "",
                "MultiPartAmounts", multi ? parts.toString() : ""));
        return list;
    }

    /**
     * Sends amount to the beneficiary: debits amount and charge from the retailer and records the
     * transfer, which fails at a bank that lacks the channel (the money then waits for a refund).
     */
    private static String transferReply(State s, Call c, String provider, String mobile, JsonObject b, String channel) {
        State.User u = s.auth(c);
        if (b == null || !str(b, "remitter").equals(mobile)) {
            return "Beneficiary not found";
        }
        if (remitter(s, provider, mobile) == null) {
            return "Remitter " + mobile + " is not registered";
        }
        BigDecimal amount = State.amount(c.p("amount"));
        JsonObject product = product(s, channel);
        BigDecimal left = limitLeft(s, provider, mobile);
        if (amount.compareTo(left) > 0) {
            return "Amount is above the remitter's monthly limit left, Rs " + State.money(left);
        }
        BigDecimal charge = charge(amount);
        if (u.balance.compareTo(amount.add(charge)) < 0) {
            return "Insufficient balance";
        }
        State.Txn t = s.sale(u, str(b, "account"), amount, product);
        s.debit(u, charge);
        t.deducted = t.deducted.add(charge);
        t.balAfter = u.balance;
        t.remitterNumber = mobile;
        t.extra = obj("provider", provider, "benefCode", str(b, "code"), "benefName", str(b, "name"),
                "bank", str(b, "bank"), "ifsc", str(b, "ifsc"), "charge", State.money(charge));
        JsonObject bank = bankOf(s, str(b, "ifsc"));
        if (!channels(bank).contains(t.ourProdCode)) {
            t.status = "FAILURE";
            t.response = t.ourProdCode + " is not available at " + str(b, "bank");
            return "Transfer failed: " + t.response + ". Transaction ID " + t.transId + ", code " + t.transCode
                    + ". Rs " + State.money(t.deducted) + " can be refunded to you with the remitter's OTP.";
        }
        return "100Rs " + State.money(amount) + " sent to " + str(b, "name") + " (" + str(b, "account") + ") by "
                + t.ourProdCode + ". Transaction ID " + t.transId + ", bank ref " + t.operatorId;
    }

    private static String search(State s, Call c, String provider, Function<State.Txn, JsonObject> row) {
        State.User u = s.auth(c);
        LocalDate day = State.date(c.p("date"));
        JsonArray list = new JsonArray();
        for (State.Txn t : s.txns) {
            if (t.user == u && str(t.extra, "provider").equals(provider) && t.customerNumber.equals(c.p("account"))
                    && t.time.toLocalDate().equals(day)
                    && (c.p("amount").isEmpty() || t.amount.compareTo(State.amount(c.p("amount"))) == 0)) {
                list.add(row.apply(t));
            }
        }
        return "100" + list;
    }

    /** The user's money transfer with this code or id, or null. */
    private static State.Txn dmr(State s, State.User u, String codeOrId) {
        State.Txn t = s.txn(codeOrId);
        return t != null && t.user == u && t.extra.has("provider") ? t : null;
    }

    private static String refundOtp(State s, Call c, String codeOrId) {
        State.Txn t = dmr(s, s.auth(c), codeOrId);
        if (t == null || !t.status.equals("FAILURE")) {
            return "Invalid Input";
        }
        t.extra.addProperty("refundOtp", s.otp());
        s.sendSms(t.remitterNumber, "OTP to refund transfer " + t.transId + " of Rs " + State.money(t.amount) + " is "
                + str(t.extra, "refundOtp"));
        return "OTP sent to " + t.remitterNumber;
    }

    /** Credits a failed transfer back to the retailer, once. */
    private static String refund(State s, Call c, String codeOrId, String otp) {
        State.User u = s.auth(c);
        State.Txn t = dmr(s, u, codeOrId);
        if (t == null || t.status.equals("SUCCESS")) {
            return "Invalid Input";
        }
        if (t.status.equals("REFUNDED")) {
            return "Refund already processed on " + str(t.extra, "refundTime");
        }
        if (!t.extra.has("refundOtp") || !str(t.extra, "refundOtp").equals(otp)) {
            return "Invalid OTP";
        }
        u.balance = u.balance.add(t.deducted);
        t.status = "REFUNDED";
        t.extra.remove("refundOtp");
        t.extra.addProperty("refundTime", LocalDateTime.now().format(State.STAMP));
        return "1";
    }

    // ---- JSON helpers, also used by the other areas

    /** An object of string properties: key, value, key, value, ... */
    static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    /** The property as text, "" when it (or the object) is missing. */
    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The first object whose key has this value, or null. */
    static JsonObject find(Iterable<? extends JsonElement> items, String key, String value) {
        for (JsonElement e : items) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Rows of one bank-data list (optionally where key equals value), with keys renamed old → new. */
    private static JsonArray rows(State s, String list, String key, String value, String... renames) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.bankData.getAsJsonArray(list)) {
            JsonObject row = e.getAsJsonObject();
            if (key != null && !row.get(key).getAsString().equals(value)) {
                continue;
            }
            JsonObject o = new JsonObject();
            for (int i = 0; i + 1 < renames.length; i += 2) {
                o.add(renames[i + 1], row.get(renames[i]));
            }
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> branches(State s, String bankId, String cityId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.bankData.getAsJsonArray("branches")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("BankID").getAsString().equals(bankId) && b.get("CityID").getAsString().equals(cityId)) {
                list.add(b);
            }
        }
        return list;
    }

    /** The branch with this IFSC, with its bank, city and state names added, or null. */
    private static JsonObject ifsc(State s, String ifsc) {
        for (JsonElement e : s.bankData.getAsJsonArray("branches")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            if (b.get("IFSC").getAsString().equalsIgnoreCase(ifsc)) {
                b.add("BankName", find(s, "banks", "BankID", b.get("BankID").getAsString()).get("BankName"));
                JsonObject city = find(s, "cities", "CityID", b.get("CityID").getAsString());
                b.add("CityName", city.get("CityName"));
                b.add("StateName", find(s, "states", "StateID", city.get("StateID").getAsString()).get("StateName"));
                return b;
            }
        }
        return null;
    }

    private static JsonObject find(State s, String list, String key, String value) {
        for (JsonElement e : s.bankData.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }
}
