/*
 * Screen with two tappable options, current account and savings account, each opening a partner
 * bank's web page in whatever app handles the link. The user's ID from AppManager is appended to
 * each link as the utm_content query value. The only menu item it handles is the toolbar's up
 * button, which closes the screen.
 */
package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.google.android.material.snackbar.Snackbar;

public class AxisBankCasaActivity extends AppCompatActivity {

    private LinearLayout mainLayout;
    private Snackbar snackbar;
    private LoadingDialog loadingDialog;
    private Toolbar myToolbar;
    private Sql sql;
    private LinearLayout currentAccount, savingsAccount;
    private String TAG = "FreechargeActivity ";
    private AppManager appManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_axis_bank_casa);

        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);

        // These calls need setSupportActionBar to have run first, since that is what gives the
        // screen an action bar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);

        sql = new Sql(getApplicationContext());


        currentAccount = findViewById(R.id.currentAccount);
        savingsAccount = findViewById(R.id.savingsAccount);
        loadingDialog = new LoadingDialog(AxisBankCasaActivity.this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.activity_margin);


        // The user ID is read at click time, so the link carries AppManager's current value.
        // ACTION_VIEW leaves the choice of app to the system.
        currentAccount.setOnClickListener(v -> {
            String openUrl = "https://nova.axisbank.com/?utm_source=ecaps&utm_medium=banner_app_web&utm_campaign=partnershipsecaps&utm_content="+appManager.getUserID();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
            startActivity(i);
        });

        savingsAccount.setOnClickListener(v -> {
            String openUrl = "https://www.axisbank.com/retail/accounts/savings-account/digital-savings-account/offers?utm_source=ecaps&utm_medium=banner_app_web&utm_campaign=partnershipsecaps&utm_content="+appManager.getUserID();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
            startActivity(i);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Shows a long snackbar over mainLayout with its text coloured colorPrimary, and keeps it in
     * the snackbar field.
     */
    private void ShowSnackBar(String Message) {
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }
}
