/*
 * Runs a money transfer to one beneficiary whose details arrive as intent extras. The transfer
 * button checks that the amount is a whole number of at least 10 and that a network is available,
 * then a background request fetches a preview. The preview reply is a JSON array whose first
 * object either carries a server message or the fee details shown in ShowConfirmMessage. That
 * dialog checks the typed TPin against the stored one and starts TransferMoney, whose reply is
 * saved to the local app log and shown in RechargeStatus. Both dialogs read the host activity's
 * fields Name, Code, Account and Ifsc by casting getActivity().
 */
package com.bramerel.ecaps.retailer;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

public class NanoTransferMoneyActivity extends AppCompatActivity {

    private Toolbar myToolbar;

    private TextView name;
    private TextView type;
    private TextView account;
    private TextView accountType;
    private TextView ifscCode;

    private EditText amount;

    private Spinner channel;

    private Button transferButton;

    private ScrollView mainLayout;

    /**
     * Beneficiary values copied from the launching intent; the nested dialogs read Name, Code,
     * Account and Ifsc from here, so they must be set before either dialog opens.
     */
    private String Name , Type , Account , AccountType , Ifsc , Code , CustomerMobile;

    /**
     * The default is overwritten in onCreate with the simple class name, which the nested dialogs
     * also use for their log lines.
     */
    private String TAG = "NanoTransferMoney";

    private AppManager appManager;

    private LoadingDialog loadingDialog;

    private Snackbar snackbar;

    private Sql sql;

    @Override
    protected void onCreate(Bundle SavedInstanceState){
        super.onCreate(SavedInstanceState);

        setContentView(R.layout.activity_nano_transfer_money);

        myToolbar = findViewById(R.id.my_toolbar);

        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        sql = new Sql(getApplicationContext());

        TAG = getClass().getSimpleName();

        // Only the "Name" extra decides whether the screen proceeds; the other extras are read
        // even if absent, in which case getStringExtra leaves them null.
        if (getIntent().getStringExtra("Name") != null) {
            Name = getIntent().getStringExtra("Name");
            Type = getIntent().getStringExtra("Type");
            Code = getIntent().getStringExtra("Code");
            Account = getIntent().getStringExtra("AccountNumber");
            AccountType = getIntent().getStringExtra("AccountType");
            CustomerMobile = getIntent().getStringExtra("CustomerMobile");
            Ifsc  = getIntent().getStringExtra("Ifsc");

        } else {
            Log.e(TAG, "Extras not found");
            // finish() does not stop onCreate, so the lines below still run with Name and the
            // other fields null.
            finish();
        }

        getSupportActionBar().setTitle(Name);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        sql = new Sql(getApplicationContext());

        // One loading dialog is shared by both background requests: each shows it in onPreExecute
        // and dismisses it in onPostExecute.
        loadingDialog = new LoadingDialog(this,R.style.ThemeDialogCustom);

        mainLayout = findViewById(R.id.mainLayout);

        name = findViewById(R.id.name);
        type = findViewById(R.id.beneficiaryType);
        account = findViewById(R.id.account);
        accountType = findViewById(R.id.accountType);
        ifscCode = findViewById(R.id.ifscCode);

        amount = findViewById(R.id.amount);

        channel = findViewById(R.id.channel);
        transferButton = findViewById(R.id.transferButton);

        name.setText(Name);
        type.setText(Type);
        account.setText(Account);
        accountType.setText(AccountType);
        ifscCode.setText(Ifsc);

        ApiUtils utils = new ApiUtils();

        // Both overrides only delegate to the base class, so the adapter behaves like a plain
        // ArrayAdapter over the channel names.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this ,
                android.R.layout.simple_spinner_item){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            @Override
            public int getCount() {
                return super.getCount();
            }
        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The chosen entry's text is sent to the server unchanged as the channel value.
        adapter.addAll(utils.channel_type);

        channel.setAdapter(adapter);

        transferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty case is caught first so it gets the "enter amount" hint rather than
                // the generic invalid-amount message.
                if(amount.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.hint_amount));

