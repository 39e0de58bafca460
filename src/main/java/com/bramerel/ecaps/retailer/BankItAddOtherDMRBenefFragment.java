/*
 * Shows a sender's beneficiaries from two remote sources in two non-scrolling lists and lets the
 * user register any of them as a new BankIt beneficiary. The sender mobile arrives through the
 * fragment arguments. The first time the page becomes visible, RefreshListView fetches the ITZ
 * list, and only that request's onPostExecute starts the EKO fetch, so the two requests run one
 * after the other and share one loading dialog. Each response is parsed into RecipientList rows
 * held in the fragment's two ArrayLists, which ItzAdapter and EkoAdapter read directly. Tapping a
 * row's transBenef view posts that row to BankItAddNewBeneficiary and, on success, finishes the
 * host activity with RESULT_OK.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.NonScrollListView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankItAddOtherDMRBenefFragment extends Fragment {
    public Context mContext;
    public AppManager appManager;
    public String TAG=this.getClass().getSimpleName();
    Activity activity;
    NonScrollListView itzBenefListView,ekoBenefListView;
    /**
     * Sender mobile from the "SenderMobile" argument; if the argument is absent it stays null and
     * is passed as-is to every web service call below.
     */
    public String mobile;
    private ScrollView mainLayout;
    private LoadingDialog loadingDialog;
    /**
     * Backing lists read by the adapters' getCount, getItem and getView; they are created once in
     * onCreateView and then cleared and refilled in place, so the adapters always see the current
     * rows without holding their own copy.
     */
    private ArrayList<RecipientList> itzListArrayList,ekoListArrayList;
    private ItzAdapter itzAdapter;
    private EkoAdapter ekoAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext=context;
        if (context instanceof Activity){
            activity=(Activity) context;
        }
    }
    /**
     * Factory used by the host activity's pager; keeping the mobile in the arguments Bundle lets
     * onCreate read it back even when the framework re-creates the fragment.
     */
    public static BankItAddOtherDMRBenefFragment newInstance(String mobile) {
        Bundle args = new Bundle();
        args.putString("SenderMobile", mobile);
        BankItAddOtherDMRBenefFragment fragment = new BankItAddOtherDMRBenefFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument is only logged; mobile is left null and the fragment carries on.
        if (getArguments()!=null && getArguments().getString("SenderMobile")!=null)
        mobile=getArguments().getString("SenderMobile");
        else
            Log.e(TAG,"Extras not found");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.bank_it_other_dmr_layout, container, false);

        mainLayout=view.findViewById(R.id.activity_bank_it_money_transfer);
        itzBenefListView=view.findViewById(R.id.ItzBenefListView);
        ekoBenefListView=view.findViewById(R.id.EkoBenefListView);
        // The dialog is built with the Activity captured in onAttach, which stays null if the
        // attached context was not an Activity.
        loadingDialog=new LoadingDialog(activity,R.style.ThemeDialogCustom);
        appManager=new AppManager(mContext);
        appManager.disableAutoFill(getActivity());

        itzAdapter =new ItzAdapter(mContext);
        // The list field is assigned before setAdapter because attaching the adapter can make the
        // ListView call getCount, which reads itzListArrayList.
        itzListArrayList =new ArrayList<>();
        itzBenefListView.setAdapter(itzAdapter);

        ekoAdapter=new EkoAdapter(mContext);
        ekoListArrayList=new ArrayList<>();
        ekoBenefListView.setAdapter(ekoAdapter);

        return view;
    }

    /**
     * Set after the first fetch so later visibility changes do nothing; this path loads the lists
     * at most once per fragment instance.
     */
    private boolean _hasLoadedOnce= false;
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);

        // isVisible is false until the fragment is added and its view is shown, so a hint arriving
        // before onCreateView, when appManager and the lists are still null, starts no fetch.
        if (this.isVisible()) {
            // we check that the fragment is becoming visible
            if (isFragmentVisible_ && !_hasLoadedOnce)
            {

                RefreshListView();
                _hasLoadedOnce = true;
            }
        }
    }

    /**
     * Without a network a snackbar is shown and neither list is fetched; otherwise the ITZ fetch
     * starts, and it chains to the EKO fetch itself.
     */
    private void RefreshListView(){
        if (!appManager.isNetworkAvailable()){
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        GetItzRecepients();

    }
    private void GetItzRecepients(){
        // Old rows are removed and the list redrawn before the request starts, so rows from an
        // earlier fetch are not shown while waiting.
        if (itzListArrayList.size()>0){
            itzListArrayList.clear();
            itzAdapter.notifyDataSetChanged();
        }
        // doInBackground returns null; the response travels in the task's own result field,
        // written on the worker thread and read in onPostExecute.
        new AsyncTask<String, Integer, String>() {
            String result;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }
            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices=new WebServices(mContext);
                    result=webServices.BankItGetITZBeneficiary(appManager.getUserKey(),appManager.getTPin(),mobile);
                }catch (Exception e){
                    // On failure the exception text becomes the result; it does not start with
                    // "100", so the parser adds no rows and the list stays empty.
                    result=e.toString();

                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG,"Result from BankItGetITZBeneficiary : "+result);
                GetItzJSONFromResult(result);
                // The EKO request starts only after the ITZ response is parsed, so the two tasks
                // never hold the shared loading dialog at the same time.
                GetEkoRecepients();
                super.onPostExecute(s);
            }
        }.execute();
    }
    private void GetEkoRecepients(){
        if (ekoListArrayList.size()>0){
            ekoListArrayList.clear();
            ekoAdapter.notifyDataSetChanged();
        }
        new AsyncTask<String, Integer, String>() {
            String result;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }
            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices=new WebServices(mContext);
                    result=webServices.BankItGetEKOBenef(appManager.getUserKey(),appManager.getTPin(),mobile);
                }catch (Exception e){
                    result=e.toString();

                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG,"Result from BankItGetEKOBenef : "+result);
                GetEkoJSONFromResult(result);
                super.onPostExecute(s);
            }
        }.execute();
    }
    /**
     * A successful response is "100" followed by a JSON array; the three-character prefix is
     * stripped before parsing, so "100[{...},{...}]" yields two rows. Any other response adds
     * nothing, yet the adapter is still notified so the emptied list is redrawn.
     */
    private void GetItzJSONFromResult(String JSON){
        try {
            RecipientList recipientList;
            if (JSON.startsWith("100")){
                JSON=JSON.substring(3);
                JSONArray jsonArray=new JSONArray(JSON);
                for (int i=0;i<jsonArray.length();i++){
                    // getString throws when a key is missing, which ends the loop; the catch
                    // still redraws the rows added so far.
                    JSONObject jsonObject=jsonArray.getJSONObject(i);
                    recipientList=new RecipientList();
                    recipientList.setBeneficiaryName(jsonObject.getString("BeneficiaryName"));
                    recipientList.setBankName(jsonObject.getString("BankName"));
                    recipientList.setAccountNumber(jsonObject.getString("AccountNumber"));
                    recipientList.setIfsc(jsonObject.getString("ifscCode"));
                    recipientList.setMobile(jsonObject.getString("MobileNumber"));
                    itzListArrayList.add(recipientList);
                }
            }
            itzAdapter.notifyDataSetChanged();
        }catch (Exception e){
            Log.e(TAG," Error while ItzGetJSONFromResult "+e.toString());
            itzAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Same "100"-prefixed array format as the ITZ parser, but EKO objects carry the name, IFSC and
     * mobile under BenefName, IFSC and BenefMobile instead; a missing key ends the loop and keeps
     * the rows already added.
     */
    private void GetEkoJSONFromResult(String JSON){
        try {
            RecipientList recipientList;
            if (JSON.startsWith("100")){
                JSON=JSON.substring(3);
                JSONArray jsonArray=new JSONArray(JSON);
                for (int i=0;i<jsonArray.length();i++){
                    JSONObject jsonObject=jsonArray.getJSONObject(i);
                    recipientList=new RecipientList();
                    recipientList.setBeneficiaryName(jsonObject.getString("BenefName"));
                    recipientList.setBankName(jsonObject.getString("BankName"));
                    recipientList.setAccountNumber(jsonObject.getString("AccountNumber"));
                    recipientList.setIfsc(jsonObject.getString("IFSC"));
                    recipientList.setMobile(jsonObject.getString("BenefMobile"));
                    ekoListArrayList.add(recipientList);
                }
            }
            ekoAdapter.notifyDataSetChanged();
        }catch (Exception e){
            Log.e(TAG," Error while EkoGetJSONFromResult "+e.toString());
            ekoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Renders itzListArrayList rows with the add_benef_to_other_trans layout, hiding
     * verifyTransBenef so only the transBenef action remains on each row.
     */
    private class ItzAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

        LayoutInflater inflater;
        Context context;
        TextView name,benefIfsc,bankName,account,benefMobile,transBenef,verifyTransBenef;
        ItzAdapter(Context context){
            this.context=context;
            inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        @Override
        public int getCount() {
            return itzListArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return itzListArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            try {
                RecipientList recipientList=itzListArrayList.get(i);
                // A recycled row view is reused when given; its child views are looked up again on
                // each call, and the shared TextView fields only point at the row currently being
                // built.
                if (view==null){
                    view=inflater.inflate(R.layout.add_benef_to_other_trans,null);
                }
                name=view.findViewById(R.id.benef_name);
                benefIfsc=view.findViewById(R.id.benef_ifsc);
                bankName=view.findViewById(R.id.benef_bank_name);
                account=view.findViewById(R.id.benef_account);
                benefMobile=view.findViewById(R.id.mobile);
                transBenef=view.findViewById(R.id.transBenef);
                verifyTransBenef=view.findViewById(R.id.verifyTransBenef);
                verifyTransBenef.setVisibility(View.GONE);

                name.setText(recipientList.getBeneficiaryName());
                benefIfsc.setText(recipientList.getIfsc());
                bankName.setText(recipientList.getBankName());
                account.setText(recipientList.getAccountNumber());
                benefMobile.setText(recipientList.getMobile());
                // The row's RecipientList rides on the view tag, so the click handler reads
                // whichever row the view shows now, even after it is recycled and re-tagged.
                transBenef.setTag(recipientList);
                // The list's item click listener is set again on each getView call; onItemClick is
                // empty, so taps elsewhere on a row have no effect.
                itzBenefListView.setOnItemClickListener(this);
                transBenef.setOnClickListener(v -> {
                    RecipientList object=(RecipientList) v.getTag();
                    // Only the row's name, account, IFSC and mobile are sent; the sender mobile
                    // comes from the fragment field inside addBenefToBankIt.
                    addBenefToBankIt(object.getBeneficiaryName(),object.getAccountNumber(),object.getIfsc(),object.getMobile());
                });

            }catch (Exception e){
                e.printStackTrace();
                return null;
            }

            return view;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        }
    }
    /**
     * Same row rendering and add action as ItzAdapter, but reading ekoListArrayList and binding
     * its item listener to ekoBenefListView.
     */
    private class EkoAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

        LayoutInflater inflater;
        Context context;
        TextView name,benefIfsc,bankName,account,benefMobile,transBenef,verifyTransBenef;
        EkoAdapter(Context context){
            this.context=context;
            inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        @Override
        public int getCount() {
            return ekoListArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return ekoListArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            try {
                RecipientList recipientList=ekoListArrayList.get(i);
                if (view==null){
                    view=inflater.inflate(R.layout.add_benef_to_other_trans,null);
                }
                name=view.findViewById(R.id.benef_name);
                benefIfsc=view.findViewById(R.id.benef_ifsc);
                bankName=view.findViewById(R.id.benef_bank_name);
                account=view.findViewById(R.id.benef_account);
                benefMobile=view.findViewById(R.id.mobile);
                transBenef=view.findViewById(R.id.transBenef);
                verifyTransBenef=view.findViewById(R.id.verifyTransBenef);
                verifyTransBenef.setVisibility(View.GONE);

                name.setText(recipientList.getBeneficiaryName());
                benefIfsc.setText(recipientList.getIfsc());
                bankName.setText(recipientList.getBankName());
                account.setText(recipientList.getAccountNumber());
                benefMobile.setText(recipientList.getMobile());
                transBenef.setTag(recipientList);
                ekoBenefListView.setOnItemClickListener(this);
                transBenef.setOnClickListener(v -> {
                    RecipientList object=(RecipientList) v.getTag();
                    addBenefToBankIt(object.getBeneficiaryName(),object.getAccountNumber(),object.getIfsc(),object.getMobile());
                });

            }catch (Exception e){
                e.printStackTrace();
                return null;
            }

            return view;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        }
    }
    /**
     * One beneficiary row. The parsers fill only name, bank, account, IFSC and mobile; account
     * type, active flag, code, verification and type stay null.
     */
    private class RecipientList{
        String AccountNumber,AccountType,Active,BeneficiaryCode,BeneficiaryName,IsVerified
                ,BeneficiaryType,Ifsc,Mobile;
        private String bankName;
        public String getMobile() {
            return Mobile;
        }
        public void setMobile(String mobile) {
            Mobile = mobile;
        }
        public String getBankName() {
            return bankName;
        }
        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }
        public void setAccountType(String accountType) {
            AccountType = accountType;
        }
        public void setActive(String active) {
            Active = active;
        }
        public void setBeneficiaryCode(String beneficiaryCode) {
            BeneficiaryCode = beneficiaryCode;
        }
        public void setBeneficiaryName(String beneficiaryName) {
            BeneficiaryName = beneficiaryName;
        }
        public void setBeneficiaryType(String beneficiaryType) {
            BeneficiaryType = beneficiaryType;
        }
        public void setIfsc(String ifsc) {
            Ifsc = ifsc;
        }
        public void setIsVerified(String isVerified) {
            IsVerified = isVerified;
        }
        public String getAccountNumber() {
            return AccountNumber;
        }
        public String getAccountType() {
            return AccountType;
        }
        public String getActive() {
            return Active;
        }
        public String getBeneficiaryCode() {
            return BeneficiaryCode;
        }
        public String getBeneficiaryName() {
            return BeneficiaryName;
        }
        public String getIsVerified() {
            return IsVerified;
        }
        public String getBeneficiaryType() {
            return BeneficiaryType;
        }
        public String getIfsc() {
            return Ifsc;
        }
        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }

    /**
     * Registers the chosen beneficiary under the fragment's sender. The parameter mobile is the
     * beneficiary's phone and shadows the field, which is why the sender is read as
     * BankItAddOtherDMRBenefFragment.this.mobile.
     */
    private void addBenefToBankIt(String benefName,String accountNumber,String ifsc,String mobile){
        if (!appManager.isNetworkAvailable()){
            ShowSnackBar(getString(R.string.activity_no_internet));
            return;
        }
        new AsyncTask<String, Integer, String>() {
            String result,Name,Account,IFSC,benefPhone;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
               // Parameters are copied into task fields on the UI thread before doInBackground
               // reads them.
               Name=benefName;
               Account=accountNumber;
               IFSC=ifsc;
               benefPhone=mobile;
            }
            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices=new WebServices(mContext);
                    // Argument order is user key, TPin, sender mobile, beneficiary name,
                    // beneficiary phone, IFSC, account number.
                    result=webServices.BankItAddNewBeneficiary(appManager.getUserKey(),appManager.getTPin(),
                            BankItAddOtherDMRBenefFragment.this.mobile,Name,benefPhone,IFSC,Account);

                }catch (Exception e){
                    // The "Error" prefix marks a local exception; onPostExecute reports it as a
                    // communication failure.
                    result="Error "+e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG,"Result from when click on add : "+result);
                // Checked in order: local exception, exact "Invalid TPin", "COMMERROR" prefix,
                // exact "Invalid Input", then "100" success; anything else is shown raw. For
                // example "100Added" shows the success text followed by "Added".
                if (result.startsWith("Error")){
                    Toast.makeText(mContext,getString(R.string.Unable_to_communicate_with_server),Toast.LENGTH_SHORT).show();
                }else if (result.equals("Invalid TPin")){
                    Toast.makeText(mContext,getString(R.string.Invalid_TPin),Toast.LENGTH_SHORT).show();
                }else if (result.startsWith("COMMERROR")){
                    Toast.makeText(mContext,getString(R.string.Unable_to_communicate_with_server),Toast.LENGTH_SHORT).show();
                }else if (result.equals("Invalid Input")){
                    Toast.makeText(mContext,getString(R.string.Invalid_Input),Toast.LENGTH_SHORT).show();
                }else if (result.startsWith("100")){
                        // RESULT_OK is set before finish so the screen that started the host
                        // activity receives it.
                        activity.setResult(Activity.RESULT_OK);
                        result = result.substring(3);
                        Toast.makeText(mContext, getString(R.string.beneficiary_added_successfully) +" "+ result, Toast.LENGTH_LONG).show();
                        activity.finish();
                } else {
                    Toast.makeText(mContext, result, Toast.LENGTH_LONG).show();
                }

                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Shows a long snackbar over mainLayout with accent-coloured text; null or the literal text
     * "null" shows nothing.
     */
    private void ShowSnackBar(String Message){
        if (Message!=null && !Message.equals("null")){
            Snackbar snackbar=Snackbar.make(mainLayout,Message,Snackbar.LENGTH_LONG);
            TextView textView=snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            snackbar.show();
        }
    }

    /*BRoadCast*/

    public void broadcastMainActivity(){
        // Broadcasts RetailerMainActivity's action with flag "refreshBalanceAndCharts" through the
        // attached activity, which must be non-null here.
        Intent intent=new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag","refreshBalanceAndCharts");
        activity.sendBroadcast(intent);
    }
}
