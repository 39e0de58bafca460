/*
 * Reads the remitter's mobile, name and limits from the intent, then reloads the beneficiary list
 * from BankItGetBeneficiaryNEW on every resume. allBeneficiaries holds the last full reply and
 * beneficiaries the filtered view the adapter shows. Both the search box and each reload rebuild
 * that view through FilterBeneficiaries, and list taps index into the filtered list. Eko
 * registration takes two steps: an EkoAddRemitter reply starting with "1" opens the OTP dialog,
 * and the dialog calls back onVerifyAddBenef, whose "1" reply closes it and hides the button.
 * Every call goes through Send, which catches the common error replies before the per-call handler
 * runs.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Beneficiaries of a remitter of the new BankIt DMR, with the remitter's BankIt and Eko limits. A
 * tap opens BankItEkoTransferMoneyActivity; a remitter not yet known to Eko can be added there
 * with an OTP (BankItEkoVerifyOTPRemitter).
 */
public class BankItEkoDMRActivity extends AppCompatActivity implements BankItEkoVerifyOTPRemitter.EkoAddSenderInEKo {

    private String TAG = getClass().getSimpleName();
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    /**
     * Both come only from intent extras. onResume checks senderMobile for null in case onCreate
     * returned early.
     */
    private String senderMobile, remitterName;
    private TextView addToEko;
    /**
     * allBeneficiaries is the last full list from the server. beneficiaries is the adapter's data,
     * and list positions index into it, so after each change to it notifyDataSetChanged must be
     * called.
     */
    private final ArrayList<JSONObject> allBeneficiaries = new ArrayList<>();
    private final ArrayList<JSONObject> beneficiaries = new ArrayList<>();
    private BeneficiaryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_it_beneficiaries);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_bank_it_money_transfer);

        if (getIntent().getStringExtra("senderMobile") != null) {
            senderMobile = getIntent().getStringExtra("senderMobile");
            remitterName = getIntent().getStringExtra("remitterName");
            ((TextView) findViewById(R.id.title)).setText(remitterName);
            ((TextView) findViewById(R.id.subTitle)).setText(String.format("%s  BankIt %s %s  Eko %s %s", senderMobile,
                    getString(R.string.rs), getIntent().getStringExtra("bankItMoneyLimit"),
                    getString(R.string.rs), getIntent().getStringExtra("ekoLimit")));
        } else {
            Log.e(TAG, "Extras not found");
            finish();
            return;
        }

        ListView listView = findViewById(R.id.BankItBenefListView);
        // The adapter reads the outer beneficiaries list directly rather than keeping a copy, so
        // FilterBeneficiaries only has to notify it.
        adapter = new BeneficiaryAdapter(getApplicationContext());
        listView.setAdapter(adapter);
        // position refers to the filtered list, which is what the adapter shows. The extras use
        // optString, so a missing field arrives as an empty string rather than null.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject benef = beneficiaries.get(position);
            Intent intent = new Intent(BankItEkoDMRActivity.this, BankItEkoTransferMoneyActivity.class);
            intent.putExtra("benefName", benef.optString("BenefName"));
            intent.putExtra("bankName", benef.optString("BankName"));
            intent.putExtra("Code", benef.optString("BeneficiaryCode"));
            intent.putExtra("AccountNumber", benef.optString("AccountNumber"));
            intent.putExtra("CustomerMobile", benef.optString("BenefMobile"));
            intent.putExtra("remitterMobile", senderMobile);
            intent.putExtra("transferRequestFrom", "BANKIT");
            intent.putExtra("Ifsc", benef.optString("IFSC"));
            startActivity(intent);
        });

        findViewById(R.id.transStatus).setVisibility(View.GONE);

        // "0": the remitter is not registered with Eko yet.
        addToEko = findViewById(R.id.add_to_eko);
        // Any other value, including a missing extra, hides the button.
        addToEko.setVisibility("0".equals(getIntent().getStringExtra("ekoRemitterStatus")) ? View.VISIBLE : View.GONE);
        // Only a reply starting with "1" opens the OTP dialog; any other reply is shown as it is.
        addToEko.setOnClickListener(v -> Send("EkoAddRemitter", ws -> ws.EkoAddRemitter(appManager.getUserKey(),
                appManager.getTPin(), senderMobile, remitterName), result -> {
            if (result.startsWith("1")) {
                Bundle bundle = new Bundle();
                bundle.putString("mobileNumber", senderMobile);
                BankItEkoVerifyOTPRemitter dialog = new BankItEkoVerifyOTPRemitter();
                dialog.setArguments(bundle);
                dialog.setCancelable(false);
                // The dialog is added under a tag so onVerifyAddBenef can find and dismiss it.
                // commitAllowingStateLoss lets the commit go through even if the activity state
                // was saved while the request ran.
                getSupportFragmentManager().beginTransaction()
                        .add(dialog, "VerifyOTPRemitter")
                        .commitAllowingStateLoss();
            } else {
                ShowSnackBar(result);
            }
        }));

        ((EditText) findViewById(R.id.search_benef)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering works on the in-memory list on each edit and sends no request.
                FilterBeneficiaries(s.toString());
            }
        });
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
            // A beneficiary added there appears because onResume reloads the list on return.
            startActivity(new Intent(this, NewDMRBankItAddBeneficiary.class).putExtra("SenderMobile", senderMobile));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * "100" followed by a JSON array of beneficiaries; a bare "100" or "100[]" means none.
     */
    private void GetBeneficiaries() {
        Send("BankItGetBeneficiaryNEW", ws -> ws.BankItGetBeneficiaryNEW(appManager.getUserKey(), appManager.getTPin(),
                senderMobile, appManager.getCourier()), result -> {
            // allBeneficiaries is cleared only on a success reply, so a failed reload leaves the
            // earlier list on screen.
            if (result.startsWith("100")) {
                allBeneficiaries.clear();
                try {
                    // A parse error keeps the entries read before it. The current search text is
                    // then applied again, so a reload does not drop the user's filter.
                    JSONArray array = new JSONArray(result.length() > 3 ? result.substring(3) : "[]");
                    for (int i = 0; i < array.length(); i++) {
                        allBeneficiaries.add(array.getJSONObject(i));
                    }
                } catch (Exception e) {
                    Log.e(TAG, " Error while GetBeneficiaries " + e.toString());
                }
                FilterBeneficiaries(((EditText) findViewById(R.id.search_benef)).getText().toString());
                if (allBeneficiaries.isEmpty()) {
                    ShowSnackBar(getString(R.string.add_beneficiary));
                }
            } else {
                ShowSnackBar(result);
            }
        });
    }

    /**
     * Shows the beneficiaries whose name or account number contains the search text.
     */
    private void FilterBeneficiaries(String text) {
        beneficiaries.clear();
        for (JSONObject benef : allBeneficiaries) {
            // The name match ignores case; the account match is a plain substring, so "4521"
            // matches "00124521". Empty text matches every entry, because contains("") is always
            // true.
            if (benef.optString("BenefName").toLowerCase().contains(text.toLowerCase())
                    || benef.optString("AccountNumber").contains(text)) {
                beneficiaries.add(benef);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onVerifyAddBenef(String otp) {
        // Here the reply must be exactly "1", unlike the prefix check for EkoAddRemitter. The
        // instanceof test also covers a dialog that is no longer found. Hiding addToEko keeps the
        // registration from being started again.
        Send("EkoVerifyRemitterOTP", ws -> ws.EkoVerifyRemitterOTP(appManager.getUserKey(), appManager.getTPin(),
                senderMobile, otp), result -> {
            if (result.equals("1")) {
                Fragment dialog = getSupportFragmentManager().findFragmentByTag("VerifyOTPRemitter");
                if (dialog instanceof DialogFragment) {
                    ((DialogFragment) dialog).dismiss();
                }
                addToEko.setVisibility(View.GONE);
            } else {
                ShowSnackBar(result);
            }
        });
    }

    @Override
    public void onDismissListener() {
        // Cancelling only logs. addToEko stays visible, so registration can be tried again.
        Log.d(TAG, "Eko registration cancelled");
    }

    private class BeneficiaryAdapter extends BaseAdapter {
        /**
         * Uses the application context passed in by onCreate only to get a LayoutInflater.
         */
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
            // Ids are list positions, so they change whenever the filter changes and do not
            // identify a beneficiary.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Recycled rows are reused. Every bind sets all four texts, so no value is left over
            // from an earlier row.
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

    private interface Request {
        String call(WebServices webServices);
    }

    private interface Reply {
        void on(String result);
    }

    /**
     * Runs one back-end call off the UI thread. The usual error replies are shown here; any other
     * reply goes to the caller's handler.
     */
    private void Send(String name, Request request, Reply reply) {
        // With no network the handler is never called and the list stays as it was.
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return;
        }
        appManager.hideSoftKeyBoard(this);
        // The reply is kept in the result field. A thrown exception becomes its toString() text
        // and reaches the handler, which shows it.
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
                    result = request.call(new WebServices(getApplicationContext()));
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from " + name + " : " + result);
                // Prefix checks run before exact matches: "COMMERROR..." gives the
                // server-communication message, while a plain "100" or "1" falls through to the
                // handler.
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else {
                    reply.on(result);
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Anchored on mainLayout, which is set in onCreate before any call can run.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
