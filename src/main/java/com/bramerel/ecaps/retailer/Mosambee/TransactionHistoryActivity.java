/*
 * Loads transaction history through the Mosambee library for the user mobile and PIN passed in the
 * intent, and lists it. On creation it checks nine runtime permissions. The history request is
 * posted only once all nine are granted, either already or in the permission-result callback. The
 * library reports progress text through onCommand, which is shown in cmdTextView. It delivers the
 * final data through onResult, whose JSON is unpacked position by position into HistoryListItem
 * objects that are added to the list behind HistoryAdapter.
 */
package com.bramerel.ecaps.retailer.Mosambee;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.google.android.material.snackbar.Snackbar;
import com.mosambee.lib.MosCallback;
import com.mosambee.lib.ResultData;
import com.mosambee.lib.TransactionResult;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistoryActivity extends AppCompatActivity {

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; any other request
     * code is ignored there.
     */
    private static final int REQUEST_CODE_PERMISSION = 2;
    private String TAG = "TransactionHistoryActivity ";
    private HistoryAdapter historyAdapter;
    private Toolbar myToolbar;
    private ArrayList<HistoryListItem> historyListItems;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout;
    private ListView listView;
    /**
     * Handed to MosCallback.initialise. UserMob must be present in the intent; Pin is taken as
     * given and may be null.
     */
    private String UserMob = "", Pin = "";
    private AppManager appManager;
    private FrameLayout frameContainer;
    /**
     * Shows the latest progress message from the library while the request runs.
     */
    private TextView cmdTextView;

    /**
     * Both permission checks read these entries by index 0 to 8, so adding, removing or reordering
     * entries means updating both checks.
     */
    private String[] mPermission = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Without UserMob the screen finishes, and the return skips the rest of setup, including
        // the permission check and any request.
        if (getIntent().getStringExtra("UserMob") != null) {
            UserMob = getIntent().getStringExtra("UserMob");
            Pin = getIntent().getStringExtra("Pin");
        } else {
            finish();
            return;
        }

        appManager = new AppManager(getApplicationContext());
        loadingDialog = new LoadingDialog(TransactionHistoryActivity.this, R.style.ThemeDialogCustom);
        historyListItems = new ArrayList<>();
        historyAdapter = new HistoryAdapter(historyListItems, TransactionHistoryActivity.this);
        mainLayout = findViewById(R.id.mainLayout);
        frameContainer = findViewById(R.id.frameContainer);
        cmdTextView = findViewById(R.id.cmdTextView);
        listView = findViewById(R.id.logListView);
        listView.setAdapter(historyAdapter);
        // Called last because it may start the history request, which uses the dialog, cmdTextView
        // and adapter set up above.
        callForPermission();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(TransactionHistoryActivity.this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Expects an object whose result is success and whose history is an array of arrays, each with
     * at least 13 values. Any other result shows the server's message instead. Rows are appended
     * and never cleared. A missing result, history or message key, a non-array entry, or text that
     * is not JSON raises JSONException and shows a generic snackbar. Rows added before the failure
     * stay in the list, but the adapter is not notified of them.
     */
    private void extractDataFromJSON(String JSON) {
        try {
            JSONObject jsonObject = new JSONObject(JSON);
            if (jsonObject.getString("result").equals("success")) {
                JSONArray history = jsonObject.getJSONArray("history");
                for (int x = 0; x < history.length(); x++) {
                    JSONArray one_his = history.getJSONArray(x);
                    // Each entry is read as a JSON array and its values are taken by position.
                    String[] one_details = new String[one_his.length()];
                    for (int i = 0; i < one_his.length(); i++) {
                        one_details[i] = one_his.getString(i);
                    }
                    HistoryListItem listItem = new HistoryListItem();
                    // Positions 0 to 12 map in turn to id, type, amount, date, time, RRN, status,
                    // card number, card name, holder name, settlement status, bank invoice and
                    // bill number. Every double-quote character is removed, so a value stored as
                    // "12" becomes 12.
                    listItem.setTransactionId(one_details[0].replace("\"", ""));
                    listItem.setTransactionType(one_details[1].replace("\"", ""));
                    listItem.setTransactionAmount(one_details[2].replace("\"", ""));
                    listItem.setTransactionDate(one_details[3].replace("\"", ""));
                    listItem.setTransactionTime(one_details[4].replace("\"", ""));
                    listItem.setRRN(one_details[5].replace("\"", ""));
                    listItem.setTransactionStatus(one_details[6].replace("\"", ""));
                    listItem.setCardNumber(one_details[7].replace("\"", ""));
                    listItem.setCardName(one_details[8].replace("\"", ""));
                    listItem.setCardHolderName(one_details[9].replace("\"", ""));
                    listItem.setSettlementStatus(one_details[10].replace("\"", ""));
                    listItem.setBankInvoiceNo(one_details[11].replace("\"", ""));
                    listItem.setBillNo(one_details[12].replace("\"", ""));
                    historyListItems.add(listItem);
                }
                historyAdapter.notifyDataSetChanged();
            }else{
                ShowSnackBar(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            ShowSnackBar("Unable to read response from Partner.");
            Log.e(TAG, "dummyJSON: " + e.toString());
        }
    }

    /**
     * Posted to the main-thread queue so the dialog and library calls run after the current
     * callback returns. The result callback is registered through initialise before
     * getTransactionHistory is called. onResult dismisses the dialog in every case but parses only
     * non-null data. A null result therefore leaves the list unchanged, with no message.
     */
    private void getTransactionsHistory() {
        new Handler().post(() -> {

            loadingDialog.show();
            final MosCallback mosCallback = new MosCallback(TransactionHistoryActivity.this);
            mosCallback.initialise(UserMob, Pin, new TransactionResult() {
                @Override
                public void onResult(ResultData resultData) {
                    loadingDialog.dismiss();
                    if (resultData != null) {
                        extractDataFromJSON(resultData.getTransactionData());
                    }
                }

                @Override
                public void onCommand(String message) {
                    // runOnUiThread keeps the text update on the main thread, whichever thread the
                    // library calls from.
                    runOnUiThread(() -> cmdTextView.setText(message));
                }
            });
            mosCallback.setInternalUi(TransactionHistoryActivity.this, false);
            mosCallback.getTransactionHistory("100");
        });
    }


    /**
     * Starts the request at once only when each of the nine permissions is already granted. If any
     * one is missing, all nine are requested together and the outcome arrives in
     * onRequestPermissionsResult.
     */
    private void callForPermission(){
        try{
            if( (ActivityCompat.checkSelfPermission(this, mPermission[0]) == PackageManager.PERMISSION_GRANTED)&&
                    (ActivityCompat.checkSelfPermission(this, mPermission[1]) == PackageManager.PERMISSION_GRANTED)&&
                    (ActivityCompat.checkSelfPermission(this, mPermission[2]) == PackageManager.PERMISSION_GRANTED)&&
                    (ActivityCompat.checkSelfPermission(this, mPermission[3]) == PackageManager.PERMISSION_GRANTED)&&
                    (ActivityCompat.checkSelfPermission(this, mPermission[4]) == PackageManager.PERMISSION_GRANTED)&&
                    (ActivityCompat.checkSelfPermission(this, mPermission[5]) == PackageManager.PERMISSION_GRANTED)&&
                    (ActivityCompat.checkSelfPermission(this, mPermission[6]) == PackageManager.PERMISSION_GRANTED)&&
                    (ActivityCompat.checkSelfPermission(this, mPermission[7]) == PackageManager.PERMISSION_GRANTED)&&
                    (ActivityCompat.checkSelfPermission(this, mPermission[8]) == PackageManager.PERMISSION_GRANTED)){
                getTransactionsHistory();
            }else {
                ActivityCompat.requestPermissions(this, mPermission, REQUEST_CODE_PERMISSION);
            }
        }catch (Exception e){
            Log.e(TAG,e.toString());
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("Req Code for permission",requestCode+"");
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                // Loads history only when each of the nine results is granted. An empty result
                // array, which the system returns when the dialog is cancelled, takes the denial
                // branch. In that branch a toast is shown, nothing is loaded, and this screen
                // makes no further request.
                if ((grantResults.length > 0)
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        && (grantResults[1] == PackageManager.PERMISSION_GRANTED)
                        && (grantResults[2] == PackageManager.PERMISSION_GRANTED)
                        && (grantResults[3] == PackageManager.PERMISSION_GRANTED)
                        && (grantResults[4] == PackageManager.PERMISSION_GRANTED)
                        && (grantResults[5] == PackageManager.PERMISSION_GRANTED)
                        && (grantResults[6] == PackageManager.PERMISSION_GRANTED)
                        && (grantResults[7] == PackageManager.PERMISSION_GRANTED)
                        && (grantResults[8] == PackageManager.PERMISSION_GRANTED)) {
                    // Permission Granted
                    Toast.makeText(TransactionHistoryActivity.this, "Permissions granted!!!", Toast.LENGTH_LONG).show();
                    getTransactionsHistory();
                }else {
                    Toast.makeText(TransactionHistoryActivity.this, "Permission not granted!!!", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
    /**
     * Shows a long snackbar on mainLayout with the text in colorPrimary; it is used for server
     * messages and parse errors.
     */
    private void ShowSnackBar(String Message){
        Snackbar s = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View sbView = s.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        s.show();
    }
}
