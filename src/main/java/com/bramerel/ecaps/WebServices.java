/*
 * Builds SOAP 1.1 requests for back-end methods, sends them over HttpURLConnection and pulls the
 * method's result text out of the reply. Each public method fixes a service path and a method
 * name, then passes alternating element names and values to the private call. call picks the XML
 * namespace from the service and writes one element per non-null value in argument order. It posts
 * the envelope and returns the Result element's text, a fault string, an HTTP status or the
 * literal text null. The only field is the ApiUtils instance, and each call blocks the calling
 * thread until the reply arrives or a timeout fires.
 */
package com.bramerel.ecaps;

import android.content.Context;

import com.bramerel.ecaps.app.ApiUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * SOAP 1.1 client of the back-end (ASMX services named in ApiUtils). Every method posts one
 * request and returns the method's result text; a failure comes back as text starting with
 * "Error", never as null or an exception.
 */
public class WebServices {
    /**
     * Supplies the base URL, the service paths and the namespaces that call joins into every
     * request.
     */
    private final ApiUtils api = new ApiUtils();

    public WebServices(Context context) {
    }

    /**
     * Posts method(name1=value1, name2=value2, ...) to LIVE_SOAP_BLOG + service. A null value is
     * left out of the request.
     */
    private String call(String service, String method, Object... params) {
        // The service is compared with equals against the two constants that have their own
        // namespace. Every other service, including the bus, hotel, loan, BBPS and
        // retailer-details paths, falls through to api.NAMESPACE, so a new service with its own
        // namespace needs another branch here. This runs before the try, so service must not be
        // null.
        String namespace = service.equals(api.NEW_DMR_SERVICE) ? api.NEW_DMR_NAMESPACE
                : service.equals(api.PAYTM_WALLET_SERVICE) ? api.PAYTM_WALLET_NAMESPACE : api.NAMESPACE;
        // The method element carries the namespace as its default xmlns, so every parameter child
        // written below inherits it without a prefix. Method and parameter names go in raw, so
        // they must already be valid XML names.
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<" + method + " xmlns=\"" + namespace + "\">");
        // params alternates name, value, name, value. i steps by two and stops when no value
        // follows, so a trailing name without a value is dropped. With no params at all the loop
        // never runs and the method element is sent empty.
        for (int i = 0; i + 1 < params.length; i += 2) {
            // A null value skips the whole element instead of sending an empty one. Example:
            // userKey K1 and tPin null write only <userKey>K1</userKey>.
            if (params[i + 1] != null) {
                // String.valueOf turns an int such as a hotelCount of 5 into 5. Only the value
                // passes through escape; the name is written as given.
                body.append('<').append(params[i]).append('>').append(escape(String.valueOf(params[i + 1])))
                        .append("</").append(params[i]).append('>');
            }
        }
        // Tags are closed in the reverse order they were opened, so the envelope stays well
        // formed.
        body.append("</").append(method).append("></soap:Body></soap:Envelope>");
        // Declared outside the try so that finally can disconnect it even when a later step
        // throws.
        HttpURLConnection connection = null;
        try {
            // The service path is appended straight onto api.LIVE_SOAP_BLOG with no separator
            // added here. A malformed result throws MalformedURLException, which the catch returns
            // as Error text.
            connection = (HttpURLConnection) new URL(api.LIVE_SOAP_BLOG + service).openConnection();
            // Allows 30 seconds to connect and then 60 seconds of silence between reads. Either
            // limit throws SocketTimeoutException, which comes back as text beginning Error:
            // java.net.SocketTimeoutException.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(60000);
            // setDoOutput must be true before getOutputStream is called. The method is also set to
            // POST explicitly on the next line.
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            // SOAP 1.1 expects text/xml, and the stated charset matches the UTF-8 bytes written
            // below.
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // The header is the namespace and the method name joined with nothing between them,
            // wrapped in double quotes as SOAP 1.1 writes this value. Example: for GetBalance it
            // is a quote, the namespace text, GetBalance, and a closing quote.
            connection.setRequestProperty("SOAPAction", "\"" + namespace + method + "\"");
            // try-with-resources closes the stream after the write, so the request body is
            // complete before the response code is asked for.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode sends the request if needed and blocks until the status line
            // arrives.
            int code = connection.getResponseCode();
            // A status of 400 or higher is read from getErrorStream, where a SOAP 1.1 fault
            // normally arrives with HTTP 500. getErrorStream can return null, which the read loop
            // checks.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            // The whole body is kept in memory before parsing, because the parser takes one
            // complete stream.
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop. A null stream leaves the
            // reply empty, and the parser then throws, so that case also ends as Error text.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                reply.write(buffer, 0, n);
            }
            // Namespace awareness is needed for getElementsByTagNameNS below. Without it, elements
            // carry no local name and the Result lookup would match nothing.
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            // Parsing from bytes lets the parser take the encoding from the reply's own XML
            // declaration rather than from the HTTP header.
            Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(reply.toByteArray()));
            // Matches any element whose local name is the method name plus Result, in any
            // namespace and at any depth. Example: for GetBalance it finds GetBalanceResult
            // whether it carries a prefix or a default namespace.
            NodeList result = document.getElementsByTagNameNS("*", method + "Result");
            if (result.getLength() > 0) {
                // getTextContent joins the text of the element and all of its descendants. Nested
                // markup therefore comes back as bare text without tags, and XML or JSON sent
                // escaped inside the result comes back unescaped.
                return result.item(0).getTextContent();
            }
            // getElementsByTagName matches the qualified name exactly, which finds the unprefixed
            // faultstring that SOAP 1.1 places inside soap:Fault.
            NodeList fault = document.getElementsByTagName("faultstring");
            if (fault.getLength() > 0) {
                // Example: a faultstring of X becomes Error: X, so callers can spot it by the same
                // prefix as other failures.
                return "Error: " + fault.item(0).getTextContent();
            }
            // A .NET method that returned null sends an empty response element
            return code == HttpURLConnection.HTTP_OK ? "null" : "Error: HTTP " + code;
        } catch (Exception e) {
            // Any exception thrown inside the try is returned as Error: plus its toString, which
            // starts with the exception class name. That covers an unknown host, a timeout, a
            // parse failure, or the platform refusing network work on the main thread, so callers
            // must run these methods on a worker thread.
            return "Error: " + e;
        } finally {
            // finally runs after any return value inside the try has been computed, so the
            // connection is released on every path.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Only &, < and > are replaced, and & goes first so the entities added for < and > are not
     * escaped a second time. Example: A&B<1> becomes A&amp;B&lt;1&gt;. Quotes pass unchanged,
     * which element text allows.
     */
    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // Start, login, sign-up, account (all roles)
    public String LoginCheckVersion(String userKey, String tPin, String courier, String versionNo) {
        // Sends userKey, tPin, courier and versionNo in that order to the ANDROID_SERVICE_NOV_2017
        // path and returns the text of LoginCheckVersionResult. A null versionNo simply leaves
        // that element out of the body.
        return call(api.ANDROID_SERVICE_NOV_2017, "LoginCheckVersion",
                "userKey", userKey, "tPin", tPin, "courier", courier, "versionNo", versionNo);
    }

    public String GetAllProducts(String userKey, String tPin, String courier) {
        // Sends the same three credentials as most calls below. The reply is the text of
        // GetAllProductsResult, or null when the service answered HTTP 200 without that element.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetAllProducts",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String CheckPrivacyPolicy(String userKey, String tPin, String courier) {
        // The result string is passed back untouched, so callers parse it themselves and must
        // first rule out a reply that begins with Error.
        return call(api.ANDROID_SERVICE_NOV_2017, "CheckPrivacyPolicy",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String AcceptPrivacyPolicy(String userKey, String tPin, String courier) {
        // Same body shape as CheckPrivacyPolicy. Only the method name differs, and with it the
        // SOAPAction header and the Result element that is looked up.
        return call(api.ANDROID_SERVICE_NOV_2017, "AcceptPrivacyPolicy",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String GetCourierCode() {
        // Passes no parameters, so the method element is sent empty and no user credentials go
        // with it.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetCourierCode");
    }

    public String CheckOTP(String otp, String newTPin, String gcmToken, String courier) {
        // Sends no userKey. The four values go out as otp, newTPin, gcmToken and courier, and each
        // is left out when null.
        return call(api.ANDROID_SERVICE_NOV_2017, "CheckOTP",
                "otp", otp, "newTPin", newTPin, "gcmToken", gcmToken, "courier", courier);
    }

    public String OTPONCall2(String deviceId) {
        // Identified by deviceId alone. A null deviceId produces an empty method element instead
        // of an exception.
        return call(api.ANDROID_SERVICE_NOV_2017, "OTPONCall2", "deviceId", deviceId);
    }

    public String FPSendOTP(String userIdOrName) {
        // Takes a user id or name with no credentials. The value is escaped, so a name containing
        // & still gives well-formed XML.
        return call(api.ANDROID_SERVICE_NOV_2017, "FPSendOTP", "userIdOrName", userIdOrName);
    }

    public String FPVerifyOtp(String userKey, String otp) {
        // Sends userKey and otp only, without tPin or courier.
        return call(api.ANDROID_SERVICE_NOV_2017, "FPVerifyOtp", "userKey", userKey, "otp", otp);
    }

    public String FPChangePassword(String userIdOrName, String newPassword,
            String confirmPassword) {
        // Both password fields are sent exactly as given, and nothing in this method compares
        // newPassword with confirmPassword.
        return call(api.ANDROID_SERVICE_NOV_2017, "FPChangePassword",
                "userIdOrName", userIdOrName, "newPassword", newPassword,
                "confirmPassword", confirmPassword);
    }

    public String DistributorBuyKitCheck(String userKey, String tPin, String courier) {
        // Returns the text of DistributorBuyKitCheckResult from the android service path. The
        // credentials go out as userKey, tPin and courier.
        return call(api.ANDROID_SERVICE_NOV_2017, "DistributorBuyKitCheck",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String AddRetailerDetails(String userKey, String tPin, String aadhaar, String pan,
            String gst, String email, String address, String pinCode, String longitude,
            String latitude, String accuracy, String courier) {
        // Uses RETAILER_DETAILS_SERVICE, which takes the default NAMESPACE. The twelve values go
        // out in signature order, and the free-text address is escaped.
        return call(api.RETAILER_DETAILS_SERVICE, "AddRetailerDetails",
                "userKey", userKey, "tPin", tPin, "aadhaar", aadhaar, "pan", pan, "gst", gst,
                "email", email, "address", address, "pinCode", pinCode, "longitude", longitude,
                "latitude", latitude, "accuracy", accuracy, "courier", courier);
    }

    public String GetUserProfile(String userKey, String tPin, String courier) {
        // The result is the element's text content, so any markup nested inside
        // GetUserProfileResult arrives as bare text.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetUserProfile",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String GetBalance(String userKey, String tPin, String courier) {
        // Posts a GetBalance element with three children and returns the text of GetBalanceResult
        // as the balance string, unparsed.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetBalance",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String GetDashboard(String userKey, String tPin, String courier) {
        // Same three-credential body as GetBalance, sent to the same service path.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetDashboard",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }


    // Retailer: recharge, utility bills, OTT
    public String MakeTransaction(String userKey, String tPin, String customerNumber, String amount,
            String prodKey, String courier) {
        // amount travels as text, so its format is whatever the caller passed. Nothing here checks
        // customerNumber or amount before sending.
        return call(api.ANDROID_SERVICE_NOV_2017, "MakeTransaction",
                "userKey", userKey, "tPin", tPin, "customerNumber", customerNumber,
                "amount", amount, "prodKey", prodKey, "courier", courier);
    }

    public String GetProdKeyByNumber(String mobileNumber, String userKey, String tPin,
            String courier) {
        // Writes mobileNumber first and the credentials after it. The order follows the arguments
        // given to call, not a fixed credentials-first layout.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetProdKeyByNumber",
                "mobileNumber", mobileNumber, "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String GetPrepaidPlans(String userKey, String tPin, String circleCode, String prodKey,
            String courier) {
        // circleCode and prodKey sit between tPin and courier in the body. Either can be null, and
        // is then left out.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetPrepaidPlans",
                "userKey", userKey, "tPin", tPin, "circleCode", circleCode, "prodKey", prodKey,
                "courier", courier);
    }

    public String PayElectricityBill(String userKey, String tPin, String caNumber, String amount,
            String prodKey, String billingUnit, String cycleNumber) {
        // Sends no courier element, unlike most retailer calls. billingUnit and cycleNumber follow
        // prodKey.
        return call(api.ANDROID_SERVICE_NOV_2017, "PayElectricityBill",
                "userKey", userKey, "tPin", tPin, "caNumber", caNumber, "amount", amount,
                "prodKey", prodKey, "billingUnit", billingUnit, "cycleNumber", cycleNumber);
    }

    public String PayInternetBill(String userKey, String tPin, String customerID, String amount,
            String prodKey) {
        // Writes five elements and no courier. The result text is returned unchanged.
        return call(api.ANDROID_SERVICE_NOV_2017, "PayInternetBill",
                "userKey", userKey, "tPin", tPin, "customerID", customerID, "amount", amount,
                "prodKey", prodKey);
    }

    public String PayLandLineBill(String userKey, String tPin, String stdCode, String number,
            String customerAccountNumber, String amount, String prodKey) {
        // stdCode and number go out as separate elements, ahead of customerAccountNumber, amount
        // and prodKey.
        return call(api.ANDROID_SERVICE_NOV_2017, "PayLandLineBill",
                "userKey", userKey, "tPin", tPin, "stdCode", stdCode, "number", number,
                "customerAccountNumber", customerAccountNumber, "amount", amount,
                "prodKey", prodKey);
    }

    public String PayInsurance(String userKey, String tPin, String policyNumber, String dob,
            String amount, String prodKey) {
        // dob is sent in whatever form the caller gave it, because no date conversion happens
        // here.
        return call(api.ANDROID_SERVICE_NOV_2017, "PayInsurance",
                "userKey", userKey, "tPin", tPin, "policyNumber", policyNumber, "dob", dob,
                "amount", amount, "prodKey", prodKey);
    }

    public String OTTProductList(String userKey, String tPin, String courier) {
        // Returns the text of OTTProductListResult from the android service path for the three
        // credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "OTTProductList",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String OTTRecharge(String userKey, String tPin, String courier, String mobile,
            String email, String prodKey, String planAmount, String planId, String prodCode) {
        // The nine values go out in signature order: credentials first, then mobile, email,
        // prodKey and the plan fields.
        return call(api.ANDROID_SERVICE_NOV_2017, "OTTRecharge",
                "userKey", userKey, "tPin", tPin, "courier", courier, "mobile", mobile,
                "email", email, "prodKey", prodKey, "planAmount", planAmount, "planId", planId,
                "prodCode", prodCode);
    }

    public String TelemedicineRecharge(String userKey, String tPin, String prodKey, String planRate,
            String firstName, String gender, String dob, String mobile, String email,
            String address, String pinCode, String courier) {
        // Writes twelve elements, including the escaped address. courier comes last here, after
        // pinCode.
        return call(api.ANDROID_SERVICE_NOV_2017, "TelemedicineRecharge",
                "userKey", userKey, "tPin", tPin, "prodKey", prodKey, "planRate", planRate,
                "firstName", firstName, "gender", gender, "dob", dob, "mobile", mobile,
                "email", email, "address", address, "pinCode", pinCode, "courier", courier);
    }


    // Retailer: BBPS
    public String BBPSGetBillers(String userKey, String tPin, String courier) {
        // BBPS_SERVICE is neither of the two special services, so call uses the default NAMESPACE.
        return call(api.BBPS_SERVICE, "BBPSGetBillers",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String BBPSBillFetch(String billerId, String paramNameList, String paramValList,
            String mobile, String email, String userKey, String tPin, String courier) {
        // paramNameList and paramValList each go out as a single text element, and call does not
        // split them. The credentials are written last, after mobile and email.
        return call(api.BBPS_SERVICE, "BBPSBillFetch",
                "billerId", billerId, "paramNameList", paramNameList, "paramValList", paramValList,
                "mobile", mobile, "email", email, "userKey", userKey, "tPin", tPin,
                "courier", courier);
    }

    public String BBPSBillPay(String billerId, String billerName, String paramNames,
            String paramValues, String billAmount, String billDate, String billNumber,
            String billPeriod, String customerName, String dueDate, String mobileNumber,
            String email, String requestId, String amountOptionNames, String amountOptionValues,
            String additionalInfoNames, String additionalInfoValues, String userKey, String tPin,
            String courier) {
        // Writes twenty elements in signature order, with billerId first and the credentials last.
        // Any null field is left out rather than sent empty.
        return call(api.BBPS_SERVICE, "BBPSBillPay",
                "billerId", billerId, "billerName", billerName, "paramNames", paramNames,
                "paramValues", paramValues, "billAmount", billAmount, "billDate", billDate,
                "billNumber", billNumber, "billPeriod", billPeriod, "customerName", customerName,
                "dueDate", dueDate, "mobileNumber", mobileNumber, "email", email,
                "requestId", requestId, "amountOptionNames", amountOptionNames,
                "amountOptionValues", amountOptionValues,
                "additionalInfoNames", additionalInfoNames,
                "additionalInfoValues", additionalInfoValues, "userKey", userKey, "tPin", tPin,
                "courier", courier);
    }

    public String BBPSGetBillDetails(String customerAccountId, String userKey, String tPin,
            String courier) {
        // customerAccountId comes before the credentials in the body.
        return call(api.BBPS_SERVICE, "BBPSGetBillDetails",
                "customerAccountId", customerAccountId, "userKey", userKey, "tPin", tPin,
                "courier", courier);
    }


    // Retailer: money-transfer routing, remitter look-up, DMR refunds
    public String MoneyTransferPIPE(String userKey, String tPin, String remitterMobile,
            String amount, String channel) {
        // Sends remitterMobile, amount and channel after the credentials, with no courier. The
        // reply text is returned for the caller to interpret.
        return call(api.ANDROID_SERVICE_NOV_2017, "MoneyTransferPIPE",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile,
                "amount", amount, "channel", channel);
    }

    public String newDMRBankItCheckRemitter(String userKey, String tPin, String remitterMobile,
            String courier) {
        // NEW_DMR_SERVICE makes call use NEW_DMR_NAMESPACE, both in the method element's xmlns and
        // in the SOAPAction header.
        return call(api.NEW_DMR_SERVICE, "newDMRBankItCheckRemitter",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile,
                "courier", courier);
    }

    public String MTPProcessRefund(String userKey, String tPin, String transCode) {
        // transCode is the only value sent besides the credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "MTPProcessRefund",
                "userKey", userKey, "tPin", tPin, "transCode", transCode);
    }

    public String DMRRefunds(String userKey, String tPin, String courier) {
        // Returns the text of DMRRefundsResult for the three credentials on the android service
        // path.
        return call(api.ANDROID_SERVICE_NOV_2017, "DMRRefunds",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String checkMobile(String userKey, String tPin, String remitterMobile) {
        // The method name starts lower case and call uses it as given. The body element is
        // therefore checkMobile and the element looked up is checkMobileResult.
        return call(api.ANDROID_SERVICE_NOV_2017, "checkMobile",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile);
    }

    public String BankItCheckRemitter(String userKey, String tPin, String remitterMobile,
            String courier) {
        // Goes to the android service path with the default namespace, unlike
        // newDMRBankItCheckRemitter, which goes to the new DMR path.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankItCheckRemitter",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile,
                "courier", courier);
    }

    public String CheckRemitterNumber(String userKey, String tPin, String remitterMobile) {
        // Writes three elements and no courier, and returns the result as text.
        return call(api.ANDROID_SERVICE_NOV_2017, "CheckRemitterNumber",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile);
    }

    public String PWCheckWalletExist(String userKey, String tPin, String remitterMobile) {
        // The result text comes back as sent. A reply of null means HTTP 200 arrived with no
        // PWCheckWalletExistResult element.
        return call(api.ANDROID_SERVICE_NOV_2017, "PWCheckWalletExist",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile);
    }

    public String UltimaCheckRemitter(String userKey, String tPin, String remitterMobile) {
        // Same userKey, tPin and remitterMobile body as CheckRemitterNumber, under a different
        // method name.
        return call(api.ANDROID_SERVICE_NOV_2017, "UltimaCheckRemitter",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile);
    }


    // Retailer: BankIt DMR (old screens)
    public String BankGetAllStates(String userKey, String tPin) {
        // Sends only userKey and tPin.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankGetAllStates",
                "userKey", userKey, "tPin", tPin);
    }

    public String BANKITBankGetAllBanks(String userKey, String tPin) {
        // Method names are case-sensitive in both the SOAPAction header and the Result lookup, so
        // this upper-case spelling must match the service exactly.
        return call(api.ANDROID_SERVICE_NOV_2017, "BANKITBankGetAllBanks",
                "userKey", userKey, "tPin", tPin);
    }

    public String BankGetCityListByState(String userKey, String tPin, String stateId) {
        // stateId is passed through as text and follows the credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankGetCityListByState",
                "userKey", userKey, "tPin", tPin, "stateId", stateId);
    }

    public String BankGetBranchList(String userKey, String tPin, String bankId, String stateId,
            String cityId) {
        // bankId, stateId and cityId follow the credentials in that order.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankGetBranchList",
                "userKey", userKey, "tPin", tPin, "bankId", bankId, "stateId", stateId,
                "cityId", cityId);
    }

    public String BankGetIFSCCode(String userKey, String tPin, String bankId, String stateId,
            String cityId, String branch) {
        // Adds branch after the three ids that BankGetBranchList sends.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankGetIFSCCode",
                "userKey", userKey, "tPin", tPin, "bankId", bankId, "stateId", stateId,
                "cityId", cityId, "branch", branch);
    }

    public String BankValidateIFSC(String userKey, String tPin, String ifsc, String bankName) {
        // ifsc and bankName are escaped like every value, so an & in a bank name still gives
        // well-formed XML.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankValidateIFSC",
                "userKey", userKey, "tPin", tPin, "ifsc", ifsc, "bankName", bankName);
    }

    public String BankItAddNewBeneficiary(String userKey, String tPin, String remitterMobile,
            String name, String beneficiaryMobile, String ifsc, String account) {
        // name is escaped, and beneficiaryMobile and ifsc sit between it and account.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankItAddNewBeneficiary",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile, "name", name,
                "beneficiaryMobile", beneficiaryMobile, "ifsc", ifsc, "account", account);
    }

    public String BankItGetBeneficiary(String userKey, String tPin, String senderMobile) {
        // The phone number goes out under the element name senderMobile here, not remitterMobile.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankItGetBeneficiary",
                "userKey", userKey, "tPin", tPin, "senderMobile", senderMobile);
    }

    public String BankItGetITZBeneficiary(String userKey, String tPin, String remitterMobile) {
        // Same body as BankItGetEKOBenef below; only the method name, and so the Result element
        // read, differs.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankItGetITZBeneficiary",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile);
    }

    public String BankItGetEKOBenef(String userKey, String tPin, String remitterMobile) {
        // Returns the text of BankItGetEKOBenefResult; the phone number is sent as remitterMobile.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankItGetEKOBenef",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile);
    }

    public String BankItgenerateOTP(String userKey, String tPin, String remitterMobile,
            String courier) {
        // The lower-case g in the method name is sent as written, in both the header and the
        // Result lookup.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankItgenerateOTP",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile,
                "courier", courier);
    }

    public String BankItAddNewRemitter(String userKey, String tPin, String remitterMobile,
            String firstName, String address, String dob, String otp, String courier) {
        // otp comes after dob and before courier; firstName and address are escaped.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankItAddNewRemitter",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile,
                "firstName", firstName, "address", address, "dob", dob, "otp", otp,
                "courier", courier);
    }

    public String BankItShowConfirmation(String userKey, String tPin, String bankName,
            String amount, String channel, String account, String beneficiaryName, String ifsc,
            String customerMobile, String courier) {
        // Writes ten elements in signature order. beneficiaryName is escaped, so a name containing
        // & keeps the body well formed.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankItShowConfirmation",
                "userKey", userKey, "tPin", tPin, "bankName", bankName, "amount", amount,
                "channel", channel, "account", account, "beneficiaryName", beneficiaryName,
                "ifsc", ifsc, "customerMobile", customerMobile, "courier", courier);
    }

    public String BankItTransferMoney(String userKey, String tPin, String beneficiaryCode,
            String account, String channel, String beneficiaryMobile, String amount) {
        // Sends no courier element, and amount goes last.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankItTransferMoney",
                "userKey", userKey, "tPin", tPin, "beneficiaryCode", beneficiaryCode,
                "account", account, "channel", channel, "beneficiaryMobile", beneficiaryMobile,
                "amount", amount);
    }

    public String BankItSearchTransaction(String userKey, String tPin, String account, String date,
            String amount) {
        // Writes account, date and amount in that order, unlike UltimaSearchTransaction, which
        // writes date before account.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankItSearchTransaction",
                "userKey", userKey, "tPin", tPin, "account", account, "date", date,
                "amount", amount);
    }

    public String BankItProcessRefund(String userKey, String tPin, String transCode,
            String senderMobile, String otp) {
        // senderMobile and otp follow transCode.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankItProcessRefund",
                "userKey", userKey, "tPin", tPin, "transCode", transCode,
                "senderMobile", senderMobile, "otp", otp);
    }

    public String BankItResendRefundOTP(String userKey, String tPin, String transCode) {
        // Sends only transCode after the credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankItResendRefundOTP",
                "userKey", userKey, "tPin", tPin, "transCode", transCode);
    }


    // Retailer: BankIt 'NEW DMR'
    public String BankItBankGetAllBanksNEW(String userKey, String tPin, String courier) {
        // Uses NEW_DMR_SERVICE, and so NEW_DMR_NAMESPACE.
        return call(api.NEW_DMR_SERVICE, "BankItBankGetAllBanksNEW",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String BankItAddNewBeneficiaryNEW(String userKey, String tPin, String remitterMobile,
            String name, String ifsc, String account, String bankName, String bankCode,
            String courier) {
        // Writes nine elements on the new DMR path, with bankName and bankCode after account.
        return call(api.NEW_DMR_SERVICE, "BankItAddNewBeneficiaryNEW",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile, "name", name,
                "ifsc", ifsc, "account", account, "bankName", bankName, "bankCode", bankCode,
                "courier", courier);
    }

    public String BankItGetBeneficiaryNEW(String userKey, String tPin, String senderMobile,
            String courier) {
        // Like BankItGetBeneficiary, it names the phone element senderMobile, and it adds courier.
        return call(api.NEW_DMR_SERVICE, "BankItGetBeneficiaryNEW",
                "userKey", userKey, "tPin", tPin, "senderMobile", senderMobile, "courier", courier);
    }

    public String NewDMRBankItShowConfirmation(String userKey, String tPin, String bankName,
            String amount, String channel, String account, String beneficiaryName, String ifsc,
            String remitterMobile, String courier) {
        // Same order as BankItShowConfirmation, except that remitterMobile takes the place of
        // customerMobile, and it goes to the new DMR path.
        return call(api.NEW_DMR_SERVICE, "NewDMRBankItShowConfirmation",
                "userKey", userKey, "tPin", tPin, "bankName", bankName, "amount", amount,
                "channel", channel, "account", account, "beneficiaryName", beneficiaryName,
                "ifsc", ifsc, "remitterMobile", remitterMobile, "courier", courier);
    }

    public String BankItTransferMoneyNEW(String userKey, String tPin, String remitterMobile,
            String channel, String account, String amount, String beneficiaryCode,
            String beneficiaryName, String ifsc, String transferRequestFrom, String bankName,
            String beneficiaryMobile, String courier) {
        // Writes thirteen elements on the new DMR path; transferRequestFrom and bankName come
        // after ifsc.
        return call(api.NEW_DMR_SERVICE, "BankItTransferMoneyNEW",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile,
                "channel", channel, "account", account, "amount", amount,
                "beneficiaryCode", beneficiaryCode, "beneficiaryName", beneficiaryName,
                "ifsc", ifsc, "transferRequestFrom", transferRequestFrom, "bankName", bankName,
                "beneficiaryMobile", beneficiaryMobile, "courier", courier);
    }


    // Retailer: Eko ('MAXIMA') DMR
    public String GetRecepients(String userKey, String tPin, String senderMobile) {
        // The method name's spelling is sent as given, and senderMobile follows the credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetRecepients",
                "userKey", userKey, "tPin", tPin, "senderMobile", senderMobile);
    }

    public String GetBank(String userKey, String tPin, String bankCode) {
        // bankCode is the only value sent besides the credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetBank",
                "userKey", userKey, "tPin", tPin, "bankCode", bankCode);
    }

    public String AddRecepient(String userKey, String tPin, String name, String beneficiaryMobile,
            String bankCode, String ifsc, String account, String senderMobile) {
        // Writes name, beneficiaryMobile, bankCode, ifsc, account and senderMobile in that order
        // after the credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "AddRecepient",
                "userKey", userKey, "tPin", tPin, "name", name,
                "beneficiaryMobile", beneficiaryMobile, "bankCode", bankCode, "ifsc", ifsc,
                "account", account, "senderMobile", senderMobile);
    }

    public String EkoAddRecepientWithVerification(String userKey, String tPin, String name,
            String senderMobile, String bankCode, String ifsc, String account,
            String beneficiaryMobile) {
        // Sends the same values as AddRecepient in a different order, with senderMobile second and
        // beneficiaryMobile last.
        return call(api.ANDROID_SERVICE_NOV_2017, "EkoAddRecepientWithVerification",
                "userKey", userKey, "tPin", tPin, "name", name, "senderMobile", senderMobile,
                "bankCode", bankCode, "ifsc", ifsc, "account", account,
                "beneficiaryMobile", beneficiaryMobile);
    }

    public String EkoGetBankItBeneficiary(String userKey, String tPin, String remitterMobile) {
        // Returns the text of EkoGetBankItBeneficiaryResult; the phone number goes out as
        // remitterMobile.
        return call(api.ANDROID_SERVICE_NOV_2017, "EkoGetBankItBeneficiary",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile);
    }

    public String EkoGetITZBeneficiary(String userKey, String tPin, String remitterMobile) {
        // Same body as EkoGetBankItBeneficiary under another method name.
        return call(api.ANDROID_SERVICE_NOV_2017, "EkoGetITZBeneficiary",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile);
    }

    public String EkoAddOtherDMRBeneficiary(String userKey, String tPin, String beneficiaryName,
            String remitterMobile, String ifsc, String account, String beneficiaryMobile,
            String verify) {
        // verify is a String, so the caller formats the flag as text. A null verify is left out.
        return call(api.ANDROID_SERVICE_NOV_2017, "EkoAddOtherDMRBeneficiary",
                "userKey", userKey, "tPin", tPin, "beneficiaryName", beneficiaryName,
                "remitterMobile", remitterMobile, "ifsc", ifsc, "account", account,
                "beneficiaryMobile", beneficiaryMobile, "verify", verify);
    }

    public String GetEkoTransactionByTransactionID(String userKey, String tPin,
            String transactionId) {
        // transactionId follows the credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetEkoTransactionByTransactionID",
                "userKey", userKey, "tPin", tPin, "transactionId", transactionId);
    }

    public String EkoRefundNow(String userKey, String tPin, String ekoTransId, String ourTransCode,
            String otp) {
        // ekoTransId, ourTransCode and otp follow the credentials in that order.
        return call(api.ANDROID_SERVICE_NOV_2017, "EkoRefundNow",
                "userKey", userKey, "tPin", tPin, "ekoTransId", ekoTransId,
                "ourTransCode", ourTransCode, "otp", otp);
    }

    public String EkoResendRefundOTP(String userKey, String tPin, String ekoTransId) {
        // ekoTransId is the only value sent besides the credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "EkoResendRefundOTP",
                "userKey", userKey, "tPin", tPin, "ekoTransId", ekoTransId);
    }

    public String EkoAddRemitter(String userKey, String tPin, String senderMobile,
            String remitterName) {
        // The senderMobile argument is written under the element name remitterMobile, so the Java
        // name and the XML name differ here.
        return call(api.ANDROID_SERVICE_NOV_2017, "EkoAddRemitter",
                "userKey", userKey, "tPin", tPin, "remitterMobile", senderMobile,
                "remitterName", remitterName);
    }

    public String EkoVerifyRemitterOTP(String userKey, String tPin, String senderMobile,
            String otp) {
        // Again senderMobile goes out as remitterMobile, followed by otp.
        return call(api.ANDROID_SERVICE_NOV_2017, "EkoVerifyRemitterOTP",
                "userKey", userKey, "tPin", tPin, "remitterMobile", senderMobile, "otp", otp);
    }

    public String EkoResendRemitterOTP(String userKey, String tPin, String senderMobile) {
        // senderMobile is sent as remitterMobile.
        return call(api.ANDROID_SERVICE_NOV_2017, "EkoResendRemitterOTP",
                "userKey", userKey, "tPin", tPin, "remitterMobile", senderMobile);
    }

    public String EkoTransferMoney(String userKey, String tPin, String senderMobile,
            String recipientId, String transAmount, String transChannel) {
        // Three arguments are renamed on the wire: recipientId is sent as beneficiaryCode,
        // transAmount as amount and transChannel as channel, while senderMobile keeps its name.
        // Example: recipientId R7 writes <beneficiaryCode>R7</beneficiaryCode>.
        return call(api.ANDROID_SERVICE_NOV_2017, "EkoTransferMoney",
                "userKey", userKey, "tPin", tPin, "senderMobile", senderMobile,
                "beneficiaryCode", recipientId, "amount", transAmount,
                "channel", transChannel);
    }


    // Retailer: ITZ ('SELECT') DMR
    public String GetStates() {
        // Takes no parameters, so no credentials are sent and the method element is empty.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetStates");
    }

    public String GetBanks() {
        // Also takes no parameters, unlike BankGetAllBanks, which sends userKey and tPin.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetBanks");
    }

    public String GetCityList(String userKey, String tPin, String stateId) {
        // stateId follows the credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetCityList",
                "userKey", userKey, "tPin", tPin, "stateId", stateId);
    }

    public String GetBranchList(String userKey, String tPin, String bankId, String stateId,
            String cityId) {
        // Same bankId, stateId and cityId order as BankGetBranchList, under another method name.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetBranchList",
                "userKey", userKey, "tPin", tPin, "bankId", bankId, "stateId", stateId,
                "cityId", cityId);
    }

    public String ValidateIFSC(String userKey, String tPin, String ifsc) {
        // Sends ifsc without a bank name, unlike BankValidateIFSC.
        return call(api.ANDROID_SERVICE_NOV_2017, "ValidateIFSC",
                "userKey", userKey, "tPin", tPin, "ifsc", ifsc);
    }

    public String AddBenefStep3(String userKey, String tPin, String senderMobile, String senderId,
            String firstName, String lastName, String bankId, String branchId, String stateId,
            String cityId, String accountNo, String beneficiaryMobile, String ifsc, String withIfsc,
            String verify) {
        // Writes fifteen elements in signature order. withIfsc and verify are text flags, and a
        // null one is left out rather than sent empty.
        return call(api.ANDROID_SERVICE_NOV_2017, "AddBenefStep3",
                "userKey", userKey, "tPin", tPin, "senderMobile", senderMobile,
                "senderId", senderId, "firstName", firstName, "lastName", lastName,
                "bankId", bankId, "branchId", branchId, "stateId", stateId, "cityId", cityId,
                "accountNo", accountNo, "beneficiaryMobile", beneficiaryMobile, "ifsc", ifsc,
                "withIfsc", withIfsc, "verify", verify);
    }

    public String GetBeneficiaryList(String userKey, String tPin, String senderMobile) {
        // senderMobile keeps its own element name here.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetBeneficiaryList",
                "userKey", userKey, "tPin", tPin, "senderMobile", senderMobile);
    }

    public String ItzRemitterGenerateOTP(String userKey, String tPin, String senderMobile,
            String firstName, String lastName) {
        // senderMobile is sent as remitterMobile, before firstName and lastName.
        return call(api.ANDROID_SERVICE_NOV_2017, "ItzRemitterGenerateOTP",
                "userKey", userKey, "tPin", tPin, "remitterMobile", senderMobile,
                "firstName", firstName, "lastName", lastName);
    }

    public String ItzAddRemitter(String userKey, String tPin, String senderMobile, String firstName,
            String lastName, String otp) {
        // Same renaming as ItzRemitterGenerateOTP, with otp appended.
        return call(api.ANDROID_SERVICE_NOV_2017, "ItzAddRemitter",
                "userKey", userKey, "tPin", tPin, "remitterMobile", senderMobile,
                "firstName", firstName, "lastName", lastName, "otp", otp);
    }

    public String ItzTransferMoney(String userKey, String tPin, String senderMobile,
            String senderId, String benefId, String transAmount, String transChannel) {
        // benefId goes out as beneficiaryCode, transAmount as amount and transChannel as channel.
        // senderMobile and senderId keep their names.
        return call(api.ANDROID_SERVICE_NOV_2017, "ItzTransferMoney",
                "userKey", userKey, "tPin", tPin, "senderMobile", senderMobile,
                "senderId", senderId, "beneficiaryCode", benefId, "amount", transAmount,
                "channel", transChannel);
    }

    public String ItzSearchTransaction(String userKey, String tPin, String account, String date,
            String amount) {
        // Same account, date and amount order as BankItSearchTransaction.
        return call(api.ANDROID_SERVICE_NOV_2017, "ItzSearchTransaction",
                "userKey", userKey, "tPin", tPin, "account", account, "date", date,
                "amount", amount);
    }

    public String ItzProcessRefund(String userKey, String tPin, String transCode,
            String senderMobile, String otp) {
        // transCode, senderMobile and otp follow the credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "ItzProcessRefund",
                "userKey", userKey, "tPin", tPin, "transCode", transCode,
                "senderMobile", senderMobile, "otp", otp);
    }

    public String ItzResendRefundOTP(String userKey, String tPin, String transCode) {
        // Sends transCode after the credentials and returns the reply as text.
        return call(api.ANDROID_SERVICE_NOV_2017, "ItzResendRefundOTP",
                "userKey", userKey, "tPin", tPin, "transCode", transCode);
    }


    // Retailer: Ultima DMR
    public String BankGetAllBanks(String userKey, String tPin) {
        // Sends userKey and tPin, where GetBanks sends nothing.
        return call(api.ANDROID_SERVICE_NOV_2017, "BankGetAllBanks",
                "userKey", userKey, "tPin", tPin);
    }

    public String UltimaAddRemitter(String userKey, String tPin, String mobile, String firstName,
            String lastName, String gender) {
        // The mobile argument is written as remitterMobile, and gender goes last.
        return call(api.ANDROID_SERVICE_NOV_2017, "UltimaAddRemitter",
                "userKey", userKey, "tPin", tPin, "remitterMobile", mobile, "firstName", firstName,
                "lastName", lastName, "gender", gender);
    }

    public String UltimaGetBeneficiary(String userKey, String tPin, String senderMobile) {
        // The phone number goes out under senderMobile, while UltimaAddNewBeneficiary uses
        // remitterMobile.
        return call(api.ANDROID_SERVICE_NOV_2017, "UltimaGetBeneficiary",
                "userKey", userKey, "tPin", tPin, "senderMobile", senderMobile);
    }

    public String UltimaAddNewBeneficiary(String userKey, String tPin, String remitterMobile,
            String name, String ifsc, String account) {
        // name, ifsc and account follow remitterMobile.
        return call(api.ANDROID_SERVICE_NOV_2017, "UltimaAddNewBeneficiary",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile, "name", name,
                "ifsc", ifsc, "account", account);
    }

    public String UltimaValidateBenef(String userKey, String tPin, String remitterMobile,
            String beneficiaryId, String otp) {
        // beneficiaryId and otp follow remitterMobile.
        return call(api.ANDROID_SERVICE_NOV_2017, "UltimaValidateBenef",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile,
                "beneficiaryId", beneficiaryId, "otp", otp);
    }

    public String UltimaResendBenefOTP(String userKey, String tPin, String remitterMobile,
            String beneficiaryCode) {
        // Identifies the beneficiary by beneficiaryCode, where UltimaValidateBenef sends
        // beneficiaryId.
        return call(api.ANDROID_SERVICE_NOV_2017, "UltimaResendBenefOTP",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile,
                "beneficiaryCode", beneficiaryCode);
    }

    public String UltimaShowConfirmation(String userKey, String tPin, String bankName,
            String amount, String channel, String account, String beneficiaryName, String ifsc) {
        // Writes eight elements with no mobile number or courier, unlike BankItShowConfirmation.
        return call(api.ANDROID_SERVICE_NOV_2017, "UltimaShowConfirmation",
                "userKey", userKey, "tPin", tPin, "bankName", bankName, "amount", amount,
                "channel", channel, "account", account, "beneficiaryName", beneficiaryName,
                "ifsc", ifsc);
    }

    public String UltimaTransferMoney(String userKey, String tPin, String beneficiaryCode,
            String name, String account, String ifsc, String channel, String beneficiaryMobile,
            String amount, String c1234) {
        // Writes ten elements. The last argument is sent under its own name, c1234, like every
        // other value, and is left out when null.
        return call(api.ANDROID_SERVICE_NOV_2017, "UltimaTransferMoney",
                "userKey", userKey, "tPin", tPin, "beneficiaryCode", beneficiaryCode, "name", name,
                "account", account, "ifsc", ifsc, "channel", channel,
                "beneficiaryMobile", beneficiaryMobile, "amount", amount, "c1234", c1234);
    }

    public String UltimaTransactionStatus(String userKey, String tPin, String transactionNumber) {
        // transactionNumber follows the credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "UltimaTransactionStatus",
                "userKey", userKey, "tPin", tPin, "transactionNumber", transactionNumber);
    }

    public String UltimaSearchTransaction(String userKey, String tPin, String date, String account,
            String amount) {
        // Writes date before account, the reverse of the BankIt and Itz searches.
        return call(api.ANDROID_SERVICE_NOV_2017, "UltimaSearchTransaction",
                "userKey", userKey, "tPin", tPin, "date", date, "account", account,
                "amount", amount);
    }

    public String UltimaProcessRefund(String userKey, String tPin, String transCode, String amount,
            String remitType, String beneficiaryCode, String remitterCode, String otp) {
        // Carries the same six values as UltimaRefundOTP, with otp appended last.
        return call(api.ANDROID_SERVICE_NOV_2017, "UltimaProcessRefund",
                "userKey", userKey, "tPin", tPin, "transCode", transCode, "amount", amount,
                "remitType", remitType, "beneficiaryCode", beneficiaryCode,
                "remitterCode", remitterCode, "otp", otp);
    }

    public String UltimaRefundOTP(String userKey, String tPin, String transCode, String amount,
            String remitType, String beneficiaryCode, String remitterCode) {
        // transCode, amount, remitType, beneficiaryCode and remitterCode follow the credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "UltimaRefundOTP",
                "userKey", userKey, "tPin", tPin, "transCode", transCode, "amount", amount,
                "remitType", remitType, "beneficiaryCode", beneficiaryCode,
                "remitterCode", remitterCode);
    }


    // Retailer: PayWorld wallet ('PRIME') remitter
    public String PWRegisterRemitterOTP(String userKey, String tPin, String remitterMobile,
            String remitterName) {
        // remitterName follows remitterMobile and is escaped like every value.
        return call(api.ANDROID_SERVICE_NOV_2017, "PWRegisterRemitterOTP",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile,
                "remitterName", remitterName);
    }

    public String PWVerifyOTP(String userKey, String tPin, String remitterMobile, String otp,
            String requestNo) {
        // requestNo goes after otp; PWResendOTP sends the same requestNo without otp.
        return call(api.ANDROID_SERVICE_NOV_2017, "PWVerifyOTP",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile, "otp", otp,
                "requestNo", requestNo);
    }

    public String PWResendOTP(String userKey, String tPin, String remitterMobile,
            String requestNo) {
        // Writes four elements and no courier.
        return call(api.ANDROID_SERVICE_NOV_2017, "PWResendOTP",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile,
                "requestNo", requestNo);
    }


    // Retailer: Nano DMR
    public String GetRecepientsNano(String userKey, String tPin, String remitterMobile) {
        // The phone number goes out as remitterMobile, unlike GetRecepients, which sends
        // senderMobile.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetRecepientsNano",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile);
    }

    public String AddbenefNano(String userKey, String tPin, String remitterMobile, String name,
            String account, String accountType, String ifsc) {
        // accountType sits between account and ifsc.
        return call(api.ANDROID_SERVICE_NOV_2017, "AddbenefNano",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile, "name", name,
                "account", account, "accountType", accountType, "ifsc", ifsc);
    }

    public String ShowConfirmationNano(String userKey, String tPin, String beneficiaryCode,
            String beneficiaryName, String account, String accountType, String ifsc, String channel,
            String customerMobile, String amount) {
        // Writes ten elements, with beneficiaryCode first after the credentials and amount last.
        return call(api.ANDROID_SERVICE_NOV_2017, "ShowConfirmationNano",
                "userKey", userKey, "tPin", tPin, "beneficiaryCode", beneficiaryCode,
                "beneficiaryName", beneficiaryName, "account", account, "accountType", accountType,
                "ifsc", ifsc, "channel", channel, "customerMobile", customerMobile,
                "amount", amount);
    }

    public String TransferMoneyNano(String userKey, String tPin, String beneficiaryCode,
            String name, String account, String accountType, String ifsc, String channel,
            String customerMobile, String amount) {
        // Same order as ShowConfirmationNano, except that name takes the place of beneficiaryName.
        return call(api.ANDROID_SERVICE_NOV_2017, "TransferMoneyNano",
                "userKey", userKey, "tPin", tPin, "beneficiaryCode", beneficiaryCode, "name", name,
                "account", account, "accountType", accountType, "ifsc", ifsc, "channel", channel,
                "customerMobile", customerMobile, "amount", amount);
    }


    // Retailer: AEPS via Paytm
    public String PaytmAEPSCheck(String userKey, String tPin, String courier) {
        // Sends the three credentials on the android service path.
        return call(api.ANDROID_SERVICE_NOV_2017, "PaytmAEPSCheck",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String AEPSBanks() {
        // Takes no parameters and sends no credentials, so the method element goes out empty.
        return call(api.ANDROID_SERVICE_NOV_2017, "AEPSBanks");
    }

    public String MantraPost(String userKey, String tPin, String courier, String pidXml,
            String bankIin, String aadhaar, String amount, String customerMobile, String tPin2,
            String txnType, String latLong, String deviceType) {
        // pidXml is sent as element text, so escape turns its markup into entities. Example: <a
        // x="1"/> is written as &lt;a x="1"/&gt;, which an XML parser reads back as the original
        // text. tPin2 is a separate element from tPin.
        return call(api.ANDROID_SERVICE_NOV_2017, "MantraPost",
                "userKey", userKey, "tPin", tPin, "courier", courier, "pidXml", pidXml,
                "bankIin", bankIin, "aadhaar", aadhaar, "amount", amount,
                "customerMobile", customerMobile, "tPin2", tPin2, "txnType", txnType,
                "latLong", latLong, "deviceType", deviceType);
    }

    public String GetCallBack(String userKey, String tPin, String courier, String txnType,
            String transCode, String transactionId, String deviceType, String aadhaar,
            String customerMobile, String amount) {
        // Writes ten elements in signature order; transCode and transactionId sit between txnType
        // and deviceType.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetCallBack",
                "userKey", userKey, "tPin", tPin, "courier", courier, "txnType", txnType,
                "transCode", transCode, "transactionId", transactionId, "deviceType", deviceType,
                "aadhaar", aadhaar, "customerMobile", customerMobile, "amount", amount);
    }


    // Retailer: AEPS via Paysprint
    public String paysprint_checkOnBoarding(String userKey, String tPin, String courier) {
        // The underscore and the lower case are part of the method name as sent.
        return call(api.ANDROID_SERVICE_NOV_2017, "paysprint_checkOnBoarding",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String paysprint_getBankList(String userKey, String tPin, String courier) {
        // Sends the three credentials only; the result text is returned unparsed.
        return call(api.ANDROID_SERVICE_NOV_2017, "paysprint_getBankList",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String paysprint_ValidateAepsTxn(String userKey, String tPin, String courier,
            String bankIin, String aadhaar, String amount, String customerMobile, String txnType,
            String latitude, String longitude, String deviceName, String bankName) {
        // Writes twelve elements. latitude and longitude are separate text values here, where
        // MantraPost sends a single latLong.
        return call(api.ANDROID_SERVICE_NOV_2017, "paysprint_ValidateAepsTxn",
                "userKey", userKey, "tPin", tPin, "courier", courier, "bankIin", bankIin,
                "aadhaar", aadhaar, "amount", amount, "customerMobile", customerMobile,
                "txnType", txnType, "latitude", latitude, "longitude", longitude,
                "deviceName", deviceName, "bankName", bankName);
    }

    public String paysprint_DoAepsTxn(String userKey, String tPin, String courier, String bankIin,
            String aadhaar, String amount, String customerMobile, String txnType, String latitude,
            String longitude, String deviceName, String bankName, String pidXml) {
        // Sends the same twelve values as paysprint_ValidateAepsTxn, with pidXml appended last and
        // escaped as in MantraPost.
        return call(api.ANDROID_SERVICE_NOV_2017, "paysprint_DoAepsTxn",
                "userKey", userKey, "tPin", tPin, "courier", courier, "bankIin", bankIin,
                "aadhaar", aadhaar, "amount", amount, "customerMobile", customerMobile,
                "txnType", txnType, "latitude", latitude, "longitude", longitude,
                "deviceName", deviceName, "bankName", bankName, "pidXml", pidXml);
    }


    // Retailer: AEPS wallet, settlement bank, send-to-bank
    public String AadhaarWalletBalance(String userKey, String tPin, String courier) {
        // Returns the text of AadhaarWalletBalanceResult for the three credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "AadhaarWalletBalance",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String AEPSWalletLedger(String userKey, String tPin, String fromDate, String toDate,
            String courier) {
        // fromDate and toDate are sent in whatever format the caller gave.
        return call(api.ANDROID_SERVICE_NOV_2017, "AEPSWalletLedger",
                "userKey", userKey, "tPin", tPin, "fromDate", fromDate, "toDate", toDate,
                "courier", courier);
    }

    public String AEPSSettlementBankDetailsGet(String userKey, String tPin, String courier) {
        // Sends the three credentials only; the details come back as the result text.
        return call(api.ANDROID_SERVICE_NOV_2017, "AEPSSettlementBankDetailsGet",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String AEPSSettlementVerifyBankDetails(String userKey, String tPin, String bankType,
            String account, String ifsc, String holderName, String upiId, String courier) {
        // Same eight elements as AEPSSettlementAddBankDetails. A null upiId or account is left
        // out, so either can be sent without the other.
        return call(api.ANDROID_SERVICE_NOV_2017, "AEPSSettlementVerifyBankDetails",
                "userKey", userKey, "tPin", tPin, "bankType", bankType, "account", account,
                "ifsc", ifsc, "holderName", holderName, "upiId", upiId, "courier", courier);
    }

    public String AEPSSettlementAddBankDetails(String userKey, String tPin, String bankType,
            String account, String ifsc, String holderName, String upiId, String courier) {
        // Identical body to the verify call; only the method name, the header and the Result
        // element differ.
        return call(api.ANDROID_SERVICE_NOV_2017, "AEPSSettlementAddBankDetails",
                "userKey", userKey, "tPin", tPin, "bankType", bankType, "account", account,
                "ifsc", ifsc, "holderName", holderName, "upiId", upiId, "courier", courier);
    }

    public String AEPSSendToTradingBalanceStep1(String userKey, String tPin, String amount,
            String courier) {
        // amount and courier follow the credentials. Step2 repeats amount and adds
        // uniqueTransCode.
        return call(api.ANDROID_SERVICE_NOV_2017, "AEPSSendToTradingBalanceStep1",
                "userKey", userKey, "tPin", tPin, "amount", amount, "courier", courier);
    }

    public String AEPSSendToTradingBalanceStep2(String userKey, String tPin, String amount,
            String uniqueTransCode, String courier) {
        // uniqueTransCode sits between amount and courier.
        return call(api.ANDROID_SERVICE_NOV_2017, "AEPSSendToTradingBalanceStep2",
                "userKey", userKey, "tPin", tPin, "amount", amount,
                "uniqueTransCode", uniqueTransCode, "courier", courier);
    }

    public String AEPSSendToBankStep1_New(String userKey, String tPin, String amount,
            String channel, String courier, String bankDetailId) {
        // bankDetailId comes last, after courier.
        return call(api.ANDROID_SERVICE_NOV_2017, "AEPSSendToBankStep1_New",
                "userKey", userKey, "tPin", tPin, "amount", amount, "channel", channel,
                "courier", courier, "bankDetailId", bankDetailId);
    }

    public String AEPSSendToBankStep2_New(String userKey, String tPin, String amount,
            String channel, String courier, String detailId) {
        // Same order as Step1_New, but the last element is named detailId rather than
        // bankDetailId.
        return call(api.ANDROID_SERVICE_NOV_2017, "AEPSSendToBankStep2_New",
                "userKey", userKey, "tPin", tPin, "amount", amount, "channel", channel,
                "courier", courier, "detailId", detailId);
    }


    // Retailer: Micro ATM (Fino/RNFI SDK)
    public String MATMGetReferenceIDAndMerchantCode(String userKey, String tPin, String courier) {
        // Returns the text of the method's Result element for the three credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "MATMGetReferenceIDAndMerchantCode",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String MATMRnfiInsertRequest(String userKey, String tPin, String courier,
            String referenceNumber, String transType, String customerMobile, String requestJson) {
        // requestJson is escaped, so any & or angle bracket in the JSON becomes an entity in the
        // body, and an XML parser turns it back into the original character.
        return call(api.ANDROID_SERVICE_NOV_2017, "MATMRnfiInsertRequest",
                "userKey", userKey, "tPin", tPin, "courier", courier,
                "referenceNumber", referenceNumber, "transType", transType,
                "customerMobile", customerMobile, "requestJson", requestJson);
    }

    public String MATMRnfiInsertResponse(String userKey, String tPin, String courier,
            String referenceNumber, String responseJson, String transType, String customerMobile,
            String requestJson) {
        // Writes eight elements. responseJson comes before transType, and requestJson is repeated
        // at the end.
        return call(api.ANDROID_SERVICE_NOV_2017, "MATMRnfiInsertResponse",
                "userKey", userKey, "tPin", tPin, "courier", courier,
                "referenceNumber", referenceNumber, "responseJson", responseJson,
                "transType", transType, "customerMobile", customerMobile,
                "requestJson", requestJson);
    }


    // Retailer: Mosambee card POS
    public String GetMosambeeCredentials(String userKey, String tPin, String courier) {
        // Returns the text of its Result element for the three credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetMosambeeCredentials",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String MosambeeRequest(String userKey, String tPin, String courier, String transCode,
            String requestJson) {
        // transCode and requestJson follow courier.
        return call(api.ANDROID_SERVICE_NOV_2017, "MosambeeRequest",
                "userKey", userKey, "tPin", tPin, "courier", courier, "transCode", transCode,
                "requestJson", requestJson);
    }

    public String MosambeeResponse(String userKey, String tPin, String courier, String amount,
            String serviceType, String sdkTransactionData, String result, String reason,
            String reasonCode, String transactionId, String transCode, String requestJson) {
        // Writes twelve elements. sdkTransactionData and requestJson are escaped free text, and a
        // null reason or reasonCode is left out.
        return call(api.ANDROID_SERVICE_NOV_2017, "MosambeeResponse",
                "userKey", userKey, "tPin", tPin, "courier", courier, "amount", amount,
                "serviceType", serviceType, "sdkTransactionData", sdkTransactionData,
                "result", result, "reason", reason, "reasonCode", reasonCode,
                "transactionId", transactionId, "transCode", transCode, "requestJson", requestJson);
    }

    public String getMosambeeVoidTxn(String userKey, String tPin, String courier, String date) {
        // date follows courier. The method name starts lower case and is sent as given.
        return call(api.ANDROID_SERVICE_NOV_2017, "getMosambeeVoidTxn",
                "userKey", userKey, "tPin", tPin, "courier", courier, "date", date);
    }

    public String getPendingMosambeeTxn(String userKey, String tPin, String courier,
            String serviceType) {
        // serviceType follows courier.
        return call(api.ANDROID_SERVICE_NOV_2017, "getPendingMosambeeTxn",
                "userKey", userKey, "tPin", tPin, "courier", courier, "serviceType", serviceType);
    }

    public String MosambeeVoidTxn(String userKey, String tPin, String courier, String userID,
            String voidTxnId, String voidTxnDetails, String voidSdkResponse) {
        // Writes seven elements; userID is a separate element from userKey.
        return call(api.ANDROID_SERVICE_NOV_2017, "MosambeeVoidTxn",
                "userKey", userKey, "tPin", tPin, "courier", courier, "userID", userID,
                "voidTxnId", voidTxnId, "voidTxnDetails", voidTxnDetails,
                "voidSdkResponse", voidSdkResponse);
    }


    // Retailer: Paytm wallet load
    public String Method1SendOTP(String userKey, String tPin, String Android, String amount,
            String paytmMobile, String courier) {
        // PAYTM_WALLET_SERVICE makes call use PAYTM_WALLET_NAMESPACE. The argument named Android
        // is written under the element name Android.
        return call(api.PAYTM_WALLET_SERVICE, "Method1SendOTP",
                "userKey", userKey, "tPin", tPin, "Android", Android, "amount", amount,
                "paytmMobile", paytmMobile, "courier", courier);
    }

    public String Method2Confirm(String userKey, String typedTPin, String Android, String uniqueId,
            String otp, String courier) {
        // Sends the pin under typedTPin instead of tPin, with uniqueId and otp after Android, on
        // the same wallet path and namespace.
        return call(api.PAYTM_WALLET_SERVICE, "Method2Confirm",
                "userKey", userKey, "typedTPin", typedTPin, "Android", Android,
                "uniqueId", uniqueId, "otp", otp, "courier", courier);
    }


    // Retailer: UPI collect (QR/VPA)
    public String EcapsCollectGetVPA(String userKey, String tPin, String courier) {
        // Sends the three credentials; the result text is returned as sent.
        return call(api.ANDROID_SERVICE_NOV_2017, "EcapsCollectGetVPA",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }


    // Retailer: bus booking (AbhiBus)
    public String AbhiBusGetAllStations(String userKey, String tPin, String courier) {
        // BUS_SERVICE is neither special service, so call uses the default NAMESPACE.
        return call(api.BUS_SERVICE, "AbhiBusGetAllStations",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String AbhiBusGetAvailableService(String userKey, String tPin, String sourceStationId,
            String destStationId, String journeyDate, String courier) {
        // journeyDate goes out in the form the caller gave it, after the two station ids.
        return call(api.BUS_SERVICE, "AbhiBusGetAvailableService",
                "userKey", userKey, "tPin", tPin, "sourceStationId", sourceStationId,
                "destStationId", destStationId, "journeyDate", journeyDate, "courier", courier);
    }

    public String AbhiBusBoardingPoints(String userKey, String tPin, String sourceStationId,
            String destStationId, String journeyDate, String operatorId, String serviceKey,
            String courier) {
        // Adds operatorId and serviceKey after the three search values.
        return call(api.BUS_SERVICE, "AbhiBusBoardingPoints",
                "userKey", userKey, "tPin", tPin, "sourceStationId", sourceStationId,
                "destStationId", destStationId, "journeyDate", journeyDate,
                "operatorId", operatorId, "serviceKey", serviceKey, "courier", courier);
    }

    public String AbhiBusGetSeatLayout(String userKey, String tPin, String operatorId,
            String serviceKey, String sourceStationId, String destStationId, String journeyDate,
            String layoutId, String seatFare, String courier) {
        // Here operatorId and serviceKey come before the stations, the reverse of
        // AbhiBusBoardingPoints. seatFare follows layoutId.
        return call(api.BUS_SERVICE, "AbhiBusGetSeatLayout",
                "userKey", userKey, "tPin", tPin, "operatorId", operatorId,
                "serviceKey", serviceKey, "sourceStationId", sourceStationId,
                "destStationId", destStationId, "journeyDate", journeyDate, "layoutId", layoutId,
                "seatFare", seatFare, "courier", courier);
    }

    public String AbhiBusBookTicket(String userKey, String tPin, String operatorId,
            String serviceKey, String sourceStationId, String destStationId, String journeyDate,
            String layoutId, String seatLayoutUniqueId, String bookTicketDetail,
            String boardingPointId, String droppingPointId, String fare, String courier) {
        // Writes fourteen elements. bookTicketDetail is one escaped text value, so any structure
        // inside it is built by the caller.
        return call(api.BUS_SERVICE, "AbhiBusBookTicket",
                "userKey", userKey, "tPin", tPin, "operatorId", operatorId,
                "serviceKey", serviceKey, "sourceStationId", sourceStationId,
                "destStationId", destStationId, "journeyDate", journeyDate, "layoutId", layoutId,
                "seatLayoutUniqueId", seatLayoutUniqueId, "bookTicketDetail", bookTicketDetail,
                "boardingPointId", boardingPointId, "droppingPointId", droppingPointId,
                "fare", fare, "courier", courier);
    }

    public String AbhiBusSetRetailerMargin(String userKey, String tPin, String marginType,
            String marginValue, String courier) {
        // marginType and marginValue are both sent as text, and no range is checked here.
        return call(api.BUS_SERVICE, "AbhiBusSetRetailerMargin",
                "userKey", userKey, "tPin", tPin, "marginType", marginType,
                "marginValue", marginValue, "courier", courier);
    }

    public String AbhiBusGetMarginDetails(String userKey, String tPin, String courier) {
        // Sends the three credentials on the bus path.
        return call(api.BUS_SERVICE, "AbhiBusGetMarginDetails",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String AbhiBusTicketDetails(String userKey, String tPin, String ticketNumber,
            String mobileNumber, String courier) {
        // ticketNumber and mobileNumber follow the credentials.
        return call(api.BUS_SERVICE, "AbhiBusTicketDetails",
                "userKey", userKey, "tPin", tPin, "ticketNumber", ticketNumber,
                "mobileNumber", mobileNumber, "courier", courier);
    }

    public String AbhiBusCancelAmount(String userKey, String tPin, String ticketNumber,
            String courier) {
        // Same body as AbhiBusCancelTicket; only the method name differs, so the two take the same
        // arguments.
        return call(api.BUS_SERVICE, "AbhiBusCancelAmount",
                "userKey", userKey, "tPin", tPin, "ticketNumber", ticketNumber, "courier", courier);
    }

    public String AbhiBusCancelTicket(String userKey, String tPin, String ticketNumber,
            String courier) {
        // Sends ticketNumber and then courier; the reply comes back as the result text.
        return call(api.BUS_SERVICE, "AbhiBusCancelTicket",
                "userKey", userKey, "tPin", tPin, "ticketNumber", ticketNumber, "courier", courier);
    }


    // Retailer: flight booking
    public String FlightGetAllStations(String userKey, String tPin, String courier) {
        // Goes to the android service path, not BUS_SERVICE, with the default namespace.
        return call(api.ANDROID_SERVICE_NOV_2017, "FlightGetAllStations",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }


    // Retailer: hotel (Oyo)
    public String searchHotel(String cityName, String checkInDate, String checkOutDate,
            String noOfRooms, String noOfAdults, String noOfChildren, int hotelCount,
            String userKey, String tPin) {
        // hotelCount is an int, so it is never null and always written, through String.valueOf.
        // Example: 10 becomes <hotelCount>10</hotelCount>. The credentials go last.
        return call(api.OYO_ROOM_SERVICE, "searchHotel",
                "cityName", cityName, "checkInDate", checkInDate, "checkOutDate", checkOutDate,
                "noOfRooms", noOfRooms, "noOfAdults", noOfAdults, "noOfChildren", noOfChildren,
                "hotelCount", hotelCount, "userKey", userKey, "tPin", tPin);
    }

    public String HotelProvisionalBooking(String hotelId, String hotelKey, String checkInDate,
            String checkOutDate, String noOfRooms, String noOfAdults, String noOfChildren,
            String markUp, String userKey, String tPin) {
        // Writes ten elements; markUp and then the credentials come last.
        return call(api.OYO_ROOM_SERVICE, "HotelProvisionalBooking",
                "hotelId", hotelId, "hotelKey", hotelKey, "checkInDate", checkInDate,
                "checkOutDate", checkOutDate, "noOfRooms", noOfRooms, "noOfAdults", noOfAdults,
                "noOfChildren", noOfChildren, "markUp", markUp, "userKey", userKey, "tPin", tPin);
    }

    public String HotelConfirmBooking(String bookingId, String externalReferenceId, String userKey,
            String tPin) {
        // bookingId and externalReferenceId come before the credentials.
        return call(api.OYO_ROOM_SERVICE, "HotelConfirmBooking",
                "bookingId", bookingId, "externalReferenceId", externalReferenceId,
                "userKey", userKey, "tPin", tPin);
    }

    public String HotelBookingDetails(String bookingId, String userKey, String tPin) {
        // Same body shape as HotelCancelBooking.
        return call(api.OYO_ROOM_SERVICE, "HotelBookingDetails",
                "bookingId", bookingId, "userKey", userKey, "tPin", tPin);
    }

    public String HotelCancelBooking(String bookingId, String userKey, String tPin) {
        // Writes bookingId first and the credentials after it.
        return call(api.OYO_ROOM_SERVICE, "HotelCancelBooking",
                "bookingId", bookingId, "userKey", userKey, "tPin", tPin);
    }


    // Retailer: personal loan leads
    public String ShowCompanyList(String companyNamePrefix, String userKey, String tPin) {
        // RUBIQUE_SERVICE takes the default NAMESPACE. companyNamePrefix is sent before the
        // credentials, and a null prefix is left out.
        return call(api.RUBIQUE_SERVICE, "ShowCompanyList",
                "companyNamePrefix", companyNamePrefix, "userKey", userKey, "tPin", tPin);
    }

    public String ShowPrimaryExistingBankList(String userKey, String tPin) {
        // Sends userKey and tPin only.
        return call(api.RUBIQUE_SERVICE, "ShowPrimaryExistingBankList",
                "userKey", userKey, "tPin", tPin);
    }

    public String InsertApplicationFillStageDetails(String fullName, String mobileNo,
            String emailId, String genderId, String dob, String maritalStatusId,
            String nationalityId, String panNo, String highestQualId, String accommodationTypeId,
            String yearsAtCurrentResidence, String residenceCityId, String residentialAddress1,
            String residentialAddress2, String residencePincode, String companyName,
            String companyTypeId, String employmentTypeId, String professionTypeId,
            String designation, String monthlyIncome, String lastYearAnnualIncome,
            String yearsInCurrentWork, String totalYearsOfWork, String officeAddress1,
            String officeAddress2, String officeCityId, String officePincode, String officePhone,
            String primaryExistingBank, String salaryModeId, String loanAmount,
            String iciciRelationshipId, String existingLoanId, String existingLoanTypeId,
            String existingLoanEmi, String emiPaid, String chequeBounceId, String tenureId,
            String salaryAccountTypeId, String userKey, String tPin) {
        // Writes forty-two elements in signature order, ending with userKey and tPin. A null field
        // is simply omitted, so a caller can leave any field out by passing null.
        return call(api.RUBIQUE_SERVICE, "InsertApplicationFillStageDetails",
                "fullName", fullName, "mobileNo", mobileNo, "emailId", emailId,
                "genderId", genderId, "dob", dob, "maritalStatusId", maritalStatusId,
                "nationalityId", nationalityId, "panNo", panNo, "highestQualId", highestQualId,
                "accommodationTypeId", accommodationTypeId,
                "yearsAtCurrentResidence", yearsAtCurrentResidence,
                "residenceCityId", residenceCityId, "residentialAddress1", residentialAddress1,
                "residentialAddress2", residentialAddress2, "residencePincode", residencePincode,
                "companyName", companyName, "companyTypeId", companyTypeId,
                "employmentTypeId", employmentTypeId, "professionTypeId", professionTypeId,
                "designation", designation, "monthlyIncome", monthlyIncome,
                "lastYearAnnualIncome", lastYearAnnualIncome,
                "yearsInCurrentWork", yearsInCurrentWork, "totalYearsOfWork", totalYearsOfWork,
                "officeAddress1", officeAddress1, "officeAddress2", officeAddress2,
                "officeCityId", officeCityId, "officePincode", officePincode,
                "officePhone", officePhone, "primaryExistingBank", primaryExistingBank,
                "salaryModeId", salaryModeId, "loanAmount", loanAmount,
                "iciciRelationshipId", iciciRelationshipId, "existingLoanId", existingLoanId,
                "existingLoanTypeId", existingLoanTypeId, "existingLoanEmi", existingLoanEmi,
                "emiPaid", emiPaid, "chequeBounceId", chequeBounceId, "tenureId", tenureId,
                "salaryAccountTypeId", salaryAccountTypeId, "userKey", userKey, "tPin", tPin);
    }

    public String ApplyLead(String productId, String leadId, String userKey, String tPin) {
        // productId and leadId come before the credentials.
        return call(api.RUBIQUE_SERVICE, "ApplyLead",
                "productId", productId, "leadId", leadId, "userKey", userKey, "tPin", tPin);
    }

    public String GetLeadsLog(int count, String userKey, String tPin) {
        // count is an int, written through String.valueOf and never omitted. Example: 0 is sent as
        // <count>0</count>.
        return call(api.RUBIQUE_SERVICE, "GetLeadsLog",
                "count", count, "userKey", userKey, "tPin", tPin);
    }

    public String PrivacyPolicyAPI(String userKey, String tPin) {
        // Sends userKey and tPin to the loan path. It is separate from CheckPrivacyPolicy, which
        // uses the android path.
        return call(api.RUBIQUE_SERVICE, "PrivacyPolicyAPI", "userKey", userKey, "tPin", tPin);
    }

    public String GetLeadsTrackingStatus(String leadId, String userKey, String tPin) {
        // leadId comes before the credentials.
        return call(api.RUBIQUE_SERVICE, "GetLeadsTrackingStatus",
                "leadId", leadId, "userKey", userKey, "tPin", tPin);
    }


    // Retailer: reports, margins, earnings, notifications
    public String GetPushNotifications(String userKey, String tPin) {
        // Sends only userKey and tPin, with no courier.
        return call(api.ANDROID_SERVICE_NOV_2017, "GetPushNotifications",
                "userKey", userKey, "tPin", tPin);
    }

    public String SearchTransactionByDate(String userKey, String tPin, String fromDate,
            String toDate, String courier) {
        // fromDate and toDate are sent as given. SearchTransactionByDateShowMore adds lastSNo
        // between toDate and courier.
        return call(api.ANDROID_SERVICE_NOV_2017, "SearchTransactionByDate",
                "userKey", userKey, "tPin", tPin, "fromDate", fromDate, "toDate", toDate,
                "courier", courier);
    }

    public String SearchTransactionByDateShowMore(String userKey, String tPin, String fromDate,
            String toDate, String lastSNo, String courier) {
        // lastSNo is sent as text. A null lastSNo leaves the element out, which makes the body the
        // same as SearchTransactionByDate apart from the method name.
        return call(api.ANDROID_SERVICE_NOV_2017, "SearchTransactionByDateShowMore",
                "userKey", userKey, "tPin", tPin, "fromDate", fromDate, "toDate", toDate,
                "lastSNo", lastSNo, "courier", courier);
    }

    public String SearchTransactionByCustomerNumber(String userKey, String tPin,
            String customerNumber, String courier) {
        // customerNumber follows the credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "SearchTransactionByCustomerNumber",
                "userKey", userKey, "tPin", tPin, "customerNumber", customerNumber,
                "courier", courier);
    }

    public String SearchTransactionByRemitterNumber(String userKey, String tPin,
            String remitterMobile, String courier) {
        // remitterMobile follows the credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "SearchTransactionByRemitterNumber",
                "userKey", userKey, "tPin", tPin, "remitterMobile", remitterMobile,
                "courier", courier);
    }

    public String RetailerValueTransfers(String userKey, String tPin, String fromDate,
            String toDate, String courier) {
        // Sends the date range and then courier, in the same order as SearchTransactionByDate.
        return call(api.ANDROID_SERVICE_NOV_2017, "RetailerValueTransfers",
                "userKey", userKey, "tPin", tPin, "fromDate", fromDate, "toDate", toDate,
                "courier", courier);
    }

    public String ShowEarnings(String userKey, String tPin, String fromDate, String toDate,
            String courier) {
        // Same date-range body as RetailerValueTransfers.
        return call(api.ANDROID_SERVICE_NOV_2017, "ShowEarnings",
                "userKey", userKey, "tPin", tPin, "fromDate", fromDate, "toDate", toDate,
                "courier", courier);
    }

    public String Mymargins(String userKey, String tPin, String courier) {
        // Sends the three credentials; the method name goes out with its lower-case m.
        return call(api.ANDROID_SERVICE_NOV_2017, "Mymargins",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }


    // Distributor
    public String BillingFAQ(String userKey, String tPin, String courier) {
        // Sends the three credentials on the android path.
        return call(api.ANDROID_SERVICE_NOV_2017, "BillingFAQ",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String DistributorShowKits(String userKey, String tPin, String courier) {
        // Returns the text of DistributorShowKitsResult.
        return call(api.ANDROID_SERVICE_NOV_2017, "DistributorShowKits",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String CheckRetailerPAN(String userKey, String tPin, String pan, String courier) {
        // pan sits between tPin and courier.
        return call(api.ANDROID_SERVICE_NOV_2017, "CheckRetailerPAN",
                "userKey", userKey, "tPin", tPin, "pan", pan, "courier", courier);
    }

    public String DistributorAddNewRetailer(String userKey, String tPin, String firstName,
            String lastName, String companyName, String pan, String aadhaar, String voterId,
            String dob, String email, String mobile, String courier) {
        // Writes twelve elements in signature order. Names and the company name are escaped, and a
        // null id such as voterId is omitted.
        return call(api.ANDROID_SERVICE_NOV_2017, "DistributorAddNewRetailer",
                "userKey", userKey, "tPin", tPin, "firstName", firstName, "lastName", lastName,
                "companyName", companyName, "pan", pan, "aadhaar", aadhaar, "voterId", voterId,
                "dob", dob, "email", email, "mobile", mobile, "courier", courier);
    }

    public String DistributorBuyKits(String userKey, String typedTPin, String noOfKits,
            String courier) {
        // Sends the pin under typedTPin rather than tPin. noOfKits is text, so nothing here checks
        // that it is a positive number.
        return call(api.ANDROID_SERVICE_NOV_2017, "DistributorBuyKits",
                "userKey", userKey, "typedTPin", typedTPin, "noOfKits", noOfKits,
                "courier", courier);
    }

    public String DistributorBuyKitsReport(String userKey, String tPin, String courier) {
        // Sends the three credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "DistributorBuyKitsReport",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String DistributorShowProductMargin(String userKey, String tPin, String courier) {
        // Sends the three credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "DistributorShowProductMargin",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String DistributorGetTransactionsByDate(String userKey, String tPin, String date,
            String courier) {
        // Sends a single date, not a range, between tPin and courier.
        return call(api.ANDROID_SERVICE_NOV_2017, "DistributorGetTransactionsByDate",
                "userKey", userKey, "tPin", tPin, "date", date, "courier", courier);
    }

    public String DistributorSearchTransactionByNumber(String userKey, String tPin,
            String customerNumber, String courier) {
        // customerNumber comes before courier.
        return call(api.ANDROID_SERVICE_NOV_2017, "DistributorSearchTransactionByNumber",
                "userKey", userKey, "tPin", tPin, "customerNumber", customerNumber,
                "courier", courier);
    }

    public String DistributorShowRetailersList(String userKey, String tPin, String courier) {
        // Sends the three credentials; the list comes back as one result string.
        return call(api.ANDROID_SERVICE_NOV_2017, "DistributorShowRetailersList",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String DistributorSearchTransactionByRetailerAndDate(String userKey, String tPin,
            String retailerUserKey, String date, String courier) {
        // retailerUserKey is a separate element from the caller's own userKey.
        return call(api.ANDROID_SERVICE_NOV_2017, "DistributorSearchTransactionByRetailerAndDate",
                "userKey", userKey, "tPin", tPin, "retailerUserKey", retailerUserKey, "date", date,
                "courier", courier);
    }

    public String DistributorShowLastTransfersByMe(String userKey, String tPin, String courier) {
        // Sends the three credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "DistributorShowLastTransfersByMe",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String DistributorValueTransferByRetailerKey(String userKey, String tPin,
            String retailerUserKey, String amount, String transferType, String remarks,
            String courier) {
        // retailerUserKey, amount, transferType and remarks follow the credentials; remarks is
        // escaped free text.
        return call(api.ANDROID_SERVICE_NOV_2017, "DistributorValueTransferByRetailerKey",
                "userKey", userKey, "tPin", tPin, "retailerUserKey", retailerUserKey,
                "amount", amount, "transferType", transferType, "remarks", remarks,
                "courier", courier);
    }

    public String RequestValueTransfer(String userKey, String tPin, String amount,
            String paymentMode, String refNumber, String paymentDate, String bankValue,
            String courier) {
        // Five payment fields sit between tPin and courier, in signature order.
        return call(api.ANDROID_SERVICE_NOV_2017, "RequestValueTransfer",
                "userKey", userKey, "tPin", tPin, "amount", amount, "paymentMode", paymentMode,
                "refNumber", refNumber, "paymentDate", paymentDate, "bankValue", bankValue,
                "courier", courier);
    }


    // Super distributor
    public String SuperDistributorBuyKits(String userKey, String typedTPin, String noOfKits,
            String courier) {
        // Like DistributorBuyKits, it sends typedTPin in place of tPin.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorBuyKits",
                "userKey", userKey, "typedTPin", typedTPin, "noOfKits", noOfKits,
                "courier", courier);
    }

    public String SuperDistributorBuyKitsReport(String userKey, String tPin, String courier) {
        // Sends the three credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorBuyKitsReport",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String SuperDistributorShowKits(String userKey, String tPin, String courier) {
        // Sends the three credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorShowKits",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String SuperDistributorTransferKits(String userKey, String tPin, String distributorKey,
            String noOfKits, String remark, String courier) {
        // distributorKey, noOfKits and remark follow the credentials; the element is named remark,
        // singular.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorTransferKits",
                "userKey", userKey, "tPin", tPin, "distributorKey", distributorKey,
                "noOfKits", noOfKits, "remark", remark, "courier", courier);
    }

    public String SuperDistributorShowLastTransfersByMe(String userKey, String tPin,
            String courier) {
        // Sends the three credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorShowLastTransfersByMe",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String SuperDistributorShowProductMargin(String userKey, String tPin, String courier) {
        // Sends the three credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorShowProductMargin",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String SuperDistributorShowRecentValueRequestsFromAccounts(String userKey, String tPin,
            String courier) {
        // The long method name is used as given for both the body element and the Result element
        // looked up.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorShowRecentValueRequestsFromAccounts",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String SuperDistributorRequestValueTransfer(String userKey, String tPin, String amount,
            String paymentMode, String refNumber, String paymentDate, String bankValue,
            String courier) {
        // Same eight-element body as RequestValueTransfer, under another method name.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorRequestValueTransfer",
                "userKey", userKey, "tPin", tPin, "amount", amount, "paymentMode", paymentMode,
                "refNumber", refNumber, "paymentDate", paymentDate, "bankValue", bankValue,
                "courier", courier);
    }

    public String SuperDistributorSearchByDate(String userKey, String tPin, String date,
            String lastSNo, String courier) {
        // date and lastSNo go between tPin and courier; a null lastSNo is left out.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorSearchByDate",
                "userKey", userKey, "tPin", tPin, "date", date, "lastSNo", lastSNo,
                "courier", courier);
    }

    public String SuperDistributorSearchTransaction(String userKey, String tPin,
            String customerNumber, String courier) {
        // customerNumber comes before courier.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorSearchTransaction",
                "userKey", userKey, "tPin", tPin, "customerNumber", customerNumber,
                "courier", courier);
    }

    public String SuperDistributorShowAllDistributors(String userKey, String tPin, String courier) {
        // Sends the three credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorShowAllDistributors",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String SuperDistributorShowRetailersList(String userKey, String tPin,
            String distributorKey, String courier) {
        // distributorKey is sent between tPin and courier.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorShowRetailersList",
                "userKey", userKey, "tPin", tPin, "distributorKey", distributorKey,
                "courier", courier);
    }

    public String SuperDistributorAddNewDistributor(String userKey, String tPin, String firstName,
            String lastName, String companyName, String panCard, String aadhaar, String voterId,
            String dateOfBirth, String email, String mobile, String amount, String securityAmount,
            String paymentMode, String bankValue, String paymentDate, String referenceNumber,
            String remarks, String courier) {
        // Writes nineteen elements. This call names its fields panCard, dateOfBirth and
        // referenceNumber, where the distributor and payment calls use pan, dob and refNumber.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorAddNewDistributor",
                "userKey", userKey, "tPin", tPin, "firstName", firstName, "lastName", lastName,
                "companyName", companyName, "panCard", panCard, "aadhaar", aadhaar,
                "voterId", voterId, "dateOfBirth", dateOfBirth, "email", email, "mobile", mobile,
                "amount", amount, "securityAmount", securityAmount, "paymentMode", paymentMode,
                "bankValue", bankValue, "paymentDate", paymentDate,
                "referenceNumber", referenceNumber, "remarks", remarks, "courier", courier);
    }

    public String SuperDistributorValueTransferByDistrKey(String userKey, String tPin,
            String distributorUserKey, String amount, String transferType, String remarks,
            String courier) {
        // The target is named distributorUserKey here, while SuperDistributorTransferKits calls it
        // distributorKey.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorValueTransferByDistrKey",
                "userKey", userKey, "tPin", tPin, "distributorUserKey", distributorUserKey,
                "amount", amount, "transferType", transferType, "remarks", remarks,
                "courier", courier);
    }

    public String SuperDistributorShowValueTransferRequestsByDistributors(String userKey,
            String tPin, String courier) {
        // Sends the three credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorShowValueTransferRequestsByDistributors",
                "userKey", userKey, "tPin", tPin, "courier", courier);
    }

    public String SuperDistributorTransferValueByRequestID(String userKey, String tPin,
            String requestId, String remarks, String courier) {
        // requestId and remarks follow the credentials.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorTransferValueByRequestID",
                "userKey", userKey, "tPin", tPin, "requestId", requestId, "remarks", remarks,
                "courier", courier);
    }

    public String SuperDistributorRejectValueTransferRequest(String userKey, String tPin,
            String requestId, String courier) {
        // Sends requestId without remarks, unlike the transfer call above.
        return call(api.ANDROID_SERVICE_NOV_2017, "SuperDistributorRejectValueTransferRequest",
                "userKey", userKey, "tPin", tPin, "requestId", requestId, "courier", courier);
    }

}
