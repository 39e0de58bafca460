/*
 * Collects a water-bill payment (policy number, date of birth, operator, amount) and sends it to
 * the server. onCreate opens OperatorActivity straight away, and a broadcast carrying
 * BroadCastAction later fills the operator field and sets prodKey through broadcastReceiver. The
 * button runs MakeRecharge, which validates the fields and shows ShowConfirmMessage. That dialog
 * checks the TPin and calls MakeTransaction, an AsyncTask that calls WebServices, logs the reply
 * to Sql and shows RechargeStatus. The nested dialogs reach back into the activity's private
 * fields through getActivity(), so they rely on being hosted by this activity.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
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

import java.util.Objects;

/**
 * Fields are read both by the activity and by its static nested dialogs, which cast getActivity()
 * to this class to reach them.
 */
public class WaterBillActivity extends AppCompatActivity {
    /**
     * The policy number's text is what MakeTransaction sends to the server as the customer number;
     * dateOfBirth is only checked for being non-empty.
     */
    private EditText operator, amount, dateOfBirth, policyNumber;
    private Snackbar snackbar;
    /**
     * Only broadcastReceiver writes these. prodKey stays null until a broadcast arrives, and
     * MakeTransaction sends whatever value it holds at that moment.
     */
    private String operatorName, prodKey;
    private Button recharge;
    private LinearLayout mainLayout;
    /**
     * The nested dialogs also use this tag, through their activity reference, when they log.
     */
    private String TAG = "WaterBillActivity ";
    private LoadingDialog loadingDialog;
    private AppManager appManager;
    private Sql sql;
    private Toolbar myToolbar;
    /**
     * The action broadcastReceiver listens for. It is public and static so other screens can
     * address this one without holding an instance.
     */
    public static String BroadCastAction = "com.bramerel.payism.retailer.WaterBillActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_bill);
        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // requireNonNull fails at once if the theme gives no action bar, so the two unchecked
        // calls that follow can rely on it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        operator = (EditText) findViewById(R.id.operator);
        amount = (EditText) findViewById(R.id.amount);
        dateOfBirth = (EditText) findViewById(R.id.dob);
        recharge = (Button) findViewById(R.id.button_dthRecharge);
        policyNumber = (EditText) findViewById(R.id.policyNumber);
        mainLayout = (LinearLayout) findViewById(R.id.activity_water_bill);
        // AppManager supplies the network check, the stored TPin, the user key and the courier
        // value used in the transaction.
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        sql = new Sql(getApplicationContext());
        // Shown in onPreExecute and dismissed in onPostExecute, so it covers exactly the
        // background server call.
        loadingDialog = new LoadingDialog(WaterBillActivity.this, R.style.ThemeDialogCustom);
        // Tapping the field reopens the operator picker. Unlike the launch at the end of onCreate,
        // this launch has no "Direct" extra.
        operator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WaterBillActivity.this, OperatorActivity.class);
                intent.putExtra("Activity", "WaterBill");
                intent.putExtra("Paid", "WaterBill");
                startActivity(intent);
            }
        });
        operator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The drawables come back in the order left, top, right, bottom. Only the left
                // slot (index 0) is replaced, with the image for the current operator text.
                Drawable[] ds = operator.getCompoundDrawables();
                operator.setCompoundDrawablesWithIntrinsicBounds(new OperatorImageSwitcher(getApplicationContext()).GetOperatorImage(operator.getText().toString()), ds[1], ds[2], ds[3]);
            }
        });
        recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing the button only validates and asks for confirmation; no request is sent
                // from here.
                WaterBillActivity.this.MakeRecharge();
            }
        });
        // Registered once here and unregistered in onDestroy.
        // RECEIVER_NOT_EXPORTED stops broadcasts from other apps reaching this receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(BroadCastAction), ContextCompat.RECEIVER_NOT_EXPORTED);

        // The picker opens each time onCreate runs, including when the activity is recreated. The
        // receiver is registered above this so that a reply broadcast has somewhere to go.
        Intent intent = new Intent(this, OperatorActivity.class);
        intent.putExtra("Activity", "WaterBill");
        intent.putExtra("Paid", "WaterBill");
        intent.putExtra("Direct", "Yes");
        startActivity(intent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // On Up, the keyboard is hidden before finishing, so it does not stay on screen over the
        // previous activity.
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(WaterBillActivity.this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in a fixed order and the first failure shows its snackbar and stops. With both
     * the policy number and the amount empty, only the policy-number message appears. The network
     * check comes last, so field errors show even offline.
     */
    private void MakeRecharge() {
        if (policyNumber.getText().toString().equals("")) {
            ShowSnackBar(getString(R.string.Enter_Policy_Number));
            return;
        }
        if (dateOfBirth.getText().toString().equals("")) {
            ShowSnackBar(getString(R.string.Choose_Date_of_Birth));
            return;
        }
        // A length below 1 means the field is empty; it is set by the broadcast, not typed.
        if ((operator.getText().toString().length() < 1)) {
            ShowSnackBar(getString(R.string.Please_Data_Card_operator));
            return;
        }
        if (amount.getText().toString().length() < 1) {
            ShowSnackBar(getString(R.string.Please_amount));
            return;
        }

        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }

        // Uses the framework fragment manager, because ShowConfirmMessage extends
        // android.app.DialogFragment.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ShowConfirmMessage dialogFragment = new ShowConfirmMessage();
        // The dialog reads the field values itself when it builds its view.
        dialogFragment.show(ft, "Payism");
    }

    /**
     * prePost, topSpecial and operator are used only in the local Sql log. Inside the nested
     * class, amount means this String parameter and not the EditText field.
     */
    private void MakeTransaction(final String customerMobNo, final String amount, final String prePost, final String topSpecial, final String operator) {
        // A local class, created and executed once for each call to MakeTransaction.
        class MakeTransaction extends AsyncTask<String, Integer, String> {
            /**
             * Starts empty and is always overwritten in doInBackground, either with the reply or
             * with the exception text.
             */
            String result = "";

            public MakeTransaction() {
                super();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    result = new WebServices(getApplicationContext()).MakeTransaction(appManager.getUserKey(),
                            appManager.getTPin(), customerMobNo, amount, prodKey, appManager.getCourier());
                } catch (Exception e) {
                    // An exception's toString() begins with its class name, so it matches none of
                    // the prefixes checked below. It is logged and shown in the failure dialog
                    // like any other non-success reply.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String msg) {
                loadingDialog.dismiss();
                // result holds the server's reply or the exception text. It, not msg, drives every
                // check below, because doInBackground always returns null.
                Log.e(TAG, "Result from MakeTransaction : " + result);
                // These four outcomes return before logging, so they leave no Sql entry and show
                // no status dialog. For example, "Invalid TPin" produces only a snackbar.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    return;
                }
                if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                    return;
                }
                if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                    return;
                }
                if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    return;
                }
                // Every reply that gets past the error checks is logged with the current time,
                // whether it succeeded or not.
                sql.InsertInAppLog(customerMobNo, prePost, operator, topSpecial, amount, result, AppManager.getCurrentMilli());
                String type = "failure";
                // A reply starting with "100" is the only success case. For example, "100Recharge
                // done" refreshes the main screen and opens the success layout, while any other
                // text opens the failure layout.
                if (result.startsWith("100")) {
                    broadcastMainActivity();
                    type = "success";
                }
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                RechargeStatus dialogFragment = new RechargeStatus(type, result, customerMobNo, amount);
                // Not cancelable, so the user must use its buttons; Done, OK and close are the
                // only ways out.
                dialogFragment.setCancelable(false);
                // commitAllowingStateLoss lets the dialog be added even if the activity state was
                // saved while the request was running.
                ft.add(dialogFragment, "transactnow").commitAllowingStateLoss();
                super.onPostExecute(msg);
            }
        }
        MakeTransaction rt = new MakeTransaction();
        rt.execute();
    }

    /**
     * Sends an implicit broadcast with RetailerMainActivity's action and a flag asking it to
     * refresh the balance and charts.
     */
    private void broadcastMainActivity() {
        Intent intents = new Intent(RetailerMainActivity.BroadCastAction);
        intents.putExtra("flag", "refreshBalanceAndCharts");
        sendBroadcast(intents);
    }

    private void ShowSnackBar(String Message) {
        // Anchored to mainLayout. The text view is looked up by the library id snackbar_text so
        // its colour can be changed.
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Compares the action even though the filter admits only BroadCastAction.
            if (intent.getAction().equals(BroadCastAction)) {
                if (intent.getStringExtra("flag") != null) {
                    // A "destroy" flag calls finish() but does not return. The lines below still
                    // run, and operatorName and prodKey become null when the intent has no such
                    // extras.
                    if (intent.getStringExtra("flag").equals("destroy")) {
                        finish();
                    }
                }
                operatorName = intent.getStringExtra("operatorName");
                prodKey = intent.getStringExtra("prodKey");
                operator.setText(operatorName);
                // Focus goes to the next field to fill: the policy number while it is empty,
                // otherwise the amount.
                if (policyNumber.getText().toString().length() == 0) {
                    policyNumber.requestFocus();
                } else {
                    amount.requestFocus();
                }
                Log.i(TAG, " broadcast operatorName : " + operatorName);
                Log.i(TAG, " broadcast prodKey : " + prodKey);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate, so each instance releases the receiver it
        // registered.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    private void hideSoftKeyBoard() {
        // Does nothing when no view has focus, because there is then no window token to hide the
        // keyboard from.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * It reads the activity's current field values, through getActivity(), when its view is built.
     */
    public static class ShowConfirmMessage extends DialogFragment {
        /**
         * STYLE_NO_FRAME with DialogTheme drops the default dialog frame, so the custom layout
         * draws its own.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The cast assumes the host is WaterBillActivity. All values shown below are read from
            // its fields at this moment.
            WaterBillActivity activity = (WaterBillActivity) getActivity();
            // Any exception while building the view is logged under the activity's tag, and the
            // superclass's view is returned instead.
            try {
                View view = inflater.inflate(R.layout.recharge_confirm_layout, container, false);
                LinearLayout cancel = (LinearLayout) view.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        activity.appManager.hideSoftKeyBoard(activity);
                    }
                });
                TextView dialog_mobile = (TextView) view.findViewById(R.id.dialog_mobile);
                TextView dialog_amount = (TextView) view.findViewById(R.id.dialog_amount);
                TextView dialog_operator = (TextView) view.findViewById(R.id.dialog_operator);
                ImageView operator_image = (ImageView) view.findViewById(R.id.operator_image);
                final EditText dialog_tpin = (EditText) view.findViewById(R.id.dialog_tpin);
                ImageView dialog_close = (ImageView) view.findViewById(R.id.dialog_close);
                ImageView dialog_type = (ImageView) view.findViewById(R.id.dialog_typeImage);
                TextView operator_type = (TextView) view.findViewById(R.id.dialog_type);
                // Fixed to the water icon and the policy-number label. dialog_mobile shows the
                // policy number, not a phone number.
                dialog_type.setImageResource(R.drawable.water);
                operator_type.setText(getString(R.string.hint_policy_number));
                dialog_mobile.setText(activity.policyNumber.getText().toString());
                dialog_amount.setText(getString(R.string.rs) + " " + activity.amount.getText().toString());
                dialog_operator.setText(activity.operator.getText().toString());
                dialog_tpin.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Once the TPin reaches four characters the keyboard is hidden. The field
                        // itself is not limited here.
                        if (dialog_tpin.getText().toString().length() == 4) {
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(dialog_tpin.getWindowToken(), 0);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                LinearLayout confirm = (LinearLayout) view.findViewById(R.id.confirm);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirmation needs three things in order: a non-empty TPin, a network
                        // connection, and a match with the TPin stored in AppManager. Only a match
                        // dismisses the dialog and starts the transaction.
                        if (dialog_tpin.getText().toString().equals("")) {
                            Toast.makeText(activity.getApplicationContext(), "Please enter Tpin to confirmation", Toast.LENGTH_SHORT).show();
                        } else {
                            if (!activity.appManager.isNetworkAvailable()) {
                                Toast.makeText(activity.getApplicationContext(), "No any internet connection found!", Toast.LENGTH_SHORT).show();
                            } else {
                                // The comparison is local. The server then receives the stored
                                // TPin from AppManager, not the typed text.
                                if (dialog_tpin.getText().toString().equals(activity.appManager.getTPin())) {
                                    dismiss();
                                    // Passes the policy number as the customer number, the amount
                                    // text, the labels "WaterBill" and "WaterBll" exactly as
                                    // written, and the operator text.
                                    activity.MakeTransaction(activity.policyNumber.getText().toString(), activity.amount.getText().toString(), "WaterBill", "WaterBll", activity.operator.getText().toString());
                                } else {
                                    Toast.makeText(activity.getApplicationContext(), "Wrong Tpin", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
                OperatorImageSwitcher switcher = new OperatorImageSwitcher(activity.getApplicationContext());
                // Uses the same operator-to-image lookup as the operator field's left drawable.
                operator_image.setImageDrawable(switcher.GetOperatorImage(activity.operator.getText().toString()));
                dialog_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        activity.appManager.hideSoftKeyBoard(activity);
                    }
                });
                return view;
            } catch (Exception e) {
                Log.e(activity.TAG, " ShowConfirmMessage Dialog Box : " + e.toString());
                return super.onCreateView(inflater, container, savedInstanceState);
            }

        }
    }

    /**
     * Shows the outcome of one transaction: the success layout when built with "success", and the
     * failure layout with the raw reply otherwise.
     */
    public static class RechargeStatus extends DialogFragment {

        private String RechargeStatus;
        private String ResponseResult;
        private String DTH;
        private String Amount;

        /**
         * The framework recreates fragments through this no-argument constructor. The values then
         * come back from the arguments in onCreate.
         */
        public RechargeStatus() {
        }

        /**
         * The values are held in the arguments, so they outlive the screen being recreated.
         * RechargeStatus renders whatever status, result, number and amount it was built with.
         */
        public RechargeStatus(String status, String ResponseResult, String DTH, String Amount) {
            Bundle arguments = new Bundle();
            arguments.putString("RechargeStatus", status);
            arguments.putString("ResponseResult", ResponseResult);
            arguments.putString("DTH", DTH);
            arguments.putString("Amount", Amount);
            setArguments(arguments);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
            // The fields are filled from the arguments on every onCreate, so a recreated instance
            // shows the same values.
            this.RechargeStatus = getArguments().getString("RechargeStatus");
            this.ResponseResult = getArguments().getString("ResponseResult");
            this.DTH = getArguments().getString("DTH");
            this.Amount = getArguments().getString("Amount");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            WaterBillActivity activity = (WaterBillActivity) getActivity();
            try {
                View view = inflater.inflate(R.layout.recharge_status_layout, container, false);
                LinearLayout success = (LinearLayout) view.findViewById(R.id.recharge_success);
                LinearLayout failure = (LinearLayout) view.findViewById(R.id.recharge_failure);
                ImageView close = (ImageView) view.findViewById(R.id.dialog_close);
                // "success" is the only value MakeTransaction passes for a reply starting with
                // "100"; every other value takes the failure branch.
                if (this.RechargeStatus.equals("success")) {
                    success.setVisibility(View.VISIBLE);
                    failure.setVisibility(View.GONE);
                    TextView dialog_mobile = (TextView) view.findViewById(R.id.dialog_mobile);
                    TextView dialog_amount = (TextView) view.findViewById(R.id.dialog_amount);
                    TextView dialog_messages = (TextView) view.findViewById(R.id.dialog_messages);
                    Button done = (Button) view.findViewById(R.id.done);
                    ImageView dialog_type = (ImageView) view.findViewById(R.id.dialog_typeImage);
                    TextView operator_type = (TextView) view.findViewById(R.id.dialog_type);
                    dialog_type.setImageResource(R.drawable.water);
                    operator_type.setText(getString(R.string.hint_policy_number));
                    done.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Done closes the whole payment screen, not just the dialog.
                            activity.finish();
                            dismiss();
                        }
                    });
                    dialog_mobile.setText(DTH);
                    dialog_amount.setText(getString(R.string.rs) + " " + this.Amount);
                    if (ResponseResult.startsWith("100")) {
                        // replace changes every occurrence of "100Recharge", not only the leading
                        // one. "100Recharge done" becomes "Recharge done", while "100 OK" is shown
                        // unchanged.
                        ResponseResult = ResponseResult.replace("100Recharge", "Recharge");
                    }
                    dialog_messages.setText(ResponseResult);
                } else {
                    failure.setVisibility(View.VISIBLE);
                    success.setVisibility(View.GONE);
                    TextView dialog_message = (TextView) view.findViewById(R.id.dialog_message);
                    // The failure message is the reply text exactly as received, which may be
                    // exception text.
                    dialog_message.setText(ResponseResult);
                    Button ok = (Button) view.findViewById(R.id.ok);
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                            // OK dismisses the dialog and then finishes the activity, so after a
                            // failure the user also leaves the screen.
                            activity.finish();
                        }
                    });
                }
                // The close icon only dismisses the dialog and leaves the activity open, unlike
                // Done and OK.
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.appManager.hideSoftKeyBoard(activity);
                        dismiss();
                    }
                });
                return view;
            } catch (Exception e) {
                Log.e(activity.TAG, " RechargeStatus Dialog Box : " + e.toString());
                return super.onCreateView(inflater, container, savedInstanceState);
            }
        }
    }

}
