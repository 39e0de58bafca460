/*
 * Part of the stand-in for the maker's SOAP back-end (see Backend); not a defect. Distributor and
 * super-distributor methods: kits, retailers, value transfers, value requests, reports.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ChainArea implements Area {

    @Override
    public void register(Map<String, Backend.Handler> m, State s) {
        m.put("BillingFAQ", c -> {
            s.auth(c);
            return s.billingFaq == null || s.billingFaq.isEmpty() ? "anyType{}" : "100" + s.billingFaq;
        });
        m.put("DistributorShowKits", c -> String.valueOf(s.auth(c, "distributor").kits));
        m.put("SuperDistributorShowKits", c -> String.valueOf(s.auth(c, "superdistributor").kits));
        m.put("SuperDistributorTransferKits", c -> {
            State.User sd = s.auth(c, "superdistributor");
            State.User d = s.user(c.p("distributorKey"));
            int kits;
            try {
                kits = Integer.parseInt(c.p("noOfKits"));
            } catch (NumberFormatException e) {
                return "Invalid Input";
            }
            if (d == null || !sd.userKey.equals(d.parent) || kits < 1) {
                return "Invalid Input";
            }
            if (sd.kits < kits) {
                return "Only " + sd.kits + " kits available";
            }
            sd.kits -= kits;
            d.kits += kits;
            return "1";
        });
        m.put("CheckRetailerPAN", c -> {
            s.auth(c, "distributor");
            String pan = c.p("pan").toUpperCase();
            String[] name = s.panRegistry.get(pan);
            if (name == null || panTaken(s, pan)) {
                return "Invalid PAN";
            }
            JsonObject o = new JsonObject();
            o.addProperty("FirstName", name[0]);
            o.addProperty("LastName", name[1]);
            return "100" + o;
        });
        m.put("DistributorAddNewRetailer", c -> {
            State.User d = s.auth(c, "distributor");
            if (c.p("firstName").isEmpty() || !c.p("mobile").matches("\\d{10}") || c.p("pan").length() != 10) {
                return "Invalid Input";
            }
            if (s.userByMobile(c.p("mobile")) != null) {
                return "Mobile number already registered";
            }
            if (panTaken(s, c.p("pan").toUpperCase())) {
                return "PAN already registered";
            }
            if (d.kits < 1) {
                return "No kits available. Please buy kits first.";
            }
            d.kits--;
            State.User r = new State.User();
            r.userKey = s.newUserKey();
            r.userID = "RT" + (1000 + s.users.size());
            r.role = "retailer";
            r.firstName = c.p("firstName");
            r.lastName = c.p("lastName");
            r.company = c.p("companyName");
            r.pan = c.p("pan").toUpperCase();
            r.aadhaar = c.p("aadhaar");
            r.voterId = c.p("voterId");
            r.dob = c.p("dob");
            r.email = c.p("email");
            r.mobile = c.p("mobile");
            r.parent = d.userKey;
            r.addedOn = LocalDateTime.now().format(State.STAMP);
            s.users.add(r);
            return "1";
        });
        // The new distributor gets the opening amount from the super distributor's balance and
        // signs up with its mobile number like any seeded user
        m.put("SuperDistributorAddNewDistributor", c -> {
            State.User sd = s.auth(c, "superdistributor");
            String pan = c.p("panCard").toUpperCase();
            if (c.p("firstName").isEmpty() || !c.p("mobile").matches("\\d{10}")) {
                return "Invalid Input";
            }
            if (s.userByMobile(c.p("mobile")) != null) {
                return "Mobile number already registered";
            }
            if (!pan.isEmpty() && panTaken(s, pan)) {
                return "PAN already registered";
            }
            BigDecimal amount = State.amount(c.p("amount"));
            State.date(c.p("paymentDate"));
            State.User d = new State.User();
            d.userKey = s.newUserKey();
            d.userID = "DT" + (2000 + s.users.size());
            d.role = "distributor";
            d.firstName = c.p("firstName");
            d.lastName = c.p("lastName");
            d.company = c.p("companyName");
            d.pan = pan;
            d.aadhaar = c.p("aadhaar");
            d.voterId = c.p("voterId");
            d.dob = c.p("dateOfBirth");
            d.email = c.p("email");
            d.mobile = c.p("mobile");
            d.parent = sd.userKey;
            d.addedOn = LocalDateTime.now().format(State.STAMP);
            move(s, sd, d, amount, "Forward", c.p("remarks").isEmpty() ? "Opening balance" : c.p("remarks"));
            s.users.add(d);
            return "1";
        });
        m.put("DistributorBuyKits", c -> buyKits(s, s.auth(c, "distributor"), c));
        m.put("SuperDistributorBuyKits", c -> buyKits(s, s.auth(c, "superdistributor"), c));
        m.put("DistributorBuyKitsReport", c -> kitReport(s, s.auth(c, "distributor")));
        m.put("SuperDistributorBuyKitsReport", c -> kitReport(s, s.auth(c, "superdistributor")));
        m.put("DistributorShowProductMargin", c -> margins(s, s.auth(c, "distributor")));
        m.put("SuperDistributorShowProductMargin", c -> margins(s, s.auth(c, "superdistributor")));
        m.put("DistributorShowLastTransfersByMe", c -> lastTransfers(s, s.auth(c, "distributor")));
        m.put("SuperDistributorShowLastTransfersByMe", c -> lastTransfers(s, s.auth(c, "superdistributor")));

        m.put("DistributorShowRetailersList", c -> "100" + retailers(s, s.auth(c, "distributor")));
        // A distributor of the super distributor; a bare "100" when it has no retailers
        m.put("SuperDistributorShowRetailersList", c -> {
            State.User sd = s.auth(c, "superdistributor");
            State.User d = s.user(c.p("distributorKey"));
            if (d == null || !sd.userKey.equals(d.parent)) {
                return "Invalid Input";
            }
            JsonArray list = retailers(s, d);
            return list.size() == 0 ? "100" : "100" + list;
        });
        m.put("SuperDistributorShowAllDistributors", c -> {
            JsonArray list = new JsonArray();
            for (State.User d : s.children(s.auth(c, "superdistributor"))) {
                BigDecimal chain = BigDecimal.ZERO;
                for (State.User u : s.chain(d)) {
                    chain = chain.add(u.balance);
                }
                JsonObject o = new JsonObject();
                o.addProperty("FirstName", d.firstName);
                o.addProperty("LastName", d.lastName);
                o.addProperty("CompanyName", d.company);
                o.addProperty("UserMob", d.mobile);
                o.addProperty("UserRole", d.role);
                o.addProperty("UserKey", d.userKey);
                o.addProperty("UserID", d.userID);
                o.addProperty("CurrentBalance", State.money(d.balance));
                o.addProperty("MemberSince", d.addedOn);
                o.addProperty("NoOfRetailers", String.valueOf(s.children(d).size()));
                o.addProperty("ChainBalance", State.money(chain));
                list.add(o);
            }
            return "100" + list;
        });
        m.put("DistributorValueTransferByRetailerKey", c ->
                transfer(s, s.auth(c, "distributor"), c.p("retailerUserKey"), c));
        m.put("SuperDistributorValueTransferByDistrKey", c ->
                transfer(s, s.auth(c, "superdistributor"), c.p("distributorUserKey"), c));

        // Distributor's view of its retailers' transactions (TXD12 rows)
        m.put("DistributorGetTransactionsByDate", c -> {
            State.User d = s.auth(c, "distributor");
            LocalDate day = State.date(c.p("date"));
            return "100" + txd12(s, d, t -> t.time.toLocalDate().equals(day));
        });
        m.put("DistributorSearchTransactionByNumber", c -> {
            State.User d = s.auth(c, "distributor");
            String number = c.p("customerNumber");
            return "100" + txd12(s, d, t -> t.customerNumber.equals(number));
        });
        m.put("DistributorSearchTransactionByRetailerAndDate", c -> {
            State.User d = s.auth(c, "distributor");
            State.User r = s.user(c.p("retailerUserKey"));
            if (r == null || !d.userKey.equals(r.parent)) {
                return "Invalid Input";
            }
            LocalDate day = State.date(c.p("date"));
            return "100" + txd12(s, d, t -> t.user == r && t.time.toLocalDate().equals(day));
        });

        // Super distributor's view of the chain's transactions (TX27 rows), newest first
        m.put("SuperDistributorSearchByDate", c -> {
            State.User sd = s.auth(c, "superdistributor");
            LocalDate day = State.date(c.p("date"));
            int before;
            try {
                before = Integer.parseInt(c.p("lastSNo"));
            } catch (NumberFormatException e) {
                return "Invalid Input";
            }
            JsonArray list = new JsonArray();
            for (int i = s.txns.size() - 1; i >= 0 && list.size() < 20; i--) {
                State.Txn t = s.txns.get(i);
                if (t.sNo < before && t.time.toLocalDate().equals(day) && s.inChain(sd, t.user)) {
                    list.add(s.tx27(t));
                }
            }
            return "100" + list;
        });
        m.put("SuperDistributorSearchTransaction", c -> {
            State.User sd = s.auth(c, "superdistributor");
            JsonArray list = new JsonArray();
            for (int i = s.txns.size() - 1; i >= 0; i--) {
                State.Txn t = s.txns.get(i);
                if (t.customerNumber.equals(c.p("customerNumber")) && s.inChain(sd, t.user)) {
                    list.add(s.tx27(t));
                }
            }
            return "100" + list;
        });

        // Value requests: a user asks its upline for balance against a payment it made
        m.put("SuperDistributorShowRecentValueRequestsFromAccounts", c -> {
            State.User sd = s.auth(c);
            JsonArray list = new JsonArray();
            for (State.ValueRequest r : s.valueRequests) {
                if (r.fromUserKey.equals(sd.userKey)) {
                    list.add(request(r));
                }
            }
            return "100" + list;
        });
        m.put("RequestValueTransfer", c -> {
            State.User u = s.auth(c);
            State.User upline = u.parent == null ? null : s.user(u.parent);
            return upline == null ? "Invalid Input" : requestValue(s, u, upline.userKey, c);
        });
        m.put("SuperDistributorRequestValueTransfer", c -> requestValue(s, s.auth(c, "superdistributor"), "", c));
        m.put("SuperDistributorShowValueTransferRequestsByDistributors", c -> {
            State.User sd = s.auth(c, "superdistributor");
            JsonArray list = new JsonArray();
            for (State.ValueRequest r : s.valueRequests) {
                State.User d = s.user(r.fromUserKey);
                if (r.status.equals("Pending") && d != null && sd.userKey.equals(d.parent)) {
                    JsonObject o = request(r);
                    o.addProperty("DistributorFirstName", d.firstName);
                    o.addProperty("DistributorLastName", d.lastName);
                    o.addProperty("DistributorCompanyName", d.company);
                    o.addProperty("DistributorUserMob", d.mobile);
                    o.addProperty("DistributorUserID", d.userID);
                    list.add(o);
                }
            }
            return "100" + list;
        });
        m.put("SuperDistributorTransferValueByRequestID", c -> {
            State.User sd = s.auth(c, "superdistributor");
            State.ValueRequest r = pending(s, sd, c.p("requestId"));
            if (r == null) {
                return "Request not found";
            }
            move(s, sd, s.user(r.fromUserKey), State.amount(r.amount), "Forward", c.p("remarks"));
            r.status = "Approved";
            r.remarks = c.p("remarks");
            return "1";
        });
        m.put("SuperDistributorRejectValueTransferRequest", c -> {
            State.ValueRequest r = pending(s, s.auth(c, "superdistributor"), c.p("requestId"));
            if (r == null) {
                return "Request not found";
            }
            r.status = "Rejected";
            return "1";
        });
    }

    private static boolean panTaken(State s, String pan) {
        for (State.User u : s.users) {
            if (pan.equalsIgnoreCase(u.pan)) {
                return true;
            }
        }
        return false;
    }

    private static String buyKits(State s, State.User u, Call c) {
        int kits;
        try {
            kits = Integer.parseInt(c.p("noOfKits"));
        } catch (NumberFormatException e) {
            return "Invalid Input";
        }
        if (kits < 1) {
            return "Invalid Input";
        }
        State.KitPurchase k = new State.KitPurchase();
        k.user = u;
        k.kits = kits;
        k.rate = s.kitRate;
        k.amount = s.kitRate.multiply(BigDecimal.valueOf(kits));
        k.balBefore = u.balance;
        s.debit(u, k.amount);
        k.balAfter = u.balance;
        k.time = LocalDateTime.now();
        u.kits += kits;
        s.kitPurchases.add(k);
        return "1";
    }

    private static String kitReport(State s, State.User u) {
        JsonArray list = new JsonArray();
        for (State.KitPurchase k : s.kitPurchases) {
            if (k.user == u) {
                JsonObject o = new JsonObject();
                o.addProperty("UserID", u.userID);
                o.addProperty("NoOfKits", String.valueOf(k.kits));
                o.addProperty("KitRate", State.money(k.rate));
                o.addProperty("UserRole", u.role);
                o.addProperty("BalBefore", State.money(k.balBefore));
                o.addProperty("PurchaseAmount", State.money(k.amount));
                o.addProperty("BalAfter", State.money(k.balAfter));
                o.addProperty("PurchaseDate", k.time.format(State.STAMP));
                list.add(o);
            }
        }
        return "100" + list;
    }

    /** Margin table; distributor and CnF margins are shares of the retailer's margin. */
    static String margins(State s, State.User u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.products) {
            JsonObject p = e.getAsJsonObject();
            BigDecimal margin = p.has("Margin") ? p.get("Margin").getAsBigDecimal() : BigDecimal.ZERO;
            JsonObject o = new JsonObject();
            o.addProperty("ProdMargin", margin.toPlainString());
            o.addProperty("ProdMarginDistributor", margin.divide(BigDecimal.valueOf(4)).toPlainString());
            o.addProperty("ProdMarginCnF", margin.divide(BigDecimal.valueOf(8)).toPlainString());
            o.addProperty("ProdName", p.get("ProdName").getAsString());
            o.addProperty("OurProdCode", p.get("OurProdCode").getAsString());
            o.addProperty("ProdCategory", p.get("ProdCategory").getAsString());
            list.add(o);
        }
        return "100" + list;
    }

    private static String lastTransfers(State s, State.User u) {
        JsonArray list = new JsonArray();
        for (int i = s.transfers.size() - 1; i >= 0; i--) {
            State.Transfer t = s.transfers.get(i);
            if (t.from == u) {
                JsonObject o = new JsonObject();
                o.addProperty("UserID", t.to.userID);
                o.addProperty("Name", t.to.name());
                o.addProperty("Mobile", t.to.mobile);
                o.addProperty("UserRole", t.to.role);
                o.addProperty("PrevBal", State.money(t.prevBal));
                o.addProperty("Amount", State.money(t.amount));
                o.addProperty("AfterBal", State.money(t.afterBal));
                o.addProperty("Type", t.type);
                o.addProperty("Date", t.time.format(State.STAMP));
                o.addProperty("Remarks", t.remarks);
                list.add(o);
            }
        }
        return "100" + list;
    }

    /** Forward moves balance down to a direct child, Reverse takes it back. */
    private static String transfer(State s, State.User from, String toKey, Call c) {
        State.User to = s.user(toKey);
        if (to == null || !from.userKey.equals(to.parent)) {
            return "Invalid Input";
        }
        String type = c.p("transferType");
        if (!type.equals("Forward") && !type.equals("Reverse")) {
            return "Invalid Input";
        }
        move(s, from, to, State.amount(c.p("amount")), type, c.p("remarks"));
        return "1";
    }

    private static void move(State s, State.User from, State.User to, BigDecimal amount, String type, String remarks) {
        State.Transfer t = new State.Transfer();
        t.from = from;
        t.to = to;
        t.amount = amount;
        t.type = type;
        t.remarks = remarks;
        t.id = s.nextTransferId();
        t.prevBal = to.balance;
        t.fromPrevBal = from.balance;
        if (type.equals("Forward")) {
            s.debit(from, amount);
            to.balance = to.balance.add(amount);
        } else {
            s.debit(to, amount);
            from.balance = from.balance.add(amount);
        }
        t.afterBal = to.balance;
        t.fromAfterBal = from.balance;
        t.time = LocalDateTime.now();
        s.transfers.add(t);
    }

    private static JsonArray txd12(State s, State.User d, Predicate<State.Txn> filter) {
        JsonArray list = new JsonArray();
        for (int i = s.txns.size() - 1; i >= 0; i--) {
            State.Txn t = s.txns.get(i);
            if (t.user != d && s.inChain(d, t.user) && filter.test(t)) {
                JsonObject o = new JsonObject();
                o.addProperty("TimeStamp", t.time.format(State.STAMP));
                o.addProperty("FirstName", t.user.firstName);
                o.addProperty("LastName", t.user.lastName);
                o.addProperty("CompanyName", t.user.company);
                o.addProperty("UserID", t.user.userID);
                o.addProperty("CustomerNumber", t.customerNumber);
                o.addProperty("ProdName", t.prodName);
                o.addProperty("Amount", State.money(t.amount));
                o.addProperty("TransCode", t.transCode);
                o.addProperty("Status", t.status);
                o.addProperty("Balance", State.money(t.balAfter));
                o.addProperty("OperatorID", t.operatorId);
                list.add(o);
            }
        }
        return list;
    }

    private static JsonArray retailers(State s, State.User d) {
        JsonArray list = new JsonArray();
        for (State.User r : s.children(d)) {
            JsonObject o = new JsonObject();
            o.addProperty("FirstName", r.firstName);
            o.addProperty("LastName", r.lastName);
            o.addProperty("MobileNumber", r.mobile);
            o.addProperty("UserID", r.userID);
            o.addProperty("CurrentBalance", State.money(r.balance));
            o.addProperty("ActivatedOn", r.addedOn);
            o.addProperty("UserKey", r.userKey);
            o.addProperty("CompanyName", r.company);
            list.add(o);
        }
        return list;
    }

    /** Records a pending request to toUserKey ("" for the accounts). */
    private static String requestValue(State s, State.User from, String toUserKey, Call c) {
        State.amount(c.p("amount"));
        State.date(c.p("paymentDate"));
        if (c.p("paymentMode").isEmpty() || c.p("refNumber").isEmpty() || c.p("bankValue").isEmpty()) {
            return "Invalid Input";
        }
        State.ValueRequest r = new State.ValueRequest();
        r.requestId = "VR" + (1001 + s.valueRequests.size());
        r.fromUserKey = from.userKey;
        r.toUserKey = toUserKey;
        r.amount = c.p("amount");
        r.paymentMode = c.p("paymentMode");
        r.refNo = c.p("refNumber");
        r.bank = c.p("bankValue");
        r.paymentDate = c.p("paymentDate");
        r.timeStamp = LocalDateTime.now().format(State.STAMP);
        s.valueRequests.add(r);
        return "1";
    }

    private static JsonObject request(State.ValueRequest r) {
        JsonObject o = new JsonObject();
        o.addProperty("RequestID", r.requestId);
        o.addProperty("FromUserKey", r.fromUserKey);
        o.addProperty("Amount", r.amount);
        o.addProperty("PaymentMode", r.paymentMode);
        o.addProperty("RefNo", r.refNo);
        o.addProperty("ReceivingBank", r.bank);
        o.addProperty("PaymentDate", r.paymentDate);
        o.addProperty("TimeStamp", r.timeStamp);
        o.addProperty("RequestStatus", r.status);
        return o;
    }

    private static State.ValueRequest pending(State s, State.User sd, String requestId) {
        for (State.ValueRequest r : s.valueRequests) {
            State.User d = s.user(r.fromUserKey);
            if (r.requestId.equals(requestId) && r.status.equals("Pending") && d != null
                    && sd.userKey.equals(d.parent)) {
                return r;
            }
        }
        return null;
    }
}
