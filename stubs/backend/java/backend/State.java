/*
 * Part of the stand-in for the maker's SOAP back-end (see Backend); not a defect. Holds the
 * in-memory data, seeded from seed.json.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Users, products and everything the calls have recorded. Calls run one at a time. Transient
 * fields are not in the seed.
 */
public class State {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    public int minVersion;
    public String smsGateway;
    public BigDecimal kitRate;
    public String billingFaq;
    public List<User> users = new ArrayList<>();
    /** GetAllProducts rows, plus "Margin" (percent earned by the retailer). */
    public JsonArray products = new JsonArray();
    /** PAN → [first name, last name], the registry behind CheckRetailerPAN. */
    public Map<String, String[]> panRegistry = new HashMap<>();
    public List<ValueRequest> valueRequests = new ArrayList<>();
    /** Banks, states, cities, branches for the money-transfer screens. */
    public JsonObject bankData = new JsonObject();
    /** Prepaid plans, OTT products, notifications, number series (prefix → ProdKey). */
    public JsonArray plans = new JsonArray();
    public JsonObject ott = new JsonObject();
    public JsonArray notifications = new JsonArray();
    public Map<String, String> numberSeries = new HashMap<>();

    public final transient List<Txn> txns = new ArrayList<>();
    public final transient List<Transfer> transfers = new ArrayList<>();
    public final transient List<KitPurchase> kitPurchases = new ArrayList<>();
    /** Each SMS the back-end sent: {to, from, body}. */
    public final transient List<String[]> outbox = new ArrayList<>();
    /** Area-specific records (beneficiaries, remitters, buses, ...) by kind; the seed's come first. */
    public Map<String, List<JsonObject>> records = new HashMap<>();

    private final transient Map<String, String[]> pendingSignUps = new HashMap<>();
    private final transient Map<String, String> resetOtps = new HashMap<>();
    private final transient Map<String, Boolean> resetVerified = new HashMap<>();
    private final transient Random random = new Random();
    private transient int lastSNo = 1000;
    private transient int lastTransferId = 500;

    public static class User {
        public String userKey, userID, role, firstName, lastName, company, mobile, tPin;
        public BigDecimal balance = BigDecimal.ZERO;
        public String parent;
        public int kits;
        public boolean kycUpdated, termsAccepted, canBuyKits;
        public String aadhaar = "", pan = "", email = "", voterId = "", dob = "", addedOn = "";
        public String gst = "", address = "", pinCode = "", location = "", courier = "-1", password = "";

        public String name() {
            return (firstName + " " + lastName).trim();
        }
    }

    public static class Txn {
        public int sNo;
        public String transId, transCode, customerNumber, prodKey, prodName, ourProdCode, category;
        public String status, operatorId, response, remitterNumber = "";
        public User user;
        public BigDecimal amount, marginPercent, marginAmount, deducted, balBefore, balAfter;
        public LocalDateTime time;
        /** Any extra fields of the service that made it (beneficiary, channel, ...). */
        public JsonObject extra = new JsonObject();
    }

    public static class Transfer {
        public User from, to;
        public int id;
        public BigDecimal amount, prevBal, afterBal, fromPrevBal, fromAfterBal;
        public String type, remarks;
        public LocalDateTime time;
    }

    public static class KitPurchase {
        public User user;
        public int kits;
        public BigDecimal rate, balBefore, amount, balAfter;
        public LocalDateTime time;
    }

    public static class ValueRequest {
        public String requestId, fromUserKey, toUserKey, amount, paymentMode, refNo, bank, paymentDate;
        public String timeStamp, status = "Pending", remarks = "";
    }

    static State load(String seedJson) {
        return new Gson().fromJson(seedJson, State.class);
    }

    // ---- look-ups and checks

