/*
 * Shows a mini statement from a JSON string passed in the launching intent under "JSON". Its
 * "Balance" is shown in a snackbar that stays until OK is tapped, and its "Transactions" array
 * fills a ListView. onCreate builds the empty list and adapter, parses the extra, then attaches
 * the adapter. Each transaction is one string kept in a StatementDetails holder and shown trimmed,
 * one per row. Parsing failures are only logged, so the list can stay empty or hold only the
 * entries read before the error.
 */
package com.bramerel.ecaps.retailer.AEPS.PAYTM;

import android.content.Context;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaytmMiniStatementActivity extends AppCompatActivity {

    private String TAG = "PaytmMiniStatementActivity ";
    private AppManager appManager;
    /**
     * Backing list read by the adapter; it is filled once, during onCreate.
     */
    private ArrayList<StatementDetails> statementDetailsArrayList;
    private ListView statementListView;
    private StatementAdapter statementAdapter;

    private LinearLayout mainLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm_mini_statement);


        //region SETTING TOOLBAR
        setSupportActionBar((Toolbar) findViewById(R.id.my_toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //endregion

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        statementDetailsArrayList = new ArrayList<>();
        statementAdapter = new StatementAdapter(this);

        statementListView = findViewById(R.id.statement_list_view);
        mainLayout = findViewById(R.id.mainLayout);


        //region FOR PREVIOUS ACTIVITY
            if(getIntent().getStringExtra("JSON") != null) {
                extractDataFromJSON(getIntent().getStringExtra("JSON"));

            }
            else
            {
                Log.e(TAG, "onCreate: ComeFrom Extra String not available" );
            }
            // Attached after parsing, so the first layout already sees every row read from the
            // JSON.
            statementListView.setAdapter(statementAdapter);
        //endregion

    }



    //region FOR HOME BUTTON
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Hides the keyboard before closing so it does not stay open over the previous
                // screen.
                appManager.hideSoftKeyBoard(this);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    //endregion

    private void extractDataFromJSON(String JSON)
    {
        // An empty string is skipped without parsing; null never gets here because onCreate checks
        // for it.
        if(!JSON.equals(""))
        {
            try
            {
                JSONObject object = new JSONObject(JSON);
                // getString throws if "Balance" is missing, and then the list is not filled
                // either.
                String balance = object.getString("Balance");
                showSnackBarWithOk(balance);
                // A missing or non-array "Transactions" throws here after the balance snackbar is
                // already showing.
                extractStatement(object.getJSONArray("Transactions"));
            }
            catch (Exception e)
            {
                Log.e(TAG, "extractStatement: "+e.toString() );
            }
        }
    }

    private void extractStatement(JSONArray jsonArray)
    {
        try
        {
            // Each element is read with getString, which turns non-string values into text, e.g.
            // 12.5 becomes "12.5"; a null element throws and stops the loop.
            for(int i=0; i< jsonArray.length(); i++)
            {
                StatementDetails details = new StatementDetails();
                details.setTxn(jsonArray.getString(i));
                statementDetailsArrayList.add(details);
            }
            statementAdapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {
            Log.e(TAG, "extractStatement: "+e.toString() );
        }
    }

    public void showSnackBarWithOk(String message)
    {

        // LENGTH_INDEFINITE keeps the balance visible until OK is tapped.
        Snackbar snackbar = Snackbar.make(mainLayout, message, Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction("OK", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                snackbar.dismiss();

            }
        });

        snackbar.show();
    }


    //region MODEL CLASS FOR LIST VIEW
    private class StatementDetails{

        private String txn;

        public void setTxn(String txn) {
            this.txn = txn;
        }

        public String getTxn() {
            return txn;
        }
    }
    //endregion


    //region ADAPTER FOR LIST VIEW
    private class StatementAdapter extends BaseAdapter {

        Context context;
        LayoutInflater inflater;

        TextView translog_txn;


        public StatementAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        @Override
        public int getCount() {
            return statementDetailsArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return statementDetailsArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Rows have no stable id; every item reports 0.
            return 0;
        }


        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            try{
                // Reuses a recycled row when the ListView offers one and inflates only new rows;
                // with a null parent the item root's layout params are not applied.
                if (view == null) {
                    view = inflater.inflate(R.layout.paytm_aeps_statement_list_item, null);
                }

                translog_txn = view.findViewById(R.id.translog_txn);
                // Surrounding whitespace is stripped, e.g. "  CR 500 " shows as "CR 500".
                translog_txn.setText(statementDetailsArrayList.get(i).getTxn().trim());

                return view;
            }

            catch (Exception e)
            {
                Log.e(TAG, "getView: "+e.toString() );
            }
            // Reached only after an exception in the block above.
            return null;
        }
    }
    //endregion
}
