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

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Wallet ("PRIME") remitter: its balance and beneficiaries, in the reply format of
 * GetRecepientsNano. A tap opens NanoTransferMoneyActivity for that beneficiary; adding one goes
 * through NanoMoneyTransferActivity, which holds the add form.
 */
public class PwWalletMoneyTransferActivity extends AppCompatActivity {

    private String TAG = getClass().getSimpleName();
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private TextView balanceTextView;
    private String senderMobile;
    private final ArrayList<JSONObject> beneficiaries = new ArrayList<>();
    private BeneficiaryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pw_wallet_money_transfer);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_pw_money_transfer);
        balanceTextView = findViewById(R.id.balance_textView);

        if (getIntent().getStringExtra("SenderMobile") != null) {
            senderMobile = getIntent().getStringExtra("SenderMobile");
        } else {
            Log.e(TAG, "Extras not found");
            finish();
            return;
        }
        // Only the beneficiary part of the screen is used; re-initiation has no reply to show.
        findViewById(R.id.pw_re_initiate_trans_view).setVisibility(View.GONE);
        findViewById(R.id.re_initiate_layout).setVisibility(View.GONE);
        findViewById(R.id.re_initiate).setVisibility(View.GONE);
        findViewById(R.id.re_initiateTextView).setVisibility(View.GONE);

        ListView listView = findViewById(R.id.beneficiaryList);
        adapter = new BeneficiaryAdapter(getApplicationContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject benef = beneficiaries.get(position);
            Intent intent = new Intent(PwWalletMoneyTransferActivity.this, NanoTransferMoneyActivity.class);
            intent.putExtra("Name", benef.optString("BENEFICIARYNAME"));
            intent.putExtra("Type", benef.optString("BENEFICIARYTYPE"));
            intent.putExtra("Code", benef.optString("BENEFICIARYCODE"));
            intent.putExtra("AccountNumber", benef.optString("ACCOUNTNUMBER"));
            intent.putExtra("AccountType", benef.optString("ACCOUNTTYPE"));
            intent.putExtra("Ifsc", benef.optString("IFSC"));
            intent.putExtra("CustomerMobile", senderMobile);
            startActivity(intent);
        });
    }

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
            startActivity(new Intent(this, NanoMoneyTransferActivity.class).putExtra("Mobile", senderMobile));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One JSON object: BALANCE and BENEFICIARYLIST, whose rows are keyed TAG0, TAG1, ...; an empty
     * reply means no beneficiary.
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
                    result = new WebServices(getApplicationContext()).GetRecepientsNano(
                            appManager.getUserKey(), appManager.getTPin(), senderMobile);
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from GetRecepientsNano : " + result);
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else {
                    beneficiaries.clear();
                    try {
                        if (!result.equals("")) {
                            JSONObject object = new JSONObject(result);
                            balanceTextView.setText(String.format("%s %s", getString(R.string.rs), object.getString("BALANCE")));
                            JSONObject list = object.getJSONObject("BENEFICIARYLIST");
                            for (int i = 0; i < list.length(); i++) {
                                beneficiaries.add(list.getJSONObject("TAG" + i));
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, " Error while GetRecepients " + e.toString());
                    }
                    adapter.notifyDataSetChanged();
                    if (beneficiaries.isEmpty()) {
                        ShowSnackBar(getString(R.string.add_beneficiary));
                    }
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
                view = inflater.inflate(R.layout.pw_money_transfer_layout, parent, false);
            }
            JSONObject benef = beneficiaries.get(position);
            ((TextView) view.findViewById(R.id.benef_name)).setText(benef.optString("BENEFICIARYNAME"));
            ((TextView) view.findViewById(R.id.benef_type)).setText(benef.optString("BENEFICIARYTYPE"));
            ((TextView) view.findViewById(R.id.benef_account_type)).setText(benef.optString("ACCOUNTTYPE"));
            ((TextView) view.findViewById(R.id.benef_account)).setText(benef.optString("ACCOUNTNUMBER"));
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
