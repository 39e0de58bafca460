/*
 * Lets the user pick an AEPS bank route and launches the matching activity. Two of the bank
 * options first fetch the agent's onboarding details over HTTPS in a background task. If the reply
 * shows the agent is not yet onboarded for that bank, an eKYC activity starts with request code
 * 400; otherwise the AEPS activity starts with request code 300 and a freshly generated client
 * transaction ID. onActivityResult turns a successful 300 result into a receipt dialog and shows
 * the returned message for anything else. On start, a second background check decides whether one
 * extra bank option is shown, and both tasks share one loading dialog.
 */
package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.bramerel.ecaps.retailer.AEPS.PAYTM.PaytmAepsActivity;
import com.bramerel.ecaps.retailer.AEPS.Paysprint.CheckAepsActivity;
import com.aeps.aepslib.AepsActivity;
import com.aeps.aepslib.ICICIEKYCActivity;
import com.aeps.aepslib.fragments.EKYCActivity;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class ChooseBankForBankitAeps extends AppCompatActivity {
    private Toolbar myToolbar;
    private AppManager appManager;
    private LinearLayout mainLayout;
    /**
     * The option layouts. paytmMainLayout wraps one of them and stays hidden unless PaytmAEPSCheck
     * reports success.
     */
    private LinearLayout iciciBankLayout,yesBankLayout,finoLayout,paytmMainLayout,
            paytmBankLayout;
    public ApiUtils apiUtils;
    private Snackbar snackbar;
    private String TAG="ChooseChannelActivity ";
    /**
     * Shared by checkEkycDoneOrNot and PaytmAEPSCheck. Each shows it before its request and
     * dismisses it in onPostExecute.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_bank_for_bankit_aeps);
        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        iciciBankLayout = (LinearLayout)findViewById(R.id.iciciBankLayout);
        yesBankLayout = (LinearLayout)findViewById(R.id.yesBankLayout);
        paytmMainLayout = (LinearLayout)findViewById(R.id.paytmMainLayout);
        paytmBankLayout = (LinearLayout)findViewById(R.id.paytmBankLayout);
        finoLayout = (LinearLayout)findViewById(R.id.finoLayout);
        mainLayout = (LinearLayout)findViewById(R.id.mainLayout);

        apiUtils=new ApiUtils();
        appManager = new AppManager(this);
        loadingDialog=new LoadingDialog(this,R.style.ThemeDialogCustom);
        // Each of these two options passes a bank code. checkEkycDoneOrNot uses it to pick the
        // onboarding field to test and forwards it to the AEPS activity as bankVendorType.
        iciciBankLayout.setOnClickListener(v -> checkEkycDoneOrNot("ICICI"));

        yesBankLayout.setOnClickListener(v -> checkEkycDoneOrNot("YES"));

        // Hidden until the background check started at the end of onCreate returns "100".
        paytmMainLayout.setVisibility(View.GONE);

        // These two options skip the onboarding check. They finish this screen so back navigation
        // does not return to it.
        paytmBankLayout.setOnClickListener(v -> {
            startActivity(new Intent(this, PaytmAepsActivity.class));
            finish();
        });

        finoLayout.setOnClickListener(v -> {
            Intent intent=new Intent(this, CheckAepsActivity.class);
            intent.putExtra("Flag","AEPS");
            startActivity(intent);
            finish();
        });

        // Posted to the main thread's queue, so the check starts only after onCreate has returned.
        new Handler().post(() -> PaytmAEPSCheck());
    }


    /**
     * The toolbar's up arrow finishes this screen; every other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuitemId = item.getItemId();
        if (menuitemId == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows a long snackbar anchored on mainLayout, with its text recolored to the accent color.
     */
    private void showSnackBar(String message) {
        snackbar = Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Before any network call, an empty stored mobile number or agent ID clears the stored
     * transaction PIN and asks the user to log in again. With no network the method stops with a
     * message instead.
     */
    private void checkEkycDoneOrNot(String bankName) {
        if (appManager.getUserMob().equals("")) {
            showSnackBar("Please re-login.");
            appManager.setTPin("");
            return;
        }

        if (appManager.getBankitUserID().equals("")) {
            showSnackBar("Please re-login.");
            appManager.setTPin("");
            return;
        }

        if (!appManager.isNetworkAvailable()) {
           showSnackBar(getResources().getString(R.string.No_any_internet_connection_found));
            return;
        }

        // The response body is kept in the task's own result field rather than returned from
        // doInBackground, and onPostExecute reads that field. result starts as "Error", and a
        // network failure replaces it with the exception text. Neither parses as JSON, so both end
        // in the generic E-Kyc failure snackbar.
        new AsyncTask<String, Integer, String>() {
            String result = "Error";

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    OkHttpClient client = new OkHttpClient().newBuilder()
                            .build();
                    // A GET request with no body that identifies the agent through the Agent_id
                    // header and authenticates with a Basic Authorization header.
                    Request request = new Request.Builder()
                            .url("https://services.bankit.in:8443/AEPSAPI/customer/onboarddetails")
                            .method("GET", null)
                            .addHeader("Agent_id", appManager.getBankitUserID())
                            .addHeader("Authorization", "Basic <BANKIT_AUTH_PLACEHOLDER>")
                            .build();
                    Response response = client.newCall(request).execute();
                    result = response.body().string();

                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String aVoid) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from checkEkycDoneOrNot : " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only status "00" counts as success. Any other status shows the server's
                    // message and launches nothing.
                    if (jsonObject.getString("status").equals("00")) {
                        // For a recognized bank code, an onboard status of "0" starts that bank's
                        // eKYC activity with request code 400 and returns early. Any other status,
                        // or an unrecognized bank code, falls through to openAepsAcivity.
                        if (bankName.equals("ICICI")) {
                            if (jsonObject.getString("icicionboardstatus").equals("0")) {
                                Intent intent = new Intent(ChooseBankForBankitAeps.this,
                                        ICICIEKYCActivity.class);
                                intent.putExtra("agent_id", appManager.getBankitUserID());
                                intent.putExtra("developer_id", apiUtils.BANKIT_DEVELOPER_ID);
                                intent.putExtra("password", apiUtils.BANKIT_PASSWORD);
                                // The color extras carry resource IDs, not resolved color values.
                                intent.putExtra("primary_color", R.color.colorAccent);
                                intent.putExtra("accent_color", R.color.colorAccent);
                                intent.putExtra("primary_dark_color", R.color.colorPrimaryDark);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivityForResult(intent, 400);
                                return;
                            }
                        } else if (bankName.equals("YES")) {
                            if (jsonObject.getString("yesonboardstatus").equals("0")) {
                                Intent intent = new Intent(ChooseBankForBankitAeps.this,
                                        EKYCActivity.class);
                                intent.putExtra("agent_id", appManager.getBankitUserID());
                                intent.putExtra("developer_id", apiUtils.BANKIT_DEVELOPER_ID);
                                intent.putExtra("password", apiUtils.BANKIT_PASSWORD);
                                intent.putExtra("mobile", appManager.getUserMob());
                                intent.putExtra("aadhaar", appManager.getUserAadhaar());
                                intent.putExtra("email", appManager.getUserEmail());
                                intent.putExtra("pan", appManager.getUserPan());
                                intent.putExtra("primary_color", R.color.colorAccent);
                                intent.putExtra("accent_color", R.color.colorAccent);
                                intent.putExtra("primary_dark_color", R.color.colorPrimaryDark);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivityForResult(intent, 400);
                                return;
                            }
                        }
                        // Reached when the agent is already onboarded for the selected bank, or
                        // when the bank code matches neither branch.
                        openAepsAcivity(bankName);
                    } else {
                        showSnackBar(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    showSnackBar("Unable to check your E-Kyc. Please try after sometimes.");
                }

                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * Starts the AEPS library activity with the agent ID, the developer credentials from ApiUtils,
     * theme colors, a new client transaction ID and the chosen bank code. The outcome returns to
     * onActivityResult under request code 300.
     */
    private void openAepsAcivity(String bankName) {
        Log.e(TAG, "openAepsAcivity: "+appManager.getBankitUserID() );
        Intent intent = new
                Intent(ChooseBankForBankitAeps.this, AepsActivity.class);
        intent.putExtra("agent_id", appManager.getBankitUserID());
        intent.putExtra("developer_id", apiUtils.BANKIT_DEVELOPER_ID);
        intent.putExtra("password", apiUtils.BANKIT_PASSWORD);
        intent.putExtra("primary_color", R.color.colorPrimary);
        intent.putExtra("accent_color", R.color.colorAccent);
        intent.putExtra("primary_dark_color", R.color.colorPrimaryDark);
        intent.putExtra("clientTransactionId", createMultipleTransactionID());
        intent.putExtra("aadharPay", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bankVendorType", bankName);
        startActivityForResult(intent, 300);
    }

    /**
     * Builds an ID from the current time (two-digit year through seconds, then milliseconds)
     * followed by a random six-digit suffix. min is 10^5 = 100000 and max is 10^6 − 100000 =
     * 900000, so nextInt(max) yields 0 to 899999, and adding min gives 100000 to 999999. SS pads
     * milliseconds to at least two digits, so the timestamp is 14 or 15 characters and the full ID
     * 20 or 21. Any throwable yields the empty string.
     */
    public final String createMultipleTransactionID() {
        String aSessionId = "";
        try {
            String preSessionId = new SimpleDateFormat(
                    "yyMMddHHmmssSS").format(new Date());
            Random generator = new Random();
            int min = (int) Math.pow(10, 5);
            int max = (int) ((Math.pow(10, 6) - min));
            int rand = generator.nextInt(max) + min;
            aSessionId = preSessionId + String.valueOf(rand);
            return aSessionId;
        } catch (Throwable e) {
        }
        return aSessionId;
    }

    /**
     * Request code 300 comes from openAepsAcivity, and 400 comes from the two eKYC launches.
     * message and statusCode stay empty strings when no result intent comes back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            String message="";
            String statusCode="";
            if(data!=null){
                message = data.getStringExtra("message");
                statusCode = data.getStringExtra("statusCode");
            }
            // Only a successful 300 result is parsed into a receipt.
            if(requestCode == 300  && resultCode == RESULT_OK ){
                try {

                    // Without a data extra no receipt is built, and the user is told they are not
                    // registered.
                    if(data.getStringExtra("data")!=null){

                        JSONObject jsonObject=new JSONObject(data.getStringExtra("data"));
                        String bankName="";
                        String bankrefrenceNo="";
                        String service="";
                        String stanNo="";
                        String transactionAmount="";
                        String transactionId="";
                        String transactionNO="";
                        String uidNo="";

                        // Each receipt field stays an empty string when its key is missing from
                        // the JSON. The dialog therefore always receives the eight fields plus
                        // message.
                        if(jsonObject.has("bankName")){
                            bankName=jsonObject.getString("bankName");
                        }
                        if(jsonObject.has("bankrefrenceNo")){
                            bankrefrenceNo=jsonObject.getString("bankrefrenceNo");
                        }

                        if(jsonObject.has("service")){
                            service=jsonObject.getString("service");
                        }

                        if(jsonObject.has("stanNo")){
                            stanNo=jsonObject.getString("stanNo");
                        }

                        if(jsonObject.has("transactionAmount")){
                            transactionAmount=jsonObject.getString("transactionAmount");
                        }

                        if(jsonObject.has("transactionId")){
                            transactionId=jsonObject.getString("transactionId");
                        }

                        if(jsonObject.has("transactionNO")){
                            transactionNO=jsonObject.getString("transactionNO");
                        }

                        if(jsonObject.has("uidNo")){
                            uidNo=jsonObject.getString("uidNo");
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("message", message);
                        bundle.putString("bankName", bankName);
                        bundle.putString("bankrefrenceNo", bankrefrenceNo);
                        bundle.putString("service", service);
                        bundle.putString("stanNo", stanNo);
                        bundle.putString("transactionAmount", transactionAmount);
                        bundle.putString("transactionId", transactionId);
                        bundle.putString("transactionNO", transactionNO);
                        bundle.putString("uidNo", uidNo);

                        AepsConfirmDialog dialog=new AepsConfirmDialog();
                        // A non-cancelable dialog cannot be dismissed by the back button or by
                        // touching outside it.
                        dialog.setCancelable(false);
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(),"payism");

                    }else {
                        Toast.makeText(this, "You are not registered for AEPS services.", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
                }
            }else if(requestCode == 400  && resultCode == RESULT_OK ){
                Toast.makeText(this, message+" "+statusCode, Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks WebServices about this user using the stored user key, PIN and courier value. Only an
     * exact "100" reply reveals the extra bank option; any other reply, or an exception's text,
     * leaves it hidden.
     */
    private void PaytmAEPSCheck(){
        new AsyncTask<String,Integer,String>(){
            String result;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... voids) {
                try{
                    result = new WebServices(getApplicationContext()).PaytmAEPSCheck(appManager.getUserKey(),
                            appManager.getTPin(),appManager.getCourier());

                }catch (Exception e){
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG,"Result from PaytmAEPSCheck : "+result);
                if(result.equals("100")){
                    paytmMainLayout.setVisibility(View.VISIBLE);
                }
            }
        }.execute();
    }
}
