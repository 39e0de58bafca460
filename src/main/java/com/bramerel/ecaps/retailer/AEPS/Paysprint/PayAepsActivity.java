/*
 * Runs a biometric AEPS transaction screen. The user enters an Aadhaar number, mobile number,
 * bank, device and transaction type, and the bank spinner is filled from the server once the
 * activity starts. Pressing transfer validates the inputs and asks the RD service for device info;
 * onActivityResult then chains a capture request when the device reports ready. The captured PID
 * XML, together with the bank, type and amount kept in fields, goes first to a validate call and,
 * only on SUCCESS, to the transaction call. The final response is shown in a status dialog, or for
 * a mini statement is handed to PayMiniStatementActivity.
 */
package com.bramerel.ecaps.retailer.AEPS.Paysprint;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.LoadingWithMessage;
import com.bramerel.ecaps.PrintActivity;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.MyAsyncTask;
import com.bramerel.ecaps.app.MyTextToSpeech;
import com.bramerel.ecaps.app.ShowConfirmStatusDialog;
import com.bramerel.ecaps.databinding.ActivityPayAepsBinding;
import com.bramerel.ecaps.retailer.AEPS.PAYTM.PaytmAepsStatusDialog;
import com.bramerel.ecaps.retailer.RetailerMainActivity;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class PayAepsActivity extends AppCompatActivity implements ShowConfirmStatusDialog.MakeDialogListener{

    private String TAG = "PaySprintAepsActivity ";

    private ActivityPayAepsBinding binding;
    private AppManager appManager;
    private WebServices webServices;
    private LoadingDialog loadingDialog;
    private LoadingWithMessage loadingWithMessage;
    private MyTextToSpeech myTextToSpeech;

    /**
     * ChooseBank is the placeholder at adapter position 0. BankName starts equal to it, so
     * isValidInputs rejects a submit until a real bank is picked, and BankCode stays empty for the
     * placeholder.
     */
    private String ChooseBank = "Select Bank", BankCode = "", BankName = "Select Bank";
    /**
     * Holds the fetched banks in server order. Index i here matches spinner position i + 1 because
     * the placeholder occupies position 0.
     */
    private ArrayList<BankList> bankListArrayList;
    private ArrayAdapter<String> bankAdapter;

    /**
     * Request codes that onActivityResult uses to tell the device-info result apart from the
     * capture result.
     */
    private int INFO_REQUEST = 0;
    private int CAPTURE_REQUEST = 1;

    /**
     * DEVICE_INFO and PID_DATA are extras read from RD service results, while PID_OPTIONS carries
     * the capture options in the request.
     */
    private String DeviceINFO_KEY = "DEVICE_INFO";
    private String RD_SERVICE_INFO = "RDService";
    private String PID_DATA = "PID_DATA";
    private String PID_OPTIONS = "PID_OPTIONS";

    /**
     * capturedDeviceInfo is set once the device reports ready. capturedFingerPrintXML holds the
     * PID XML that doTxn sends.
     */
    private String capturedDeviceInfo = "", capturedFingerPrintXML = "";

    /**
     * Type mirrors the transaction spinner's current text and selects both the validation rules
     * and the result handling. chooseTransaction is the placeholder text that isValidInputs
     * rejects.
     */
    private String Type, chooseTransaction = "Choose transaction type";
    /**
     * Defaults to "0". Only isValidInputs sets it: back to "0", then to the typed amount only for
     * Cash Withdrawal.
     */
    private String Amount = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayAepsBinding.inflate(getLayoutInflater());
        // setViews runs before setContentView; it only needs the binding's views, which exist once
        // inflated.
        setViews();
        setContentView(binding.getRoot());
    }

    @Override
    protected void onDestroy() {
        // Releases the text-to-speech engine that readJSON_doTxn speaks through.
        myTextToSpeech.Shutdown();
        super.onDestroy();
    }

    private void setViews() {
        setSupportActionBar(binding.myToolbar);
        // setSupportActionBar must run first, otherwise getSupportActionBar returns null and
        // requireNonNull throws.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        myTextToSpeech = new MyTextToSpeech(this);
        appManager = new AppManager(this);
        appManager.disableAutoFill(this);
        webServices = new WebServices(this);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        binding.myToolbar.setNavigationOnClickListener(v -> finish());

        // BankList ArrayList
        bankListArrayList = new ArrayList<>();
        // Initialize Adapter
        bankAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        loadingWithMessage = new LoadingWithMessage(this, R.style.ThemeDialogCustom);

        // setting bank names to the bank spinner
        binding.aepsBank.setAdapter(bankAdapter);
        // The placeholder is added before any bank so it stays at position 0; extractBanks appends
        // the banks after it.
        bankAdapter.add(ChooseBank);
        bankAdapter.notifyDataSetChanged();

        binding.transType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Cash Withdrawal is the only type that shows the amount row. Switching to any
                // other type clears the field so a stale amount is not kept.
                Type = binding.transType.getSelectedItem().toString();
                if (Type.equals("Cash Withdrawal")) {
                    ((LinearLayout) binding.amount.getParent()).setVisibility(View.VISIBLE);
                } else {
                    ((LinearLayout) binding.amount.getParent()).setVisibility(View.GONE);
                    binding.amount.getText().clear();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.aadhaarCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once exactly 12 characters are present, focus jumps to the mobile number field
                // and the keyboard hides.
                if (binding.aadhaarCard.getText().toString().length() == 12) {
                    binding.mobileNumber.requestFocus();
                    appManager.hideSoftKeyBoard(PayAepsActivity.this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reaching 10 characters hides the keyboard; no further field is focused.
                if (binding.mobileNumber.getText().toString().length() == 10) {
                    appManager.hideSoftKeyBoard(PayAepsActivity.this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Starts the capture chain: getDeviceInfo, then onActivityResult, captureRequest, a second
        // onActivityResult and postData, in that order.
        binding.transfer.setOnClickListener(v -> {
            if (isValidInputs()) {
                // get device info
                getDeviceInfo();
            }
        });

        binding.aepsBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Position 0 is the placeholder, so BankName becomes the placeholder text and
                    // BankCode is cleared. Any other position i maps to list index i - 1; for
                    // example, position 3 reads bankListArrayList.get(2).
                    if (i == 0) {
                        BankName = (binding.aepsBank.getSelectedItem().toString());
                        BankCode = ("");
                    } else {
                        BankName = (bankListArrayList.get(i - 1).bankName);
                        BankCode = (bankListArrayList.get(i - 1).iinno);
                    }
                    Log.e(TAG, "onItemSelected: "+BankName+" "+BankCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Posting defers the device preselection and the bank fetch until after onCreate has
        // finished and the layout is the content view.
        new Handler().post(() -> {
            setAutoSelectDevice();
            // getting aeps banks
            getAEPSBank();
        });
    }

    /**
     * Selects the device spinner entry whose text equals the device name saved by the last
     * successful isValidInputs. If nothing matches, the spinner keeps its default.
     */
    private void setAutoSelectDevice() {
        String[] devices = getResources().getStringArray(R.array.device_type_paytm);
        for (int i = 0; i < devices.length; i++) {
            if (devices[i].equals(appManager.getAepsDeviceName())) {
                binding.device.setSelection(i);
                break;
            }
        }
    }

    /**
     * Checks run in this order, and the first failure shows a snackbar and returns false.
     */
    private boolean isValidInputs() {
        appManager.hideSoftKeyBoard(this);
        if (binding.aadhaarCard.getText().toString().length() != 12) {
            AppManager.showSnackBar("Please enter valid aadhaar number.", binding.mainLayout);
            return false;
        }
        if (binding.mobileNumber.getText().toString().length() != 10) {
            AppManager.showSnackBar("Please enter valid mobile number.", binding.mainLayout);
            return false;
        }
        if (BankName.equals(ChooseBank)) {
            AppManager.showSnackBar("Please choose bank name.", binding.mainLayout);
            return false;
        }
        if (binding.device.getSelectedItem().toString().equals("Select Device")) {
            AppManager.showSnackBar("Please choose device type.", binding.mainLayout);
            return false;
        }

        // Amount is reset on each attempt, so types other than Cash Withdrawal send "0". Only Cash
        // Withdrawal requires a non-empty amount, and its text is sent as typed.
        Amount = "0";
        if (Type.equals("Cash Withdrawal")) {
            if (binding.amount.getText().toString().length() == 0) {
                AppManager.showSnackBar("Please enter amount", binding.mainLayout);
                return false;
            } else {
                Amount = binding.amount.getText().toString();
            }
        }
        if (Type.equals(chooseTransaction)) {
            AppManager.showSnackBar("Please choose transaction type.", binding.mainLayout);
            return false;
        }
        // A location of "0,0" is treated as no GPS fix. postData later splits this same string at
        // the comma.
        if (appManager.getLatitudeAndLongitude().equals("0,0")) {
            AppManager.showSnackBar("GPS location not found!", binding.mainLayout);
            return false;
        }
        if (!appManager.isNetworkAvailable()) {
            AppManager.showSnackBar(getResources().getString(R.string.activity_no_internet), binding.mainLayout);
            return false;
        }
        // The device name is saved only after every check passes, so setAutoSelectDevice
        // preselects it next time.
        appManager.setAepsDeviceName(binding.device.getSelectedItem().toString());
        return true;
    }

    /**
     * Device names containing MIS100V2 use the iris RD service action and all others the
     * fingerprint one; the result arrives in onActivityResult with INFO_REQUEST. If no installed
     * app handles the action, startActivityForResult throws and the snackbar is shown.
     */
    public void getDeviceInfo() {
        try {
            Intent intent = new Intent();
            if (binding.device.getSelectedItem().toString().contains("MIS100V2"))
                intent.setAction("in.gov.uidai.rdservice.iris.INFO");
            else
                intent.setAction("in.gov.uidai.rdservice.fp.INFO");
            startActivityForResult(intent, INFO_REQUEST);
        } catch (Exception e) {
            AppManager.showSnackBar("Unable to get device info.", binding.mainLayout);
        }
    }

    public void captureRequest() {
        try {
            // The default PID options ask for one finger (fCount 1, iCount 0) with a 10000 ms
            // timeout. The iris branch swaps these to fCount 0 and iCount 1.
            String aadhaarOptions = "<?xml version=\"1.0\"?> <PidOptions ver=\"1.0\"> <Opts fCount=\"1\" fType=\"0\" " +
                    "iCount=\"0\" pCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" posh=\"UNKNOWN\" env=\"P\" /><CustOpts>" +
                    "<Param name=\"mantrakey\" value=\"\" /></CustOpts> </PidOptions>";
            if (binding.device.getSelectedItem().toString().contains("MIS100V2")) {
                aadhaarOptions = "<?xml version=\"1.0\"?> <PidOptions ver=\"1.0\"> <Opts fCount=\"0\" fType=\"0\" iCount=\"1\" " +
                        "pCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" posh=\"UNKNOWN\" env=\"P\" /><CustOpts>" +
                        "<Param name=\"mantrakey\" value=\"\" /></CustOpts> </PidOptions>";
            }
            // The action follows the same MIS100V2 test as getDeviceInfo, so the info and capture
            // requests go to the same kind of service.
            Intent intent = new Intent();
            if (binding.device.getSelectedItem().toString().contains("MIS100V2"))
                intent.setAction("in.gov.uidai.rdservice.iris.CAPTURE");
            else
                intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
            intent.putExtra(PID_OPTIONS, aadhaarOptions);
            startActivityForResult(intent, CAPTURE_REQUEST);
        } catch (Exception e) {
            AppManager.showSnackBar("Unable to capture request.", binding.mainLayout);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            String PID_Data = null, DeviceNotConnected = null, DeviceNotRegistered = null, DeviceInfoXML = null;
            // A DNC or DNR extra ends the flow with a toast. Otherwise the DEVICE_INFO XML must
            // pass parseXml before captureRequest is started.
            if (requestCode == INFO_REQUEST) {

                DeviceNotConnected = data.getStringExtra("DNC");
                DeviceNotRegistered = data.getStringExtra("DNR");
                DeviceInfoXML = data.getStringExtra(DeviceINFO_KEY);
                data.getStringExtra(RD_SERVICE_INFO);
                if (DeviceNotConnected != null)
                    Toast.makeText(this, "Device not connected", Toast.LENGTH_SHORT).show();
                else if (DeviceNotRegistered != null)
                    Toast.makeText(this, "Device not registered", Toast.LENGTH_SHORT).show();
                else {
                    if (!parseXml(DeviceInfoXML)) {
                        Toast.makeText(this, "Device not ready", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "Device ready", Toast.LENGTH_SHORT).show();

                        capturedDeviceInfo = DeviceInfoXML;
                        captureRequest();
                    }
                }
            }
            else if (requestCode == CAPTURE_REQUEST) {
                // The PID XML is stored in a field because doTxn reads it later, after the
                // validate call returns; postData starts that call.
                PID_Data = data.getStringExtra(PID_DATA);
                capturedFingerPrintXML = PID_Data;
                postData();
            }

        } catch (Exception e) {

        } catch (Error e) {
            // An exception here, such as reading extras from a null result intent, stops the flow
            // with no message, while an Error is rethrown.
            throw e;
        }
    }

    /**
     * Walks the XML with a pull parser and stops at the first DeviceInfo start tag, matched
     * case-insensitively. It returns true when that tag's mc attribute exists and is non-empty,
     * and false when it is missing or empty. A document without that tag, or one that fails to
     * parse, also returns false.
     */
    public boolean parseXml(String xmlString) {
        boolean parsingComplete = false;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(xmlString));


            int eventType = parser.getEventType();
            boolean deviceReady = false;
            while (eventType != XmlPullParser.END_DOCUMENT) {

                String name = null;
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        name = parser.getName();
                        if (name.equalsIgnoreCase("DeviceInfo")) {
                            // the device is ready when its "mc" attribute is not empty
                            String temp = parser.getAttributeValue(null, "mc");
                            deviceReady = temp != null && !temp.equalsIgnoreCase("");
                            return deviceReady;
                        }
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return parsingComplete;
    }

    /**
     * Splits the stored "latitude,longitude" string at the comma; for example, "12.97,77.59" gives
     * "12.97" and "77.59". It then passes these and the current field values to validateTxn.
     */
    private void postData() {
        String latitudeAndLongitude = appManager.getLatitudeAndLongitude();
        String latitude = latitudeAndLongitude.split(",")[0];
        String longitude = latitudeAndLongitude.split(",")[1];
        validateTxn(BankCode,binding.aadhaarCard.getText().toString(),Amount, binding.mobileNumber.getText().toString().trim(),Type,latitude,longitude,
                binding.device.getSelectedItem().toString(),BankName);
    }

    /**
     * Gson fills these fields from each bank JSON object by matching the keys iinno and bankName.
     * The selected entry's iinno becomes BankCode.
     */
    class BankList {
        public String iinno, bankName;
    }


    /**
     * The DoOnBackground result goes to PostProcess. A reply starting with Error or COMMERROR, or
     * equal to Invalid TPin or Invalid Input, shows a snackbar; anything else is treated as JSON
     * for extractBanks.
     */
    private void getAEPSBank() {
        new MyAsyncTask() {
            @Override
            public void PreProcess() {
                loadingDialog.show();
            }

            @Override
            public String DoOnBackground() {
                return new WebServices(getApplicationContext()).paysprint_getBankList(appManager.getUserKey(),
                        appManager.getTPin(), appManager.getCourier());
            }

            @Override
            public void PostProcess(String result) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from sendData : " + result);
                if (result.startsWith("Error")) {
                    AppManager.showSnackBar("Unable to check your balance!", binding.mainLayout);
                } else if (result.equals("Invalid TPin")) {
                    AppManager.showSnackBar("Invalid TPin!", binding.mainLayout);
                } else if (result.equals("Invalid Input")) {
                    AppManager.showSnackBar("Invalid Input", binding.mainLayout);
                } else if (result.startsWith("COMMERROR")) {
                    AppManager.showSnackBar(getString(R.string.Unable_to_communicate_with_server), binding.mainLayout);
                } else {
                    extractBanks(result);
                }
            }
        }.execute();
    }

    /**
     * On Status SUCCESS, BankLList is read as a string and reparsed as an array. Each entry is
     * appended both to bankListArrayList and to the adapter in the same order, which keeps spinner
     * position i + 1 aligned with list index i. Any other status shows Description, and a parse
     * failure shows a generic snackbar.
     */
    private void extractBanks(String JSON) {
        try {
            JSONObject rootObject = new JSONObject(JSON);
            String status = rootObject.getString("Status");
            if (status.equals("SUCCESS")) {
                Gson gson = new Gson();
                JSONArray jsonArray = new JSONArray(rootObject.getString("BankLList"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    BankList bankList = gson.fromJson(jsonArray.get(i).toString(), BankList.class);
                    bankListArrayList.add(bankList);
                    bankAdapter.add(bankList.bankName);
                }
                bankAdapter.notifyDataSetChanged();
            } else {
                AppManager.showSnackBar(rootObject.getString("Description"), binding.mainLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppManager.showSnackBar("Unable to extract AEPS Banks", binding.mainLayout);
        }
    }

    /**
     * Sends the transaction details for a server-side check, without the PID XML. The reply passes
     * through the same plain-text checks as getAEPSBank before reaching readJSON_Validate.
     */
    private void validateTxn(String bankCode, String aadhaarNumber, String amount, String mobileNumber, String transactionType, String latitude,
                             String longitude, String deviceName, String bankName) {
        new MyAsyncTask() {
            @Override
            public void PreProcess() {
                loadingDialog.show();
            }

            @Override
            public String DoOnBackground() {
                return new WebServices(getApplicationContext()).paysprint_ValidateAepsTxn(appManager.getUserKey(),
                        appManager.getTPin(), appManager.getCourier(), bankCode, aadhaarNumber, amount, mobileNumber, transactionType,
                        latitude, longitude, deviceName, bankName);
            }

            @Override
            public void PostProcess(String result) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from sendData : " + result);
                if (result.startsWith("Error")) {
                    AppManager.showSnackBar("Unable to check your balance!", binding.mainLayout);
                } else if (result.equals("Invalid TPin")) {
                    AppManager.showSnackBar("Invalid TPin!", binding.mainLayout);
                } else if (result.equals("Invalid Input")) {
                    AppManager.showSnackBar("Invalid Input", binding.mainLayout);
                } else if (result.startsWith("COMMERROR")) {
                    AppManager.showSnackBar(getString(R.string.Unable_to_communicate_with_server), binding.mainLayout);
                } else {
                    readJSON_Validate(result);
                }
            }
        }.execute();
    }

    /**
     * Only Status SUCCESS continues to doTxn, which takes the current field values and a fresh
     * read of the location. Any other status shows Description, and a parse failure shows a retry
     * message.
     */
    private void readJSON_Validate(String JSON) {
        try {
            String latitudeAndLongitude = appManager.getLatitudeAndLongitude();
            String latitude = latitudeAndLongitude.split(",")[0];
            String longitude = latitudeAndLongitude.split(",")[1];

            JSONObject rootObject = new JSONObject(JSON);
            String status = rootObject.getString("Status");
            if (status.equals("SUCCESS")) {
                doTxn(BankCode,binding.aadhaarCard.getText().toString(),Amount, binding.mobileNumber.getText().toString().trim(),Type,latitude,longitude,
                        binding.device.getSelectedItem().toString(),BankName);
            } else {
                AppManager.showSnackBar(rootObject.getString("Description"), binding.mainLayout);
            }
        } catch (Exception e) {
            AppManager.showSnackBar("Unable to validate your aeps txn. Please try after sometimes.", binding.mainLayout);
        }
    }

    private void doTxn(String bankCode, String aadhaarNumber, String amount, String mobileNumber, String transactionType, String latitude,
                             String longitude, String deviceName, String bankName) {
        new MyAsyncTask() {
            @Override
            public void PreProcess() {
                loadingDialog.show();
            }

            @Override
            public String DoOnBackground() {
                // Takes the same arguments as validateTxn plus capturedFingerPrintXML. The
                // response goes straight to readJSON_doTxn without the plain-text checks, so a
                // non-JSON reply lands in that method's catch.
                return webServices.paysprint_DoAepsTxn(appManager.getUserKey(),
                        appManager.getTPin(), appManager.getCourier(), bankCode, aadhaarNumber, amount, mobileNumber, transactionType,
                        latitude, longitude, deviceName, bankName, capturedFingerPrintXML);
            }

            @Override
            public void PostProcess(String response) {
                loadingDialog.dismiss();
                Log.e(TAG, "PostProcess: "+response);
                readJSON_doTxn(response,amount);
            }
        }.execute();
    }

    /**
     * Builds one status dialog from the response; the Amount parameter shadows the field and is
     * the amount passed to doTxn. Status sets the title: SUCCESS gives SUCCESS, PENDING gives
     * PENDING, FAILED gives FAILURE, and any other value keeps INFORMATION. A parse error gives
     * WARNING with a fixed message. isClose decides whether OK also finishes the activity; it is
     * set for a successful Cash Withdrawal, for PENDING and for a parse error.
     */
    private void readJSON_doTxn(String JSON, String Amount) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        PaytmAepsStatusDialog newFragment = new PaytmAepsStatusDialog();
        newFragment.setBankName(BankName);
        newFragment.setCancelable(false);
        boolean isClose = false;
        String message = "", status = "information";
        try {
            JSONObject rootObject = new JSONObject(JSON);
            if (rootObject.has("Description"))
                message = rootObject.getString("Description");
            if (rootObject.getString("Status").equals("SUCCESS")) {
                status = "success";
                // AccountBalance is optional; when it is present it is shown after the rupee sign.
                if (rootObject.has("AccountBalance"))
                    newFragment.setAvailableBalance(getString(R.string.rupoee) + " " + rootObject.getString("AccountBalance"));

                // Only Cash Withdrawal gets the amount, RRN and a print button. TransactionID is
                // required here, and if it is missing the catch turns the dialog into a warning
                // that closes the screen.
                if (Type.equals("Cash Withdrawal")) {
                    isClose = true;
                    newFragment.setAmount(getString(R.string.rupoee) + " " + Amount);
                    if (rootObject.has("RRN"))
                        newFragment.setBankRrn(rootObject.getString("RRN"));
                    String transId = rootObject.getString("TransactionID");
                    // The print button opens PrintActivity with the transaction ID.
                    newFragment.setPrint(v -> {
                        Intent intent = new Intent(PayAepsActivity.this, PrintActivity.class);
                        intent.putExtra("TransID", transId);
                        startActivity(intent);
                    });
                    broadcastMainActivity();
                    myTextToSpeech.Speech("Cash Withdrawal of Rs." + Amount + " Successful. Bank Balance Rs." + rootObject.optString("AccountBalance"));
                } else if (Type.equals("Mini Statement")) {
                    myTextToSpeech.Speech("Mini Statement Successful. Bank Balance Rs." + rootObject.optString("AccountBalance"));
                    // Mini Statement hands the MINI value to PayMiniStatementActivity and returns
                    // before any dialog is added, so this activity stays open underneath.
                    Intent intent = new Intent(PayAepsActivity.this, PayMiniStatementActivity.class);
                    intent.putExtra("JSON", rootObject.getString("MINI"));
                    startActivity(intent);
                    return;
                } else {
                    myTextToSpeech.Speech("Balance Enquiry Successful. Bank Balance Rs." + rootObject.optString("AccountBalance"));
                }
            } else if (rootObject.getString("Status").equals("PENDING")) {
                isClose = true;
                status = "pending";
                broadcastMainActivity();
            } else if (rootObject.getString("Status").equals("FAILED")) {
                status = "failure";
                myTextToSpeech.Speech("Transaction Failed. " + message);
            }
        } catch (Exception e) {
            message = "Unable to do your AEPS txn. Please check in your txn log or try after sometimes.";
            status = "warning";
            isClose = true;
        }
        // status stays lowercase until here; for example, "failure" becomes the title "FAILURE".
        newFragment.setTitle(status.toUpperCase());
        newFragment.setMessage(message);
        // Copied to an effectively final local so the click lambda can capture it.
        boolean finalIsClose = isClose;
        newFragment.setPositive("OK", v -> {
            newFragment.dismiss();
            if (finalIsClose)
                finish();
        });
        // commitAllowingStateLoss lets the dialog be added even if the activity state was already
        // saved while the network call ran.
        ft.add(newFragment, "Ecaps").commitAllowingStateLoss();
    }

    /**
     * Both callbacks from ShowConfirmStatusDialog close the screen, whatever the outcome.
     */
    @Override
    public void OnSuccessListener() {
        finish();
    }

    @Override
    public void OnFailureListener() {
        finish();
    }

    /**
     * Called after a successful Cash Withdrawal or a PENDING result. It broadcasts
     * RetailerMainActivity's action with the refreshBalanceAndCharts flag.
     */
    private void broadcastMainActivity() {
        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag", "refreshBalanceAndCharts");
        sendBroadcast(intent);
    }
}
