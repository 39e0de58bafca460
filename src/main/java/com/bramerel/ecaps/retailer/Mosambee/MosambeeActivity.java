/*
 * Runs a card-reader payment screen in one of two modes set by the "TYPE" extra: "MPOS" offers
 * only SALE, and "MATM" offers CASH WITHDRAWAL and BALANCE ENQUIRY. At startup it asks for runtime
 * permissions. Only once all of them are held does it show the pay button and fetch the terminal
 * login (UserMob and Pin) from the app's web service. A pay click validates the form, builds a
 * JSON request and a TransCode, registers both with the web service, and hands the transaction to
 * the Mosambee SDK only on a "1" reply. The SDK answers through onCommand and onResult, and
 * insertTxn posts the final outcome with the same TransCode and request JSON, each network call
 * running in an AsyncTask behind the shared loading dialog.
 */
package com.bramerel.ecaps.retailer.Mosambee;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.MyDialog;
import com.bramerel.ecaps.retailer.RetailerMainActivity;
import com.google.android.material.snackbar.Snackbar;
import com.mosambee.lib.Currency;
import com.mosambee.lib.MosCallback;
import com.mosambee.lib.ResultData;
import com.mosambee.lib.TransactionResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class MosambeeActivity extends AppCompatActivity implements TransactionResult {
    private String TAG = "MosambeeActivity ";

    private Button paymentNow;
    private EditText amount, custMob;
    private LoadingDialog loadingDialog;
    private AppManager appManager;
    private LinearLayout mainLayout;
    /**
     * Mode taken from the launching intent, "MPOS" or "MATM". It fills the spinner in onCreate and
     * picks the ServiceType sent to the pending-transactions screen.
     */
    private String TYPE;
    private TextView title_tv, cmdTextView;
    private FrameLayout frameContainer;
    private Spinner txnType;
    private ArrayAdapter<String> stringArrayAdapter;
    /**
     * Terminal login filled by getMosambeeCredentials. Both stay empty strings until that call
     * succeeds, yet they are what the SDK is initialised with and what the history and void
     * screens receive.
     */
    private String UserMob = "", Pin = "";
    private static final int REQUEST_CODE_PERMISSION = 2;
    /**
     * callForPermission and onRequestPermissionsResult both read this array by index 0 to 8, so
     * the order and count here must match both of them.
     */
    private String[] mPermission;
    /**
     * Set on each pay click and reused unchanged by insertRequest and insertTxn, so the registered
     * request, the SDK transaction and the reported result all carry one code.
     */
    private String TransCode = "", RequestJSON = "";
    /**
     * A second request code keeps the Android 12 Bluetooth round apart from the first permission
     * round in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSION_EXTRA = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mosambee);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mPermission = new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        //findViewById
        mainLayout = findViewById(R.id.mainLayout);
        paymentNow = findViewById(R.id.transfer);
        amount = findViewById(R.id.amount);
        frameContainer = findViewById(R.id.frameContainer);
        cmdTextView = findViewById(R.id.cmdTextView);
        txnType = findViewById(R.id.transType);
        custMob = findViewById(R.id.custMob);
        title_tv = findViewById(R.id.title_tv);
        //init
        appManager = new AppManager(getApplicationContext());
        loadingDialog = new LoadingDialog(MosambeeActivity.this, R.style.ThemeDialogCustom);
        // The adapter starts empty and gets its entries later from TYPE. Entry 0 is always the
        // "Select Txn Type" placeholder, which isValidInputs rejects by its position.
        stringArrayAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item);
        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        txnType.setAdapter(stringArrayAdapter);
        //Clicking
        paymentNow.setOnClickListener(view -> {
            if (isValidInputs()) {
                SimpleDateFormat simpleDateFormatDDMMYYYY = new SimpleDateFormat("dd/MM/yyyy");
                Date date = new Date();
                // Only the invoice date is formatted in the "IST" zone; the TransCode formatter
                // below keeps the device default zone.
                simpleDateFormatDDMMYYYY.setTimeZone(TimeZone.getTimeZone("IST"));
                // The pattern yields 17 digits: 2 for day, 2 for month, 4 for year, then 2 each
                // for hour, minute and second, and 3 for milliseconds. The user key is appended
                // after them, so clicks made at least a millisecond apart get different codes.
                SimpleDateFormat simpleDateFormatTransCode = new SimpleDateFormat("ddMMyyyyHHmmssSSS");
                String TransType = txnType.getSelectedItem().toString();
                String Amount = amount.getText().toString();
                String InvoiceDate = simpleDateFormatDDMMYYYY.format(date);
                String CashbackAmount = "0.00";
                String CustMob = custMob.getText().toString();
                try {
                    TransCode = simpleDateFormatTransCode.format(date)+appManager.getUserKey();
                    JSONObject jsonObject = new JSONObject();
                    // UserMob and Pin are the credentials fetched at startup, not values typed by
                    // the user.
                    jsonObject.put("UserMob", UserMob);
                    jsonObject.put("Pin", Pin);
                    jsonObject.put("TransType", TransType);
                    jsonObject.put("CustMob", CustMob);
                    jsonObject.put("AppKey", getString(R.string.mosambee_app_key));
                    jsonObject.put("InvoiceDate", InvoiceDate);
                    jsonObject.put("CashBackAmount", CashbackAmount);
                    jsonObject.put("TransCode", TransCode);
                    // The amount is stored as a number. For BALANCE ENQUIRY the spinner listener
                    // wrote "0", so this parses to 0.0. For other types isValidInputs has already
                    // proved the text parses.
                    jsonObject.put("Amount", Double.parseDouble(Amount));
                    // Kept in a field because insertRequest sends this JSON and insertTxn sends it
                    // again with the result.
                    RequestJSON = jsonObject.toString();
                    hideSoftKeyBoard();
                    // The same values go along as strings and reach callMosambeeSDK only if the
                    // server accepts the request.
                    insertRequest(TransType, CustMob, InvoiceDate, CashbackAmount, Amount);
                } catch (JSONException e) {
                    Toast.makeText(this, "Unable to create request.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onCreate: "+e.toString());
                }
            }
        });
        custMob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Hides the keyboard as soon as 10 characters are typed, the same length
                // isValidInputs demands.
                if (custMob.getText().length()==10){
                    hideSoftKeyBoard();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        txnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any selection other than BALANCE ENQUIRY, the placeholder included, shows and
                // clears the amount field, and this also runs for the initial selection. BALANCE
                // ENQUIRY hides the field and writes "0", so the amount checks are skipped and the
                // later parse still gets a number.
                if (!txnType.getSelectedItem().toString().equals("BALANCE ENQUIRY")) {
                    amount.setVisibility(View.VISIBLE);
                    amount.getText().clear();
                } else {
                    amount.setVisibility(View.GONE);
                    amount.setText("0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //Extra Function
        if (getIntent().getExtras() != null) {
            TYPE = getIntent().getStringExtra("TYPE");
            if (TYPE.equals("MPOS")) {
                title_tv.setText("M-POS");
                stringArrayAdapter.add("Select Txn Type");
                stringArrayAdapter.add("SALE");
                // In MPOS mode SALE (position 1) is preselected because it is the only real
                // choice. In MATM mode the placeholder stays selected, so the user must pick a
                // type.
                txnType.setSelection(1);
                stringArrayAdapter.notifyDataSetChanged();
            } else if (TYPE.equals("MATM")) {
                title_tv.setText("Micro ATM");
                stringArrayAdapter.add("Select Txn Type");
                stringArrayAdapter.add("CASH WITHDRAWAL");
                stringArrayAdapter.add("BALANCE ENQUIRY");
                stringArrayAdapter.notifyDataSetChanged();
            } else {
                // Any other TYPE value closes the screen, as does a missing extras bundle below.
                finish();
                Log.e(TAG, "onCreate: Wrong TYPE - " + TYPE);
            }
        } else {
            finish();
            Log.e(TAG, "onCreate: Extra DATA not found");
        }
        //Permission Check
        callForPermission();
    }

    /**
     * On Android 12 (API S) and above, checks the three Bluetooth runtime permissions. At the
     * first missing one it requests all three under RequestCode and returns false, so the caller
     * must wait for onRequestPermissionsResult. Below API S it returns true without checking.
     */
    public boolean hasPermissions(int RequestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int PERMISSION_ALL = RequestCode;
            String[] PERMISSIONS = {
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE};
            for (int i = 0; i < PERMISSIONS.length; i++) {
                if (checkSelfPermission(PERMISSIONS[i]) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(PERMISSIONS, PERMISSION_ALL);
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                appManager.hideSoftKeyBoard(MosambeeActivity.this);
                finish();
                return true;
            }
            case R.id.nav_pendingWalletTxn: {
                Intent intent = new Intent(MosambeeActivity.this, PendingTxnActivity.class);
                // The pending screen gets CASH WITHDRAWAL in MATM mode and SALE otherwise.
                if (TYPE.equals("MATM")) {
                    intent.putExtra("ServiceType", "CASH WITHDRAWAL");
                } else {
                    intent.putExtra("ServiceType", "SALE");
                }
                startActivity(intent);
                return true;
            }
            case R.id.nav_transHistory: {
                Intent intent = new Intent(MosambeeActivity.this, TransactionHistoryActivity.class);
                // Passes the credentials as currently held; before getMosambeeCredentials succeeds
                // they are empty strings.
                intent.putExtra("UserMob", UserMob);
                intent.putExtra("Pin", Pin);
                startActivity(intent);
                return true;
            }
            case R.id.nav_voidTrans: {
                Intent intent = new Intent(MosambeeActivity.this, VoidTransactionActivity.class);
                intent.putExtra("UserMob", UserMob);
                intent.putExtra("Pin", Pin);
                startActivity(intent);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mosambee_activity_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Checks in order: a real transaction type (position 0 is the placeholder), a 10-character
     * mobile number, and for every type except BALANCE ENQUIRY a numeric amount of at least 1. The
     * first failure shows a snackbar and returns false. For example, "0.5" parses to 0.5, which is
     * below 1, so it is rejected, while "abc" throws NumberFormatException and gets "Please enter
     * Amount".
     */
    private boolean isValidInputs() {
        hideSoftKeyBoard();
        if (txnType.getSelectedItemPosition() == 0) {
            ShowSnackBar("Please choose transaction type");
            return false;
        }
        if (custMob.getText().toString().length() != 10) {
            ShowSnackBar("Please enter customer mobile number");
            return false;
        }
        if (!txnType.getSelectedItem().toString().equals("BALANCE ENQUIRY")) {
            if (TextUtils.isEmpty(amount.getText().toString())) {
                ShowSnackBar("Please enter Amount");
                return false;
            }
            try {
                if (Double.parseDouble(amount.getText().toString()) < 1) {
                    ShowSnackBar("Amount should be greater than 0");
                    return false;
                }
            } catch (NumberFormatException e) {
                ShowSnackBar("Please enter Amount");
                return false;
            }
        }
        return true;
    }

    /**
     * Checks all nine entries of mPermission. If any is missing, all nine are requested under
     * REQUEST_CODE_PERMISSION and the flow resumes in onRequestPermissionsResult. When all are
     * held it runs the Bluetooth check, and only when that passes too does it show the pay button
     * and load credentials. On Android 12 and above, a user who grants both rounds passes through
     * here three times, and only the last pass does this work.
     */
    private void callForPermission() {
        try {
            if ((ActivityCompat.checkSelfPermission(MosambeeActivity.this, mPermission[0]) == PackageManager.PERMISSION_GRANTED)
                    && (ActivityCompat.checkSelfPermission(MosambeeActivity.this, mPermission[1]) == PackageManager.PERMISSION_GRANTED)
                    && (ActivityCompat.checkSelfPermission(MosambeeActivity.this, mPermission[2]) == PackageManager.PERMISSION_GRANTED)
                    && (ActivityCompat.checkSelfPermission(MosambeeActivity.this, mPermission[3]) == PackageManager.PERMISSION_GRANTED)
                    && (ActivityCompat.checkSelfPermission(MosambeeActivity.this, mPermission[4]) == PackageManager.PERMISSION_GRANTED)
                    && (ActivityCompat.checkSelfPermission(MosambeeActivity.this, mPermission[5]) == PackageManager.PERMISSION_GRANTED)
                    && (ActivityCompat.checkSelfPermission(MosambeeActivity.this, mPermission[6]) == PackageManager.PERMISSION_GRANTED)
                    && (ActivityCompat.checkSelfPermission(MosambeeActivity.this, mPermission[7]) == PackageManager.PERMISSION_GRANTED)
                    && (ActivityCompat.checkSelfPermission(MosambeeActivity.this, mPermission[8]) == PackageManager.PERMISSION_GRANTED)
            ) {
                if (hasPermissions(REQUEST_CODE_PERMISSION_EXTRA)) {
                    paymentNow.setVisibility(View.VISIBLE);
                    getMosambeeCredentials();
                }
            } else {
                ActivityCompat.requestPermissions(MosambeeActivity.this, mPermission, REQUEST_CODE_PERMISSION);
            }
        } catch (Exception e) {
            // An exception is only logged, and the pay button is not shown.
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("Req Code for permission", "" + requestCode);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION: {
                // All nine results must be granted. callForPermission then runs again to reach the
                // Bluetooth step. If any was denied, only a toast appears and the pay button is
                // not shown.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED
                        && grantResults[3] == PackageManager.PERMISSION_GRANTED
                        && grantResults[4] == PackageManager.PERMISSION_GRANTED
                        && grantResults[5] == PackageManager.PERMISSION_GRANTED
                        && grantResults[6] == PackageManager.PERMISSION_GRANTED
                        && grantResults[7] == PackageManager.PERMISSION_GRANTED
                        && grantResults[8] == PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission granted.
                    Toast.makeText(MosambeeActivity.this, "Permissions granted!!!", Toast.LENGTH_LONG).show();
                    callForPermission();
                } else {
                    Toast.makeText(MosambeeActivity.this, "Permission not granted!!!", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case REQUEST_CODE_PERMISSION_EXTRA: {
                // Only the first of the three Bluetooth results is read here. callForPermission
                // then calls hasPermissions again, which re-checks all three and requests again if
                // any is still missing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callForPermission();
                } else {
                    Toast.makeText(getApplicationContext(), "Until you grant the permission, we cannot proceed from here.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Fetches the terminal login for the stored user key, TPin and courier. The background step
     * stores its outcome in the task's result field, with an exception becoming its toString text,
     * and returns null, so onPostExecute reads the field, not its argument. A reply starting with
     * "100" carries JSON after those three characters. Any other reply is shown in a
     * non-cancelable dialog whose OK closes the screen.
     */
    private void getMosambeeCredentials() {
        // A Handler made without a looper uses the calling thread's looper, here the main thread,
        // so the task starts only after the current main-thread work ends.
        new Handler().post(() -> {
            try {
                new AsyncTask<String, Integer, String>() {
                    String result = "";

                    @Override
                    protected void onPreExecute() {
                        loadingDialog.show();
                        super.onPreExecute();
                    }

                    @Override
                    protected String doInBackground(String... strings) {
                        try {
                            result = new WebServices(MosambeeActivity.this)
                                    .GetMosambeeCredentials(appManager.getUserKey(),
                                            appManager.getTPin(),
                                            appManager.getCourier());
                        } catch (Exception e) {
                            result = e.toString();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String s) {
                        loadingDialog.dismiss();
                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        // a successful response carries the credentials, so only its status is logged
                        Log.e(TAG, "Result from getMosambeeCredentials : " + (result.startsWith("100") ? "100" : result));
                        // Transport failures (prefix "Error") and server failures (prefix
                        // "COMMERROR") are swapped for readable text. Neither replacement starts
                        // with "100", so both end in the closing dialog below.
                        if (result.startsWith("Error")) {
                            result = "Response not received! Please try again later.";
                        }
                        if (result.startsWith("COMMERROR")) {
                            result = getString(R.string.server_error);
                        }
                        if (result.startsWith("100")) {
                            // A reply of "100" followed by a JSON object becomes just that object.
                            // If the UserMob or PIN key is missing, getString throws and the catch
                            // shows the same closing dialog.
                            result = result.substring(3);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                UserMob = jsonObject.getString("UserMob");
                                Pin = jsonObject.getString("PIN");
                            } catch (Exception e) {
                                result = "Unable to read response! Please try again later.";
                                MyDialog myDialog = new MyDialog();
                                myDialog.setTitle("Information");
                                myDialog.setMessage(result);
                                myDialog.setPositive("OK", v -> MosambeeActivity.this.finish());
                                myDialog.setCancelable(false);
                                // commitAllowingStateLoss lets the dialog be added even after the
                                // activity has saved its state, at the cost of the dialog not
                                // being restored with that state.
                                ft.add(myDialog, "bingo").commitAllowingStateLoss();
                            }
                        } else {
                            MyDialog myDialog = new MyDialog();
                            myDialog.setTitle("Information");
                            myDialog.setMessage(result);
                            myDialog.setPositive("OK", v -> MosambeeActivity.this.finish());
                            myDialog.setCancelable(false);
                            ft.add(myDialog, "bingo").commitAllowingStateLoss();
                        }
                        super.onPostExecute(s);
                    }
                }.execute();
            } catch (Exception e) {
                Log.e(TAG, "error from getMosambeeCredentials : " + e.toString());
            }

        });
    }

    /**
     * Registers the pending transaction, the TransCode and RequestJSON fields, with the web
     * service before the card device is used. The background step stores its reply in the result
     * field just as getMosambeeCredentials does. Only an exact reply of "1" goes on to
     * callMosambeeSDK with the form values. Any other reply, the rewritten error texts included,
     * appears in a dialog whose OK closes the screen.
     */
    private void insertRequest(String TransType, String CustMob, String invoiceDate, String CashBackAmount, String Amount) {
        new Handler().post(() -> {
            try {
                new AsyncTask<String, Integer, String>() {
                    String result = "";

                    @Override
                    protected void onPreExecute() {
                        loadingDialog.show();
                        super.onPreExecute();
                    }

                    @Override
                    protected String doInBackground(String... strings) {
                        try {
                            result = new WebServices(MosambeeActivity.this)
                                    .MosambeeRequest(appManager.getUserKey(),
                                            appManager.getTPin(),
                                            appManager.getCourier(),
                                            TransCode, RequestJSON);
                        } catch (Exception e) {
                            result = e.toString();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String s) {
                        loadingDialog.dismiss();
                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.e(TAG, "Result from insertRequest : " + result);
                        if (result.startsWith("Error")) {
                            result = "Response not received! Please try again later.";
                        }
                        if (result.startsWith("COMMERROR")) {
                            result = getString(R.string.server_error);
                        }
                        // An exact match is needed, so a reply such as "10" or "1 " does not start
                        // the SDK.
                        if (result.equals("1")) {
                            callMosambeeSDK(TransType, CustMob, invoiceDate, CashBackAmount, Amount);
                        } else {
                            MyDialog myDialog = new MyDialog();
                            myDialog.setTitle("Information");
                            myDialog.setMessage(result);
                            myDialog.setPositive("OK", v -> MosambeeActivity.this.finish());
                            myDialog.setCancelable(false);
                            ft.add(myDialog, "bingo").commitAllowingStateLoss();
                        }
                        super.onPostExecute(s);
                    }
                }.execute();
            } catch (Exception e) {
                Log.e(TAG, "error from getMosambeeCredentials : " + e.toString());
            }

        });
    }

    /**
     * Initialises the SDK with the fetched UserMob and Pin, passes false to setInternalUi, and
     * attaches the signature view to frameContainer. It then sets the fields with "bluetooth" as
     * the connection and starts the transaction. The loading dialog shown here is dismissed in
     * onResult.
     */
    private void callMosambeeSDK(String TransType, String CustMob, String invoiceDate, String CashBackAmount, String Amount) {
        loadingDialog.show();
        MosCallback mosCallback = new MosCallback(this);
        mosCallback.initialise(UserMob, Pin, this);
        mosCallback.setInternalUi(this, false);
        // getColor returns a packed ARGB int, and String.valueOf turns it into its decimal text,
        // which is what the SDK receives here.
        mosCallback.initializeSignatureView(frameContainer,
                String.valueOf(this.getColor(R.color.colorPrimary)),
                String.valueOf(this.getColor(R.color.colorAccent)));
        mosCallback.initialiseFields(TransType, CustMob, getString(R.string.mosambee_app_key), false, "",
                "merchantRef1", "bluetooth", invoiceDate, CashBackAmount);
        // TransCode fills both of the first two arguments and the cashback argument is 0. The
        // amount text is "0" for BALANCE ENQUIRY, so that case sends 0.0, and the currency is INR.
        mosCallback.processTransaction(TransCode, TransCode,
                Double.parseDouble(Amount),
                Double.parseDouble("0"),
                appManager.getUserID(),
                Currency.INR);
    }

    /**
     * Called by the SDK when the transaction ends. A null result only clears the status text.
     * Otherwise, on the UI thread, the result, reason, transaction id and amount are shown, and
     * insertTxn receives them together with the SDK's raw transaction data.
     */
    @Override
    public void onResult(final ResultData resultData) {
        loadingDialog.dismiss();
        if (resultData == null) {
            cmdTextView.setText("");
        } else {
            this.runOnUiThread(() -> {
                try {
                    cmdTextView.setText(
                            "Result: " + resultData.getResult()
                                    + "\nReason code: " + resultData.getReasonCode()
                                    + "\nReason: " + resultData.getReason()
                                    + "\nTranaction Id: " + resultData.getTransactionId()
                                    + "\nTransactin amount: " + resultData.getAmount()
                    );
                    // The service type is read from the spinner when the result arrives, not from
                    // the value captured at the pay click.
                    insertTxn(
                            resultData.getAmount(),
                            txnType.getSelectedItem().toString(),
                            resultData.getTransactionData(),
                            String.valueOf(resultData.getResult()),
                            resultData.getReason(), resultData.getReasonCode(), resultData.getTransactionId());
                } catch (Exception e) {
                    // Any exception while showing or sending the result appears as a toast with
                    // the exception text.
                    Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    private String modifiedMessage(String message) {
        if (message.contains("The username or password you entered is incorrect") || message.contains("User name not active")) {
            return "Please contact your sales person for registering MATM";
        }
        return message;
    }


    /**
     * SDK status messages replace the status text. runOnUiThread lets the SDK call this from any
     * thread, since views may only be changed on the UI thread.
     */
    @Override
    public void onCommand(String s) {
        this.runOnUiThread(
                () -> cmdTextView.setText(s)
        );
    }

    /**
     * Reports the SDK's outcome to the web service with the same TransCode and RequestJSON that
     * insertRequest sent. Replies are handled in order. An "Error" prefix gives a dialog asking
     * the user to check the log later, which closes the screen on OK. "Invalid TPin", a
     * "COMMERROR" prefix and "Invalid Input" give only a snackbar and keep the screen open. Any
     * other reply becomes a SUCCESS dialog if it starts with "100" and a FAILURE dialog otherwise.
     */
    private void insertTxn(String amount, String serviceType,
                           String responseJSON, String result_qpos,
                           String reason, String reasonCode, String transactionID) {
        try {
            new AsyncTask<String, Integer, String>() {
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        result = new WebServices(MosambeeActivity.this)
                                .MosambeeResponse(appManager.getUserKey(),
                                        appManager.getTPin(),
                                        appManager.getCourier(),
                                        amount, serviceType, responseJSON, result_qpos,
                                        reason, reasonCode, transactionID, TransCode, RequestJSON);
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    Log.e(TAG, "Result from insertTxn : " + result);
                    if (result.startsWith("Error")) {
                        MyDialog myDialog = new MyDialog();
                        myDialog.setTitle("Information");
                        myDialog.setMessage("Response not received! Please confirm transaction in log after few minutes.");
                        myDialog.setPositive("OK", v -> MosambeeActivity.this.finish());
                        myDialog.setCancelable(false);
                        ft.add(myDialog, "bingo");
                        ft.commitAllowingStateLoss();
                        return;
                    }
                    if (result.equals("Invalid TPin")) {
                        ShowSnackBar("Invalid TPin!");
                        return;
                    }
                    if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.server_error));
                        return;
                    }
                    if (result.equals("Invalid Input")) {
                        ShowSnackBar("Invalid Input");
                        return;
                    }
                    String status = "failure";
                    // For example, "100Done" becomes the message "Done" under the title SUCCESS
                    // and sends the refresh broadcast, while "Declined" keeps its text under
                    // FAILURE.
                    if (result.startsWith("100")) {
                        result = result.substring(3);
                        status = "success";
                        broadcastMainActivity();
                    }
                    MyDialog myDialog = new MyDialog();
                    myDialog.setTitle(status.toUpperCase());
                    myDialog.setMessage(result);
                    // The lambda needs an effectively final copy of status. OK closes the screen
                    // only on success; after a failure the dialog is dismissed and the filled form
                    // stays open.
                    String finalStatus = status;
                    myDialog.setPositive("OK", v -> {
                        myDialog.dismiss();
                        if (finalStatus.equals("success")) {
                            MosambeeActivity.this.finish();
                        }
                    });
                    myDialog.setCancelable(false);
                    ft.add(myDialog, "bingo");
                    ft.commitAllowingStateLoss();
                    super.onPostExecute(s);
                }
            }.execute();
        } catch (Exception e) {
            Log.e(TAG, "error from GetTransactionsLastFifty : " + e.toString());
        }
    }

    /**
     * Sends a broadcast for RetailerMainActivity.BroadCastAction carrying the extra "flag" set to
     * "refreshBalanceAndCharts". Only receivers registered for that action get it.
     */
    private void broadcastMainActivity() {
        Intent i = new Intent(RetailerMainActivity.BroadCastAction);
        i.putExtra("flag", "refreshBalanceAndCharts");
        sendBroadcast(i);
    }

    /**
     * Anchors the snackbar to mainLayout and looks up the Material snackbar_text view inside it to
     * recolor the message in colorPrimary.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar
                .make(mainLayout, Message, Snackbar.LENGTH_SHORT);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();

    }

    /**
     * The window token comes from the focused view, so when nothing has focus this does nothing.
     */
    private void hideSoftKeyBoard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
