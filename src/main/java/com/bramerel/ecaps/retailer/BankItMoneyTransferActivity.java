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
 * Beneficiaries of a BankIt remitter. A tap opens BankItTransferMoneyActivity for that
 * beneficiary with the amount and channel chosen on the pipe screen.
 */
public class BankItMoneyTransferActivity extends AppCompatActivity {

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
        setContentView(R.layout.activity_bank_it_money_transfer);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_pw_money_transfer);

        if (getIntent().getStringExtra("SenderMobile") != null) {
            senderMobile = getIntent().getStringExtra("SenderMobile");
            transAmount = getIntent().getStringExtra("amount");
            transChannel = getIntent().getStringExtra("channel");
            Log.d(TAG, "moneyLimit : " + getIntent().getStringExtra("moneyLimit"));
        } else {
            Log.e(TAG, "Extras not found");
            finish();
            return;
        }

        ListView listView = findViewById(R.id.BankItBenefListView);
        adapter = new BeneficiaryAdapter(getApplicationContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject benef = beneficiaries.get(position);
            Intent intent = new Intent(BankItMoneyTransferActivity.this, BankItTransferMoneyActivity.class);
            intent.putExtra("benefName", benef.optString("BenefName"));
            intent.putExtra("bankName", benef.optString("BankName"));
            intent.putExtra("Code", benef.optString("BeneficiaryCode"));
            intent.putExtra("AccountNumber", benef.optString("AccountNumber"));
            intent.putExtra("CustomerMobile", senderMobile);
            intent.putExtra("remitterMobile", senderMobile);
            intent.putExtra("Ifsc", benef.optString("IFSC"));
            intent.putExtra("amount", transAmount);
            intent.putExtra("channel", transChannel);
            startActivity(intent);
        });

        findViewById(R.id.refundProcess).setOnClickListener(v ->
                startActivity(new Intent(BankItMoneyTransferActivity.this, BankItRefundProcess.class)));
        findViewById(R.id.transStatus).setVisibility(View.GONE);
    }

    /**
     * The list is fetched again on every return, so a beneficiary added meanwhile shows up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (senderMobile != null) {
            GetBeneficiaries();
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
            startActivity(new Intent(this, BankItAddbenefActivity.class).putExtra("SenderMobile", senderMobile));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * "100" followed by a JSON array of beneficiaries; a bare "100" or "100[]" means none.
     */
    private void GetBeneficiaries() {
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
                    result = new WebServices(getApplicationContext()).BankItGetBeneficiary(
                            appManager.getUserKey(), appManager.getTPin(), senderMobile);
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from BankItGetBeneficiary : " + result);
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (result.startsWith("100")) {
                    beneficiaries.clear();
                    try {
                        JSONArray array = new JSONArray(result.substring(3).isEmpty() ? "[]" : result.substring(3));
                        for (int i = 0; i < array.length(); i++) {
                            beneficiaries.add(array.getJSONObject(i));
                        }
                    } catch (Exception e) {
                        Log.e(TAG, " Error while GetBeneficiaries " + e.toString());
                    }
                    adapter.notifyDataSetChanged();
                    if (beneficiaries.isEmpty()) {
                        ShowSnackBar(getString(R.string.add_beneficiary));
                    }
                } else {
                    ShowSnackBar(result);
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
                view = inflater.inflate(R.layout.bank_it_benef_list_item, parent, false);
            }
            JSONObject benef = beneficiaries.get(position);
            ((TextView) view.findViewById(R.id.benef_name)).setText(benef.optString("BenefName"));
            ((TextView) view.findViewById(R.id.benef_account)).setText(benef.optString("AccountNumber"));
            ((TextView) view.findViewById(R.id.benef_bank_name)).setText(benef.optString("BankName"));
            ((TextView) view.findViewById(R.id.benef_ifsc)).setText(benef.optString("IFSC"));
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
