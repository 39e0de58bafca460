/*
 * Part of the stand-in for the maker's SOAP back-end (see Backend); not a defect. AEPS (Paytm and
 * Paysprint routes), the retailer's AEPS wallet with its ledger, settlement accounts, send to bank
 * and to the trading balance, micro ATM, Mosambee card POS and Paytm wallet loads. Aadhaar-linked
 * customer accounts come from the seed; a withdrawal debits the customer's account and credits the
 * retailer's AEPS wallet, whose balance is the sum of its ledger.
 */
package backend;

import static backend.TransferArea.find;
import static backend.TransferArea.obj;
import static backend.TransferArea.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

public class AepsArea implements Area {
    /** Largest AEPS or micro-ATM cash withdrawal. */
    private static final BigDecimal MAX_WITHDRAWAL = new BigDecimal(10000);

    @Override
    public void register(Map<String, Backend.Handler> m, State s) {
        m.put("AEPSBanks", c -> {
            JsonObject o = new JsonObject();
            o.add("data", banks(s));
            return o.toString();
        });
        m.put("paysprint_getBankList", c -> {
            s.auth(c);
            JsonObject o = new JsonObject();
            o.addProperty("Status", "SUCCESS");
            o.add("BankLList", banks(s));
            return o.toString();
        });
        m.put("PaytmAEPSCheck", c -> s.auth(c).kycUpdated ? "100" : "Complete your KYC to use AEPS");

        // Paytm route: MantraPost does the transaction, GetCallBack answers its result
        m.put("MantraPost", c -> {
            State.User u = s.auth(c);
            if (c.p("pidXml").isEmpty()) {
                return "Fingerprint not captured";
            }
            JsonObject r = aeps(s, u, c.p("txnType"), c.p("bankIin"), c.p("aadhaar"), c.p("amount"));
            return "100_SEP_" + str(r, "TransCode") + "_SEP_" + str(r, "TransactionID");
        });
        m.put("GetCallBack", c -> {
            State.User u = s.auth(c);
            for (JsonObject r : s.records("aepsTxns")) {
                if (str(r, "UserKey").equals(u.userKey) && str(r, "TransCode").equals(c.p("transCode"))
                        && str(r, "TransactionID").equals(c.p("transactionId"))) {
                    return "100" + r;
                }
            }
            return "Invalid Input";
        });

        // Paysprint route
        m.put("paysprint_checkOnBoarding", c -> {
            State.User u = s.auth(c);
            if (u.kycUpdated) {
                return obj("Status", "SUCCESS", "Description", "AEPS is active for " + u.company).toString();
            }
            return obj("Status", "SUCCESS", "Description", "Tap here to complete your AEPS onboarding", "LINK", "1",
                    "pId", "PS" + u.userID, "pApiKey", Integer.toHexString(u.userKey.hashCode()), "mCode", u.userID,
                    "mobile", u.mobile, "firm", u.company, "email", u.email).toString();
        });
        m.put("paysprint_ValidateAepsTxn", c -> {
            s.auth(c);
            String refusal = check(s, kind(c.p("txnType")), c.p("bankIin"), c.p("aadhaar"), c.p("amount"));
            return (refusal == null ? obj("Status", "SUCCESS", "Description", "Validated")
                    : obj("Status", "FAILED", "Description", refusal)).toString();
        });
        m.put("paysprint_DoAepsTxn", c -> {
            State.User u = s.auth(c);
            if (c.p("pidXml").isEmpty()) {
                return obj("Status", "FAILED", "Description", "Fingerprint not captured").toString();
            }
            JsonObject r = aeps(s, u, c.p("txnType"), c.p("bankIin"), c.p("aadhaar"), c.p("amount"));
            JsonObject o = obj("Status", str(r, "Status"), "Description", str(r, "Message"),
                    "AccountBalance", str(r, "Balance"), "RRN", str(r, "RRN"), "TransactionID", str(r, "TransactionID"));
            o.add("MINI", r.get("MINI"));
            return o.toString();
        });

        // The AEPS wallet
        m.put("AadhaarWalletBalance", c -> {
            BigDecimal balance = wallet(s, s.auth(c));
            return "100" + obj("WithComma", withComma(balance), "InWords", inWords(balance));
        });
        m.put("AEPSWalletLedger", c -> {
            State.User u = s.auth(c);
            LocalDate from = State.date(c.p("fromDate")), to = State.date(c.p("toDate"));
            JsonArray list = new JsonArray();
            List<JsonObject> ledger = s.records("aepsLedger");
            for (int i = ledger.size() - 1; i >= 0; i--) {
                JsonObject e = ledger.get(i);
                LocalDate day = LocalDateTime.parse(str(e, "TimeStamp"), State.STAMP).toLocalDate();
                if (str(e, "UserKey").equals(u.userKey) && !day.isBefore(from) && !day.isAfter(to)) {
                    JsonObject o = e.deepCopy();
                    o.remove("UserKey");
                    o.remove("Signed");
                    list.add(o);
                }
            }
            return list.size() == 0 ? "No Data Found" : "100" + list;
        });
        m.put("AEPSSettlementBankDetailsGet", c -> {
            State.User u = s.auth(c);
            JsonArray list = new JsonArray();
            for (JsonObject b : s.records("aepsBanks")) {
                if (str(b, "UserKey").equals(u.userKey)) {
                    list.add(b);
                }
            }
            return "100" + list;
        });
        m.put("AEPSSettlementVerifyBankDetails", c -> {
            s.auth(c);
            return "100" + obj("BankName", settlementBank(s, c));
        });
        m.put("AEPSSettlementAddBankDetails", c -> {
            State.User u = s.auth(c);
            String bankName = settlementBank(s, c);
            boolean upi = c.p("bankType").equals("UPI");
            for (JsonObject b : s.records("aepsBanks")) {
                if (str(b, "UserKey").equals(u.userKey) && (upi ? str(b, "VirtualPaymentAddress").equals(c.p("upiId"))
                        : str(b, "AccountNumber").equals(c.p("account")))) {
                    return "These bank details are already added";
                }
            }
            String now = LocalDateTime.now().format(State.STAMP);
            s.records("aepsBanks").add(obj("UserKey", u.userKey, "DetailID", "D" + s.nextTransferId(),
                    "BankType", c.p("bankType"), "AccountNumber", upi ? "" : c.p("account"),
                    "IFSCCode", upi ? "" : c.p("ifsc").toUpperCase(), "BankName", bankName,
                    "AccountHolderName", c.p("holderName"), "VirtualPaymentAddress", upi ? c.p("upiId") : "",
                    "AddedOn", now, "Status", "APPROVED", "ApprovedOn", now, "RejectionReason", ""));
            return "1";
        });
        m.put("AEPSSendToTradingBalanceStep1", c -> {
            State.User u = s.auth(c);
            BigDecimal amount = State.amount(c.p("amount"));
            if (wallet(s, u).compareTo(amount) < 0) {
                return "Insufficient AEPS wallet balance";
            }
            JsonObject p = obj("UserKey", u.userKey, "Amount", State.money(amount),
                    "UniqueTransCode", "TB" + s.nextTransferId());
            s.records("tradingMoves").add(p);
            return "100" + obj("Amount", str(p, "Amount"), "UniqueTransCode", str(p, "UniqueTransCode"));
        });
        m.put("AEPSSendToTradingBalanceStep2", c -> {
            State.User u = s.auth(c);
            JsonObject p = find(s.records("tradingMoves"), "UniqueTransCode", c.p("uniqueTransCode"));
            BigDecimal amount = State.amount(c.p("amount"));
            if (p == null || !str(p, "UserKey").equals(u.userKey) || amount.compareTo(new BigDecimal(str(p, "Amount"))) != 0) {
                return "Invalid Input";
            }
            ledger(s, u, amount.negate(), "Moved to trading balance", str(p, "UniqueTransCode"), "");
            s.records("tradingMoves").remove(p);
            u.balance = u.balance.add(amount);
            return "100";
        });
        m.put("AEPSSendToBankStep1_New", c -> {
            State.User u = s.auth(c);
            JsonObject q = toBank(s, u, c, c.p("bankDetailId"));
            return q.has("Deduction") ? "100" + q : str(q, "Message");
        });
        m.put("AEPSSendToBankStep2_New", c -> {
            State.User u = s.auth(c);
            JsonObject q = toBank(s, u, c, c.p("detailId"));
            if (!q.has("Deduction")) {
                return str(q, "Message");
            }
            ledger(s, u, new BigDecimal(str(q, "Deduction")).negate(), "Sent to bank by " + str(q, "Channel"),
                    str(q, "BankType").equals("UPI") ? str(q, "UPIID") : str(q, "AccountNumber") + " " + str(q, "IFSC"),
                    "UTR" + s.nextTransferId());
            return "100";
        });

        // Micro ATM: the device does the card part, the back-end records it and credits the wallet
        m.put("MATMGetReferenceIDAndMerchantCode", c -> {
            State.User u = s.auth(c);
            JsonObject o = obj("Status", u.kycUpdated ? "MATM" : "ONBOARD", "partnerID", "PS" + u.userID,
                    "apiKey", Integer.toHexString(u.userKey.hashCode()), "merchanCode", u.userID,
                    "subMerchantId", u.userKey);
            if (u.kycUpdated) {
                o.addProperty("referenceNumber", "MR" + s.nextTransferId());
            } else {
                o.addProperty("mobile", u.mobile);
                o.addProperty("firm", u.company);
                o.addProperty("email", u.email);
            }
            return "100" + o;
        });
        m.put("MATMRnfiInsertRequest", c -> {
            State.User u = s.auth(c);
            String ref = c.p("referenceNumber");
            if (ref.isEmpty() || find(s.records("matmTxns"), "ref", ref) != null) {
                return obj("Status", "FAILED", "Message", "Invalid or repeated reference number").toString();
            }
            JsonObject request = JsonParser.parseString(c.p("requestJson")).getAsJsonObject();
            if (c.p("transType").equals("ATMCW")) {
                String refusal = withdrawal(str(request, "amount"));
                if (refusal != null) {
                    return obj("Status", "FAILED", "Message", refusal).toString();
                }
            }
            s.records("matmTxns").add(obj("UserKey", u.userKey, "ref", ref, "type", c.p("transType"),
                    "mobile", c.p("customerMobile"), "amount", str(request, "amount"), "status", "INITIATED"));
            return obj("Status", "SUCCESS", "Message", "Request registered").toString();
        });
        m.put("MATMRnfiInsertResponse", c -> {
            State.User u = s.auth(c);
            JsonObject t = find(s.records("matmTxns"), "ref", c.p("referenceNumber"));
            if (t == null || !str(t, "UserKey").equals(u.userKey) || !str(t, "status").equals("INITIATED")) {
                return obj("Status", "FAILED", "Message", "Unknown or finished reference number").toString();
            }
            JsonObject response = JsonParser.parseString(c.p("responseJson")).getAsJsonObject();
            if (!str(response, "status").equals("true")) {
                t.addProperty("status", "FAILED");
                return obj("Status", "FAILED", "Message", str(response, "message")).toString();
            }
            String data = str(response, "jsonResponse");
            JsonObject card = data.startsWith("{") ? JsonParser.parseString(data).getAsJsonObject() : new JsonObject();
            String rrn = valueLike(card, "rrn", "RRN" + s.nextTransferId());
            t.addProperty("status", "SUCCESS");
            String message = "Balance enquiry successful";
            if (str(t, "type").equals("ATMCW")) {
                BigDecimal amount = State.amount(str(t, "amount"));
                ledger(s, u, amount, "Micro ATM cash withdrawal", "Customer " + str(t, "mobile"), rrn);
                message = "Cash withdrawal of Rs " + State.money(amount) + " successful";
            }
            return obj("Status", "SUCCESS", "Message", message, "Balance", valueLike(card, "bal", ""),
                    "BankRRN", rrn).toString();
        });

        // Mosambee card POS: a sale credits the retailer's balance; a void takes it back
        m.put("GetMosambeeCredentials", c -> {
            State.User u = s.auth(c);
            JsonObject cred = find(s.records("mosambeeLogins"), "UserKey", u.userKey);
            if (cred == null) {
                cred = obj("UserKey", u.userKey, "PIN", s.otp().substring(1));
                s.records("mosambeeLogins").add(cred);
            }
            return "100" + obj("UserMob", u.mobile, "PIN", str(cred, "PIN"));
        });
        m.put("MosambeeRequest", c -> {
            State.User u = s.auth(c);
            if (c.p("transCode").isEmpty() || find(s.records("mosambeeTxns"), "androidTransCode", c.p("transCode")) != null) {
                return "Invalid or repeated transaction code";
            }
            JsonObject request = JsonParser.parseString(c.p("requestJson")).getAsJsonObject();
            s.records("mosambeeTxns").add(obj("UserKey", u.userKey, "androidTransCode", c.p("transCode"),
                    "TransCode", c.p("transCode"), "Request", request.toString(), "serviceType", str(request, "TransType"),
                    "Amount", str(request, "Amount"), "CustMobile", str(request, "CustMob"), "Status", "PENDING",
                    "TimeStamp", LocalDateTime.now().format(State.STAMP), "StatusTime", "", "ApiResponse", "",
                    "IsWalletGiven", "0", "WalletGivenTime", "", "TransID", "", "VoidTimeStamp", "", "VoidResponse", ""));
            return "1";
        });
        m.put("MosambeeResponse", c -> {
            State.User u = s.auth(c);
            JsonObject t = find(s.records("mosambeeTxns"), "androidTransCode", c.p("transCode"));
            if (t == null || !str(t, "UserKey").equals(u.userKey) || !str(t, "Status").equals("PENDING")) {
                return "Invalid Input";
            }
            String now = LocalDateTime.now().format(State.STAMP);
            t.addProperty("StatusTime", now);
            t.addProperty("ApiResponse", c.p("sdkTransactionData"));
            t.addProperty("TransID", c.p("transactionId"));
            if (!c.p("result").equals("true")) {
                t.addProperty("Status", "FAILED");
                return "Transaction failed: " + c.p("reason") + " (" + c.p("reasonCode") + ")";
            }
            BigDecimal amount = State.amount(str(t, "Amount"));
            t.addProperty("Status", "SUCCESS");
            t.addProperty("IsWalletGiven", "1");
            t.addProperty("WalletGivenTime", now);
            u.balance = u.balance.add(amount);
            return "100Transaction successful. Rs " + State.money(amount) + " credited to your balance, transaction ID "
                    + c.p("transactionId");
        });
        m.put("getPendingMosambeeTxn", c -> {
            State.User u = s.auth(c);
            JsonArray list = new JsonArray();
            for (JsonObject t : s.records("mosambeeTxns")) {
                if (str(t, "UserKey").equals(u.userKey) && str(t, "Status").equals("PENDING")
                        && str(t, "serviceType").equals(c.p("serviceType"))) {
                    list.add(t);
                }
            }
            return "100" + list;
        });
        m.put("getMosambeeVoidTxn", c -> {
            State.User u = s.auth(c);
            LocalDate day = State.date(c.p("date"));
            JsonArray list = new JsonArray();
            for (JsonObject t : s.records("mosambeeTxns")) {
                if (str(t, "UserKey").equals(u.userKey) && str(t, "Status").matches("SUCCESS|VOID")
                        && LocalDateTime.parse(str(t, "TimeStamp"), State.STAMP).toLocalDate().equals(day)) {
                    JsonObject o = t.deepCopy();
                    o.addProperty("SrNo", String.valueOf(list.size() + 1));
                    o.addProperty("IsGiven", str(t, "IsWalletGiven"));
                    o.addProperty("Given", str(t, "WalletGivenTime"));
                    list.add(o);
                }
            }
            return list.size() == 0 ? "NODATA" : "100" + list;
        });
        m.put("MosambeeVoidTxn", c -> {
            State.User u = s.auth(c);
            JsonObject t = find(s.records("mosambeeTxns"), "TransID", c.p("voidTxnId"));
            if (t == null || !str(t, "UserKey").equals(u.userKey) || !str(t, "Status").equals("SUCCESS")) {
                return "No settled transaction with this ID to void";
            }
            BigDecimal amount = State.amount(str(t, "Amount"));
            s.debit(u, amount);
            t.addProperty("Status", "VOID");
            t.addProperty("VoidTimeStamp", LocalDateTime.now().format(State.STAMP));
            t.addProperty("VoidResponse", c.p("voidSdkResponse"));
            return "100Transaction voided. Rs " + State.money(amount) + " taken back from your balance";
        });

        // Paytm wallet load: a quote with an OTP to the wallet's phone, then the confirmed load
        m.put("Method1SendOTP", c -> {
            State.User u = s.auth(c);
            if (!c.p("paytmMobile").matches("\\d{10}")) {
                return obj("Status", "FAILED", "Description", "Invalid Paytm mobile number").toString();
            }
            BigDecimal amount = State.amount(c.p("amount"));
            BigDecimal commission = amount.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            BigDecimal tds = commission.multiply(new BigDecimal("0.05")).setScale(2, RoundingMode.HALF_UP);
            JsonObject q = obj("Status", "SUCCESS", "PayTMWalletNumber", c.p("paytmMobile"),
                    "Amount", State.money(amount), "Commission", State.money(commission), "TDS", State.money(tds),
                    "Deduction", State.money(amount.subtract(commission).add(tds)), "UniqueID", "PW" + s.nextTransferId());
            JsonObject pending = q.deepCopy();
            pending.addProperty("UserKey", u.userKey);
            pending.addProperty("otp", s.otp());
            s.records("paytmLoads").add(pending);
            s.sendSms(c.p("paytmMobile"), "OTP to load Rs " + State.money(amount) + " into your Paytm wallet is "
                    + str(pending, "otp"));
            return q.toString();
        });
        m.put("Method2Confirm", c -> {
            State.User u = s.auth(c);
            JsonObject p = find(s.records("paytmLoads"), "UniqueID", c.p("uniqueId"));
            if (p == null || !str(p, "UserKey").equals(u.userKey)) {
                return obj("Status", "FAILED", "Description", "Unknown request").toString();
            }
            if (!str(p, "otp").equals(c.p("otp"))) {
                return obj("Status", "FAILED", "Description", "Invalid OTP").toString();
            }
            BigDecimal deduction = new BigDecimal(str(p, "Deduction"));
            if (u.balance.compareTo(deduction) < 0) {
                return obj("Status", "FAILED", "Description", "Insufficient balance").toString();
            }
            s.records("paytmLoads").remove(p);
            JsonObject product = obj("ProdKey", "PTMW", "ProdName", "Paytm Wallet", "OurProdCode", "PTMW",
                    "ProdCategory", "Wallet");
            product.addProperty("Margin", 1);
            State.Txn t = s.sale(u, str(p, "PayTMWalletNumber"), new BigDecimal(str(p, "Amount")), product);
            s.debit(u, new BigDecimal(str(p, "TDS")));
            t.deducted = deduction;
            t.balAfter = u.balance;
            return obj("Status", "SUCCESS", "Description", "Rs " + str(p, "Amount") + " loaded into Paytm wallet "
                    + str(p, "PayTMWalletNumber") + ", transaction ID " + t.transId).toString();
        });
    }