                    return;
                }

                try {
                    // Worked cases: "9" is below 10 and rejected; "10" passes; "10.50" or
                    // "5000000000" make parseInt throw, since the first is not an integer and the
                    // second exceeds int range, and both land in the catch with the same message.
                    if(Integer.parseInt(amount.getText().toString()) < 10){
                        ShowSnackBar(getString(R.string.Invalid_amount));

                        return;
                    }
                } catch (NumberFormatException e){
                    ShowSnackBar(getString(R.string.Invalid_amount));

                    return;
                }

                if(appManager.isNetworkAvailable() == false){
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));

                    return;
                }

                // Keyboard is closed before the loading dialog and any later confirmation dialog
                // appear.
                hideSoftKeyBoard();

                // The amount is passed as the raw text that was just validated, not as the parsed
                // number, together with the stored user key and TPin.
                ShowConfirmation(appManager.getUserKey() , appManager.getTPin() , Code ,
                        Name , Account , AccountType , Ifsc ,
                        channel.getSelectedItem().toString() , CustomerMobile ,
                        amount.getText().toString());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen after hiding the keyboard.
        if(item.getItemId() == android.R.id.home){
            hideSoftKeyBoard();
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests a transfer preview off the main thread. The reply is kept in the task's own result
     * field rather than returned, so onPostExecute reads that field and its parameter s is always
     * null. Known error replies become snackbars; anything else is handed to GetDatafromJSON.
     */
    private void ShowConfirmation( final String userKey , final String tPin , final String beneficiaryCode
            , final String beneficiaryName , final String accountNumber , final String accountType
            , final String ifsc , final String channel , final String custMob
            , final String amount){
        AsyncTask<String , Integer , String> ShowConfirmation = new AsyncTask<String, Integer, String>() {
            String result;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
                Log.e(TAG , " Channel " + channel);
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());

                    // Any exception becomes its toString text, for example
                    // "java.net.SocketTimeoutException: ...". That text matches none of the checks
                    // in onPostExecute, so it reaches GetDatafromJSON, fails to parse, and shows
                    // the generic transaction-failed snackbar.
                    result = webServices.ShowConfirmationNano(userKey , tPin , beneficiaryCode
                            , beneficiaryName , accountNumber , accountType
                            ,  ifsc ,  channel , custMob , amount);
                }catch (Exception e){
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();

                Log.e(TAG , "Result from ShowConfirmation : " + result);

                // Prefix checks ("Error", "COMMERROR") and exact matches ("Invalid Input",
                // "Invalid TPin") each end handling early; every other reply is treated as JSON.
                if(result.startsWith("Error")){
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    return;
                }
                else if(result.equals("Invalid Input")){
                    ShowSnackBar(getString(R.string.Invalid_Input));
                    return;
                }
                else if(result.startsWith("COMMERROR")){
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    return;
                }
                else if(result.equals("Invalid TPin")){
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                    return;
                }

                GetDatafromJSON(result);

                super.onPostExecute(s);
            }
        };

        ShowConfirmation.execute();
    }

    /**
     * Parses the preview reply: a JSON array whose first object has "status" and "message". Status
     * "0" shows the message only. Any other status reads the detail fields and opens the
     * confirmation dialog. A missing key, an empty array or non-JSON text throws into the catch,
     * which logs it and shows the generic failure snackbar.
     */
    private void GetDatafromJSON(String JSON){
        try {
            JSONArray jsonArray = new JSONArray(JSON);

            JSONObject jsonObject = jsonArray.getJSONObject(0);

            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");

            if(status.equals("0")){
                ShowSnackBar(message);
            }
            else{
                String beneficiaryName , accountNumber , accountType
                        , ifscCode , amount , serviceCharge , deduction , channel;

                beneficiaryName = jsonObject.getString("BeneficiaryName");
                accountNumber = jsonObject.getString("AccountNumber");
                accountType = jsonObject.getString("AccountType");
                ifscCode = jsonObject.getString("IFSCCode");
                amount = jsonObject.getString("Amount");
                serviceCharge = jsonObject.getString("ServiceCharge");
                deduction = jsonObject.getString("Deduction");
                channel = jsonObject.getString("Channel");
                jsonObject.getString("ChannelMessage");

                FragmentManager fragmentManager = getFragmentManager();

                // CustomerMobile comes from the activity's intent extra, while every other value
                // comes from the server reply.
                ShowConfirmMessage showConfirmMessage = new ShowConfirmMessage(beneficiaryName ,
                        accountNumber , accountType , CustomerMobile , ifscCode , amount
                        , serviceCharge , deduction , channel);

                // commitAllowingStateLoss lets the dialog be added even when the reply arrives
                // after the activity has saved its state, for example after it went to the
                // background; the dialog may then be lost on restore instead of the commit
                // throwing.
                fragmentManager.beginTransaction().add(showConfirmMessage, "Transfer").commitAllowingStateLoss();
            }
        }catch (Exception e){
            Log.e(TAG , " error while GetDatafromJSON : " + e.toString());
            ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
        }
    }

    /**
     * Performs the actual transfer; it is started only from ShowConfirmMessage after the TPin
     * matches. The user key and TPin are read from AppManager inside the background step, and the
     * reply is again held in the task's result field.
     */
    private void TransferMoney( final String code , final String name , final String account
            , final String accountType , final String ifsc , final String channel , final String customerMobile
            , final String amount){
        AsyncTask<String , Integer , String> TransferMoney = new AsyncTask<String, Integer, String>() {
            String result;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());

                    result = webServices.TransferMoneyNano(appManager.getUserKey(),appManager.getTPin() , code
                            , name , account, accountType
                            ,  ifsc ,  channel , customerMobile , amount);
                }
                catch (Exception e){
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();

                Log.e(TAG , "Result from TransferMoney : " + result);

                // Same error mapping as the preview. The two exact-match checks can appear in
                // either order because each compares the whole reply.
                if(result.startsWith("Error")){
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                    return;
                }
                else if(result.equals("Invalid TPin")){
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                    return;
                }
                else if(result.equals("Invalid Input")){
                    ShowSnackBar(getString(R.string.Invalid_Input));
                    return;
                }
                else if(result.startsWith("COMMERROR")){
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    return;
                }

                // Every reply that passes the error checks is written to the local log with the
                // current time in milliseconds, whether the transfer succeeded or failed.
                sql.InsertInAppLog(name,"Money Transfer Nano",channel,"Money Transfer Nano",amount,result,AppManager.getCurrentMilli());

                String status;

                // A reply starting with "1" counts as success. Any other reply, such as one
                // starting with "0" or a plain message, is shown as a failure using the raw reply
                // text.
                if(result.startsWith("1")){
                    status = "success";
                }
                else{
                    status = "failure";
                }

                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // The account number fills the dialog's Mobile slot, and the dialog labels that
                // slot "Account Number".
                RechargeStatus rechargeStatus = new RechargeStatus(status,result,account,amount);
                // Not cancelable, so back and outside taps are ignored; the user leaves through
                // Done, OK or the close icon.
                rechargeStatus.setCancelable(false);
                ft.add(rechargeStatus, "bingo").commitAllowingStateLoss();

                super.onPostExecute(s);
            }
        };

        TransferMoney.execute();
    }

    /**
     * Shows the outcome of TransferMoney. It reads everything from its arguments bundle so the
     * values survive the fragment being recreated.
     */
    public static class RechargeStatus extends DialogFragment{

        private String RechargeStatus;

        private String ResponseResult;

        private String Mobile;

        private String Amount;

        /**
         * The no-argument constructor lets the framework recreate the fragment; the values then
         * come from the saved arguments.
         */
        public RechargeStatus() {
        }

        public RechargeStatus(String RechargeStatus,String ResponseResult,String Mobile,String Amount) {
            Bundle arguments = new Bundle();
            arguments.putString("RechargeStatus", RechargeStatus);
            arguments.putString("ResponseResult", ResponseResult);
            arguments.putString("Mobile", Mobile);
            arguments.putString("Amount", Amount);
            setArguments(arguments);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
            // getArguments() is non-null only when the four-argument constructor was used.
            // "RechargeStatus" holds the literal "success" or "failure" set by TransferMoney.
            RechargeStatus = getArguments().getString("RechargeStatus");
            ResponseResult = getArguments().getString("ResponseResult");
            Mobile = getArguments().getString("Mobile");
            Amount = getArguments().getString("Amount");
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
            // Assumes the dialog is hosted by this activity; the cast gives access to its private
            // TAG, finish and broadcast helpers.
            NanoTransferMoneyActivity activity = (NanoTransferMoneyActivity) getActivity();
            try{
                View view = inflater.inflate(R.layout.recharge_status_layout, container, false);

                LinearLayout recharge_success = view.findViewById(R.id.recharge_success);
                LinearLayout recharge_failure = view.findViewById(R.id.recharge_failure);

                ImageView dialog_typeImage = view.findViewById(R.id.dialog_typeImage);
                // The layout's icon and label are set to an account icon and "Account Number" to
                // match the value passed in the Mobile slot.
                dialog_typeImage.setImageResource(R.drawable.ic_account);

                TextView dialog_type = view.findViewById(R.id.dialog_type);
                dialog_type.setText("Account Number");

                ImageView dialog_close = view.findViewById(R.id.dialog_close);

                if(RechargeStatus.equals("success")){
                    recharge_success.setVisibility(View.VISIBLE);
                    recharge_failure.setVisibility(View.GONE);

                    TextView dialog_mobile = view.findViewById(R.id.dialog_mobile);
                    TextView dialog_amount = view.findViewById(R.id.dialog_amount);
                    TextView dialog_messages = view.findViewById(R.id.dialog_messages);
                    Button done = view.findViewById(R.id.done);

                    done.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On success the screen closes and a refresh broadcast is sent, so the
                            // retailer main screen can update.
                            activity.finish();
                            activity.broadcastMainActivity();
                        }
                    });

                    dialog_mobile.setText(Mobile);
                    dialog_amount.setText(getString(R.string.rs)+" "+Amount);
                    // A reply starting with "1" is replaced by "Success!"; any other reply text is
                    // shown as received.
                    if(ResponseResult.startsWith("1")){
                        ResponseResult = "Success!";
                    }
                    dialog_messages.setText(ResponseResult);
                }else{
                    recharge_failure.setVisibility(View.VISIBLE);
                    recharge_success.setVisibility(View.GONE);

                    TextView dialog_message = view.findViewById(R.id.dialog_message);
                    Button ok = view.findViewById(R.id.ok);

                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On failure OK only closes the screen; no refresh broadcast is sent.
                            activity.finish();
                        }
                    });

                    dialog_message.setText(ResponseResult);
                }

                // The close icon only dismisses the dialog, leaving the transfer screen open so
                // the user can try again.
                dialog_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.hideSoftKeyBoard();
                        dismiss();
                    }
                });

                return view;
            }catch (Exception e){
                Log.e(activity.TAG , " RechargeStatus Dialog Box : " + e.toString());
            }
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    /**
     * Confirmation dialog built from the preview reply. It shows the charges, asks for the TPin
     * and, on a match, starts TransferMoney through the host activity.
     */
    public static class ShowConfirmMessage extends DialogFragment{
        String BeneficiaryName , AccountNumber , AccountType , CustomerMobile
                , IfscCode , Amount , ServiceCharge
                , Deduction , Channel;

        public ShowConfirmMessage() {
        }

        public ShowConfirmMessage(String beneficiaryName,String accountNumber
                ,String accountType,String customerMobile,String ifscCode
                ,String amount,String serviceCharge,String deduction,String channel ) {
            Bundle arguments = new Bundle();
            arguments.putString("BeneficiaryName", beneficiaryName);
            arguments.putString("AccountNumber", accountNumber);
            arguments.putString("AccountType", accountType);
            arguments.putString("CustomerMobile", customerMobile);
            arguments.putString("IfscCode", ifscCode);
            arguments.putString("Amount", amount);
            arguments.putString("ServiceCharge", serviceCharge);
            arguments.putString("Deduction", deduction);
            arguments.putString("Channel", channel);
            setArguments(arguments);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
            BeneficiaryName = getArguments().getString("BeneficiaryName");
            AccountNumber = getArguments().getString("AccountNumber");
            AccountType = getArguments().getString("AccountType");
            CustomerMobile = getArguments().getString("CustomerMobile");
            IfscCode = getArguments().getString("IfscCode");
            Amount = getArguments().getString("Amount");
            ServiceCharge = getArguments().getString("ServiceCharge");
            Deduction = getArguments().getString("Deduction");
            Channel = getArguments().getString("Channel");
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
            NanoTransferMoneyActivity activity = (NanoTransferMoneyActivity) getActivity();
            try {
                View view = inflater.inflate(R.layout.nano_transfer_confirm_layout, container, false);

                Button cancel = view.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });


                TextView confirm_name = view.findViewById(R.id.confirm_name);
                TextView confirm_account_type = view.findViewById(R.id.confirm_account_type);
                TextView confirm_ifsc = view.findViewById(R.id.confirm_ifsc);
                TextView confirm_account = view.findViewById(R.id.confirm_account);
                TextView confirm_amount = view.findViewById(R.id.confirm_amount);
                TextView confirm_serviceCharge = view.findViewById(R.id.confirm_serviceCharge);
                TextView confirm_deduction = view.findViewById(R.id.confirm_deduction);
                TextView confirm_channel = view.findViewById(R.id.confirm_channel);

                final EditText tpin = view.findViewById(R.id.confirm_tpin);

                ImageView dialog_close = view.findViewById(R.id.dialog_close);

                // Name, IFSC and account come from the host activity's intent values; account
                // type, amount, service charge, deduction and channel come from the server
                // preview.
                confirm_name.setText(activity.Name);
                confirm_account_type.setText(AccountType);
                confirm_ifsc.setText(activity.Ifsc);
                confirm_account.setText(activity.Account);
                confirm_amount.setText(Amount);
                confirm_serviceCharge.setText(ServiceCharge);
                confirm_deduction.setText(Deduction);
                confirm_channel.setText(Channel);

                tpin.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Hide the keyboard once a full 4-digit TPin has been typed
                        if(tpin.getText().toString().length() == 4){
                            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(tpin.getWindowToken(), 0);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                Button confirm = view.findViewById(R.id.confirm);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty TPin gets its own prompt, separate from the wrong-TPin message.
                        if(tpin.getText().toString().equals("")){
                            Toast.makeText(activity.getApplicationContext(), getString(R.string.please_enter_tpin_to_confirmation), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // The typed TPin is checked locally against the stored one before any
                        // request is made; TransferMoney then sends the stored TPin, not the typed
                        // text.
                        if(tpin.getText().toString().equals(activity.appManager.getTPin())){

                            // Network is checked again because time may have passed since the
                            // transfer button was tapped.
                            if(activity.appManager.isNetworkAvailable() == false){
                                Toast.makeText(activity.getApplicationContext(), getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Mixes sources: code, name, account and IFSC from the activity, and
                            // account type, channel and amount from the server preview, so the
                            // transfer uses the confirmed figures rather than the raw input field.
                            activity.TransferMoney(activity.Code , activity.Name , activity.Account ,
                                    AccountType , activity.Ifsc , Channel , CustomerMobile ,
                                    Amount);

                            // The dialog closes right after the request starts; the loading dialog
                            // and the later result belong to the activity.
                            dismiss();
                        }
                        else{
                            Toast.makeText(activity.getApplicationContext(), getString(R.string.wrong_tpin), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Closing here cancels the transfer without a request and hides any keyboard left
                // open by the TPin field.
                dialog_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.hideSoftKeyBoard();
                        dismiss();
                    }
                });

                return view;
            }catch (Exception e)
            {
                Log.e(activity.TAG , " ShowConfirmMessage Dialog Box : " + e.toString());
            }
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    /**
     * Each call builds a new long-duration snackbar anchored to mainLayout and replaces the stored
     * one. Its text is recoloured through the material snackbar_text view.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);

        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);

        textView.setTextColor(getResources().getColor(R.color.colorPrimary));

        snackbar.show();
    }

    private void hideSoftKeyBoard() {
        // getCurrentFocus returns null when no view has focus, in which case there is no keyboard
        // to hide and nothing is done.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Sends a broadcast on RetailerMainActivity's action carrying the flag
     * "refreshBalanceAndCharts"; it is called only from the success dialog's Done button.
     */
    private void broadcastMainActivity(){
        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag", "refreshBalanceAndCharts");
        sendBroadcast(intent);
    }

}
