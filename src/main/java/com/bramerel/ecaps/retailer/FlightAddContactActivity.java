/*
 * Collects a contact email, mobile number, city and address for a flight booking and returns them
 * to the passenger details flow. When the launching intent carries an "emailID" extra, onCreate
 * pre-fills all four fields from extras. Tapping the add button runs AddContactDetails, which
 * validates the fields in a fixed order and stops at the first failure with a snackbar. On success
 * it broadcasts the four values under the same keys, restricted to this app's package, and then
 * closes the screen. InIt must run before any field is touched, because it looks up every view and
 * creates the AppManager.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public class FlightAddContactActivity extends AppCompatActivity implements View.OnClickListener {
    AppManager appManager;
    EditText emailID;
    EditText mobileNumber, city;
    EditText confirm_address;
    Activity activity;
    LinearLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_pass_contact_details);
        InIt();

        // This runs after InIt, so the EditText fields exist before being filled. The presence of
        // "emailID" alone decides whether to pre-fill; the other three keys are read as they are.
        // These keys are the same ones AddContactDetails writes, so values can round-trip back
        // into this screen.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("emailID")) {
            emailID.setText(extras.getString("emailID"));
            mobileNumber.setText(extras.getString("mobileNumber"));
            city.setText(extras.getString("city"));
            confirm_address.setText(extras.getString("address"));
        }
    }

    private void InIt() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        mainLayout = findViewById(R.id.mainLayout);
        emailID = findViewById(R.id.emailID);
        mobileNumber = findViewById(R.id.mobileNumber);
        city = findViewById(R.id.city);
        confirm_address = findViewById(R.id.confirm_address);
        Button addContactDetails = findViewById(R.id.add_contact_details);

        setSupportActionBar(toolbar);

        // setSupportActionBar has just installed the toolbar, so requireNonNull on the next line
        // relies on an action bar now being present and throws if there is none.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager= new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        activity = this;

        addContactDetails.setOnClickListener(view -> AddContactDetails());
    }

    /**
     * Each check either passes or shows one message and returns, so the user sees only the first
     * problem. For example, with an empty email and an empty city, only the email hint appears.
     * Emptiness is judged on trimmed text, while the validators and the length check get the raw
     * text.
     */
    private void AddContactDetails() {
        appManager.hideSoftKeyBoard(this);
        if (emailID.getText().toString().trim().equals("")) {
            ShowSnackBar(getString(R.string.hint_emailId));
            return;
        } else if (!appManager.EmailValidate(emailID.getText().toString())) {
            ShowSnackBar(getString(R.string.hint_validemail));
            return;
        }
        if (mobileNumber.getText().toString().trim().equals("")) {
            ShowSnackBar(getString(R.string.enter_mobile_number));
            return;
        } else if (!appManager.MobileValidate(mobileNumber.getText().toString())) {
            ShowSnackBar(getString(R.string.number_begin_with));
            return;
        } else if (city.getText().toString().trim().equals("")) {
            ShowSnackBar("Please enter city name");
            return;
        } else if (confirm_address.getText().toString().trim().equals("")) {
            ShowSnackBar("Please enter address");
            return;
        } else if (confirm_address.getText().toString().length() < 10) {
            ShowSnackBar("Please enter valid Address");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("emailID", emailID.getText().toString());
        bundle.putString("mobileNumber", mobileNumber.getText().toString());
        bundle.putString("city", city.getText().toString());
        bundle.putString("address", confirm_address.getText().toString());

        // setPackage limits delivery to receivers inside this app. The bundle keys match the ones
        // onCreate reads for pre-filling.
        Intent intent = new Intent(FlightPassengerDetailsActivity.BroadCastAction);
        intent.setPackage(getPackageName());
        intent.putExtras(bundle);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow hides the keyboard and then behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * The snackbar is anchored on mainLayout. Its text is recoloured through the Material
     * "snackbar_text" view id. Elevation is set only on API 21 and above, where View.setElevation
     * exists.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        // Changing message text color
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            sbView.setElevation(30);
        snackbar.show();
    }

}
