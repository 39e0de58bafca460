/*
 * Runs the sign-up screen that binds a device to an account by SMS and one-time password. On start
 * it lists the SIM cards, builds a device identifier and starts an SMS listener that can fill in
 * the OTP. When the user confirms, it asks the server for a destination number, then opens the SMS
 * app with an encoded message and shows a 60-second countdown. The code arrives automatically or
 * is typed in, and it is sent to the server together with a new 4-digit TPin. A reply starting
 * "100" stores the returned profile and moves on to language selection. The time the SMS was sent
 * is saved, so a restart within six minutes goes back to the waiting state.
 */
package com.bramerel.ecaps;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bramerel.ecaps.app.LocaleHelper;
import com.bramerel.ecaps.smsutil.AppSignatureHelper;
import com.bramerel.ecaps.smsutil.MySMSBroadcastReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SignUpActivity extends AppCompatActivity implements MySMSBroadcastReceiver.OTPReceiveListener {
    /**
     * Public static action string; it is not read anywhere in this activity.
     */
    public static String BroadCastAction = "com.bramerel.payism.retailer.SignUpActivity";

    /**
     * SIM labels shown by the spinner; index 0 is always the "Please select" placeholder added in
     * onCreate. The list is recreated on each onCreate.
     */
    public static ArrayList<String> simList;
    public static List<SubscriptionInfo> subInfoList;
    private String TAG = "SignUpActivity ";
    private Snackbar snackbar;
    private LoadingDialog loadingDialog;
    private AppManager appManager;
    private ScrollView mainLayout;
    private Spinner simTypeSpinner;
    private TelephonyManager telephonyManager;

    private ArrayAdapter<String> simAdapter;
    private EditText otp;
    private EditText newTpin;
    private EditText confirmTpin;
    private Button confirmLogin;
    private LinearLayout step0, step2, step3;
    // CountdownTimer
    private CountDownTimer countDownTimer;
    /**
     * Countdown length in seconds; it sets both the timer duration and the scale of the progress
     * bar.
     */
    private int waitTime = 60;
    /**
     * Holds "-1" until generateDeviceID replaces it. It is then used in the outgoing SMS, as the
     * prefix of the courier value sent with the OTP, and in the OTP call request.
     */
    private String m_szDevIDShort = "-1";
    ProgressBar progressBar;
    TextView timer;
    private TextView resendOTP, otpCall;
    /**
     * SMS destination number, decoded from the server reply in getCourierCode; it stays "-1" until
     * that succeeds.
     */
    private String courierCode = "-1";
    private int SMS_REQUEST_CODE = 102;
    /**
     * Request code for the permission prompt from the confirm button; a grant replays that click.
     */
    private int READ_PHONE_STATE_CODE = 103;
    /**
     * Request code for the permission prompt from GetSimInformation; a grant reruns the SIM
     * lookup.
     */
    private int READ_PHONE_STATE_CODE_0 = 101;
    private SubscriptionManager mSubscriptionManager;
    private MySMSBroadcastReceiver smsReceiver;

    boolean permissionStatus;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passes the base context through LocaleHelper with "en" before the activity inflates any
        // resources.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        mainLayout = findViewById(R.id.activity_sign_up);
        step0 = findViewById(R.id.step0);
        step2 = findViewById(R.id.step2);
        step3 = findViewById(R.id.step3);
        simTypeSpinner = findViewById(R.id.simType);
        confirmLogin = findViewById(R.id.confirm_login);
        simList = new ArrayList<>();
        simAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, simList);
        simAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        simTypeSpinner.setAdapter(simAdapter);
        //Please select RMN SIM details
        simList.add(("Please select your RMN SIM"));
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        progressBar = findViewById(R.id.otp_progress);
        timer = findViewById(R.id.otp_timer);

        TextView manualOtpValidate = findViewById(R.id.manualOtp);
        otp = findViewById(R.id.tPin_otp);

        newTpin = findViewById(R.id.tPin_newTpin);
        confirmTpin = findViewById(R.id.tPin_confirmTpin);
        resendOTP = findViewById(R.id.resendOTP);
        otpCall = findViewById(R.id.otpCall);
        // Submit TPin
        Button submit = findViewById(R.id.button_createTPin);
        loadingDialog = new LoadingDialog(SignUpActivity.this, R.style.ThemeDialogCustom);
        permissionStatus = appManager.getAppPermission();

        submit.setOnClickListener(view -> {
            validateTPin();
        });

        manualOtpValidate.setOnClickListener(view -> {
            showReceivedOtp();
            otp.requestFocus();
        });
        newTpin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Moves focus to the confirm box once the new TPin reaches 4 characters.
                if (newTpin.getText().toString().length() == 4) {
                    confirmTpin.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        confirmTpin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Hides the keyboard once the confirmation reaches 4 characters.
                if (confirmTpin.getText().toString().length() == 4) {
                    appManager.hideSoftKeyBoard(SignUpActivity.this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Registered before any SMS can be requested, and it stores the app signature hash that
        // validateThorughAir puts into the SMS body.
        startSmsUserConsent();
        GetSimInformation();

        // Must run before the confirm button is used, because the SMS body and the OTP check both
        // include m_szDevIDShort.
        generateDeviceID();

        confirmLogin.setOnClickListener(view -> {
            // Without READ_PHONE_STATE it asks for the permission first;
            // onRequestPermissionsResult then clicks this button again so the flow continues.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        READ_PHONE_STATE_CODE);

            } else {
                new getCourierCode().execute();
            }

        });
        resendOTP.setOnClickListener(view -> {
            // Returns to step 0 so the user can confirm again and send a new SMS. resendOTP only
            // becomes visible after showWaitingOtp has created countDownTimer, so the cancel call
            // has a timer to act on.
            step3.setVisibility(View.GONE);
            step0.setVisibility(View.VISIBLE);
            countDownTimer.cancel();
            resendOTP.setVisibility(View.GONE);
            otpCall.setVisibility(View.GONE);
        });
        otpCall.setOnClickListener(view -> {
            new initiateOTPcall().execute();
        });
        // Zero means no SMS is pending; showReceivedOtp and the else branch below reset it to
        // zero.
        if (appManager.getSMSsentTime() != 0) {

            Calendar cal = Calendar.getInstance();

            cal.setTimeInMillis(appManager.getSMSsentTime());
            Calendar cal0 = Calendar.getInstance();

            // Elapsed time is truncated to whole minutes. For example, sent 5 min 59 s ago gives
            // 5, which is below 6 and resumes waiting; sent 6 min ago gives 6, which clears the
            // stored time.
            long timeDiff = TimeUnit.MILLISECONDS.toMinutes(cal0.getTimeInMillis() - cal.getTimeInMillis());
            if (timeDiff < 6) {
                showWaitingOtp();
                // The resend and call options appear straight away, since the countdown restarts
                // from a full 60 seconds rather than from the time already spent.
                resendOTP.setVisibility(View.VISIBLE);
                otpCall.setVisibility(View.VISIBLE);
            } else {
                appManager.setSMSsentTime(0);

            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_PHONE_STATE_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Replays the confirm click, which now takes the granted branch and starts
                // getCourierCode.
                confirmLogin.performClick();
            } else {
                Toast.makeText(this, "All permission required", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == READ_PHONE_STATE_CODE_0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GetSimInformation();
            } else {
                Toast.makeText(this, "All permission required", Toast.LENGTH_LONG).show();
            }
        }

    }

    private void validateThorughAir() {

        try {
            // The message body is the literal tag, the device ID and the app hash, joined by "*".
            String temp = "ecaps_phone" + "*" + m_szDevIDShort + "*" + appManager.getHashString();
            String base64 = "-1";
            try {
                byte[] data = temp.getBytes("UTF-8");
                // Base64.DEFAULT adds line breaks to the output, so the body ends with a newline.
                base64 = Base64.encodeToString(data, Base64.DEFAULT);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return;
            }

            // ACTION_SENDTO opens the user's SMS app with the recipient and body filled in. The
            // user still has to press send in that app.
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            sendIntent.setData(Uri.parse("smsto:" + courierCode));
            sendIntent.putExtra("sms_body", base64);
            startActivity(sendIntent);
            showWaitingOtp();
            // Records the send time so that onCreate can resume the wait after a restart within
            // six minutes.
            appManager.setSMSsentTime(Calendar.getInstance().getTimeInMillis());
            Log.e(TAG, "validateThorughAir: " + Calendar.getInstance().getTimeInMillis());
        } catch (Exception ex) {
            Log.e(TAG, "onCreate: " + ex.toString());
            loadingDialog.dismiss();
            Toast.makeText(this, "Unable to verify", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fills simList with one entry per active SIM and refreshes the spinner. If the permission is
     * missing it only makes the request and returns; the retry happens in
     * onRequestPermissionsResult.
     */
    private void GetSimInformation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mSubscriptionManager = SubscriptionManager.from(this);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        READ_PHONE_STATE_CODE_0);
                return;
            }
            subInfoList = mSubscriptionManager.getActiveSubscriptionInfoList();
            if (subInfoList != null) {
                for (SubscriptionInfo subscriptionInfo : subInfoList) {
                    String operatorName = subscriptionInfo.getCarrierName().toString();
                    // The slot index is 0-based, so slot 0 is shown as "(SIM 1)". An example label
                    // is "Carrier (SIM 2)".
                    simList.add(operatorName + ' ' + "(SIM " + (subscriptionInfo.getSimSlotIndex() + 1) + ")");
                }
            }
        } else {
            // Before API 22 there is no subscription list, so only the current network operator
            // name is added.
            String operatorName = telephonyManager.getNetworkOperatorName();
            simList.add(operatorName);
        }
        simAdapter.notifyDataSetChanged();
    }


    /**
     * Builds the device identifier: "35" followed by 13 digits, then the ANDROID_ID.
     */
    private void generateDeviceID() {

        String m_szAndroidID;
        String m_szLongID;
        String m_szTsLong;
        String m_szDevIDShort;
        // These locals, including m_szDevIDShort, shadow the fields of the same names; only the
        // final assignment through this writes a field.
        long m_szTsLong1 = System.currentTimeMillis() / 1000;
        m_szTsLong = String.valueOf(m_szTsLong1);

        m_szAndroidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // "35" followed by one digit per build property
        m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10);
// Concatenating all the values above to one string
        m_szLongID = m_szDevIDShort + m_szAndroidID;

// compute md5
        MessageDigest m = null;
        try {
            m = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        m.update(m_szLongID.getBytes(), 0, m_szLongID.length());
// get md5 bytes
        byte p_md5Data[] = m.digest();
// create a hex string
        String m_szUniqueID = new String();
        for (int i = 0; i < p_md5Data.length; i++) {
            // Masking turns the signed byte into 0..255. Values up to 15 get a leading zero so
            // every byte gives two hex characters, e.g. 0x0A becomes "0a" and later "0A".
            int b = 0xFF & p_md5Data[i];
            // if it is a single digit, make sure it have 0 in front (proper padding)
            if (b <= 0xF)
                m_szUniqueID += "0";
            // add number to string
            m_szUniqueID += Integer.toHexString(b);
        } // hex string to uppercase
        m_szUniqueID = m_szUniqueID.toUpperCase();
        // Stores the prefix plus ANDROID_ID in the field that the SMS and the server calls use.
        this.m_szDevIDShort = m_szLongID;

    }

    /**
     * Shows a long-lasting snackbar with accent-coloured text and an OK action that dismisses it.
     * The duration is then set to 8 seconds, even though it was created as indefinite.
     */
    private void ShowMessage(String message) {
        snackbar = Snackbar.make(mainLayout, message, Snackbar.LENGTH_INDEFINITE);

        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.setAction("OK", view -> {
            snackbar.dismiss();
        });
        snackbar.setDuration(8000);
        snackbar.setActionTextColor(getResources().getColor(R.color.dark_green));
        snackbar.show();

    }

    /**
     * Hides the request step and shows the waiting step. The timer is created only the first time;
     * later calls restart the same timer from the full 60 seconds.
     */
    private void showWaitingOtp() {


        step0.setVisibility(View.GONE);
        step2.setVisibility(View.VISIBLE);


        if (countDownTimer == null) {


            countDownTimer = new CountDownTimer(waitTime * 1000, 1000) {

                @Override
                public void onTick(long leftTimeInMilliseconds) {

                    // Formats the time left as mm:ss; for example, 45,000 ms gives "00:45".
                    timer.setText(""
                            + String.format(
                            "%02d:%02d ",
                            TimeUnit.MILLISECONDS.toMinutes(leftTimeInMilliseconds),
                            TimeUnit.MILLISECONDS.toSeconds(leftTimeInMilliseconds) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                            .toMinutes(leftTimeInMilliseconds)))

                    );
                    // The elapsed time is divided into whole seconds before the double division.
                    // With 45,000 ms left: (60,000 − 45,000) / 1000 = 15, 15 / 60.0 × 100 = 25, so
                    // the bar shows 75 and drains toward 0.
                    double percentage = ((((waitTime * 1000L) - leftTimeInMilliseconds) / 1000) / (double) waitTime) * 100;
                    progressBar.setProgress(100 - (int) percentage);
                }

                @Override
                public void onFinish() {

                    // When time runs out the user is moved to manual OTP entry and offered a
                    // resend or a voice call.
                    showReceivedOtp();
                    otp.requestFocus();
                    resendOTP.setVisibility(View.VISIBLE);
                    otpCall.setVisibility(View.VISIBLE);
                }
            };

            countDownTimer.start();
        } else {
            countDownTimer.start();
        }
    }

    /**
     * Switches to the OTP and TPin entry step and clears the stored send time, so a restart no
     * longer resumes the wait.
     */
    private void showReceivedOtp() {
        countDownTimer.cancel();

        step2.setVisibility(View.GONE);
        step0.setVisibility(View.GONE);
        step3.setVisibility(View.VISIBLE);
        appManager.hideSoftKeyBoard(this);

        appManager.setSMSsentTime(0);

    }

    /**
     * Checks, in order, that the OTP is not empty, the new TPin is not empty and the confirmation
     * matches. For example, 1234 against 1243 stops at the mismatch message. Only when all three
     * pass does it start validateOtp.
     */
    private void validateTPin() {

        if (otp.getText().toString().length() < 1) {
            showSnackBar(getString(R.string.enter_otp));
            return;
        }
        if (newTpin.getText().toString().length() < 1) {
            showSnackBar(getString(R.string.Please_enter_your_TPin_number));
            return;
        }
        if (!confirmTpin.getText().toString().equals(newTpin.getText().toString())) {
            showSnackBar(getString(R.string.Confirm_TPin_not_matching));
            return;
        }
        if (appManager.getGCM() != null) {
            if (appManager.getGCM().isEmpty()) {

            }
        }
        new validateOtp().execute();
    }

    /**
     * Sends the OTP and new TPin to the server. doInBackground returns null, so the reply travels
     * in the result field instead.
     */
    private class validateOtp extends AsyncTask<String, Integer, String> {

        String result;
        String OTP;
        String NewTpin;
        /**
         * Set when the task is constructed on the UI thread, so it joins the device ID with the
         * OTP text as it is at submit time.
         */
        String Courier = m_szDevIDShort + otp.getText().toString();

        @Override
        protected void onPreExecute() {

            loadingDialog.show();

            // Read here on the UI thread so the background thread never touches the views.
            OTP = otp.getText().toString();
            NewTpin = newTpin.getText().toString();

            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                WebServices wb = new WebServices(getApplicationContext());
                result = wb.CheckOTP(OTP, NewTpin, appManager.getGCM(), Courier);
            } catch (Exception ex) {
                result = ex.toString();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            loadingDialog.dismiss();
            Log.i(TAG, "Result from validate Otp received");
            // Checked in this order: replies starting with "Error", the literal "false" and
            // "COMMERROR" show fixed messages, and a "100" prefix means success. Any other text is
            // shown to the user as it is.
            if (result.startsWith("Error")) {
                showSnackBar(getString(R.string.Unable_to_create_your_TPin));

            } else if (result.equals("false")) {
                showSnackBar(getString(R.string.Unable_to_create_your_TPin));

            } else if (result.equals("COMMERROR")) {
                showSnackBar(getString(R.string.Unable_to_communicate_with_server));
            } else if (result.startsWith("100")) {
                try {
                    JSONObject jobj;
                    // Drops the 3-character "100" status, leaving the JSON object that follows.
                    result = result.substring(3);
                    jobj = new JSONObject(result);

                    appManager.setUserKey(jobj.getString("UserKey"));
                    appManager.setUserRole(jobj.getString("UserRole"));
                    appManager.setUserID(jobj.getString("UserID"));
                    // KYC is recorded as true only when the server sends the string "1".
                    appManager.setIsUpdatedKYC(jobj.getString("IsUpdatedKYC").equals("1"));
                    // The same UserID value is passed to two setters.
                    appManager.setBankitUserID(jobj.getString("UserID"));
                    appManager.setUserMob(jobj.getString("UserMob"));
                    appManager.setUserAadhaar(jobj.getString("Aadhaar"));
                    appManager.setUserEmail(jobj.getString("Email"));
                    appManager.setUserPan(jobj.getString("Pan"));

                    // Saves the device-ID-plus-OTP value and the chosen TPin, then replaces this
                    // screen with language selection so Back does not return here.
                    appManager.setCourier(Courier);

                    appManager.setTPin(NewTpin);

                    startActivity(new Intent(SignUpActivity.this,
                            ChooseLanguageActivity.class));
                    finish();
                } catch (Exception ex) {
                }
            } else {
                showSnackBar(result);
            }


            super.onPostExecute(s);
        }
    }

    /**
     * Short snackbar with primary-coloured text, used for validation and OTP results.
     */
    private void showSnackBar(String Message) {

        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Fetches the SMS destination number from the server. On success it decodes the reply and goes
     * straight on to compose the SMS.
     */
    private class getCourierCode extends AsyncTask<String, Integer, String> {

        String result = "Error";


        @Override
        protected void onPreExecute() {
            loadingDialog.show();
            super.onPreExecute();
        }


        @Override
        protected String doInBackground(String... strings) {
            try {
                WebServices wb = new WebServices(getApplicationContext());

                result = wb.GetCourierCode();

                Log.d("result", result);
            } catch (Exception ex) {
                result = ex.toString();
            }


            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            loadingDialog.dismiss();
            Log.i(TAG, "Result from login " + result);
            try {
                if (result.startsWith("Error")) {
                    ShowMessage("Unable to Signup");
                } else if (result.startsWith("COMMERROR")) {
                    ShowMessage(getString(R.string.Unable_to_communicate_with_server));
                } else {
                    // The reply is Base64 text. Decoding it as ASCII gives the number used as the
                    // SMS recipient; malformed input throws and ends up in the catch below.
                    byte[] data = Base64.decode(result, Base64.DEFAULT);
                    String decodedMsg = new String(data, "ASCII");
                    Log.e(TAG, "onPostExecute: decodedMsg " + decodedMsg);
                    courierCode = decodedMsg;
                    validateThorughAir();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                ShowMessage(getString(R.string.Unable_to_communicate_with_server));
            }


            super.onPostExecute(s);
        }
    }

    /**
     * Asks the server to deliver the OTP by phone call for this device ID.
     */
    private class initiateOTPcall extends AsyncTask<String, Integer, String> {

        String result = "Error";


        @Override
        protected void onPreExecute() {
            loadingDialog.show();
            super.onPreExecute();
        }


        @Override
        protected String doInBackground(String... strings) {
            try {
                WebServices wb = new WebServices(getApplicationContext());
                result = wb.OTPONCall2(m_szDevIDShort);

                Log.d("result", result);
            } catch (Exception ex) {
                result = ex.toString();
            }


            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            loadingDialog.dismiss();

            // The server reply is not checked. The call button is hidden and the toast is shown
            // whatever the result.
            otpCall.setVisibility(View.GONE);
            Toast.makeText(SignUpActivity.this, "Call initialize on your registered mob.",
                    Toast.LENGTH_LONG).show();

            super.onPostExecute(s);
        }
    }

    /**
     * Registers this activity as the OTP listener and starts the Play services SMS Retriever,
     * which reports a matching incoming SMS through SMS_RETRIEVED_ACTION.
     */
    private void startSmsUserConsent() {

        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(this);
        // Takes the first app signature hash. It is saved so validateThorughAir can place it in
        // the outgoing SMS body.
        String hashKey = appSignatureHelper.getAppSignatures().get(0);
        appManager.setHashString(hashKey);

        Log.d(TAG, "onCreate() returned: " + hashKey);

        smsReceiver = new MySMSBroadcastReceiver();
        smsReceiver.setOTPListener(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Registered for the life of the activity and unregistered in onDestroy.
        this.registerReceiver(smsReceiver, intentFilter);

        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.e(TAG, "onSuccess: TASK SUCCESS");
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e(TAG, "onFailure: TASK FAILED");
            }
        });
    }

    @Override
    public void onOTPReceived(String otp) {
        Log.i(TAG, "onOTPReceived");
        try {
            // Takes the text after the first colon, trims it and keeps 5 characters. For example,
            // "code: 48213 valid" becomes "48213". The field is then locked so the user cannot
            // change it.
            String[] arrdOtp = otp.split(":");
            String tOtp = (arrdOtp[1].trim()).substring(0, 5);
            this.otp.setText(tOtp);
            this.disableEditText(this.otp);
            newTpin.requestFocus();
        } catch (Exception ex) {

        }

        showReceivedOtp();
    }

    /**
     * Makes the field read-only: no focus, no cursor and no key listener.
     */
    private void disableEditText(EditText editText) {
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
    }

    @Override
    public void onOTPTimeOut() {

    }

    @Override
    public void onOTPReceivedError(String error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips unregistering if startSmsUserConsent never assigned the receiver.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }
}