    private static JsonArray banks(State s) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.bankData.getAsJsonArray("banks")) {
            JsonObject o = new JsonObject();
            o.add("bankName", e.getAsJsonObject().get("BankName"));
            o.add("iinno", e.getAsJsonObject().get("iin"));
            list.add(o);
        }
        return list;
    }

    /** "cash", "mini" or "balance" from the Paytm codes or the Paysprint labels. */
    private static String kind(String txnType) {
        String t = txnType.toLowerCase();
        return t.contains("cash") || t.contains("withdraw") ? "cash" : t.contains("mini") ? "mini" : "balance";
    }

    private static String withdrawal(String amount) {
        try {
            return State.amount(amount).compareTo(MAX_WITHDRAWAL) > 0
                    ? "Withdrawal is limited to Rs " + State.money(MAX_WITHDRAWAL) : null;
        } catch (Call.Refused refused) {
            return refused.getMessage();
        }
    }

    /** Why the transaction can't go ahead, or null. */
    private static String check(State s, String kind, String iin, String aadhaar, String amount) {
        if (find(s.bankData.getAsJsonArray("banks"), "iin", iin) == null) {
            return "Invalid bank";
        }
        if (!aadhaar.matches("\\d{12}")) {
            return "Invalid Aadhaar number";
        }
        return kind.equals("cash") ? withdrawal(amount) : null;
    }

    /**
     * Runs an AEPS transaction on the customer's Aadhaar-linked account and keeps its result:
     * {TransCode, TransactionID, Status, Message, BankName, Balance, RRN, Transactions, MINI}.
     */
    private static JsonObject aeps(State s, State.User u, String txnType, String iin, String aadhaar, String amountText) {
        String kind = kind(txnType);
        JsonObject bank = find(s.bankData.getAsJsonArray("banks"), "iin", iin);
        JsonObject account = null;
        for (JsonObject a : s.records("aepsAccounts")) {
            if (str(a, "aadhaar").equals(aadhaar) && str(a, "iin").equals(iin)) {
                account = a;
            }
        }
        int id = s.nextTransferId();
        JsonObject r = obj("UserKey", u.userKey, "TransCode", "AE" + id, "TransactionID", "AEPS" + id,
                "BankName", str(bank, "BankName"), "Status", "FAILED");
        String refusal = check(s, kind, iin, aadhaar, amountText);
        if (refusal == null && account == null) {
            refusal = "This Aadhaar number is not linked to an account at " + str(bank, "BankName");
        }
        if (refusal == null && kind.equals("cash")) {
            BigDecimal amount = State.amount(amountText);
            BigDecimal balance = account.get("balance").getAsBigDecimal();
            if (balance.compareTo(amount) < 0) {
                refusal = "Insufficient funds in the customer's account";
            } else {
                account.addProperty("balance", balance.subtract(amount));
                JsonArray statement = account.getAsJsonArray("statement");
                statement.add(obj("date", LocalDate.now().format(State.DATE), "txnType", "D",
                        "amount", State.money(amount), "narration", "AEPS cash withdrawal " + u.company));
                r.addProperty("RRN", "RRN" + id);
                ledger(s, u, amount, "AEPS cash withdrawal", "Aadhaar XXXXXXXX" + aadhaar.substring(8) + ", "
                        + str(bank, "BankName"), str(r, "RRN"));
            }
        }
        if (refusal != null) {
            r.addProperty("Message", refusal);
        } else {
            r.addProperty("Status", "SUCCESS");
            r.addProperty("Message", kind.equals("cash") ? "Cash withdrawal successful"
                    : kind.equals("mini") ? "Mini statement" : "Balance enquiry successful");
            r.addProperty("Balance", State.money(account.get("balance").getAsBigDecimal()));
            JsonArray statement = account.getAsJsonArray("statement");
            JsonArray mini = new JsonArray(), lines = new JsonArray();
            for (int i = Math.max(0, statement.size() - 5); i < statement.size(); i++) {
                JsonObject e = statement.get(i).getAsJsonObject();
                mini.add(e);
                lines.add(str(e, "date") + " " + str(e, "txnType") + " Rs " + str(e, "amount") + " " + str(e, "narration"));
            }
            r.add("MINI", mini);
            r.add("Transactions", lines);
        }
        s.records("aepsTxns").add(r);
        return r;
    }

    /** The AEPS wallet balance: the sum of the user's ledger entries. */
    private static BigDecimal wallet(State s, State.User u) {
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonObject e : s.records("aepsLedger")) {
            if (str(e, "UserKey").equals(u.userKey)) {
                balance = balance.add(new BigDecimal(str(e, "Signed")));
            }
        }
        return balance;
    }

    /** Adds a ledger entry (negative amounts are debits), refused when the wallet can't cover it. */
    private static void ledger(State s, State.User u, BigDecimal signed, String remarks, String details, String rrn) {
        BigDecimal after = wallet(s, u).add(signed);
        if (after.signum() < 0) {
            throw new Call.Refused("Insufficient AEPS wallet balance");
        }
        s.records("aepsLedger").add(obj("UserKey", u.userKey, "Signed", signed.toPlainString(),
                "Amount", State.money(signed.abs()), "TransactionType", signed.signum() < 0 ? "Debit" : "Credit",
                "TimeStamp", LocalDateTime.now().format(State.STAMP), "Remarks", remarks,
                "AEPSWalletBalance", State.money(after), "Details", details, "RRN", rrn));
    }

    /** The bank name of the settlement account in the call ("UPI" for a VPA), else refused. */
    private static String settlementBank(State s, Call c) {
        if (c.p("bankType").equals("UPI")) {
            if (!c.p("upiId").matches("[\\w.-]+@\\w+")) {
                throw new Call.Refused("Invalid UPI ID");
            }
            return "UPI";
        }
        if (c.p("holderName").isEmpty()) {
            throw new Call.Refused("Invalid Input");
        }
        JsonObject bank = TransferArea.bankOf(s, c.p("ifsc"));
        if (bank == null || !c.p("account").matches("\\d{9,18}")) {
            throw new Call.Refused(bank == null ? "Invalid IFSC" : "Invalid account number");
        }
        return str(bank, "BankName");
    }

    /** The send-to-bank quote for an approved settlement account, or {Message} why not. */
    private static JsonObject toBank(State s, State.User u, Call c, String detailId) {
        JsonObject b = find(s.records("aepsBanks"), "DetailID", detailId);
        String channel = c.p("channel");
        if (b == null || !str(b, "UserKey").equals(u.userKey) || !str(b, "Status").equals("APPROVED")) {
            return obj("Message", "Please choose an approved bank account");
        }
        boolean upi = str(b, "BankType").equals("UPI");
        if (upi != channel.equals("UPI") || !channel.matches("UPI|IMPS|NEFT")) {
            return obj("Message", channel + " is not available for this account");
        }
        BigDecimal amount = State.amount(c.p("amount"));
        BigDecimal charge = new BigDecimal(channel.equals("NEFT") ? 3 : 5);
        BigDecimal gst = charge.multiply(new BigDecimal("0.18")).setScale(2, RoundingMode.HALF_UP);
        BigDecimal deduction = amount.add(charge).add(gst);
        if (wallet(s, u).compareTo(deduction) < 0) {
            return obj("Message", "Insufficient AEPS wallet balance");
        }
        return obj("BankType", str(b, "BankType"), "UPIID", str(b, "VirtualPaymentAddress"), "BankName", str(b, "BankName"),
                "AccountNumber", str(b, "AccountNumber"), "IFSC", str(b, "IFSCCode"),
                "AccountHolderName", str(b, "AccountHolderName"), "Channel", channel, "Charge", State.money(charge),
                "GST", State.money(gst), "Deduction", State.money(deduction), "DetailID", detailId);
    }

    /** The first value whose key contains part (any case), else otherwise. */
    private static String valueLike(JsonObject o, String part, String otherwise) {
        for (String key : o.keySet()) {
            if (key.toLowerCase().contains(part) && o.get(key).isJsonPrimitive()) {
                return o.get(key).getAsString();
            }
        }
        return otherwise;
    }

    /** 1234567.5 → "12,34,567.50" (Indian grouping). */
    static String withComma(BigDecimal value) {
        String text = State.money(value.abs());
        String whole = text.substring(0, text.length() - 3);
        StringBuilder out = new StringBuilder(whole.substring(Math.max(0, whole.length() - 3)));
        for (int end = whole.length() - 3; end > 0; end -= 2) {
            out.insert(0, whole.substring(Math.max(0, end - 2), end) + ",");
        }
        return (value.signum() < 0 ? "-" : "") + out + text.substring(text.length() - 3);
    }

    private static final String[] ONES = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine",
            "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty",
            "Ninety"};

    /** 1205.50 → "One Thousand Two Hundred Five Rupees and Fifty Paise Only". */
    static String inWords(BigDecimal value) {
        BigDecimal v = value.setScale(2, RoundingMode.HALF_UP).abs();
        long rupees = v.longValue();
        int paise = v.remainder(BigDecimal.ONE).movePointRight(2).intValue();
        return (rupees == 0 ? "Zero" : words(rupees)) + " Rupees" + (paise > 0 ? " and " + words(paise) + " Paise" : "")
                + " Only";
    }

    private static String words(long n) {
        long[] units = {10000000, 100000, 1000, 100};
        String[] names = {" Crore", " Lakh", " Thousand", " Hundred"};
        for (int i = 0; i < units.length; i++) {
            if (n >= units[i]) {
                return (words(n / units[i]) + names[i] + " " + (n % units[i] == 0 ? "" : words(n % units[i]))).trim();
            }
        }
        return n < 20 ? ONES[(int) n] : (TENS[(int) n / 10] + " " + ONES[(int) n % 10]).trim();
    }
}
