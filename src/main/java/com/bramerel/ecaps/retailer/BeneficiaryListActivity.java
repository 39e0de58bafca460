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
import java.util.List;

/**
 * The beneficiaries of one remitter with a money-transfer provider, as the pipe screen hands it on:
 * "SenderMobile", and the "amount" and "channel" chosen there. Each provider's screen names its
 * layout, its list call and reply format, its rows, and what a tap and the add menu open. The list
 * is fetched again on every return, so a beneficiary added meanwhile shows up.
 */
public abstract class BeneficiaryListActivity extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();
    protected AppManager appManager;
    protected LoadingDialog loadingDialog;
    protected String senderMobile, transAmount, transChannel;
    protected final ArrayList<JSONObject> beneficiaries = new ArrayList<>();
    private final int layout, mainLayoutId, listId, rowLayout;
    private LinearLayout mainLayout;
    private BeneficiaryAdapter adapter;

    /** One server call, run in the background. */
    protected interface Call {
        String send(WebServices webServices);
    }

    /** Reads a reply's rows into the list. */
    protected interface Rows {
        void read(List<JSONObject> rows) throws Exception;
    }

    protected BeneficiaryListActivity(int layout, int mainLayoutId, int listId, int rowLayout) {
        this.layout = layout;
        this.mainLayoutId = mainLayoutId;
        this.listId = listId;
        this.rowLayout = rowLayout;
    }

    /** The list call of the provider. */
    protected abstract String fetch(WebServices webServices);

    /**
     * Shows a list reply that is none of the common failures. As BankIt and Ultima answer: "100"
     * followed by a JSON array of beneficiaries; a bare "100" or "100[]" means none.
     */
    protected void showReply(String result) {
        if (result.startsWith("100")) {
            if (fill(rows -> add(rows, new JSONArray(result.substring(3).isEmpty() ? "[]" : result.substring(3))))) {
                ShowSnackBar(getString(R.string.add_beneficiary));
            }
        } else {
            ShowSnackBar(result);
        }
    }

    /** A row of the list, as BankIt and Ultima name a beneficiary's fields. */
    protected void bind(View row, JSONObject benef) {
        ((TextView) row.findViewById(R.id.benef_name)).setText(benef.optString("BenefName"));
        ((TextView) row.findViewById(R.id.benef_account)).setText(benef.optString("AccountNumber"));
        ((TextView) row.findViewById(R.id.benef_bank_name)).setText(benef.optString("BankName"));
        ((TextView) row.findViewById(R.id.benef_ifsc)).setText(benef.optString("IFSC"));
    }

    protected abstract void onBeneficiary(JSONObject benef);

    /** The screen that the add-beneficiary menu item opens. */
    protected abstract Intent addBeneficiary();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(mainLayoutId);

        if (getIntent().getStringExtra("SenderMobile") != null) {
            senderMobile = getIntent().getStringExtra("SenderMobile");
            transAmount = getIntent().getStringExtra("amount");
            transChannel = getIntent().getStringExtra("channel");
        } else {
            Log.e(TAG, "Extras not found");
            finish();
            return;
        }

        ListView listView = findViewById(listId);
        adapter = new BeneficiaryAdapter(getApplicationContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onBeneficiary(beneficiaries.get(position)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (senderMobile != null && online()) {
            call("beneficiary list", this::fetch, this::showReply);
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
            startActivity(addBeneficiary());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean online() {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            return false;
        }
        return true;
    }

    /**
     * Runs the call behind the loading dialog; a reply that is none of the common failures goes to
     * the given reader.
     */
    protected void call(String name, Call call, java.util.function.Consumer<String> reply) {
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
                    result = call.send(new WebServices(getApplicationContext()));
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from " + name + " : " + result);
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else {
                    reply.accept(result);
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Replaces the list with the rows that the reply gives, as far as they can be read; true when
     * the list is then empty.
     */
    protected boolean fill(Rows rows) {
        beneficiaries.clear();
        try {
            rows.read(beneficiaries);
        } catch (Exception e) {
            Log.e(TAG, " Error while reading beneficiaries " + e.toString());
        }
        adapter.notifyDataSetChanged();
        return beneficiaries.isEmpty();
    }

    protected static void add(List<JSONObject> rows, JSONArray array) throws Exception {
        for (int i = 0; i < array.length(); i++) {
            rows.add(array.getJSONObject(i));
        }
    }

    /**
     * Asks to confirm the amount and channel chosen on the pipe screen, then sends the transfer;
     * "100" followed by a message is a success, and the reply goes to PwTransferStatus either way.
     */
    protected void confirmTransfer(String name, String account, Call transfer) {
        new AlertDialog.Builder(this, R.style.MyDialogTheme)
                .setMessage(name + "\n" + account + "\n"
                        + getString(R.string.rs) + " " + transAmount + " (" + transChannel + ")")
                .setPositiveButton("Yes", (dialog, which) -> {
                    if (online()) {
                        call("transfer", transfer, result -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("RechargeStatus", result.startsWith("100") ? "success" : "failure");
                            bundle.putString("ResponseResult", result);
                            bundle.putString("AccountNumber", account);
                            bundle.putString("Amount", transAmount);
                            PwTransferStatus status = new PwTransferStatus();
                            status.setCancelable(false);
                            status.setArguments(bundle);
                            getSupportFragmentManager().beginTransaction()
                                    .add(status, "Transaction")
                                    .commitAllowingStateLoss();
                        });
                    }
                })
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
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
                view = inflater.inflate(rowLayout, parent, false);
            }
            bind(view, beneficiaries.get(position));
            return view;
        }
    }

    protected void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }
}
