/*
 * Runs a gas bill payment screen. On start it opens the operator picker, which sends the chosen
 * operator name and product key back through a broadcast that fills the operator field. The pay
 * button checks the inputs and opens a confirmation dialog; once the typed TPin matches the stored
 * one, a background task posts the payment through WebServices. The server reply then either shows
 * a snackbar, or is saved to the local log and shown in a status dialog that closes the screen
 * when dismissed with its own button.
 */
package com.bramerel.ecaps.retailer;

import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.OperatorImageSwitcher;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

public class GasBillActivity extends AppCompatActivity {
    private Toolbar myToolbar;
    private EditText operator, amount, gasBillNumber;
    private Snackbar snackbar;
    private Button recharge;
    private LinearLayout mainLayout;
    private AppManager appManager;
    /**
     * Log tag shared by the activity and both dialog fragments, which reach it through their host
     * activity.
     */
    private String TAG = "GasBillActivity ";
    private LoadingDialog loadingDialog;
    /**
     * Filled only by the picker broadcast; prodKey is what the payment call sends, while the
     * operator field only holds the displayed name.
     */
    private String operatorName, prodKey;
    /**
     * Action string the receiver filters on; the operator picker must send exactly this action to
     * reach the receiver.
     */
    public static String BroadCastAction = "com.bramerel.payism.retailer.GasBillActivity";
    /**
     * The text of the checked button in this group is passed on as the prePost value stored in the
     * local log.
     */
    private RadioGroup simType;
    private Sql sql;

