/*
 * Lists a merchant's card transactions from the Mosambee library and lets the user void an
 * eligible one, then records the void with the backend web service. onCreate reads UserMob and Pin
 * from the intent, wires the list to its adapter and checks runtime permissions; once all nine are
 * granted, getVoidTransactions asks MosCallback for the void list and extractDataFromJSON refills
 * historyListItems behind the adapter. Tapping an item whose settlement status is "1" opens a
 * confirmation, doVoid runs the library void, and InsertMosambeeVoidTxn posts the item's JSON plus
 * the library's transaction data from an AsyncTask. A SUCCESS reply reloads the list through
 * getVoidTransactions.
 */
package com.bramerel.ecaps.retailer.Mosambee;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.MyDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.mosambee.lib.MosCallback;
import com.mosambee.lib.ResultData;
import com.mosambee.lib.TransactionResult;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoidTransactionActivity extends AppCompatActivity {

    private String TAG = "VoidTransactionActivity ";
    private Toolbar myToolbar;
    private LoadingDialog loadingDialog;
    private AppManager appManager;

    private ListView listView;
    private HistoryAdapter historyAdapter;
    /**
     * Backing list shared with historyAdapter; it is cleared and refilled in place so the adapter
     * keeps the same reference and only needs notifyDataSetChanged.
     */
    private ArrayList<HistoryListItem> historyListItems;

    private LinearLayout mainLayout;
    private FrameLayout frameContainer;
    private TextView cmdTextView;
    private static final int REQUEST_CODE_PERMISSION = 2;

    /**
     * Credentials passed to every MosCallback.initialise call, both for loading the list and for
     * voiding.
     */
    private String UserMob = "", Pin = "";

    /**
     * Order matters: callForPermission and onRequestPermissionsResult read these by fixed indexes
     * 0 to 8, so adding or removing an entry means updating both.
     */
    private String[] mPermission = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_void_transaction);

        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        // Only UserMob is tested for presence; Pin is copied as given, so it is null when the
        // extra is missing.
        if (getIntent().getStringExtra("UserMob") != null) {
            UserMob = getIntent().getStringExtra("UserMob");
            Pin = getIntent().getStringExtra("Pin");
        } else {
            // finish() only schedules the close, so onCreate returns here rather than run with
            // empty UserMob and Pin.
            finish();
            return;
        }

        appManager = new AppManager(getApplicationContext());
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        historyListItems = new ArrayList<>();
        historyAdapter = new HistoryAdapter(historyListItems, this);

        //region Resource Mapping
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        frameContainer = (FrameLayout) findViewById(R.id.frameContainer);
        cmdTextView = (TextView) findViewById(R.id.cmdTextView);
        listView = (ListView) findViewById(R.id.logListView);
        //endregion

        listView.setAdapter(historyAdapter);

        // position indexes historyListItems directly, which holds because that list is the
        // adapter's own data.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String settlementStatus = historyListItems.get(position).getSettlementStatus();
            String transactionId = historyListItems.get(position).getTransactionId();
            // Only rows with settlement status "1" open the void confirmation; taps on any other
            // row do nothing.
            if (settlementStatus.equals("1")) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                MyDialog myDialog = new MyDialog();

                myDialog.setTitle("Confirmation!");
                myDialog.setMessage("Are you sure you want to void this transaction?");
                myDialog.setNegative("LATER", view12 -> myDialog.dismiss());
                myDialog.setPositive("YES", view1 -> {
                    myDialog.dismiss();
                    Gson gson = new Gson();
                    // The tapped item is serialised with Gson before the void starts, so the
                    // record sent later carries the fields exactly as shown in the list.
                    String historyItemJson = gson.toJson(historyListItems.get(position));
                    doVoid(transactionId, historyItemJson);
                });

                myDialog.show(transaction, "bingo");
            }
        });


        callForPermission();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each void builds a fresh MosCallback with the same credentials. The loader shown here is
     * dismissed in onResult; a null result ends the flow with no server record, and onCommand
     * messages are ignored during a void.
     */
    private void doVoid(String transID, String voidTxnDetails) {
        loadingDialog.show();
        MosCallback mosCallback = new MosCallback(this);
        mosCallback.initialise(UserMob, Pin, new TransactionResult() {
            @Override
            public void onResult(ResultData result) {
                loadingDialog.dismiss();
                if (result != null) {
                    // The original transaction ID, the serialised list item and the library's
                    // transaction data are forwarded together so the server can link the void to
                    // its source.
                    InsertMosambeeVoidTxn(transID, voidTxnDetails, result.getTransactionData());
                }
            }

            @Override
            public void onCommand(String error) {

            }
        });
        mosCallback.setInternalUi(this, false);
        mosCallback.doVoid(transID);
    }

    private void InsertMosambeeVoidTxn(String voidTxnID, String voidTxnDetails, String voidResponse) {
        // The server reply is kept in the task's own result field; doInBackground returns null, so
        // onPostExecute reads this.result rather than its parameter.
        @SuppressLint("StaticFieldLeak") AsyncTask<String, Integer, String> Download = new AsyncTask<String, Integer, String>() {
            String result;


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    // Account values come from AppManager and are sent ahead of the three
                    // void-specific values, in the order the web service method takes them.
                    result = webServices.MosambeeVoidTxn(appManager.getUserKey(),
                            appManager.getTPin(),
                            appManager.getCourier(),
                            appManager.getUserID(),
                            voidTxnID,
                            voidTxnDetails,
                            voidResponse
                    );
                } catch (Exception e) {
                    // An exception is stored as its string, for example
                    // "java.net.SocketTimeoutException: ...", so the timeout branch in
                    // onPostExecute can match it by text.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from getMosambeeMAtmDeviceStatus : " + this.result);
                // Checks run in this order: timeout text anywhere, then an "Error" prefix, then
                // the exact "Invalid Input", then a "COMMERROR" prefix; any other reply is treated
                // as a server answer and shown in a dialog.
                if (this.result.contains("SocketTimeoutException") || this.result.contains("timed out")) {
                    ShowSnackBar("Getting response too late! Please try after sometime.");
                } else if (this.result.startsWith("Error")) {
                    ShowSnackBar("Communication Error, Please try again later.");
                } else if (this.result.equals("Invalid Input")) {
                    ShowSnackBar("Invalid Input");
                } else if (this.result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.server_error));
                } else {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    MyDialog myDialog = new MyDialog();
                    // A reply starting with "100" counts as success and loses that prefix, so
                    // "100Voided" is shown as "Voided" under SUCCESS; any other reply is shown
                    // whole under FAILED.
                    if (this.result.startsWith("100")) {
                        this.result = this.result.substring(3);
                        myDialog.setTitle("SUCCESS");
                    } else {
                        myDialog.setTitle("FAILED");
                    }
                    myDialog.setMessage(this.result);
                    myDialog.setPositive("OK", view -> {
                        myDialog.dismiss();
                        // The title set above is read back to decide whether to reload, so only a
                        // SUCCESS dialog refreshes the list.
                        if (myDialog.getTitle().equals("SUCCESS")) {
                            getVoidTransactions();
                        }
                    });
                    myDialog.setCancelable(false);

                    // commitAllowingStateLoss lets the dialog be added even if the activity has
                    // saved its state by the time the background call finishes.
                    transaction.add(myDialog, "bingo").commitAllowingStateLoss();

                    super.onPostExecute(result);
                }
            }
        };
        Download.execute();
    }

    /**
     * Expects an object whose "result" is "success" with a "history" array; any other result shows
     * the object's "message" instead. The list is emptied before parsing, so a failed or malformed
     * reply leaves no old rows in the backing list.
     */
    private void extractDataFromJSON(String JSON) {
        try {
            historyListItems.clear();

            JSONObject jsonObject = new JSONObject(JSON);
            if (jsonObject.getString("result").equals("success")) {
                JSONArray jsonArray = jsonObject.getJSONArray("history");
                // Each entry is turned into one HistoryListItem, so the row count equals the
                // history array's length.
                for (int i = 0; i < jsonArray.length(); i++) {

                    String jsonString = jsonArray.get(i).toString();
                    // Each history entry is a JSON array parsed as such, with its fields in the
                    // fixed order below. A missing field is read as an empty string.
                    JSONArray splitArray = new JSONArray(jsonString);

                    HistoryListItem item = new HistoryListItem();
                    item.setTransactionId(splitArray.optString(0));
                    item.setTransactionType(splitArray.optString(1));
                    item.setTransactionAmount(splitArray.optString(2));
                    item.setTransactionDate(splitArray.optString(3));
                    item.setTransactionTime(splitArray.optString(4));
                    item.setRRN(splitArray.optString(5));
                    item.setTransactionStatus(splitArray.optString(6));
                    item.setCardNumber(splitArray.optString(7));
                    item.setCardName(splitArray.optString(8));
                    item.setCardHolderName(splitArray.optString(9));
                    item.setSettlementStatus(splitArray.optString(10));
                    item.setBankInvoiceNo(splitArray.optString(11));
                    item.setBillNo(splitArray.optString(12));

                    historyListItems.add(item);
                }
                // The adapter is told of the change only on the success path.
                historyAdapter.notifyDataSetChanged();
            } else {
                ShowSnackBar(jsonObject.getString("message"));
            }
        } catch (JSONException exception) {
            ShowSnackBar("Unable to read response from Partner.");
            Log.e(TAG, "dummyJSON: " + exception.toString());
        }
    }

    /**
     * Posting through a Handler created on the calling thread queues the library call after the
     * current callback returns, for example after the SUCCESS dialog has been dismissed.
     */
    private void getVoidTransactions() {
        Handler handler = new Handler();
        handler.post(() -> {
            loadingDialog.show();
            MosCallback mosCallback = new MosCallback(VoidTransactionActivity.this);
            mosCallback.initialise(UserMob, Pin, new TransactionResult() {
                @Override
                public void onResult(ResultData result) {
                    loadingDialog.dismiss();
                    // A null result clears the command text and leaves the list as it was.
                    if (result == null) {
                        cmdTextView.setText("");
                    } else {
                        extractDataFromJSON(result.getTransactionData());
                        runOnUiThread(() -> {
                            try {
                                // Shows the library's result, reason code, reason, transaction ID
                                // and amount beneath the list; any exception while building the
                                // text is shown as a toast.
                                cmdTextView.setText("Result: " + result.getResult() + "\n" +
                                        "Reason code: " + result.getReasonCode() + "\n" +
                                        "Reason: " + result.getReason() + "\n" +
                                        "Tranaction Id: " + result.getTransactionId() + "\n" +
                                        "Transactin amount: " + result.getAmount());
                            } catch (Exception e) {
                                Toast.makeText(VoidTransactionActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                            }

                        });
                    }
                }

                @Override
                public void onCommand(final String command) {
                    // Progress messages from the library are shown in cmdTextView as they arrive,
                    // switched onto the UI thread.
                    runOnUiThread(() -> cmdTextView.setText(command));
                }
            });
            mosCallback.setInternalUi(VoidTransactionActivity.this, false);

            mosCallback.getVoidList();
        });
    }

    /**
     * The list loads at once only when all nine permissions are already held; otherwise the
     * request is made and loading waits for onRequestPermissionsResult.
     */
    private void callForPermission() {
        try {
            if (ActivityCompat.checkSelfPermission(this, mPermission[0]) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, mPermission[1]) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, mPermission[2]) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, mPermission[3]) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, mPermission[4]) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, mPermission[5]) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, mPermission[6]) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, mPermission[7]) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, mPermission[8]) == PackageManager.PERMISSION_GRANTED) { // Checking permissions are granted or not
                getVoidTransactions();
            } else { // if not granted then going for permissions
                ActivityCompat.requestPermissions(this, mPermission, REQUEST_CODE_PERMISSION);
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString()); // Printing errors if any
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("Req Code for permission", requestCode + "");
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the nine results sum to 0
            // only when every one is granted; a single denial gives -1 and takes the else branch.
            if ((grantResults.length > 0) && grantResults[0] + grantResults[1] + grantResults[2] + grantResults[3] + grantResults[4] + grantResults[5] + grantResults[6] + grantResults[7] + grantResults[8] == PackageManager.PERMISSION_GRANTED) // Checking permissions are granted or not
            // when permissions are granted
            {
                Toast.makeText(VoidTransactionActivity.this, "Permissions granted!!!", Toast.LENGTH_LONG).show();
                getVoidTransactions();
            } else // if permission are not granted then showing toast accordingly
            {
                // A denial only shows a toast; the list is not loaded and the screen stays empty
                // until the activity is opened again.
                Toast.makeText(VoidTransactionActivity.this, "Permission not granted!!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Anchors the snackbar to mainLayout and colours its text with colorPrimary; it is used for
     * every error reported by the server calls and JSON parsing.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

}
