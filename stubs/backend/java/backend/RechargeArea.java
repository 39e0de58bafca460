/*
 * Part of the stand-in for the maker's SOAP back-end (see Backend); not a defect. Retailer
 * recharges, bill payments, OTT, BBPS, and the retailer's reports.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class RechargeArea implements Area {

    @Override
    public void register(Map<String, Backend.Handler> m, State s) {
        m.put("MakeTransaction", c -> pay(s, c, c.p("customerNumber"), "Payment"));
        m.put("PayElectricityBill", c -> pay(s, c, c.p("caNumber"), "Bill payment"));
        m.put("PayInternetBill", c -> pay(s, c, c.p("customerID"), "Bill payment"));
        m.put("PayInsurance", c -> pay(s, c, c.p("policyNumber"), "Premium payment"));
        m.put("PayLandLineBill", c -> pay(s, c, c.p("stdCode") + c.p("number"), "Bill payment"));
        m.put("GetProdKeyByNumber", c -> {
            s.auth(c);
            String number = c.p("mobileNumber");
            for (int i = s.txns.size() - 1; i >= 0; i--) {
                State.Txn t = s.txns.get(i);
                if (t.customerNumber.equals(number) && t.category.startsWith("Mobile")) {
                    return t.prodKey;
                }
            }
            for (int len = number.length(); len > 0; len--) {
                String key = s.numberSeries.get(number.substring(0, len));
                if (key != null) {
                    return key;
                }
            }
            return "-1";
        });
        m.put("GetPrepaidPlans", c -> {
            s.auth(c);
            JsonObject p = s.product(c.p("prodKey"));
            if (p == null || !p.get("ProdCategory").getAsString().equals("MobilePrepaid")) {
                return "-1";
            }
            JsonObject plans = new JsonObject();
            plans.add("plans", s.plans);
            JsonObject o = new JsonObject();
            o.add("OFFERDETAILS", plans);
            return "100" + o;
        });
        m.put("OTTProductList", c -> {
            s.auth(c);
            return s.ott.toString();
        });
        m.put("OTTRecharge", c -> {
            State.User u = s.auth(c);
            JsonObject plan = ottPlan(s, c.p("planId"));
            if (plan == null || !c.p("mobile").matches("\\d{10}")) {
                return "Invalid Input";
            }
            JsonObject product = new JsonObject();
            product.addProperty("ProdKey", plan.get("prodKey").getAsString());
            product.addProperty("ProdName", plan.get("planName").getAsString());
            product.addProperty("OurProdCode", plan.get("prodCode").getAsString());
            product.addProperty("ProdCategory", "OTT");
            State.Txn t = s.sale(u, c.p("mobile"), plan.get("amt").getAsBigDecimal(), product);
            return "100Subscription successful. Transaction ID: " + t.transId;
        });

        m.put("TelemedicineRecharge", c -> {
            State.User u = s.auth(c);
            JsonObject product = s.product(c.p("prodKey"));
            if (product == null || !product.get("ProdCategory").getAsString().equals("Telemedicine")
                    || c.p("firstName").isEmpty() || !c.p("mobile").matches("\\d{10}")) {
                return "Invalid Input";
            }
            State.Txn t = s.sale(u, c.p("mobile"), State.amount(c.p("planRate")), product);
            for (String key : new String[]{"firstName", "gender", "dob", "email", "address", "pinCode"}) {
                t.extra.addProperty(key, c.p(key));
            }
            return "100Recharge successful. " + t.prodName + " for " + c.p("firstName") + ", Rs "
                    + State.money(t.amount) + ", Transaction ID " + t.transId;
        });

        // BBPS: the seed's billers and their unpaid bills, looked up by the biller's parameters
        m.put("BBPSGetBillers", c -> {
            s.auth(c);
            JsonArray list = new JsonArray();
            s.records("bbpsBillers").forEach(list::add);
            return "100" + list;
        });
        m.put("BBPSBillFetch", c -> {
            s.auth(c);
            JsonObject biller = find(s.records("bbpsBillers"), "billerId", c.p("billerId"));
            if (biller == null || !c.p("mobile").matches("\\d{10}")
                    || !c.p("paramNameList").equals(biller.get("paramNames").getAsString())) {
                return "Invalid Input";
            }
            String[] names = c.p("paramNameList").split(",");
            String[] values = c.p("paramValList").split(",", -1);
            JsonObject bill = null;
            for (JsonObject b : s.records("bbpsBills")) {
                if (b.get("billerId").getAsString().equals(c.p("billerId"))
                        && b.get("paramValues").getAsString().equalsIgnoreCase(c.p("paramValList"))) {
                    bill = b;
                }
            }
            if (bill == null || names.length != values.length) {
                return "No bill found for the given details";
            }
            for (State.Txn t : s.txns) {
                if (t.category.equals("BBPS") && t.ourProdCode.equals(c.p("billerId"))
                        && t.customerNumber.equalsIgnoreCase(values[0])) {
                    return "Bill already paid";
                }
            }
            JsonArray input = new JsonArray();
            for (int i = 0; i < names.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("paramName", names[i]);
                o.addProperty("paramValue", values[i]);
                input.add(o);
            }
            JsonObject inputParams = new JsonObject();
            inputParams.add("input", input);
            // Amounts go in paise, as the biller sends them
            JsonObject billerResponse = new JsonObject();
            for (String key : new String[]{"customerName", "billDate", "billNumber", "billPeriod", "dueDate"}) {
                billerResponse.add(key, bill.get(key));
            }
            billerResponse.addProperty("billAmount", paise(bill.get("billAmount").getAsString()));
            JsonObject response = new JsonObject();
            response.add("inputParams", inputParams);
            response.add("billerResponse", billerResponse);
            if (bill.has("amountOptions")) {
                JsonArray options = new JsonArray();
                for (JsonElement e : bill.getAsJsonArray("amountOptions")) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.addProperty("amountValue", paise(o.get("amountValue").getAsString()));
                    options.add(o);
                }
                JsonObject amountOptions = new JsonObject();
                amountOptions.add("option", options);
                billerResponse.add("amountOptions", amountOptions);
            }
            if (bill.has("additionalInfo")) {
                JsonObject info = new JsonObject();
                info.add("info", bill.get("additionalInfo"));
                response.add("additionalInfo", info);
            }
            JsonObject fetched = new JsonObject();
            fetched.add("billFetchResponse", response);
            JsonObject request = new JsonObject();
            request.addProperty("requestId", "BBPSREQ" + (100001 + s.records("bbpsRequests").size()));
            request.addProperty("billerId", c.p("billerId"));
            request.addProperty("paramValues", c.p("paramValList"));
            request.addProperty("mobile", c.p("mobile"));
            request.addProperty("email", c.p("email"));
            s.records("bbpsRequests").add(request);
            // BBPSBillPay debits the bill amount alone, so there are no charges on top
            JsonObject markup = new JsonObject();
            for (String key : new String[]{"convenienceFee", "gstAmount", "retailerCharges", "retailerGST"}) {
                markup.addProperty(key, "0.00");
            }
            markup.add("requestId", request.get("requestId"));
            JsonObject o = new JsonObject();
            o.add("billFetchInfo", fetched);
            o.add("markupInfo", markup);
            return "100" + o;
        });
        m.put("BBPSBillPay", c -> {
            State.User u = s.auth(c);
            String account = c.p("paramValues").split(",")[0];
            JsonObject product = new JsonObject();
            product.addProperty("ProdKey", "BBPS" + c.p("billerId"));
            product.addProperty("ProdName", c.p("billerName"));
            product.addProperty("OurProdCode", c.p("billerId"));
            product.addProperty("ProdCategory", "BBPS");
            State.Txn t = s.sale(u, account, State.amount(c.p("billAmount")), product);
            JsonObject o = new JsonObject();
            o.addProperty("transactionstatus", t.status);
            o.addProperty("transactionRefId", t.transId);
            o.addProperty("billerId", c.p("billerId"));
            o.addProperty("billerName", c.p("billerName"));
            o.addProperty("mobileNo", c.p("mobileNumber"));
            o.addProperty("totalAmount", State.money(t.amount));
            o.addProperty("customerConvinieanceFee", "0.00");
            o.addProperty("billAmount", State.money(t.amount));
            o.addProperty("gstAmount", "0.00");
            o.addProperty("customerName", c.p("customerName"));
            o.addProperty("emailId", c.p("email"));
            o.addProperty("billDate", c.p("billDate"));
            o.addProperty("billDueDate", c.p("dueDate"));
            return "100" + o;
        });
        m.put("BBPSGetBillDetails", c -> {
            State.User u = s.auth(c);
            JsonArray list = new JsonArray();
            for (State.Txn t : s.txns) {
                if (t.user == u && t.category.equals("BBPS") && t.customerNumber.equals(c.p("customerAccountId"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("slNo", String.valueOf(list.size() + 1));
                    o.addProperty("timeStamp", t.time.format(State.STAMP));
                    o.addProperty("opId", t.operatorId);
                    o.addProperty("custNo", t.customerNumber);
                    o.addProperty("billAmount", State.money(t.amount));
                    o.addProperty("Status", t.status);
                    list.add(o);
                }
            }
            return list.size() == 0 ? "No bill payments found" : "100" + list;
        });

        // Reports: the retailer's own transactions, newest first, 50 a page
        m.put("SearchTransactionByDate", c -> log(s, s.auth(c), range(c), Integer.MAX_VALUE));
        m.put("SearchTransactionByDateShowMore", c -> {
            int before;
            try {
                before = Integer.parseInt(c.p("lastSNo"));
            } catch (NumberFormatException e) {
                return "Invalid Input";
            }
            return log(s, s.auth(c), range(c), before);
        });
        m.put("SearchTransactionByCustomerNumber", c ->
                log(s, s.auth(c), t -> t.customerNumber.equals(c.p("customerNumber")), Integer.MAX_VALUE));
        m.put("SearchTransactionByRemitterNumber", c ->
                log(s, s.auth(c), t -> t.remitterNumber.equals(c.p("remitterMobile")), Integer.MAX_VALUE));
        m.put("RetailerValueTransfers", c -> {
            State.User u = s.auth(c);
            Predicate<java.time.LocalDateTime> in = inRange(c);
            JsonArray list = new JsonArray();
            for (State.Transfer t : s.transfers) {
                if (t.to == u && in.test(t.time)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("TransferID", String.valueOf(t.id));
                    o.addProperty("TransferType", t.type);
                    o.addProperty("FromUserType", t.from.role);
                    o.addProperty("FromUserKey", t.from.userKey);
                    o.addProperty("ToUserKey", t.to.userKey);
                    o.addProperty("FromPrevBal", State.money(t.fromPrevBal));
                    o.addProperty("FromAfterBal", State.money(t.fromAfterBal));
                    o.addProperty("ToPrevBal", State.money(t.prevBal));
                    o.addProperty("ToAfterBal", State.money(t.afterBal));
                    o.addProperty("TransferSource", "Android");
                    o.addProperty("TransferRemarks", t.remarks);
                    o.addProperty("TransferCode", "VT" + t.id);
                    o.addProperty("TransferTime", t.time.withNano(0).toString());
                    o.addProperty("Amount", State.money(t.amount));
                    o.addProperty("RequestID", "");
                    list.add(o);
                }
            }
            return "100" + list;
        });
        m.put("ShowEarnings", c -> {
            State.User u = s.auth(c);
            Predicate<State.Txn> in = range(c);
            Map<String, BigDecimal[]> byProduct = new TreeMap<>();
            for (State.Txn t : s.txns) {
                if (t.user == u && t.status.equals("SUCCESS") && in.test(t)) {
                    BigDecimal[] sum = byProduct.computeIfAbsent(t.prodName,
                            k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                    sum[0] = sum[0].add(t.amount);
                    sum[1] = sum[1].add(t.marginAmount);
                }
            }
            if (byProduct.isEmpty()) {
                return "NODATA";
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, BigDecimal[]> e : byProduct.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("ProdName", e.getKey());
                o.addProperty("Volume", State.money(e.getValue()[0]));
                o.addProperty("Earning", State.money(e.getValue()[1]));
                list.add(o);
            }
            return "100" + list;
        });
        m.put("Mymargins", c -> ChainArea.margins(s, s.auth(c)));
        m.put("GetPushNotifications", c -> {
            s.auth(c);
            return "100" + s.notifications;
        });
        m.put("EcapsCollectGetVPA", c -> {
            State.User u = s.auth(c);
            String vpa = "ecaps." + u.userID.toLowerCase() + "@upi";
            JsonObject o = new JsonObject();
            o.addProperty("VPA", vpa);
            o.addProperty("QRCODESVG", "<svg xmlns=\"http://www.w3.org/2000/svg\"><text>" + vpa + "</text></svg>");
            return "100" + o;
        });
    }

    /** Pays a product of the seed for a customer number; the reply is "100Recharge…", the form the status dialog reads. */
    private static String pay(State s, Call c, String customerNumber, String what) {
        State.User u = s.auth(c);
        JsonObject product = s.product(c.p("prodKey"));
        if (product == null || customerNumber.isEmpty() || product.get("IsActive").getAsString().equals("0")) {
            return "Invalid Input";
        }
        State.Txn t = s.sale(u, customerNumber, State.amount(c.p("amount")), product);
        return "100Recharge successful. " + what + " of Rs " + State.money(t.amount) + " to " + customerNumber
                + ", Operator ID " + t.operatorId + ", Transaction ID " + t.transId;
    }

    private static JsonObject find(Iterable<JsonObject> records, String key, String value) {
        for (JsonObject o : records) {
            if (o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    private static String paise(String rupees) {
        return new BigDecimal(rupees).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject ottPlan(State s, String planId) {
        for (JsonElement product : s.ott.getAsJsonArray("OTTProductList")) {
            for (JsonElement plan : product.getAsJsonObject().getAsJsonArray("ProductDetails")) {
                if (plan.getAsJsonObject().get("planid").getAsString().equals(planId)) {
                    return plan.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static Predicate<java.time.LocalDateTime> inRange(Call c) {
        LocalDate from = State.date(c.p("fromDate"));
        LocalDate to = State.date(c.p("toDate"));
        return time -> !time.toLocalDate().isBefore(from) && !time.toLocalDate().isAfter(to);
    }

    private static Predicate<State.Txn> range(Call c) {
        Predicate<java.time.LocalDateTime> in = inRange(c);
        return t -> in.test(t.time);
    }

    private static String log(State s, State.User u, Predicate<State.Txn> filter, int beforeSNo) {
        JsonArray list = new JsonArray();
        for (int i = s.txns.size() - 1; i >= 0 && list.size() < 50; i--) {
            State.Txn t = s.txns.get(i);
            if (t.user == u && t.sNo < beforeSNo && filter.test(t)) {
                list.add(s.tx27(t));
            }
        }
        return list.size() == 0 ? "NOTRANSACTION" : list.toString();
    }
}
