/*
 * Two-step screen in one activity. layout_step1 holds the form and layout_step2 the confirmation
 * with a TPin field; they are swapped by visibility while the toolbar title switches between its
 * layout text and "confirm". On start, two background tasks load the kit stock into kitsAvailable
 * and the distributors into two index-aligned lists behind the spinner. Confirm checks the TPin
 * locally, then TransferKits sends the selected distributor's key. Every answer returns to step 1;
 * success also clears the form and reloads the stock.
 */
package com.bramerel.ecaps.superdist;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Gives kits from the super distributor's stock to one of its distributors. Step 1 picks the
 * distributor and the number of kits; step 2 shows them again and asks for the TPin.
 */
public class KitManagementActivity extends AppCompatActivity {
    private String TAG = "KitManagementActivity ";
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout, layout_step1, layout_step2;
    private TextView toolbarTitle, kitsAvailable;
    /**
     * The toolbar's original text, saved so showForm can restore it after step 2 replaces it.
     */
    private CharSequence formTitle;
    private AppCompatSpinner distributors;
    private EditText kit, remarks, dialog_tpin;
    // Entry 0 of both lists is the "Choose Distributor" prompt.
    private ArrayList<String> distributorNames = new ArrayList<>();
    /**
     * Kept index-aligned with distributorNames: the name at a spinner position is displayed, and
     * the key at the same position is sent.
     */
    private ArrayList<String> distributorKeys = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kit_management);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

        mainLayout = findViewById(R.id.activity_kit_management);
        toolbarTitle = findViewById(R.id.toolbar_title);
        formTitle = toolbarTitle.getText();
        layout_step1 = findViewById(R.id.layout_step1);
        layout_step2 = findViewById(R.id.layout_step2);
        kitsAvailable = findViewById(R.id.kitsAvailable);
        distributors = findViewById(R.id.distributors);
        kit = findViewById(R.id.kit);
        remarks = findViewById(R.id.remarks);
        dialog_tpin = findViewById(R.id.dialog_tpin);
        Button transferKits = findViewById(R.id.button_transferKits);
        Button confirm = findViewById(R.id.confirm);

        distributorNames.add("Choose Distributor");
        // An empty key keeps the two lists aligned at the prompt entry.
        distributorKeys.add("");
        // The adapter wraps this same list, so MyDistributors can append to it and then call
        // notifyDataSetChanged.
        distributors.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, distributorNames));
        layout_step2.setVisibility(View.GONE);

        transferKits.setOnClickListener(v -> {
            appManager.hideSoftKeyBoard(this);
            String noOfKits = kit.getText().toString();
            // Below 1 rejects both the prompt entry and no selection at all (-1).
            if (distributors.getSelectedItemPosition() < 1) {
                ShowSnackBar("Please choose distributor");
            } else if (noOfKits.equals("")) {
                ShowSnackBar(getString(R.string.Please_enter_no_of_kits));
            } else if (noOfKits.startsWith("0")) {
                ShowSnackBar(getString(R.string.Please_enter_numerical_value));
            } else if (!appManager.isNetworkAvailable()) {
                ShowSnackBar(getString(R.string.No_any_internet_connection_found));
            } else {
                ((TextView) findViewById(R.id.dialog_distributor)).setText(distributors.getSelectedItem().toString());
                ((TextView) findViewById(R.id.dialog_kit)).setText(noOfKits);
                ((TextView) findViewById(R.id.dialog_remarks)).setText(remarks.getText().toString());
                // The TPin field is cleared each time step 2 opens, so an earlier entry is never
                // reused.
                dialog_tpin.setText("");
                layout_step1.setVisibility(View.GONE);
                layout_step2.setVisibility(View.VISIBLE);
                toolbarTitle.setText(getString(R.string.confirm));
            }
        });

        // Network is checked before the TPin match. An empty or wrong TPin keeps step 2 open with
        // a toast.
        confirm.setOnClickListener(v -> {
            if (dialog_tpin.getText().toString().equals("")) {
                Toast.makeText(this, getString(R.string.please_enter_tpin_to_confirmation), Toast.LENGTH_SHORT).show();
            } else if (!appManager.isNetworkAvailable()) {
                Toast.makeText(this, getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
            } else if (dialog_tpin.getText().toString().equals(appManager.getTPin())) {
                appManager.hideSoftKeyBoard(this);
                // The distributor, kit count and remarks are re-read from the step-1 views at this
                // moment, not from the step-2 copies.
                TransferKits(distributorKeys.get(distributors.getSelectedItemPosition()), distributors.getSelectedItem().toString(),
                        kit.getText().toString(), remarks.getText().toString());
            } else {
                Toast.makeText(this, getString(R.string.wrong_tpin), Toast.LENGTH_SHORT).show();
            }
        });

        // Both lists are loaded only here (the stock is also reloaded after a successful
        // transfer). Without a network, the spinner keeps just its prompt entry.
        if (appManager.isNetworkAvailable()) {
            AvailableKits();
            MyDistributors();
        } else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up button goes through onBackPressed, so from step 2 it returns to the form
            // instead of closing the screen.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * From the confirm step back returns to the form; from the form it closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (layout_step2.getVisibility() == View.VISIBLE) {
            showForm();
        } else {
            finish();
        }
    }

    private void showForm() {
        layout_step2.setVisibility(View.GONE);
        layout_step1.setVisibility(View.VISIBLE);
        toolbarTitle.setText(formTitle);
    }

    /**
     * Shows the super distributor's kit stock as the server sends it.
     */
    private void AvailableKits() {
        new AsyncTask<String, Integer, String>() {
            String result = "";

            @Override
            protected void onPreExecute() {
                // This placeholder stays if the answer is one of the error texts, since those
                // branches only show a snackbar.
                kitsAvailable.setText("Loading...");
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    result = new WebServices(getApplicationContext()).SuperDistributorShowKits(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                Log.e(TAG, "Result from AvailableKits : " + result);
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_complete_your_transactions));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else {
                    // Any other answer is shown exactly as the server sent it.
                    kitsAvailable.setText(result);
                }
            }
        }.execute();
    }

    /**
     * Fills the distributor spinner with "First Last (UserID)" entries.
     */
    private void MyDistributors() {
        new AsyncTask<String, Integer, String>() {
            String result = "";

            @Override
            protected String doInBackground(String... strings) {
                try {
                    result = new WebServices(getApplicationContext()).SuperDistributorShowAllDistributors(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                Log.e(TAG, "Result from MyDistributors : " + result);
                // A usable answer is "100" followed by a JSON array, e.g. "100[{...}]", whose
                // substring(3) is "[{...}]". Anything else is ignored, leaving only the prompt
                // entry.
                if (!result.startsWith("100")) {
                    return;
                }
                try {
                    JSONArray jsonArray = new JSONArray(result.substring(3));
                    // Each object adds one name and its UserKey at the same index of the two
                    // lists.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        distributorNames.add(jsonObject.getString("FirstName") + " " + jsonObject.getString("LastName")
                                + " (" + jsonObject.getString("UserID") + ")");
                        distributorKeys.add(jsonObject.getString("UserKey"));
                    }
                } catch (Exception e) {
                    Log.e(TAG, " Error while MyDistributors : " + e.toString());
                }
                ((ArrayAdapter<?>) distributors.getAdapter()).notifyDataSetChanged();
            }
        }.execute();
    }

    private void TransferKits(final String distributorKey, final String distributorName, final String noOfKits, final String remark) {
        new AsyncTask<String, Integer, String>() {
            String result = "";

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    result = new WebServices(KitManagementActivity.this).SuperDistributorTransferKits(appManager.getUserKey(),
                            appManager.getTPin(), distributorKey, noOfKits, remark, appManager.getCourier());
                } catch (Exception e) {
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from TransferKits : " + result);
                // The screen returns to step 1 whatever the outcome, before any message is shown.
                showForm();
                if (result.startsWith("Error")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(getString(R.string.Invalid_Input));
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                } else if (result.equals("1")) {
                    // After success the form returns to its start state, and AvailableKits runs
                    // again so kitsAvailable shows the updated stock.
                    kit.setText("");
                    remarks.setText("");
                    distributors.setSelection(0);
                    AvailableKits();
                    appManager.broadcastMainActivity(KitManagementActivity.this);
                    // distributorName and noOfKits were captured when Confirm was tapped, so they
                    // survive the reset above.
                    showStatus(true, distributorName, noOfKits, "Kits transferred successfully");
                } else {
                    showStatus(false, distributorName, noOfKits, result);
                }
            }
        }.execute();
    }

    /**
     * Shows kit_managment_status_layout: the success panel carries the message in dialog_messages,
     * the failure panel in dialog_message, as in the other status layouts.
     */
    private void showStatus(boolean success, String distributorName, String noOfKits, String message) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kit_managment_status_layout);
        // Exactly one panel is visible, matching the success flag.
        dialog.findViewById(R.id.recharge_success).setVisibility(success ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.recharge_failure).setVisibility(success ? View.GONE : View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.dialog_distributor)).setText(distributorName);
        ((TextView) dialog.findViewById(R.id.dialog_kit)).setText(noOfKits);
        ((TextView) dialog.findViewById(success ? R.id.dialog_messages : R.id.dialog_message)).setText(message);
        dialog.findViewById(R.id.done).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ok).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.dialog_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void ShowSnackBar(String Message) {
        // The snackbar is anchored to mainLayout and its text is tinted colorPrimary.
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }
}
