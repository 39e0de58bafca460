/*
 * Walks a user through a password reset by switching between four layouts: step 1 takes a user
 * name or ID, step 2 shows a countdown, step 3 takes the OTP and step 4 takes the new password.
 * Each server call runs in an AsyncTask that reads its input in onPreExecute, calls WebServices in
 * the background and routes the reply in onPostExecute by its prefix, where "100" means success.
 * FPSendOTP stores userKey, which FPVerifyOtp sends later, so the requests must run in that order.
 * An OTP that arrives by local broadcast is written into the OTP field, and that field's watcher
 * starts verification once it holds five characters.
 */
package com.bramerel.ecaps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import java.util.concurrent.TimeUnit;

public class ForgotPasswordActivity extends AppCompatActivity {
    private ScrollView mainLayout;

    private LinearLayout step1;
    private LinearLayout step2;
    private LinearLayout step3;
    private LinearLayout step4;

    private EditText userId;
    private Button getOTPButton;
    private ProgressBar progressBar;
    private TextView timer;
    private TextView manualOtp;
    private TextView backToLogin;

    private EditText forgotOtpText;
    private EditText newPassword;
    private EditText confirmPassword;
    private Button createTPin;


    private Snackbar snackbar;
    private String TAG = "ForgotPasswordActivity ";
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    boolean permissionStatus;
    private CountDownTimer countDownTimer;
    /**
     * Length of the OTP countdown in seconds; showWaitingOtp multiplies it by 1000 for the timer
     * and divides by it for the progress percentage, so it must stay above zero.
     */
    private int waitTime = 60;

    /**
     * Set only when FPSendOTP gets a "100" reply that carries a key, and sent with the OTP by
     * FPVerifyOtp; it is null until then.
     */
    String userKey;
    /**
     * Latest OTP, written by both the broadcast receiver and the OTP field watcher; FPVerifyOtp
     * sends this field in its background call.
     */
    String forgotOtp;

    /**
     * The receiver reacts only to intents with exactly this action, and because it is registered
     * as not exported, only broadcasts from inside this app reach it.
     */
    public static String BroadCastAction = "com.bramerel.payism.retailer.ForgotPasswordActivity";



    /**
     * Setting the field's text fires the OTP watcher, so a five-character OTP from the broadcast
     * starts verification with no typing; the countdown is cancelled so its onFinish cannot switch
     * layouts afterwards.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(BroadCastAction)) {
                forgotOtp = intent.getStringExtra("otp");
                forgotOtpText.setText(forgotOtp);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password_activity);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);


        mainLayout = findViewById(R.id.activity_sign_up);
        step1 = findViewById(R.id.step1);
        step2 = findViewById(R.id.step2);
        step3 = findViewById(R.id.step3);
        step4 = findViewById(R.id.step4);

        userId = findViewById(R.id.signup_userID);
        getOTPButton = findViewById(R.id.button_getOtp);
        progressBar = findViewById(R.id.otp_progress);
        timer = findViewById(R.id.otp_timer);
        manualOtp = findViewById(R.id.manualOtp);
        backToLogin = findViewById(R.id.back_to_login);

        forgotOtpText = findViewById(R.id.forgot_otp);
        newPassword = findViewById(R.id.new_password);
        confirmPassword = findViewById(R.id.confirm_password);
        createTPin = findViewById(R.id.button_createTPin);


        loadingDialog = new LoadingDialog(ForgotPasswordActivity.this, R.style.ThemeDialogCustom);


        permissionStatus = appManager.getAppPermission();


        getOTPButton.setOnClickListener(view -> {
            validateLogin();
        });


        backToLogin.setOnClickListener(view -> {
            finish();
        });

        backToLogin.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);


        createTPin.setOnClickListener(view -> {
            FPChangePassword();
        });

        // Lets the user skip the wait and go straight to the OTP entry layout; showReceivedOtp
        // also cancels any running countdown.
        manualOtp.setOnClickListener(view -> {
            showReceivedOtp();
            forgotOtpText.requestFocus();
        });


        userId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Example: "AB12345" has seven characters and a letter in its first two, so the
                // keyboard hides on the seventh character, while a seven-character entry starting
                // with two digits keeps the keyboard open until the tenth.
                if (userId.getText().toString().length() == 7) {
                    String firstTwo = userId.getText().toString().substring(0, 2);
                    if (Character.isLetter(firstTwo.charAt(0)) || Character.isLetter(firstTwo.charAt(1))) {
                        appManager.hideSoftKeyBoard(ForgotPasswordActivity.this);
                    }
                }
                if (userId.getText().toString().length() == 10)
                    appManager.hideSoftKeyBoard(ForgotPasswordActivity.this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        forgotOtpText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so verification starts each time the text becomes exactly
                // five characters long; deleting and retyping the fifth character sends another
                // request.
                if (forgotOtpText.getText().toString().length() == 5) {
                    forgotOtp = forgotOtpText.getText().toString();
                    new FPVerifyOtp(forgotOtp).execute();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        userId.requestFocus();
        appManager.showKeyBoard(ForgotPasswordActivity.this);

        // Registered once here and unregistered in onDestroy.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(BroadCastAction), ContextCompat.RECEIVER_NOT_EXPORTED);
    }




    /**
     * Only checks that the field is non-empty; any non-empty text is sent to FPSendOTP.
     */
    private void validateLogin() {
        if (userId.getText().toString().length() < 1) {
            showSnackBar("Please enter User Name or User ID");
            return;
        }
        appManager.hideSoftKeyBoard(this);
        new FPSendOTP().execute();
    }