    /**
     * Receives the picker's result while this screen is alive, and also a request to close the
     * screen.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BroadCastAction)) {

                // finish() only schedules the close, so the rest of this handler still runs and
                // reads the extras.
                if (intent.getStringExtra("flag") != null && intent.getStringExtra("flag").equals("destroy")) {
                    finish();
                }
                // Both values are overwritten on every broadcast, so the last operator picked is
                // the one the payment uses.
                operatorName = intent.getStringExtra("operatorName");
                prodKey = intent.getStringExtra("prodKey");
                // set to the ui
                operator.setText(operatorName);

                // Moves the cursor to the first field still needed: the bill number if it is
                // empty, otherwise the amount.
                if (gasBillNumber.getText().toString().length() == 0) {
                    gasBillNumber.requestFocus();
                } else {
                    amount.requestFocus();
                }
                Log.i(TAG, " broadcast operatorName : " + operatorName);
                Log.i(TAG, " broadcast prodKey : " + prodKey);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_bill);

        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        operator = findViewById(R.id.operator);
        amount = findViewById(R.id.amount);
        gasBillNumber = findViewById(R.id.gasBillNumber);
        recharge = findViewById(R.id.button_dthRecharge);
        simType = findViewById(R.id.simType);

        mainLayout = findViewById(R.id.activity_gas_bill);
        // Supplies the network check, stored TPin, user key and courier value used later by the
        // dialogs and the payment task.
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        sql = new Sql(getApplicationContext());
        // Shown in onPreExecute and dismissed in onPostExecute of the payment task.
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);


        // The operator field is picked rather than typed; tapping it reopens the picker in gas
        // bill mode.
        operator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GasBillActivity.this, OperatorActivity.class);
                intent.putExtra("Activity", "GasBill");
                intent.putExtra("Paid", "GasBill");
                startActivity(intent);
            }
        });


        // operator change with image

        operator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the top, right and bottom drawables and swaps only the left one, so the
                // icon follows whatever operator name is in the field.
                Drawable image[] = operator.getCompoundDrawables();

                OperatorImageSwitcher imageSwitcher = new OperatorImageSwitcher(getApplicationContext());
                operator.setCompoundDrawablesWithIntrinsicBounds(imageSwitcher.GetOperatorImage(operator.getText().toString()), image[1], image[2], image[3]);

            }
        });


        recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MakeRecharge();
            }
        });

        // Registered once here and unregistered in onDestroy.
        // Registered as not exported, so only broadcasts from inside this app reach the receiver,
        // such as the operator picker sending back its choice.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(BroadCastAction), ContextCompat.RECEIVER_NOT_EXPORTED);

        // open the operator picker right away
        Intent intent = new Intent(this, OperatorActivity.class);
        // Same extras as the tap handler plus "Direct", which lets the picker tell an automatic
        // launch from a user tap.
        intent.putExtra("Activity", "GasBill");
        intent.putExtra("Paid", "GasBill");
        intent.putExtra("Direct", "Yes");
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen after hiding the keyboard.
        if (item.getItemId() == android.R.id.home) {
            hideSoftKeyBoard();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in order and stop at the first failure, so only one hint is shown: bill number,
     * then operator, then amount, then network. Only when all pass is the confirmation dialog
     * shown.
     */
    private void MakeRecharge() {
        if (gasBillNumber.getText().toString().equals("")) {
            ShowSnackBar(getString(R.string.hint_gas_bill));
        } else if (operator.getText().toString().length() < 1) {
            ShowSnackBar(getString(R.string.hint_operator));
        } else if (amount.getText().toString().length() < 1) {
            ShowSnackBar(getString(R.string.hint_amount));
        } else if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ShowConfirmMessage showConfirmMessage = new ShowConfirmMessage();
            // Uses the platform fragment manager, matching the android.app.DialogFragment the
            // dialog extends.
            showConfirmMessage.show(transaction, "Payism");
        }
    }

    /**
     * Confirmation dialog that repeats the bill number, amount and operator and asks for the TPin
     * before any request is sent.
     */
    public static class ShowConfirmMessage extends DialogFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Reads the host's private fields directly, so it only works when hosted by
            // GasBillActivity.
            GasBillActivity activity = (GasBillActivity) getActivity();
            try {

                View parentView = inflater.inflate(R.layout.recharge_confirm_layout, container, false);
                LinearLayout cancel = parentView.findViewById(R.id.cancel);


                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowConfirmMessage.this.dismiss();
                        activity.hideSoftKeyBoard();
                    }
                });

                TextView dialog_mobile = parentView.findViewById(R.id.dialog_mobile);
                TextView dialog_amount = parentView.findViewById(R.id.dialog_amount);
                TextView dialog_operator = parentView.findViewById(R.id.dialog_operator);
                ImageView operator_image = parentView.findViewById(R.id.operator_image);
                final EditText dialog_tpin = parentView.findViewById(R.id.dialog_tpin);
                ImageView dialog_close = parentView.findViewById(R.id.dialog_close);
                ImageView dialog_typeImage = parentView.findViewById(R.id.dialog_typeImage);
                TextView dialog_type = parentView.findViewById(R.id.dialog_type);

                dialog_typeImage.setImageResource(R.drawable.gas);
                dialog_type.setText(getString(R.string.hint_gas_bill));

                // Values are copied from the form when the view is built; later edits to the form
                // do not update an open dialog.
                dialog_mobile.setText(activity.gasBillNumber.getText().toString());
                dialog_amount.setText(getString(R.string.rs) + " " + activity.amount.getText().toString());
                dialog_operator.setText(activity.operator.getText().toString());

                dialog_tpin.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Hides the keyboard once four characters are typed, e.g. after "1234", so
                        // the confirm button is not covered.
                        if (dialog_tpin.getText().toString().length() == 4) {
                            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(dialog_tpin.getWindowToken(), 0);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                LinearLayout confirm = parentView.findViewById(R.id.confirm);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Order of checks: empty TPin, then network, then comparison with the
                        // stored TPin; any mismatch only shows a toast and keeps the dialog open.
                        if (dialog_tpin.getText().toString().equals("")) {
                            Toast.makeText(activity.getApplicationContext(), ShowConfirmMessage.this.getString(R.string.please_enter_tpin_to_confirmation), Toast.LENGTH_SHORT).show();
                        } else if (!activity.appManager.isNetworkAvailable()) {
                            Toast.makeText(activity.getApplicationContext(), ShowConfirmMessage.this.getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
                        } else if (dialog_tpin.getText().toString().equals(activity.appManager.getTPin())) {
                            ShowConfirmMessage.this.dismiss();
                            // Looks up the checked radio button in the activity's layout to get
                            // its label for the log entry.
                            RadioButton radioButton = activity.findViewById(activity.simType.getCheckedRadioButtonId());
                            // The fixed "GasBill" tag is stored as the topSpecial value in the
                            // local log.
                            activity.MakeTransaction(activity.gasBillNumber.getText().toString(), activity.amount.getText().toString(), radioButton.getText().toString(), "GasBill", activity.operator.getText().toString());
                        } else {
                            Toast.makeText(activity.getApplicationContext(), ShowConfirmMessage.this.getString(R.string.wrong_tpin), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // operator image
                OperatorImageSwitcher imageSwitcher = new OperatorImageSwitcher(activity.getApplicationContext());
                // Picks the dialog's icon from the operator name, the same lookup the form field
                // uses.
                Drawable drawable = imageSwitcher.GetOperatorImage(activity.operator.getText().toString());
                operator_image.setImageDrawable(drawable);


                dialog_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowConfirmMessage.this.dismiss();
                        activity.hideSoftKeyBoard();
                    }
                });

                return parentView;
            } catch (Exception e) {
                Log.e(activity.TAG, " ShowConfirmMessage Dialog Box : " + e.toString());
            }
            // Reached only when building the custom view throws; the error is logged and the
            // framework's default view is used instead.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    /**
     * Sends one payment in the background and handles the reply on the main thread. The operator
     * parameter shadows the field and is used only for the log entry, while the product key comes
     * from the prodKey field set by the picker broadcast.
     */
    private void MakeTransaction(final String customerMobNo, final String amount, final String prePost, final String topSpecial, final String operator) {
        new AsyncTask<String, Integer, String>() {
            // Holds the server's reply, or the exception text when the background step throws.
            String result = "";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    // Runs off the main thread; any exception is caught and its text stored as the
                    // result, so onPostExecute always has a string to test.
                    result = new WebServices(getApplicationContext()).MakeTransaction(appManager.getUserKey(),
                            appManager.getTPin(), customerMobNo, amount, prodKey, appManager.getCourier());
                } catch (Exception e) {
                    result = e.toString();
                }
                // The reply travels through the result field, not this return value, so
                // onPostExecute ignores its parameter.
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from MakeTransaction : " + this.result);
                // Checked in order: an "Error" prefix, the exact strings "Invalid TPin" and
                // "Invalid Input", then a "COMMERROR" prefix; these only show a snackbar and keep
                // the form open. Anything else counts as a completed request.
                if (this.result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_bill_payment));
                } else if (this.result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (this.result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (this.result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else {
                    // Only replies that reach this branch are written to the local log, together
                    // with the current time in milliseconds.
                    sql.InsertInAppLog(customerMobNo, prePost, operator, topSpecial, amount, this.result, AppManager.getCurrentMilli());
                    String Response = "failure";
                    // A reply starting with "100" counts as success and refreshes the main screen;
                    // every other reply here is shown as a failure with its raw text.
                    if (this.result.startsWith("100")) {
                        Response = "success";
                        broadcastMainActivity();
                    }
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    RechargeStatus alertDialog = new RechargeStatus(Response, this.result, customerMobNo, amount);
                    alertDialog.setCancelable(false);
                    // State loss is allowed because the reply can arrive after the activity has
                    // saved its state, where a plain commit would throw.
                    transaction.add(alertDialog, "transactnow").commitAllowingStateLoss();
                }

                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Asks the retailer main screen to reload its balance and charts after a successful payment.
     */
    private void broadcastMainActivity() {
        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag", "refreshBalanceAndCharts");
        // Limits delivery to receivers inside this app's package.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        // Recolours the snackbar's built-in text view with the accent colour before showing it.
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Result dialog: one layout holds success and failure sections, and the status argument
     * decides which one is visible.
     */
    public static class RechargeStatus extends DialogFragment {

        private String RechargeStatus, ResponseResult, DTH, Amount;

        /**
         * The framework calls this empty constructor when it re-creates the fragment; the values
         * then come back from the saved arguments.
         */
        public RechargeStatus() {
        }

        /**
         * Values go into the arguments bundle rather than fields so they survive the fragment
         * being re-created.
         */
        public RechargeStatus(String RechargeStatus, String ResponseResult, String DTH, String Amount) {
            Bundle arguments = new Bundle();
            arguments.putString("RechargeStatus", RechargeStatus);
            arguments.putString("ResponseResult", ResponseResult);
            arguments.putString("DTH", DTH);
            arguments.putString("Amount", Amount);
            setArguments(arguments);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
            // Restores the fields from the arguments on each creation, including after
            // re-creation.
            RechargeStatus = getArguments().getString("RechargeStatus");
            ResponseResult = getArguments().getString("ResponseResult");
            DTH = getArguments().getString("DTH");
            Amount = getArguments().getString("Amount");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            GasBillActivity activity = (GasBillActivity) getActivity();
            try {
                View view = inflater.inflate(R.layout.recharge_status_layout, container, false);
                LinearLayout success = view.findViewById(R.id.recharge_success);
                LinearLayout failure = view.findViewById(R.id.recharge_failure);
                ImageView dialog_close = view.findViewById(R.id.dialog_close);

                // "success" is the only value that shows the success section; any other status
                // shows the failure section.
                if (RechargeStatus.equals("success")) {
                    success.setVisibility(View.VISIBLE);
                    failure.setVisibility(View.GONE);

                    TextView dialog_mobile = view.findViewById(R.id.dialog_mobile);
                    TextView dialog_amount = view.findViewById(R.id.dialog_amount);
                    TextView dialog_messages = view.findViewById(R.id.dialog_messages);
                    Button done = view.findViewById(R.id.done);
                    ImageView dialog_typeImage = view.findViewById(R.id.dialog_typeImage);
                    TextView dialog_type = view.findViewById(R.id.dialog_type);

                    dialog_typeImage.setImageResource(R.drawable.gas);
                    dialog_type.setText(getString(R.string.hint_gas_bill));

                    // Done closes the whole payment screen as well as the dialog.
                    done.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.finish();
                            RechargeStatus.this.dismiss();
                        }
                    });

                    dialog_mobile.setText(DTH);
                    dialog_amount.setText(getString(R.string.rs) + " " + Amount);

                    // Strips the success code from the message, e.g. "100Recharge done" becomes
                    // "Recharge done"; a reply starting with "100" without that word is shown
                    // unchanged.
                    if (ResponseResult.startsWith("100")) {
                        ResponseResult = ResponseResult.replace("100Recharge", "Recharge");
                    }
                    dialog_messages.setText(ResponseResult);
                } else {
                    // The failure section shows the server's raw reply text as the message.
                    failure.setVisibility(View.VISIBLE);
                    success.setVisibility(View.GONE);
                    TextView dialog_message = view.findViewById(R.id.dialog_message);
                    dialog_message.setText(ResponseResult);
                    Button ok = view.findViewById(R.id.ok);
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RechargeStatus.this.dismiss();
                            activity.finish();
                        }
                    });
                }


                // The close icon only dismisses the dialog and hides the keyboard, leaving the
                // payment form open, unlike Done and OK, which also finish the activity.
                dialog_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.hideSoftKeyBoard();
                        RechargeStatus.this.dismiss();
                    }
                });
                return view;
            } catch (Exception e) {
                Log.e(activity.TAG, " RechargeStatus Dialog Box : " + e.toString());
            }
            // Fallback when inflating or wiring the layout throws; the error is logged first.
            return super.onCreateView(inflater, container, savedInstanceState);
        }

    }

    @Override
    protected void onDestroy() {
        // Matches the registration made in onCreate.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * Does nothing when no view has focus, since there is then no window token to hide the
     * keyboard from.
     */
    private void hideSoftKeyBoard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
