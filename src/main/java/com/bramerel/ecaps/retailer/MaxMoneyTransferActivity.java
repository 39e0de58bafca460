package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Beneficiaries of a Maxima (Eko) remitter. A tap asks to confirm and then transfers the amount
 * chosen on the pipe screen, over its channel, to that beneficiary.
 */
public class MaxMoneyTransferActivity extends AppCompatActivity implements CheckRefundStatus.CheckStatusListener {

    private String TAG = getClass().getSimpleName();
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private String senderMobile, transAmount, transChannel;
    private final ArrayList<JSONObject> beneficiaries = new ArrayList<>();
    private BeneficiaryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_max_money_transfer);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_money_transfer);

        if (getIntent().getStringExtra("SenderMobile") != null) {
            senderMobile = getIntent().getStringExtra("SenderMobile");
            transAmount = getIntent().getStringExtra("amount");
            transChannel = getIntent().getStringExtra("channel");
        } else {
            Log.e(TAG, "Extras not found");
            finish();
            return;
        }

        ListView listView = findViewById(R.id.ekoBenefListView);
        adapter = new BeneficiaryAdapter(getApplicationContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> ConfirmTransfer(beneficiaries.get(position)));

        findViewById(R.id.refundProcess).setOnClickListener(v ->
                new CheckRefundStatus().show(getSupportFragmentManager(), "Beneficiary"));
    }

    /**
     * The list is fetched again on every return, so a beneficiary added meanwhile shows up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (senderMobile != null) {
            GetRecepients();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.money_transfer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        } else if (id == R.id.nav_addBeneficiary) {
            startActivity(new Intent(this, MaxAddBeneficiaryActivity.class).putExtra("SenderMobile", senderMobile));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The refund of an Eko transaction is looked up by its transaction number on the Maxima
     * refund screen.
     */
    @Override
    public void OnCheckStatusListener(String transNumber) {
        startActivity(new Intent(this, MaxRefundProcessActivity.class)
                .putExtra("TransactionResult", "MAXIMA")
                .putExtra("Activity", "1")
                .putExtra("TransactionID", transNumber));
    }

    /**
     * "-1" means no beneficiary. Otherwise the reply is an envelope whose "data" holds
     * "recipient_list", as ViewOldBeneficiaryActivity reads it.
     */
    private void GetRecepients() {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = new WebServices(getApplicationContext()).GetRecepients(
                            appManager.getUserKey(), appManager.getTPin(), senderMobile);
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from GetRecepients : " + result);
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (result.equals("-1")) {
                    beneficiaries.clear();
                    adapter.notifyDataSetChanged();
                    ShowSnackBar(getString(R.string.add_beneficiary));
                } else {
                    beneficiaries.clear();
                    try {
                        JSONObject data = new JSONObject(new JSONObject(result).getString("data"));
                        JSONArray array = new JSONArray(data.getString("recipient_list"));
                        for (int i = 0; i < array.length(); i++) {
                            beneficiaries.add(array.getJSONObject(i));
                        }
                    } catch (Exception e) {
                        Log.e(TAG, " Error while GetRecepients " + e.toString());
                    }
                    adapter.notifyDataSetChanged();
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    private void ConfirmTransfer(JSONObject benef) {
        new AlertDialog.Builder(this, R.style.MyDialogTheme)
                .setMessage(benef.optString("recipient_name") + "\n" + benef.optString("account") + "\n"
                        + getString(R.string.rs) + " " + transAmount + " (" + transChannel + ")")
                .setPositiveButton("Yes", (dialog, which) -> TransferMoney(benef))
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * "100" followed by a message is a success; the reply goes to PwTransferStatus either way.
     */
    private void TransferMoney(JSONObject benef) {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = new WebServices(getApplicationContext()).EkoTransferMoney(appManager.getUserKey(),
                            appManager.getTPin(), senderMobile, benef.optString("recipient_id"), transAmount, transChannel);
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from EkoTransferMoney : " + result);
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("RechargeStatus", result.startsWith("100") ? "success" : "failure");
                    bundle.putString("ResponseResult", result);
                    bundle.putString("AccountNumber", benef.optString("account"));
                    bundle.putString("Amount", transAmount);
                    PwTransferStatus status = new PwTransferStatus();
                    status.setCancelable(false);
                    status.setArguments(bundle);
                    status.show(getSupportFragmentManager(), "Transaction");
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    private class BeneficiaryAdapter extends BaseAdapter {
        LayoutInflater inflater;

        BeneficiaryAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return beneficiaries.size();
        }

        @Override
        public Object getItem(int position) {
            return beneficiaries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = inflater.inflate(R.layout.max_money_transfer_layout, parent, false);
            }
            JSONObject benef = beneficiaries.get(position);
            ((TextView) view.findViewById(R.id.benef_name)).setText(benef.optString("recipient_name"));
            ((TextView) view.findViewById(R.id.benef_account)).setText(benef.optString("account"));
            ((TextView) view.findViewById(R.id.benef_bank)).setText(benef.optString("bank"));
            ((TextView) view.findViewById(R.id.benef_mobile)).setText(benef.optString("recipient_mobile"));
            return view;
        }
    }

    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