    public User user(String userKey) {
        for (User u : users) {
            if (u.userKey.equals(userKey)) {
                return u;
            }
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** The caller: its userKey must exist and its TPin match, else the call is refused. */
    public User auth(Call call) {
        User u = user(call.p("userKey"));
        if (u == null || u.tPin == null) {
            throw new Call.Refused("Invalid Input");
        }
        String tPin = call.has("tPin") ? call.p("tPin") : call.p("typedTPin");
        if (!u.tPin.equals(tPin)) {
            throw new Call.Refused("Invalid TPin");
        }
        return u;
    }

    public User auth(Call call, String role) {
        User u = auth(call);
        if (!u.role.equals(role)) {
            throw new Call.Refused("Invalid Input");
        }
        return u;
    }

    public List<User> children(User parent) {
        List<User> list = new ArrayList<>();
        for (User u : users) {
            if (parent.userKey.equals(u.parent)) {
                list.add(u);
            }
        }
        return list;
    }

    /** The user and everyone below it. */
    public List<User> chain(User top) {
        List<User> list = new ArrayList<>();
        list.add(top);
        for (int i = 0; i < list.size(); i++) {
            list.addAll(children(list.get(i)));
        }
        return list;
    }

    public boolean inChain(User top, User u) {
        return chain(top).contains(u);
    }

    public JsonObject product(String prodKey) {
        for (JsonElement e : products) {
            if (e.getAsJsonObject().get("ProdKey").getAsString().equals(prodKey)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public List<JsonObject> records(String kind) {
        return records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    // ---- money

    /** A positive amount, else the call is refused with "Invalid Amount". */
    public static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            if (amount.signum() > 0) {
                return amount.setScale(2, RoundingMode.HALF_UP);
            }
        } catch (NumberFormatException ignored) {
        }
        throw new Call.Refused("Invalid Amount");
    }

    public static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public void debit(User u, BigDecimal amount) {
        if (u.balance.compareTo(amount) < 0) {
            throw new Call.Refused("Insufficient balance");
        }
        u.balance = u.balance.subtract(amount);
    }

    /**
     * Debits the user for a sale of amount with the product's margin and records it as a
     * successful transaction.
     */
    public Txn sale(User u, String customerNumber, BigDecimal amount, JsonObject product) {
        if (product == null) {
            throw new Call.Refused("Invalid Input");
        }
        BigDecimal percent = product.has("Margin")
                ? product.get("Margin").getAsBigDecimal() : BigDecimal.ZERO;
        BigDecimal margin = amount.multiply(percent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal deducted = amount.subtract(margin);
        Txn t = new Txn();
        t.balBefore = u.balance;
        debit(u, deducted);
        t.user = u;
        t.customerNumber = customerNumber;
        t.amount = amount;
        t.marginPercent = percent;
        t.marginAmount = margin;
        t.deducted = deducted;
        t.balAfter = u.balance;
        t.prodKey = product.get("ProdKey").getAsString();
        t.prodName = product.get("ProdName").getAsString();
        t.ourProdCode = product.get("OurProdCode").getAsString();
        t.category = product.get("ProdCategory").getAsString();
        t.status = "SUCCESS";
        t.sNo = ++lastSNo;
        t.time = LocalDateTime.now();
        t.transCode = "TC" + t.sNo;
        t.transId = "TX" + t.time.format(DateTimeFormatter.ofPattern("yyMMdd")) + t.sNo;
        t.operatorId = "OP" + (100000 + random.nextInt(900000));
        t.response = "Transaction successful";
        txns.add(t);
        return t;
    }

    public int nextTransferId() {
        return ++lastTransferId;
    }

    public Txn txn(String transCodeOrId) {
        for (Txn t : txns) {
            if (t.transCode.equals(transCodeOrId) || t.transId.equals(transCodeOrId)) {
                return t;
            }
        }
        return null;
    }

    /** The TX27 row of the transaction logs. */
    public JsonObject tx27(Txn t) {
        JsonObject o = new JsonObject();
        o.addProperty("SNo", String.valueOf(t.sNo));
        o.addProperty("TransID", t.transId);
        o.addProperty("TransCode", t.transCode);
        o.addProperty("CustomerNumber", t.customerNumber);
        o.addProperty("RechargeAmount", money(t.amount));
        o.addProperty("MarginKey", t.prodKey);
        o.addProperty("MarginPercent", t.marginPercent.toPlainString());
        o.addProperty("MarginAmount", money(t.marginAmount));
        o.addProperty("AmountDeducted", money(t.deducted));
        o.addProperty("UserKey", t.user.userKey);
        o.addProperty("UserMob", t.user.mobile);
        o.addProperty("UserID", t.user.userID);
        o.addProperty("UserBalBefore", money(t.balBefore));
        o.addProperty("UserBalAfter", money(t.balAfter));
        o.addProperty("ProdKey", t.prodKey);
        // money transfer rows carry the remitter number there, which the searches show
        o.addProperty("OurProdCode", t.remitterNumber.isEmpty() ? t.ourProdCode : t.remitterNumber);
        o.addProperty("RechargeSource", "Android");
        o.addProperty("ProdCodeSend", t.ourProdCode);
        o.addProperty("APIResponse", t.response);
        o.addProperty("OurResponse", t.response);
        o.addProperty("TimeStamp", t.time.format(STAMP));
        o.addProperty("Status", t.status);
        o.addProperty("ComingFrom", "APP");
        o.addProperty("SMSKey", "");
        o.addProperty("ProdName", t.prodName);
        o.addProperty("OperatorID", t.operatorId);
        o.addProperty("NewStatus", t.status);
        return o;
    }

    public static LocalDate date(String ddMMyyyy) {
        try {
            return LocalDate.parse(ddMMyyyy.trim(), DATE);
        } catch (DateTimeParseException e) {
            throw new Call.Refused("Invalid Date.");
        }
    }

    public String newUserKey() {
        String key;
        do {
            key = "UK" + (10000000 + random.nextInt(90000000));
        } while (user(key) != null);
        return key;
    }

    public String otp() {
        return String.valueOf(10000 + random.nextInt(90000));
    }

    // ---- SMS (sign-up and password reset)

    void sendSms(String to, String body) {
        outbox.add(new String[]{to, Backend.SMS_SENDER, body});
    }

    /** The last SMS the back-end sent to this mobile, or null. */
    public String lastSmsTo(String mobile) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i)[0].equals(mobile)) {
                return outbox.get(i)[2];
            }
        }
        return null;
    }

    /**
     * Sign-up SMS: Base64("ecaps_phone*deviceId*appHash") from a registered mobile. Answers with
     * an OTP that CheckOTP then takes together with deviceId + OTP as the courier.
     */
    String receiveSms(String fromMobile, String body) {
        String[] parts;
        try {
            parts = new String(Base64.getMimeDecoder().decode(body.trim()), StandardCharsets.UTF_8).split("\\*");
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (parts.length < 2 || !parts[0].equals("ecaps_phone")) {
            return null;
        }
        String mobile = fromMobile.replaceAll("[^0-9]", "");
        mobile = mobile.length() > 10 ? mobile.substring(mobile.length() - 10) : mobile;
        User u = userByMobile(mobile);
        String reply;
        if (u == null) {
            reply = "PAYISM: this mobile number is not registered with us.";
        } else {
            String otp = otp();
            pendingSignUps.put(parts[1], new String[]{u.userKey, otp});
            reply = "<#> Your PAYISM sign-up OTP is: " + otp + " " + (parts.length > 2 ? parts[2] : "");
        }
        sendSms(mobile, reply.trim());
        return reply.trim();
    }

    /** The user whose pending sign-up matches otp and courier (deviceId + otp), or null. */
    User takeSignUp(String otp, String courier) {
        for (Map.Entry<String, String[]> e : new LinkedHashMap<>(pendingSignUps).entrySet()) {
            if (e.getValue()[1].equals(otp) && courier.equals(e.getKey() + otp)) {
                pendingSignUps.remove(e.getKey());
                return user(e.getValue()[0]);
            }
        }
        return null;
    }

    boolean hasSignUp(String deviceId) {
        return pendingSignUps.containsKey(deviceId);
    }

    String pendingOtp(String deviceId) {
        String[] p = pendingSignUps.get(deviceId);
        return p == null ? null : p[1];
    }

    void startReset(User u) {
        String otp = otp();
        resetOtps.put(u.userKey, otp);
        resetVerified.remove(u.userKey);
        sendSms(u.mobile, "PAYISM forgot password OTP is " + otp + ". Do not share it.");
    }

    boolean verifyReset(String userKey, String otp) {
        boolean ok = otp.equals(resetOtps.get(userKey));
        if (ok) {
            resetVerified.put(userKey, true);
        }
        return ok;
    }

    boolean resetVerified(String userKey) {
        return resetVerified.containsKey(userKey);
    }

    void endReset(String userKey) {
        resetOtps.remove(userKey);
        resetVerified.remove(userKey);
    }
}