    /**
     * Checks stop at the first failure: new password non-empty, confirmation non-empty, then the
     * two equal. Only after all three pass does FPChangePassword start, and it rereads both fields
     * in onPreExecute.
     */
    private void FPChangePassword() {
        appManager.hideSoftKeyBoard(this);
        if (newPassword.getText().toString().length() < 1) {
            showSnackBar("Please enter new password");
            return;
        }
        if (confirmPassword.getText().toString().length() < 1) {
            showSnackBar("Please enter new password");
            return;
        }
        if (!confirmPassword.getText().toString().equals(newPassword.getText().toString())) {
            showSnackBar("Confirm password not matching");
            return;
        }
        new FPChangePassword().execute();
    }


    /**
     * Indefinite snackbar for server replies that stays until the user taps OK, unlike the short
     * one from showSnackBar; both store their snackbar in the same field, which this OK action
     * dismisses.
     */
    private void ShowMessage(String result) {

        snackbar = Snackbar
                .make(mainLayout, result, Snackbar.LENGTH_INDEFINITE);

        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));

        snackbar.setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();

            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.dark_green));
        snackbar.show();

    }


    /**
     * Hides step 1, shows step 2 and starts a countdown that ticks once a second; if it runs out
     * without being cancelled, onFinish moves on to OTP entry.
     */
    private void showWaitingOtp() {
        step1.setVisibility(View.GONE);
        step2.setVisibility(View.VISIBLE);

        countDownTimer = new CountDownTimer(waitTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timer.setText("" + String.format("%02d:%02d ",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                // Example with waitTime 60 and 45000 ms left: the text reads "00:45 ", elapsed
                // time is (60000 - 45000) / 1000 = 15 in long arithmetic, 15 / 60.0 * 100 = 25, so
                // the bar shows 75 and drains toward 0.
                Double percentage = (((waitTime * 1000) - millisUntilFinished) / 1000 / (double) waitTime) * 100;
                progressBar.setProgress(100 - percentage.intValue());
            }

            @Override
            public void onFinish() {
                showReceivedOtp();
                forgotOtpText.requestFocus();
            }
        }.start();
    }

    /**
     * Cancels the timer first so that a later onFinish cannot run this again, then leaves only
     * step 3 visible.
     */
    private void showReceivedOtp() {
        if (this.countDownTimer != null)
            this.countDownTimer.cancel();
        step1.setVisibility(View.GONE);
        step2.setVisibility(View.GONE);
        step3.setVisibility(View.VISIBLE);
        step4.setVisibility(View.GONE);

        appManager.showKeyBoard(ForgotPasswordActivity.this);
    }

    /**
     * Cancels the timer and leaves only step 4 visible, with focus on the new password field.
     */
    private void showNewPasswordLayout() {
        if (this.countDownTimer != null)
            this.countDownTimer.cancel();
        step1.setVisibility(View.GONE);
        step2.setVisibility(View.GONE);
        step3.setVisibility(View.GONE);
        step4.setVisibility(View.VISIBLE);

        newPassword.requestFocus();

        appManager.showKeyBoard(ForgotPasswordActivity.this);
    }

    private void showSnackBar(String message) {

        snackbar = Snackbar
                .make(mainLayout, message, Snackbar.LENGTH_SHORT);

        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));

        snackbar.show();

    }


    /**
     * Sends the user ID, then on a "100" reply stores the returned key and moves on to OTP entry;
     * any other reply is shown to the user.
     */
    private class FPSendOTP extends AsyncTask<String, Integer, String> {
        String result = "Error";
        String UserID;

        @Override
        protected void onPreExecute() {
            // Copied on the UI thread so that the background call does not touch the view.
            UserID = userId.getText().toString();
            loadingDialog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                result = new WebServices(getApplicationContext()).FPSendOTP(UserID);
                Log.d("result", result);
            } catch (Exception ex) {
                result = ex.toString();
            }

            // The reply travels through the result field, not through the return value, so
            // onPostExecute ignores its parameter.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            loadingDialog.dismiss();
            Log.i(TAG, "Result from login " + result);
            try {
                if (result.startsWith("Error")) {
                    ShowMessage(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.startsWith("COMMERROR")) {
                    ShowMessage(getString(R.string.Unable_to_communicate_with_server));
                } else {
                    // Example: reply "100done_SEP_k1" loses its "100" to become "done_SEP_k1" and
                    // splits into "done" and "k1", and "k1" becomes userKey. A "100" reply with no
                    // "_SEP_" or nothing after it falls through, and its stripped text is shown.
                    if (result.startsWith("100")) {
                        result = result.substring(3);
                        if (result.contains("_SEP_")) {
                            String temp[] = result.split("_SEP_");
                            if (temp.length > 1 && temp[1] != null) {
                                userKey = temp[1];
                                // Static flag shared through AppManager; onDestroy sets it back to
                                // false.
                                AppManager.RecieveSMS = true;
                                showReceivedOtp();
                                forgotOtpText.requestFocus();
                                return;
                            }
                        }
                    }
                    ShowMessage(result);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            super.onPostExecute(s);
        }
    }

    /**
     * Checks the OTP against userKey: "Error", "false" and "COMMERROR" all give the same snackbar,
     * "100" opens the new password layout, and any other reply returns to OTP entry and shows its
     * text.
     */
    private class FPVerifyOtp extends AsyncTask<String, Integer, String> {
        String result;
        String newOTP;

        FPVerifyOtp(String newOTP) {
            this.newOTP = newOTP;
        }

        @Override
        protected void onPreExecute() {
            loadingDialog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                result = new WebServices(getApplicationContext()).FPVerifyOtp(userKey, forgotOtp);
            } catch (Exception ex) {
                result = ex.toString();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            loadingDialog.dismiss();
            Log.i(TAG, "Result from validate Otp " + result);

            if (result.startsWith("Error")) {
                showSnackBar(getString(R.string.unable_to_verify_otp));
                return;
            }
            if (result.equals("false")) {
                showSnackBar(getString(R.string.unable_to_verify_otp));
                return;
            }
            if (result.equals("COMMERROR")) {
                showSnackBar(getString(R.string.unable_to_verify_otp));
                return;
            }

            if (result.startsWith("100")) {
                showNewPasswordLayout();
                return;
            }
            // Unrecognised reply: the user stays on OTP entry and sees the server's text.
            showReceivedOtp();
            forgotOtpText.requestFocus();
            showSnackBar(result);
            super.onPostExecute(s);
        }
    }


    /**
     * Submits the new password with the confirmation; a "100" reply closes the activity, and any
     * other reply is shown.
     */
    private class FPChangePassword extends AsyncTask<String, Integer, String> {
        String result;
        String NewTpin;
        String confirmPass;

        @Override
        protected void onPreExecute() {
            loadingDialog.show();
            NewTpin = newPassword.getText().toString();
            confirmPass = confirmPassword.getText().toString();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                result = new WebServices(getApplicationContext()).FPChangePassword(userId.getText().toString(), NewTpin, confirmPass);
            } catch (Exception ex) {
                result = ex.toString();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            loadingDialog.dismiss();
            Log.i(TAG, "Result from validate Otp " + result);
            if (result.startsWith("Error")) {
                showSnackBar(getString(R.string.unable_to_change_password));
                return;
            }
            if (result.equals("COMMERROR")) {
                showSnackBar(getString(R.string.Unable_to_communicate_with_server));
                return;
            }


            // Example: "100Password changed" is toasted as "Password changed", then the activity
            // finishes and returns to the previous screen.
            if (result.startsWith("100")) {
                result = result.substring(3);
                Toast.makeText(ForgotPasswordActivity.this, result, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            showSnackBar(result);
            super.onPostExecute(s);
        }
    }


    /**
     * Pairs with the registration in onCreate and sets the static SMS flag back to false before
     * teardown.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        AppManager.RecieveSMS = false;
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
