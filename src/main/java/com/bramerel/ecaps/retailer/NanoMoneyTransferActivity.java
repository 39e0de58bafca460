/*
 * Lists a customer's money-transfer beneficiaries and lets the user add new ones. The activity
 * needs a "Mobile" extra. One second after onCreate it fetches the list through WebServices in an
 * AsyncTask, wraps the reply as a JSON array, reads the nested "BENEFICIARYLIST" rows into
 * recipientListArrayList and asks RecipientAdapter to redraw. That list is the shared state: the
 * adapter, the row click that opens NanoTransferMoneyActivity and the refresh path all read or
 * rewrite it. The AddBeneficiary dialog checks its form and posts the new beneficiary. On success
 * it calls RefreshListView, which clears the list before fetching again.
 */
package com.bramerel.ecaps.retailer;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NanoMoneyTransferActivity extends AppCompatActivity {

    /**
     * Log tag taken from the runtime class name; the AddBeneficiary dialog also reads it through
     * its activity reference.
     */
    private String TAG = getClass().getSimpleName();

    private AppManager appManager;
    private Toolbar myToolbar;
    private LoadingDialog loadingDialog;
    private Snackbar snackbar;
    private String mobile;
    private LinearLayout mainLayout;
    private ListView beneficiaryListView;
    /**
     * Rows shown in the list, in server order. GetJSONFromRecipient only appends to it, so any
     * path that fetches again must clear it first, as RefreshListView does.
     */
    private ArrayList<RecipientList> recipientListArrayList;
    private RecipientAdapter adapter;
    /**
     * A single holder reused for every fetch; each parse overwrites its fields instead of creating
     * a new instance.
     */
    private Recipient recipient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nano_money_transfer);

        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        // The customer mobile from the caller is sent with every fetch and add request and passed
        // on to the transfer screen.
        if (getIntent().getStringExtra("Mobile") != null) {
            mobile = getIntent().getStringExtra("Mobile");
        } else {
            Log.e(TAG, "Extras not found");
            finish();
        }
        loadingDialog = new LoadingDialog(NanoMoneyTransferActivity.this, R.style.ThemeDialogCustom);

        mainLayout = findViewById(R.id.activity_nano_money_transfer);
        beneficiaryListView = findViewById(R.id.beneficiaryList);
        // The application context is used only to obtain a layout inflater for the rows.
        adapter = new RecipientAdapter(getApplicationContext());
        recipient = new Recipient();
        recipientListArrayList = new ArrayList<>();

        // The Handler is created on the main thread, so the first fetch runs there one second
        // later, after the rest of onCreate has set up the list view, adapter and listeners it
        // relies on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GetRecepients();
            }
        }, 1000);

        beneficiaryListView.setAdapter(adapter);
        beneficiaryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes recipientListArrayList directly. That matches the row tapped
                // because the adapter counts and binds rows from this same list, in the same
                // order.
                RecipientList recipientList = recipientListArrayList.get(position);
                Intent intent = new Intent(NanoMoneyTransferActivity.this, NanoTransferMoneyActivity.class);
                intent.putExtra("Name", recipientList.getBeneficiaryName());
                intent.putExtra("Type", recipientList.getBeneficiaryType());
                intent.putExtra("Code", recipientList.getBeneficiaryCode());
                intent.putExtra("AccountNumber", recipientList.getAccountNumber());
                intent.putExtra("AccountType", recipientList.getAccountType());
                intent.putExtra("Ifsc", recipientList.getIfsc());
                intent.putExtra("CustomerMobile", mobile);
                startActivity(intent);
            }
        });
        // Long press asks for confirmation in a dialog; returning true consumes the press so the
        // normal item click does not also fire.
        beneficiaryListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(NanoMoneyTransferActivity.this, R.style.MyDialogTheme);
                builder.setMessage("Are you sure, You wanted to delete this beneficiary");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // The name is looked up by position only when Yes is pressed, so it
                        // reflects the list at that moment.
                        Toast.makeText(getApplicationContext(),
                                recipientListArrayList.get(position).getBeneficiaryName() + " deleted", Toast.LENGTH_SHORT).show();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Toolbar Up arrow: the keyboard is hidden first, while a focused view still has a window
        // token, then the screen closes.
        if (id == android.R.id.home) {
            hideSoftKeyBoard();
            finish();
            return true;
        } else if (id == R.id.nav_addBeneficiary) {
            // The framework FragmentManager is needed here because AddBeneficiary extends
            // android.app.DialogFragment, whose show method takes that type rather than the
            // support library one.
            FragmentManager fragmentManager = getFragmentManager();
            AddBeneficiary addBeneficiary = new AddBeneficiary();
            addBeneficiary.show(fragmentManager, "Beneficiary");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.money_transfer, menu);
        // Returning true makes the inflated menu appear in the toolbar.
        return true;
    }

    /**
     * Fetches the beneficiary list for mobile. With no network it only shows a snackbar. Otherwise
     * the AsyncTask shows the loading dialog and calls the web service off the main thread. Back
     * on the main thread it sorts the reply into an error message, a hidden list, or parsed rows.
     */
    private void GetRecepients() {
        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            new AsyncTask<String, Integer, String>() {
                private String result;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();

                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        result = new WebServices(getApplicationContext()).GetRecepientsNano(
                                appManager.getUserKey(), appManager.getTPin(), mobile);
                    } catch (Exception e) {
                        // Any exception becomes a string starting with "Error", so onPostExecute
                        // handles it through the same first check as a failed call.
                        result = "Error " + e.toString();
                    }
                    // The reply travels in the result field, not in the return value, so s in
                    // onPostExecute is always null.
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from GetRecepients : " + result);
                    // Checks run in this order: the prefixes "Error" and "COMMERROR", then the
                    // exact texts "Invalid Input" and "Invalid TPin". An empty reply hides the
                    // list; anything else is treated as data.
                    if (result.startsWith("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("")) {
                        // An empty reply means no beneficiaries, so the list view is hidden and
                        // nothing is parsed.
                        beneficiaryListView.setVisibility(View.GONE);
                    } else {
                        beneficiaryListView.setVisibility(View.VISIBLE);
                        // The reply is expected to be one JSON object; wrapping it in brackets
                        // turns it into a one-element array. For example {"ERROR":"0",...} becomes
                        // [{"ERROR":"0",...}].
                        GetJSONFromResult("[" + result + "]");
                    }
                    super.onPostExecute(s);
                }
            }.execute();
        }
    }

    /**
     * Copies the reply's top-level fields into recipient, then parses its rows. Bad JSON or a
     * missing top-level key is only logged here. No rows are added and no message is shown,
     * because the row parse is never reached.
     */
    private void GetJSONFromResult(String JSON) {
        try {
            JSONArray jsonArray = new JSONArray(JSON);
            // If the reply holds several comma-separated objects, each pass overwrites recipient,
            // so only the last object's values and beneficiary list are kept.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                recipient.setError(jsonObject.getString("ERROR"));
                recipient.setMobileNo(jsonObject.getString("MOBILENO"));
                recipient.setAccountExits(jsonObject.getString("ACCOUNTEXISTS"));
                recipient.setBalance(jsonObject.getString("BALANCE"));
                // The whole object is stored, not its nested list, which is why
                // GetJSONFromRecipient still has to step into the "BENEFICIARYLIST" key.
                recipient.setBeneficiaryList(jsonObject);
                recipient.setMessage(jsonObject.getString("MESSAGE"));
            }
            GetJSONFromRecipient(recipient.getBeneficiaryList());
        } catch (Exception e) {
            Log.e(TAG, " Error while GetJSONFromResult " + e.toString());
        }
    }

    /**
     * Appends one RecipientList per row to recipientListArrayList and redraws. Every row must
     * carry all seven string keys, because getString throws when one is missing.
     */
    private void GetJSONFromRecipient(JSONObject jsonObject) {
        try {
            int length = jsonObject.getJSONObject("BENEFICIARYLIST").length();
            JSONObject jsonObject1 = jsonObject.getJSONObject("BENEFICIARYLIST");
            for (int i = 0; i < length; i++) {
                // Rows are keyed "TAG0" up to "TAG(n-1)", where n is the key count taken above.
                // For example, 3 keys means TAG0, TAG1 and TAG2 are read. If a key in that range
                // is absent, the exception lands in the catch, which still shows the rows added
                // before it and a message.
                JSONObject jsonObject2 = jsonObject1.getJSONObject("TAG" + i);
                RecipientList recipientList = new RecipientList();
                recipientList.setBeneficiaryCode(jsonObject2.getString("BENEFICIARYCODE"));
                recipientList.setBeneficiaryName(jsonObject2.getString("BENEFICIARYNAME"));
                recipientList.setBeneficiaryType(jsonObject2.getString("BENEFICIARYTYPE"));
                recipientList.setAccountNumber(jsonObject2.getString("ACCOUNTNUMBER"));
                recipientList.setAccountType(jsonObject2.getString("ACCOUNTTYPE"));
                recipientList.setIfsc(jsonObject2.getString("IFSC"));
                recipientList.setActive(jsonObject2.getString("ACTIVE"));
                recipientListArrayList.add(recipientList);
            }
            // A single notify after the loop redraws all the new rows at once.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, " Error while GetJSONFromRecipient " + e.toString());
            adapter.notifyDataSetChanged();
            ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
        }
    }

    /**
     * One beneficiary row. Each value is kept exactly as the string the server sent, with no
     * parsing or checks.
     */
    private class RecipientList {

        String BeneficiaryCode;
        String BeneficiaryName;
        String BeneficiaryType;
        String AccountNumber;
        String AccountType;
        String Ifsc;
        String Active;

        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public void setAccountType(String accountType) {
            AccountType = accountType;
        }

        public void setActive(String active) {
            Active = active;
        }

        public void setBeneficiaryCode(String beneficiaryCode) {
            BeneficiaryCode = beneficiaryCode;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            BeneficiaryName = beneficiaryName;
        }

        public void setBeneficiaryType(String beneficiaryType) {
            BeneficiaryType = beneficiaryType;
        }

        public void setIfsc(String ifsc) {
            Ifsc = ifsc;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getAccountType() {
            return AccountType;
        }

        public String getActive() {
            return Active;
        }

        public String getBeneficiaryCode() {
            return BeneficiaryCode;
        }

        public String getBeneficiaryName() {
            return BeneficiaryName;
        }

        public String getBeneficiaryType() {
            return BeneficiaryType;
        }

        public String getIfsc() {
            return Ifsc;
        }
    }

    /**
     * Top-level fields of one list reply, kept as strings. BeneficiaryList holds the whole reply
     * object rather than only the nested list.
     */
    private class Recipient {

        String Error;
        String MobileNo;
        String AccountExits;
        String Balance;
        String Message;
        JSONObject BeneficiaryList;

        public void setAccountExits(String accountExits) {
            AccountExits = accountExits;
        }

        public void setBalance(String balance) {
            Balance = balance;
        }

        public void setBeneficiaryList(JSONObject beneficiaryList) {
            BeneficiaryList = beneficiaryList;
        }

        public void setError(String error) {
            Error = error;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setMobileNo(String mobileNo) {
            MobileNo = mobileNo;
        }

        public String getAccountExits() {
            return AccountExits;
        }

        public String getBalance() {
            return Balance;
        }

        public String getError() {
            return Error;
        }

        public String getMessage() {
            return Message;
        }

        public String getMobileNo() {
            return MobileNo;
        }

        public JSONObject getBeneficiaryList() {
            return BeneficiaryList;
        }
    }

    /**
     * Reloads the list one second after being called; the add dialog calls it after a successful
     * add. Clearing and notifying before the fetch empties the view at once. It also keeps the
     * appended rows from doubling the old ones.
     */
    private void RefreshListView() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recipientListArrayList.clear();
                adapter.notifyDataSetChanged();
                GetRecepients();
            }
        }, 1000);
    }

    /**
     * Binds recipientListArrayList to the list view. Count, items and rows are all read from that
     * outer list, so the adapter keeps no copy, and a notifyDataSetChanged is enough after the
     * list changes.
     */
    private class RecipientAdapter extends BaseAdapter {

        Context context;
        LayoutInflater inflater;
        TextView name, type, accountType, account;

        public RecipientAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The count follows the shared list, so clearing it empties the view on the next
            // notify.
            return recipientListArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return recipientListArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handlers rely on position, not id.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            try {
                // A recycled row view is reused as is. Its four text views are looked up again and
                // overwritten, so no text from an earlier row remains.
                if (null == view) {
                    // Inflating with a null parent means the row layout's root layout params are
                    // not applied.
                    view = inflater.inflate(R.layout.nano_money_transfer_layout, null);
                }
                RecipientList recipientList = recipientListArrayList.get(position);
                name = view.findViewById(R.id.benef_name);
                type = view.findViewById(R.id.benef_type);
                accountType = view.findViewById(R.id.benef_account_type);
                account = view.findViewById(R.id.benef_account);
                name.setText(recipientList.getBeneficiaryName());
                type.setText(recipientList.getBeneficiaryType());
                accountType.setText(recipientList.getAccountType());
                account.setText(recipientList.getAccountNumber());
                return view;
            } catch (Exception e) {
                Log.e(TAG, " Error while binding row " + e.toString(), e);
            }
            // Reached only when binding throws, after the error has been logged.
            return null;
        }
    }

    /**
     * Static, so the framework can recreate it without an outer instance. It reaches the
     * activity's fields through getActivity instead, so it must be shown from
     * NanoMoneyTransferActivity or the cast fails.
     */
    public static class AddBeneficiary extends DialogFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Remove the default background
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The activity reference is taken once per view creation and captured by the listeners
            // and the AsyncTask below.
            NanoMoneyTransferActivity activity = (NanoMoneyTransferActivity) getActivity();
            try {
                View view = inflater.inflate(
                        R.layout.add_nano_beneficiary_layout, container, false);

                Button cancel = view.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

                final EditText name = view.findViewById(R.id.name);
                final Spinner accountTypeSpinner = view.findViewById(R.id.accountType);
                final EditText account = view.findViewById(R.id.account);
                final EditText ifsc = view.findViewById(R.id.ifsc);
                Button add = view.findViewById(R.id.addBeneficiary);

                ApiUtils apiUtils = new ApiUtils();

                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity,
                        android.R.layout.simple_spinner_item) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        return super.getView(position, convertView, parent);
                    }

                    @Override
                    public int getCount() {
                        int count = super.getCount();
                        return count;
                    }
                };

                arrayAdapter.setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item);
                // Spinner choices come from ApiUtils.account_type; the selected text is what gets
                // sent as the account type.
                arrayAdapter.addAll(apiUtils.account_type);
                accountTypeSpinner.setAdapter(arrayAdapter);

                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the first failing check shows a message and focuses its field. For
                        // example, a name of "Al" passes the empty check but fails the length
                        // check, since 2 < 3. The account type is not checked here.
                        if (name.getText().toString().equals("")) {
                            Toast.makeText(activity.getApplicationContext(), R.string.name, Toast.LENGTH_SHORT).show();
                            name.requestFocus();
                        } else if (name.getText().toString().length() < 3) {
                            Toast.makeText(activity.getApplicationContext(), R.string.Invalid_name, Toast.LENGTH_SHORT).show();
                            name.requestFocus();
                        } else if (account.getText().toString().equals("")) {
                            Toast.makeText(activity.getApplicationContext(), R.string.enter_account_number, Toast.LENGTH_SHORT).show();
                            account.requestFocus();
                        } else if (ifsc.getText().toString().equals("")) {
                            Toast.makeText(activity.getApplicationContext(), R.string.hint_IFSC_code, Toast.LENGTH_SHORT).show();
                            ifsc.requestFocus();
                        } else if (!activity.appManager.isNetworkAvailable()) {
                            Toast.makeText(activity.getApplicationContext(),
                                    getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
                        } else {
                            activity.hideSoftKeyBoard();
                            new AsyncTask<String, Integer, String>() {
                                private String result;
                                String Name, Account, AccountType, IFSC;

                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();
                                    activity.loadingDialog.show();
                                    // Form values are read here on the main thread, because
                                    // doInBackground runs on a worker thread and must not touch
                                    // views.
                                    Name = name.getText().toString();
                                    Account = account.getText().toString();
                                    Object selectedType = accountTypeSpinner.getSelectedItem();
                                    // With no spinner selection the account type is sent as an
                                    // empty string.
                                    AccountType = selectedType != null ? selectedType.toString() : "";
                                    IFSC = ifsc.getText().toString();
                                }

                                @Override
                                protected String doInBackground(String... params) {
                                    try {
                                        // The request sends the user key and TPin from AppManager
                                        // and the activity's customer mobile, together with the
                                        // four form values.
                                        result = new WebServices(activity.getApplicationContext()).AddbenefNano(
                                                activity.appManager.getUserKey(), activity.appManager.getTPin(), activity.mobile, Name, Account, AccountType, IFSC);
                                    } catch (Exception e) {
                                        // Exceptions become an "Error" string so the first check
                                        // below reports a communication failure.
                                        result = "Error " + e.toString();
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(String s) {
                                    activity.loadingDialog.dismiss();
                                    Log.e(activity.TAG, "Result from when click on add : " + result);
                                    // "Invalid TPin" is checked before the "COMMERROR" prefix
                                    // here, the reverse of the list fetch. None of these strings
                                    // overlap, so the order does not change which message appears.
                                    if (result.startsWith("Error")) {
                                        Toast.makeText(activity.getApplicationContext(), R.string.Unable_to_communicate_with_server, Toast.LENGTH_SHORT).show();
                                    } else if (result.equals("Invalid TPin")) {
                                        Toast.makeText(activity.getApplicationContext(), getString(R.string.Invalid_TPin), Toast.LENGTH_SHORT).show();
                                    } else if (result.startsWith("COMMERROR")) {
                                        Toast.makeText(activity.getApplicationContext(), R.string.Unable_to_communicate_with_server, Toast.LENGTH_SHORT).show();
                                    } else if (result.equals("Invalid Input")) {
                                        Toast.makeText(activity.getApplicationContext(), R.string.Invalid_Input, Toast.LENGTH_SHORT).show();
                                    } else {
                                        try {
                                            // The reply is split on the regex "_SEP_1". For
                                            // example "X_SEP_11" gives ["X","1"], a success, and
                                            // "X_SEP_10" gives ["X","0"], shown as is. A reply
                                            // without the separator, or ending with it, leaves one
                                            // part. TempArr[1] then throws, and the catch shows
                                            // the raw reply.
                                            String TempArr[] = result.split("_SEP_1");
                                            // The first part goes into the static
                                            // AppManager.TempVariable whether or not the add
                                            // succeeded.
                                            AppManager.TempVariable = TempArr[0];
                                            if (TempArr[1].equals("1")) {
                                                Toast.makeText(activity.getApplicationContext(), "Added Successfully!", Toast.LENGTH_LONG).show();
                                                // The list refresh is scheduled through the activity
                                                // before the dialog closes.
                                                activity.RefreshListView();
                                                dismiss();
                                            } else {
                                                Toast.makeText(activity.getApplicationContext(), result, Toast.LENGTH_LONG).show();
                                            }
                                        } catch (Exception e) {
                                            Toast.makeText(activity.getApplicationContext(), result, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                    super.onPostExecute(s);
                                }
                            }.execute();
                        }
                    }
                });

                /* Close the dialog box */
                ImageView close = view.findViewById(R.id.dialog_close);
                // The close icon hides the keyboard through the activity before dismissing the
                // dialog.
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.hideSoftKeyBoard();
                        dismiss();
                    }
                });
                return view;
            } catch (Exception e) {
                Log.e(activity.TAG, " AddBeneficiary Dialog Box : " + e.toString());
            }
            // If building the view threw, the error is logged and the base implementation's view
            // is returned instead.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    /* Snackbar method */
    private void ShowSnackBar(String Message) {
        // Each call builds a new snackbar anchored to the root layout and stores it in snackbar,
        // replacing the previous reference.
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        TextView textView = view.findViewById(R.id.snackbar_text);
        // The message text view is found by the material library's snackbar_text id and recoloured
        // to colorAccent.
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /* Hiding the soft keyboard */
    private void hideSoftKeyBoard() {
        // With no focused view there is no window token to pass, so nothing is done.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
