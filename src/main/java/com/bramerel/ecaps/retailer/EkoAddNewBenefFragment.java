/*
 * Lets the user add a beneficiary for the sender mobile passed in through the arguments. Picking a
 * bank maps its name to a code and asks the web service about that bank; the reply decides whether
 * the IFSC field shows and which of the two add buttons is visible. Each button validates the form
 * and opens a confirmation dialog under one shared tag. onAddBenefWithoutVerifyListener and
 * onAddBeneficiaryWithVerify, the two implemented interface callbacks, send the add request and,
 * on a reply of 1, set RESULT_OK and close the host activity. BankCode[0] is the state shared
 * between the bank listener and both requests.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.AddBenefWithoutVerify;
import com.bramerel.ecaps.app.AddBeneficiaryWithVerify;
import com.bramerel.ecaps.app.ApiUtils;
import com.bramerel.ecaps.app.SearchableSpinner;
import com.google.android.material.snackbar.Snackbar;

public class EkoAddNewBenefFragment extends Fragment implements AddBenefWithoutVerify, AddBeneficiaryWithVerify {


    EditText editMobileNumber,editName,editAccount,editIfsc;
    /**
     * Read from the arguments in onCreate and sent with both add requests; stays null if the
     * argument is missing.
     */
    String senderMobile;
    Context mContext;
    /**
     * Set only when the attached context is an Activity; the success handlers and the up action
     * call finish on it.
     */
    Activity activity;
    ScrollView mainLayout;
    AppManager appManager;
    LoadingDialog loadingDialog;
    Snackbar snackbar;
    String TAG = getClass().getSimpleName();
    SearchableSpinner banksSpinner;
    ApiUtils apiUtils;
    /**
     * Single slot with the code of the bank last picked in the spinner, or an empty string when
     * the name has no match; written by the selection listener and read by both add requests.
     */
    String[] BankCode = new String[1];
    /**
     * One tag serves both confirmation dialogs, so the callbacks look the dialog up by this value.
     */
    String dialogTag = "AddBeneficiary";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof Activity){
            activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try{
            // The nested checks leave senderMobile null when there are no arguments or no
            // SenderMobile key.
            if (getArguments() != null){
                if (getArguments().getString("SenderMobile")!=null){
                    senderMobile = getArguments().getString("SenderMobile");
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the sender mobile under the SenderMobile key that onCreate reads back.
     */
    public static EkoAddNewBenefFragment newInstance(String SenderMobile){
        Bundle bundle = new Bundle();
        bundle.putString("SenderMobile",SenderMobile);
        EkoAddNewBenefFragment fragment = new EkoAddNewBenefFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_beneficiary_layout,container,false);
        editMobileNumber = view.findViewById(R.id.mobileNumber);
        editName = view.findViewById(R.id.name);
        mainLayout = view.findViewById(R.id.main_add_beneficiary_layout);
        banksSpinner = view.findViewById(R.id.banks);
        editAccount = view.findViewById(R.id.account);
        editIfsc = view.findViewById(R.id.ifsc);
        // mContext and activity come from onAttach, so the views built here depend on the fragment
        // being attached first.
        loadingDialog = new LoadingDialog(mContext, R.style.ThemeDialogCustom);
        Button add = view.findViewById(R.id.addBeneficiary);
        // The plain add button starts hidden; only a bank lookup reply containing _SEP_ switches
        // between it and the verify button.
        add.setVisibility(View.GONE);
        Button addWithVerify = view.findViewById(R.id.addBeneficiaryWithVerify);
        appManager = new AppManager(mContext);
        appManager.disableAutoFill(getActivity());
        apiUtils = new ApiUtils();
        try{
            // Both overrides just call through to ArrayAdapter, so the adapter acts as a plain one
            // filled from apiUtils.banks_name.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item){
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
            adapter.addAll(apiUtils.banks_name);
            banksSpinner.setAdapter(adapter);
            banksSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    try{
                        // The name is mapped to its code before the position test, so BankCode[0]
                        // is updated even for position 0, where no lookup is sent.
                        BankCode[0] = GetBankValueByBankName(banksSpinner.getSelectedItem().toString());
                        Log.i(TAG," Bank Value : "+BankCode[0]);
                        // Position 0 means no bank chosen: the IFSC field is hidden and no request
                        // is made.
                        if (banksSpinner.getSelectedItemPosition() == 0){
                            editIfsc.setVisibility(View.GONE);
                        }else{
                            // Without network the lookup is skipped with a message, and the field
                            // and buttons keep their current visibility.
                            if (!appManager.isNetworkAvailable()){
                                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                                return ;
                            }
                            appManager.hideSoftKeyBoard(getActivity());
                            new AsyncTask<String,Integer,String>(){
                                String result;
                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();
                                    loadingDialog.show();
                                }

                                @Override
                                protected String doInBackground(String... strings) {
                                    try{
                                        WebServices webServices = new WebServices(mContext);
                                        result = webServices.GetBank(appManager.getUserKey(), appManager.getTPin(),BankCode[0]);

                                    }catch (Exception e){
                                        // The Error prefix marks exceptions so onPostExecute can
                                        // tell them apart from server replies.
                                        result = "Error "+e.toString();
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(String s) {
                                    loadingDialog.dismiss();
                                    Log.e(TAG,"Result from Bank Spinner On Change : "+ result);
                                    // A reply starting with "Error" comes from a caught exception.
                                    // The IFSC field is shown so that the user can type it.
                                    if (result.startsWith("Error")){
                                        editIfsc.setVisibility(View.VISIBLE);
                                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                                    }else if (result.equals("Invalid TPin")){
                                        ShowSnackBar(getString(R.string.Invalid_TPin));
                                    }else if (result.startsWith("COMMERROR")){
                                        editIfsc.setVisibility(View.VISIBLE);
                                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                                    }else{
                                        editAccount.requestFocus();
                                        // A reply with _SEP_ carries two fields. A first field of
                                        // 4 shows IFSC; a second of Yes shows only the verify
                                        // button, and anything else shows only plain add. So
                                        // 4_SEP_Yes gives IFSC plus verify, and 1_SEP_No hides
                                        // IFSC and shows plain add. The -1 limit keeps an empty
                                        // trailing field, so Values[1] exists even for 4_SEP_.
                                        if (result.contains("_SEP_")){
                                            String Values[] = result.split("_SEP_", -1);
                                            if (Values[0].equals("4") ){
                                                editIfsc.setVisibility(View.VISIBLE);
                                            }else{
                                                editIfsc.setVisibility(View.GONE);
                                            }
                                            if (Values[1].equals("Yes")){
                                                add.setVisibility(View.GONE);
                                                addWithVerify.setVisibility(View.VISIBLE);
                                            }else{
                                                add.setVisibility(View.VISIBLE);
                                                addWithVerify.setVisibility(View.GONE);
                                            }
                                        }else{
                                            // A reply without _SEP_ hides IFSC and leaves both
                                            // buttons unchanged.
                                            editIfsc.setVisibility(View.GONE);
                                        }
                                    }
                                    super.onPostExecute(s);
                                }
                            }.execute();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            banksSpinner.setTitle("Select bank");

            // Checks run in order and stop at the first failure, focusing that field. The mobile
            // must be non-empty and exactly 10 characters, the name non-empty and at least 3
            // characters, the bank past position 0, and the account non-empty. IFSC must be
            // non-empty only while it is visible. A 9-digit mobile fails the second check whatever
            // the other fields hold.
            add.setOnClickListener(view1 -> {
                if (editMobileNumber.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.hint_mobile_number));
                    editMobileNumber.requestFocus();
                }else if (editMobileNumber.getText().toString().length()!=10){
                    ShowSnackBar(getString(R.string.Invalid_mobile_number));
                    editMobileNumber.requestFocus();
                }else if (editName.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.hint_fullName));
                    editName.requestFocus();
                }else if (editName.getText().toString().length()<3){
                    ShowSnackBar(getString(R.string.Invalid_name));
                    editName.requestFocus();
                }else if (banksSpinner.getSelectedItemPosition() == 0){
                    ShowSnackBar(getString(R.string.please_choose_bank));
                    banksSpinner.requestFocus();
                }else if (editAccount.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.enter_account_number));
                    editAccount.requestFocus();
                }else if (editIfsc.getVisibility() == View.VISIBLE && editIfsc.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.hint_IFSC_code));
                    editIfsc.requestFocus();
                }else{
                    // This path checks the network before opening the dialog, and the callback
                    // that sends the request checks it again.
                    if (!appManager.isNetworkAvailable()){
                        ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                        return ;
                    }
                    appManager.hideSoftKeyBoard(getActivity());
                    MaxWithoutVerifyBenefDialog dialog = new MaxWithoutVerifyBenefDialog();
                    dialog.show(getChildFragmentManager(),dialogTag);
                }
            });

            // Same checks as the plain add button, with different prompt strings for an empty
            // mobile and name, and no network check before the dialog opens.
            addWithVerify.setOnClickListener(view1 -> {
                if (editMobileNumber.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.Please_enter_mobile_number));
                    editMobileNumber.requestFocus();
                }else if (editMobileNumber.getText().toString().length()!=10){
                    ShowSnackBar(getString(R.string.Invalid_mobile_number));
                    editMobileNumber.requestFocus();
                }else if (editName.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.hint_full_name));
                    editName.requestFocus();
                }else if (editName.getText().toString().length()<3){
                    ShowSnackBar(getString(R.string.Invalid_name));
                    editName.requestFocus();
                }else if (banksSpinner.getSelectedItemPosition() == 0){
                    ShowSnackBar(getString(R.string.please_choose_bank));
                    banksSpinner.requestFocus();
                }else if (editAccount.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.enter_account_number));
                    editAccount.requestFocus();
                }else if (editIfsc.getVisibility() == View.VISIBLE && editIfsc.getText().toString().equals("")){
                    ShowSnackBar(getString(R.string.hint_IFSC_code));
                    editIfsc.requestFocus();
                }else{
                    appManager.hideSoftKeyBoard(getActivity());
                    MaxVerifyBeneficiary dialog = new MaxVerifyBeneficiary();
                    dialog.show(getChildFragmentManager(),dialogTag);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }


    /**
     * Each call replaces the stored snackbar and colours its text with colorAccent; mainLayout
     * must already be inflated, so this works only after onCreateView.
     */
    private void ShowSnackBar(String Message){
        snackbar = Snackbar.make(mainLayout,Message,Snackbar.LENGTH_LONG);
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(getActivity());
            activity.finish(); // close this activity and return to previous activity (if there is any)
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Linear search of two parallel arrays: the value at the index where the name matches is
     * returned, so banks_name[i] pairs with banks_value[i]. A name with no match gives an empty
     * string, which then becomes BankCode[0].
     */
    private String GetBankValueByBankName(String BankName){
        String[] banks_name = apiUtils.banks_name;
        String[] banks_value = apiUtils.banks_value;
            for (int i = 0; i<banks_name.length; i++){
                if (BankName.equals(banks_name[i])){
                    return banks_value[i];
                }
            }
        return "";
    }


    @Override
    public void onAddBenefWithoutVerifyListener() {
        // The network is checked before the dialog lookup and again inside it; either failure
        // returns with a message and sends no request.
        if (!appManager.isNetworkAvailable()){
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return ;
        }

        // The request is sent only when a dialog is found under dialogTag; with none, the call
        // does nothing.
        MaxWithoutVerifyBenefDialog verifyBenefDialog = (MaxWithoutVerifyBenefDialog) getChildFragmentManager().findFragmentByTag(dialogTag);
        if (verifyBenefDialog!=null){
            if (!appManager.isNetworkAvailable()){
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
                return ;
            }
            new AsyncTask<String,Integer,String>(){
                String result;
                String Name,Mobile,Account,IFSC,bankCode;
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    // The form values are captured in onPreExecute on the UI thread, so the
                    // background call uses a snapshot taken when the task starts.
                    Name = editName.getText().toString();
                    Mobile = editMobileNumber.getText().toString();
                    Account = editAccount.getText().toString();
                    IFSC = editIfsc.getText().toString();
                    bankCode = BankCode[0];
                }

                @Override
                protected String doInBackground(String... strings) {
                    try{
                        WebServices webServices = new WebServices(mContext);
                        // The arguments go as name, mobile, bank code, IFSC, account and then
                        // sender mobile; the IFSC text is sent even while that field is hidden.
                        result = webServices.AddRecepient(appManager.getUserKey(),appManager.getTPin(),Name,Mobile,bankCode,IFSC,Account,senderMobile );
                    }catch(Exception e){
                        result = "Error "+ e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG,"Result from when click on add : "+ result);
                    // The Error prefix from a caught exception is tested first, then Invalid TPin,
                    // COMMERROR, Invalid Input, and 1 for success. Any other text is shown to the
                    // user as is.
                    if (result.startsWith("Error")){
                        ShowSnackBar(getString(R.string.Unable_to_create_add_beneficiary));
                    }else if (result.equals("Invalid TPin")){
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    }else if (result.startsWith("COMMERROR")){
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.equals("Invalid Input")){
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.equals("1")){
                        ShowSnackBar("Added Successfully!");
                        // RESULT_OK tells the caller that a beneficiary was added before this
                        // screen closes.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }else{
                        ShowSnackBar(result);
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        }
    }

    @Override
    public void onAddBeneficiaryWithVerify() {
        if (!appManager.isNetworkAvailable()){
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return ;
        }

        // Unlike the plain path, this sends the request without looking up the dialog under
        // dialogTag.
        new AsyncTask<String,Integer,String>(){
            // Starts empty, but every path in doInBackground overwrites it.
            String result="";
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try{
                    WebServices webServices = new WebServices(mContext);
                    // The argument order differs from AddRecepient: the sender mobile comes right
                    // after the name, and the beneficiary's mobile goes last.
                    result = webServices.EkoAddRecepientWithVerification(appManager.getUserKey(),appManager.getTPin(),editName.getText().toString(),senderMobile,BankCode[0],editIfsc.getText().toString(),editAccount.getText().toString(),editMobileNumber.getText().toString());
                }catch (Exception e){
                    result = "Error "+ e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG,"Result from AddBeneficiaryWithVerify : "+ result);
                if (result.startsWith("Error")){
                    // An exception result shows the same message as the plain add path.
                    ShowSnackBar(getString(R.string.Unable_to_create_add_beneficiary));
                }else if (result.equals("Invalid TPin")){
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                }else if (result.startsWith("COMMERROR")){
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")){
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.equals("1")){
                    // Success here uses a Toast, which is not tied to mainLayout, then sets
                    // RESULT_OK and closes the host activity as the plain path does.
                    Toast.makeText(mContext,getString(R.string.beneficiary_added_successfully), Toast.LENGTH_SHORT).show();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                else{
                    ShowSnackBar(result);
                }
                super.onPostExecute(s);
            }
        }.execute();

    }
}
