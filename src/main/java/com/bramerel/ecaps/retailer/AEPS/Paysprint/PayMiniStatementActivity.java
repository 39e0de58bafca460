/*
 * Shows an AEPS mini statement as a list of transactions. The activity reads a JSON array string
 * from the "JSON" intent extra and parses each element with Gson into a MiniList record. The inner
 * StatementAdapter draws those records in a ListView. Both read and write the shared
 * miniListArrayList: the adapter is attached while the list is still empty, and after parsing,
 * notifyDataSetChanged makes the ListView redraw with the parsed rows. If parsing fails, a
 * snackbar message appears on mainLayout.
 */
package com.bramerel.ecaps.retailer.AEPS.Paysprint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;

public class PayMiniStatementActivity extends AppCompatActivity {

    private String TAG = "PayMiniStatementActivity ";
    private AppManager appManager;
    /**
     * Filled only by readJSON_forBankList and read by the adapter for its count and rows.
     */
    private ArrayList<MiniList> miniListArrayList;
    private StatementAdapter statementAdapter;
    private ListView statementListView;
    private LinearLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_mini_statement);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(PayMiniStatementActivity.this);

        miniListArrayList = new ArrayList<>();
        statementAdapter = new PayMiniStatementActivity.StatementAdapter(this);

        statementListView = findViewById(R.id.statement_list_view);
        mainLayout = findViewById(R.id.mainLayout);
        // The posted runnable runs on this thread's looper after onCreate returns, so the adapter
        // set below is already attached when parsing fills the list.
        new Handler().post(() -> {
            if(getIntent().getStringExtra("JSON") != null) {
                readJSON_forBankList(getIntent().getStringExtra("JSON"));
            }
        });

        statementListView.setAdapter(statementAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow hides the keyboard and closes the screen instead of using default
        // navigation.
        if (id == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each array element is turned back into a string and mapped by Gson onto MiniList, so the
     * JSON keys must be txnType, date, amount and narration to fill the fields. If an element
     * fails, items added before it stay in the list.
     */
    private void readJSON_forBankList(String JSON) {
        try{
            Gson gson = new Gson();
            JSONArray jsonArray = new JSONArray(JSON);
            for(int i = 0; i < jsonArray.length(); i++) {
                MiniList miniList = gson.fromJson(jsonArray.get(i).toString(), MiniList.class);
                miniListArrayList.add(miniList);
            }

            statementAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            AppManager.showSnackBar("Unable to get mini details",mainLayout);
            Log.e(TAG, "readJSON_forBankList: " + e.toString());
        }
    }

    public void showSnackBarWithOk(String msg) {
        // The snackbar stays until its OK action is tapped.
        final Snackbar snackbar = Snackbar.make(mainLayout, msg, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * Gson sets these private fields by reflection; a key missing from the JSON leaves its field
     * null.
     */
    class MiniList {
        private String txnType, date, amount, narration;
    }

    private class StatementAdapter extends BaseAdapter {

        Context context;
        LayoutInflater inflater;

        public StatementAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return miniListArrayList.size();
        }

        @Override
        public PayMiniStatementActivity.MiniList getItem(int i) {
            return miniListArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            try {
                // A recycled row view is reused; a new one is inflated only when the ListView has
                // none to give.
                if (view == null)
                    view = inflater.inflate(R.layout.pay_aeps_statement_list_item, null);

                TextView date = view.findViewById(R.id.date);
                TextView amount = view.findViewById(R.id.amount);
                TextView narration = view.findViewById(R.id.narration);
                TextView txnType = view.findViewById(R.id.txnType);

                date.setText(getItem(i).date);
                amount.setText(getItem(i).amount);
                narration.setText(getItem(i).narration);
                txnType.setText(getItem(i).txnType);
                // The row's original text colors are stored in the tag the first time the view is
                // bound. A recycled row that was colored red for "D" can then be shown with code
                // "X" and get its original color back in the final branch.
                if (txnType.getTag() == null)
                    txnType.setTag(txnType.getTextColors());

                // Code "C" is shown as "Credit" in green and "D" as "Debit" in red. Any other code
                // keeps its raw text set above.
                if("C".equals(getItem(i).txnType)) {
                    txnType.setText("Credit");
                    txnType.setTextColor(getResources().getColor(R.color.green));
                } else if("D".equals(getItem(i).txnType)) {
                    txnType.setText("Debit");
                    txnType.setTextColor(getResources().getColor(R.color.red));
                } else {
                    txnType.setTextColor((ColorStateList) txnType.getTag());
                }
            } catch (Exception e) {
                // Binding errors are only logged.
                Log.e(TAG, "getView: " + e.toString());
                return null;
            }
            return view;
        }
    }
}
