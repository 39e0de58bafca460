/*
 * Lets the user pick a display language from a spinner and apply it as the locale, then, on a tap
 * of the details view, fetches the product list and the privacy-policy status before opening a
 * role-specific home screen. Control runs spinner selection, then setLocale (which wires the
 * details click), then onClick, GetAllProducts, checkPrivacyPolicy and switchActivity, ending for
 * a distributor in distributorBuyKitCheck. Each background task shows the shared loading dialog
 * before it starts and dismisses it when it ends. A successful product reply is kept in the static
 * AppManager.Products for other screens.
 */
package com.bramerel.ecaps;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.ecaps.app.ApiUtils;
import com.bramerel.ecaps.app.LocaleHelper;
import com.bramerel.ecaps.distributor.DistMainActivity;
import com.bramerel.ecaps.retailer.AddRetailerDetailsActivity;
import com.bramerel.ecaps.retailer.RetailerMainActivity;
import com.bramerel.ecaps.superdist.SuperDistMainActivity;
import com.google.android.material.snackbar.Snackbar;

public class ChooseLanguageActivity extends AppCompatActivity implements View.OnClickListener {

    Spinner multiLanguage;
    AppManager appManager;
    Sql sql;
    ApiUtils apiUtils;
    private String TAG = "ChooseLanguageActivity ";
    /**
     * Shared by all three background tasks; each shows it in onPreExecute and dismisses it in
     * onPostExecute on the UI thread.
     */
    private LoadingDialog loadingDialog;

    private Snackbar snackbar;
    Toolbar toolbar;
    LinearLayout mainLayout;
    Spinner spinnerctrl;
    Context mContext;

    /**
     * Assigned and given its click listener only inside setLocale, so it stays null until a
     * spinner selection has run.
     */
    TextView ViewDetails;

    @Override
    protected void attachBaseContext(Context base) {
        // Every resource this activity resolves goes through the context returned by
        // LocaleHelper.onAttach, which is given "en" as its language argument.
        super.attachBaseContext(LocaleHelper.onAttach(base, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_multi_language);

        try {

            appManager = new AppManager(getApplicationContext());
            mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
            sql = new Sql(getApplicationContext());
            mContext = getApplicationContext();
            loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);

            apiUtils = new ApiUtils();

            multiLanguage = findViewById(R.id.language);

            // The adapter starts empty; it is filled with addAll only after it is attached to the
            // spinner.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(ChooseLanguageActivity.this,
                    android.R.layout.simple_spinner_item) {

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return super.getView(position, convertView, parent);
                }

                @Override
                public int getCount() {
                    return super.getCount();
                }
            };

            adapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item);
            multiLanguage.setAdapter(adapter);

            // Fill the spinner with the supported languages
            adapter.addAll(apiUtils.languages);

            // Each selection both changes the locale and, through setLocale, wires the details
            // view, so that view reacts to taps only after this listener has fired.
            multiLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override

                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                    appManager.hideSoftKeyBoard(ChooseLanguageActivity.this);
                    // Positions must match the order of apiUtils.languages: 0 is English ("en")
                    // through 8 Punjabi ("pa"), so position 3 sets "kn" and toasts Kannada. Any
                    // position above 8 changes nothing.
                    switch (position) {

                        case 0:

                            setLocale("en");
                            appManager.showToast("You have selected English");

                            break;

                        case 1:

                            setLocale("gu");
                            appManager.showToast("You have selected Gujarati");

                            break;

                        case 2:

                            setLocale("hi");
                            appManager.showToast("You have selected Hindi");

                            break;

                        case 3:

                            setLocale("kn");
                            appManager.showToast("You have selected Kannada");

                            break;

                        case 4:

                            setLocale("ml");
                            appManager.showToast("You have selected Malayalam");

                            break;

                        case 5:

                            setLocale("mr");
                            appManager.showToast("You have selected Marathi");

                            break;

                        case 6:

                            setLocale("ta");
                            appManager.showToast("You have selected Tamil");

                            break;

                        case 7:

                            setLocale("te");
                            appManager.showToast("You have selected Telugu");

                            break;

                        case 8:

                            setLocale("pa");
                            appManager.showToast("You have selected Punjabi");

                        default:

                            break;
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception e) {
            // A failure anywhere in setup is only printed, so the screen can appear with the
            // spinner partly wired.
            e.printStackTrace();
        }

    }

    /**
     * Takes the context LocaleHelper returns for the chosen code and pushes its configuration back
     * into its own resources with the current display metrics. It then looks up the details view
     * and sets this activity as its click handler. Calling it again only re-sets the same
     * listener.
     */
    private void setLocale(String language) {

        Context context = LocaleHelper.setLocale(this, language);
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        resources.updateConfiguration(resources.getConfiguration(), metrics);
        ViewDetails = (TextView) findViewById(R.id.ViewDetails);
        ViewDetails.setOnClickListener(this);

    }

    /**
     * The role is lowercased first, so "SuperDistributor" becomes "superdistributor" and opens
     * SuperDistMainActivity. The KYC check comes before the role: any user whose KYC is not
     * updated goes to the details form, whatever the role. A role that matches no case starts
     * nothing, and a null role throws at toLowerCase.
     */
    private void switchActivity(String UserRole) {
        String role = UserRole.toLowerCase();
        // Users without completed KYC must fill in their details first
        if (!appManager.getIsUpdatedKYC()) {
            startActivity(new Intent(this, AddRetailerDetailsActivity.class));
            return;
        }
        switch (role) {
            case "retailer":
                startActivity(new Intent(this, RetailerMainActivity.class));
                break;
            case "superdistributor":
                startActivity(new Intent(this, SuperDistMainActivity.class));
                break;
            case "distributor":
                // A distributor's home screen waits for the buy-kit check, which starts it from
                // its own onPostExecute.
                new distributorBuyKitCheck().execute();
                break;
            default:
                break;
        }
    }

    /**
     * The reply travels in the result field rather than the return value: doInBackground returns
     * null and onPostExecute reads the field. It runs only for distributors and always ends by
     * opening the distributor home and finishing this screen.
     */
    private class distributorBuyKitCheck extends AsyncTask<String, Integer, String> {
        String result;

        @Override
        protected void onPreExecute() {
            loadingDialog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                result = new WebServices(getApplicationContext()).DistributorBuyKitCheck(
                        appManager.getUserKey(),
                        appManager.getTPin(),
                        appManager.getCourier());
            } catch (Exception e) {
                // A failed call stores the exception text as the result, and that text is then
                // saved just like a server reply.
                result = e.toString();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String _result) {
            loadingDialog.dismiss();
            Log.i(TAG, "Result from Distributor BuyKitCheck " + result);
            // Whatever the service returned, or the exception text, is saved without being
            // checked.
            appManager.setDrCanBuyKits(result);
            startActivity(new Intent(ChooseLanguageActivity.this, DistMainActivity.class));
            // Finishes here because checkPrivacyPolicy skips finish for a distributor with
            // completed KYC.
            finish();
            super.onPostExecute(_result);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ViewDetails:
                // Offline taps only show a message; no request is sent.
                if (!appManager.isNetworkAvailable())
                    showToast(getString(R.string.No_any_internet_connection_found));
                else {
                    GetAllProducts();
                }
                break;
        }
    }

    /**
     * The reply is tested in a fixed order: a leading "Error", exactly "-1", exactly "Invalid
     * TPin", then the "COMMERROR" prefix; anything else counts as product data. An IOException,
     * for example, becomes "COMMERROR java.io.IOException..." and fails the first three tests, so
     * it gets the communication message. The privacy check runs only after a reply passes all four
     * tests.
     */
    private void GetAllProducts() {
        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    result = new WebServices(getApplicationContext()).GetAllProducts(
                            appManager.getUserKey()
                            , appManager.getTPin()
                            , appManager.getCourier());
                } catch (Exception e) {
                    // The "COMMERROR " prefix separates local call failures from replies that
                    // begin with "Error".
                    result = "COMMERROR " + e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String _result) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from GetAllProducts : " + result);
                // Cleared before the checks so a failed fetch leaves no earlier product list
                // behind.
                AppManager.Products = "";
                if (result.startsWith("Error")) {
                    showToast(getString(R.string.No_any_internet_connection_found));
                } else if (result.equals("-1")) {
                    showToast("Unable to get data.");
                } else if (result.equals("Invalid TPin")) {
                    // This reply is shown to the user word for word.
                    showToast(result);
                } else if (result.startsWith("COMMERROR")) {
                    showToast(getString(R.string.Unable_to_communicate_with_server));
                } else {
                    // Stored before the privacy check starts, so the product list is ready for
                    // whichever screen opens next.
                    AppManager.Products = result;
                    checkPrivacyPolicy();
                }
                super.onPostExecute(_result);
            }
        }.execute();
    }

    /**
     * A reply of exactly "0", or a failed check ("Error"), opens the terms screen. Any other reply
     * routes by role. This screen finishes in both cases, so Back does not return to it.
     */
    private void checkPrivacyPolicy() {
        new AsyncTask<String, Integer, String>() {

            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    result = new WebServices(getApplicationContext()).CheckPrivacyPolicy(
                            appManager.getUserKey()
                            , appManager.getTPin()
                            , appManager.getCourier());
                } catch (Exception e) {
                    // The "Error: " prefix makes a failed call match the startsWith("Error") test
                    // below, so it opens the terms screen.
                    result = "Error: " + e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String _result) {
                loadingDialog.dismiss();
                Log.e(TAG, "Result from checkPrivacyPolicy : " + result);
                if (result.equals("0") || result.startsWith("Error")) {
                    startActivity(new Intent(ChooseLanguageActivity.this, TermsAndConditionActivity.class));
                } else {
                    // For a distributor this may only start the buy-kit task; the next screen
                    // opens later from that task.
                    switchActivity(appManager.getUserRole());
                }
                // A distributor with completed KYC finishes after the buy-kit check instead.
                if (result.equals("0") || result.startsWith("Error") || !appManager.getIsUpdatedKYC()
                        || !appManager.getUserRole().toLowerCase().equals("distributor"))
                    finish();
                super.onPostExecute(_result);
            }

        }.execute();
    }

    /**
     * Every message here uses the long toast duration.
     */
    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

}
