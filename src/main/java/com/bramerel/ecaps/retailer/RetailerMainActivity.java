/*
 * Builds the retailer home screen. onCreate wires the drawer, the header and the tiles to this
 * activity as listener, then shows the stored user details and calls showData. showData starts two
 * background requests whose replies update the action-bar balance, the header name and the Sql
 * cache. The balance title can only be set once onCreateOptionsMenu has stored menu, so the cached
 * balance is written there and a live value replaces it when it arrives. Other screens drive the
 * same showData, avatar and finish paths through the broadcast receiver. A delayed step registers
 * this activity with Play Core, whose install states reach onStateUpdate.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.EssentialServiceActivity;
import com.bramerel.ecaps.PaymentGatewayActivity;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.SignUpActivity;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.SupportPayismActivity;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.LocaleHelper;
import com.bramerel.ecaps.picasso.CircleTransform;
import com.bramerel.ecaps.retailer.AEPS.Paysprint.CheckAepsActivity;
import com.bramerel.ecaps.retailer.Mosambee.ChooseMosambeeActivity;
import com.bramerel.ecaps.retailer.Mosambee.MosambeeWalletListActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Retailer home screen. It hosts the navigation drawer and the service tiles, shows the balance as
 * an action-bar item, listens on BroadCastAction for refresh or close requests, and runs a
 * flexible Play Core in-app update check shortly after start.
 */
public class RetailerMainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, InstallStateUpdatedListener {

    /**
     * Prefix for every Log call here; the trailing space separates it from the message text.
     */
    private String TAG = "RetailerMainActivity ";
    private ScrollView mainLayout;
    private AppManager appManager;
    private Sql sql;
    /**
     * Set by the first back press and reset by a Handler 2000 ms later; a back press while it is
     * true exits.
     */
    private Boolean doubleBackToExitPressedOnce = false;
    /**
     * Holds the latest offline or back-press snackbar, so the RETRY action can dismiss the one it
     * belongs to.
     */
    private Snackbar snackbar;
    /**
     * Null until onCreateOptionsMenu stores it; updateUserBalance depends on it.
     */
    private Menu menu;
    /**
     * Request code passed to the flexible update flow in requestForUpdate.
     */
    private final int MY_REQUEST_CODE = 101;
    /**
     * Stays null until checkForUpdate creates it, at least 1000 ms after onCreate and never below
     * Lollipop.
     */
    private AppUpdateManager appUpdateManager;
    /**
     * Senders build an Intent with this action plus a "flag" extra; the receiver below acts only
     * on this action.
     */
    public static String BroadCastAction = "com.acharyashri.transactnow.RetailerMainActivity";
    /**
     * True only while a refresh started from the refresh menu item is pending. Because of it,
     * stopRotateAni shows its toast and removes the spinner only for that refresh, not for the
     * startup or broadcast fetches.
     */
    private Boolean isRefreshingBalance = false;
    private TextView userName_Top;
    private Picasso userImagePicasso;
    private ImageView userImage;
    private TextView userID;
    private TextView userName;
    public static Activity finishActivity;
    /**
     * Kept so stopRotateAni can later find and remove the spinning action view.
     */
    private MenuItem mRefreshItem;

    // The tiles of content_retailer_main that open a screen; the others have no screen yet.
    private final int[] tiles = {R.id.layout_mobileRecharge, R.id.layout_dthRecharge, R.id.layout_dataCard,
            R.id.layout_electricity, R.id.layout_landlinePayment, R.id.layout_gasBill, R.id.layout_waterBill,
            R.id.layout_internet, R.id.layout_insurance, R.id.layout_lic_premium, R.id.layout_bill_payments,
            R.id.layout_ott_platform, R.id.layout_paytmWallet, R.id.layout_moneyTransfer, R.id.layout_bankit_aeps,
            R.id.layout_matm, R.id.layout_mosambee, R.id.layout_ecaps_collect, R.id.layout_axisBankCasa,
            R.id.layout_personalLoan, R.id.layout_busTicket, R.id.layout_flight, R.id.layout_hotelBooking,
            R.id.layout_telemedicine, R.id.layout_payment_gateway, R.id.layout_profile};

    // This will overwrite the app language, and set the language which was selected inside the app
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_main);

        // Both helpers are created before any view code runs because showData and
        // onCreateOptionsMenu read stored values through them.
        appManager = new AppManager(getApplicationContext());
        sql = new Sql(getApplicationContext());

        // Shared image loader used by showLocalAvatarImage on startup and on every
        // refreshAvatarImage broadcast.
        userImagePicasso = Picasso.with(getApplicationContext());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Static handle so this instance can be reached and finished from outside the class.
        finishActivity = this;

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Links the toolbar's navigation icon to the drawer; syncState then sets the icon to match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        toolbar.setLogo(R.drawable.ic_action_payism);
        // Hides the text title so only the toolbar logo is shown.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps each drawer icon in its own colours instead of the navigation
        // view's tint.
        navigationView.setItemIconTintList(null);
        // Header view 0 holds the avatar, user id and name views that showData and
        // showLocalAvatarImage fill.
        View header = navigationView.getHeaderView(0);

        userImage = header.findViewById(R.id.navi_userimage);
        userID = header.findViewById(R.id.navi_userId);
        userName = header.findViewById(R.id.navi_userName);

        mainLayout = findViewById(R.id.content_retailer_main);
        userName_Top = findViewById(R.id.userName);

        // All tiles share this activity as listener and onClick switches on the view id, so a new
        // tile needs both an entry in tiles and a case in onClick.
        for (int tile : tiles) {
            findViewById(tile).setOnClickListener(this);
        }

        // The movable chat button opens the support page.
        findViewById(R.id.chat).setOnClickListener(view -> startActivity(new Intent(this, SupportPayismActivity.class)));

        // The header is reached only with the drawer open, so menuDrawerClose closes it after the
        // profile screen is started.
        header.setOnClickListener(view -> {
            startActivity(new Intent(RetailerMainActivity.this, RetailerProfileActivity.class));
            menuDrawerClose();
        });

        // Registered once here and unregistered in onDestroy, so refreshes sent while another
        // screen is on top are applied too.
        registerReceiver(broadcastReceiver, new IntentFilter(BroadCastAction));

        // Stored avatar and name appear at once; showData then starts the network fetch or shows
        // the offline snackbar.
        showLocalAvatarImage();
        showData();

        // Runs last so the update check never delays the first drawing of the screen.
        startUpdate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu holds the balance item and the refresh item that onOptionsItemSelected
        // handles.
        getMenuInflater().inflate(R.menu.retailer_main, menu);
        this.menu = menu;
        // Until the online fetch returns, the balance shown is the last one cached.
        updateUserBalance(getString(R.string.rs) + " " + sql.getLastBalance());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the refresh item is handled here; every other item goes straight to the superclass.
        if (item.getItemId() == R.id.action_refreshBalance) {
            // Order matters: the spinner and the flag are set before showData, so the balance
            // reply or the offline path can stop them again through stopRotateAni.
            startRotateAni(item);
            isRefreshingBalance = true;
            showData();
        }
        return super.onOptionsItemSelected(item);
    }

    private void startRotateAni(MenuItem item) {
        mRefreshItem = item;
        // The inflated ImageView replaces the item's icon for as long as the refresh runs.
        ImageView refreshActionView = (ImageView) getLayoutInflater().inflate(R.layout.refresh_action_view, null);
        mRefreshItem.setActionView(refreshActionView);
        // One full turn about the view's own centre (0.5 of its width and height) every 800 ms at
        // constant speed, repeating until stopRotateAni clears it.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        refreshActionView.setAnimation(rotate);
        // Made non-checkable while spinning; stopRotateAni restores it.
        item.setCheckable(false);
        refreshActionView.startAnimation(rotate);
    }

    private void stopRotateAni() {
        // Without the flag, replies from the startup or broadcast fetches would also show the
        // toast.
        if (isRefreshingBalance) {
            isRefreshingBalance = false;
            Toast.makeText(this, "Balance updated", Toast.LENGTH_SHORT).show();
            if (mRefreshItem != null) {
                mRefreshItem.setCheckable(true);
                View actionView = mRefreshItem.getActionView();
                if (actionView != null) {
                    actionView.clearAnimation();
                    // Removing the action view brings back the item's normal icon.
                    mRefreshItem.setActionView(null);
                }
            }
        }
    }

    /**
     * menu stays null until onCreateOptionsMenu runs; a balance arriving earlier ends in the catch
     * and the cached value is shown once the menu exists.
     */
    private void updateUserBalance(String amount) {
        try {
            menu.findItem(R.id.action_userBalance).setTitle(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each case opens one screen. An id with no case opens nothing, but the drawer is still
        // closed below.
        switch (item.getItemId()) {
            case R.id.nav_searchByDate:
                startActivity(new Intent(this, SearchByDateActivity.class));
                break;
            case R.id.nav_searchByNumber:
                startActivity(new Intent(this, SearchNumberActivity.class));
                break;
            case R.id.nav_searchByRemitter:
                startActivity(new Intent(this, SearchByRemitter.class));
                break;
            case R.id.nav_myEarnings:
                startActivity(new Intent(this, MyEarningsActivity.class));
                break;
            case R.id.nav_productMargin:
                startActivity(new Intent(this, MarginActivity.class));
                break;
            case R.id.nav_myNotifications:
                startActivity(new Intent(this, MyNotificationsActivity.class));
                break;
            case R.id.nav_requestValue:
                startActivity(new Intent(this, ValueTransferRequestActivity.class));
                break;
            case R.id.nav_valueTransferReport:
                startActivity(new Intent(this, ValueTransferActivity.class));
                break;
            case R.id.nav_moneyRemittance:
                startActivity(new Intent(this, MoneyRemittanceActivity.class));
                break;
            case R.id.nav_chooseChannel:
                startActivity(new Intent(this, ChooseChannelActivity.class));
                break;
            case R.id.nav_dmrRefunds:
                startActivity(new Intent(this, DMRRefundsActivity.class));
                break;
            case R.id.nav_bankItRefund:
                startActivity(new Intent(this, BankItRefundProcess.class));
                break;
            case R.id.nav_bbpsBillDetails:
                startActivity(new Intent(this, BBPSBillDetailsActivity.class));
                break;
            case R.id.nav_cms:
                startActivity(new Intent(this, CMSActivity.class));
                break;
            case R.id.nav_aepsWallet:
                startActivity(new Intent(this, AepsWalletActivity.class));
                break;
            case R.id.nav_aepsWalletLedger:
                startActivity(new Intent(this, AepsWalletLedgerActivity.class));
                break;
            case R.id.nav_aepsBankDetails:
                startActivity(new Intent(this, AepsBankDetails.class));
                break;
            case R.id.nav_mosambeeWallet:
                startActivity(new Intent(this, MosambeeWalletListActivity.class));
                break;
            case R.id.nav_perLoanLog:
                startActivity(new Intent(this, PerLoanLogActivity.class));
                break;
            case R.id.nav_perLoanLeadStatus:
                startActivity(new Intent(this, PersonalLoanLeadStausActivity.class));
                break;
            case R.id.navi_essential_service:
                startActivity(new Intent(this, EssentialServiceActivity.class));
                break;
            case R.id.navi_payment_gateway:
                startActivity(new Intent(this, PaymentGatewayActivity.class));
                break;
            case R.id.navi_support:
                startActivity(new Intent(this, SupportPayismActivity.class));
                break;
        }

        // Closed after every selection, including ids with no case.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Ids come from the tiles array; a clicked view whose id has no case does nothing.
        switch (v.getId()) {
            case R.id.layout_mobileRecharge:
                startActivity(new Intent(this, MobileRechargeActivity.class));
                break;
            case R.id.layout_dthRecharge:
                startActivity(new Intent(this, DthRechargeActivity.class));
                break;
            case R.id.layout_dataCard:
                startActivity(new Intent(this, DataCardActivity.class));
                break;
            case R.id.layout_electricity:
                startActivity(new Intent(this, ElectricityActivity.class));
                break;
            case R.id.layout_landlinePayment:
                startActivity(new Intent(this, LandlineActivity.class));
                break;
            case R.id.layout_gasBill:
                startActivity(new Intent(this, GasBillActivity.class));
                break;
            case R.id.layout_waterBill:
                startActivity(new Intent(this, WaterBillActivity.class));
                break;
            case R.id.layout_internet:
                startActivity(new Intent(this, InternetActivity.class));
                break;
            case R.id.layout_insurance:
                startActivity(new Intent(this, InsuranceActivity.class));
                break;
            case R.id.layout_lic_premium:
                startActivity(new Intent(this, LicPremiumActivity.class));
                break;
            case R.id.layout_bill_payments:
                startActivity(new Intent(this, BBPSBillPaymentActivity.class));
                break;
            case R.id.layout_ott_platform:
                startActivity(new Intent(this, OttPlatformActivity.class));
                break;
            case R.id.layout_paytmWallet:
                startActivity(new Intent(this, PaytmWalletActivity.class));
                break;
            case R.id.layout_moneyTransfer:
                startActivity(new Intent(this, PipeTransferActivity.class));
                break;
            case R.id.layout_bankit_aeps:
                startActivity(new Intent(this, ChooseBankForBankitAeps.class));
                break;
            case R.id.layout_matm:
                // Any Flag other than "AEPS" makes CheckAepsActivity go on to the micro ATM.
                Intent matm = new Intent(this, CheckAepsActivity.class);
                matm.putExtra("Flag", "MATM");
                startActivity(matm);
                break;
            case R.id.layout_mosambee:
                startActivity(new Intent(this, ChooseMosambeeActivity.class));
                break;
            case R.id.layout_ecaps_collect:
                startActivity(new Intent(this, EcapsCollectActivity.class));
                break;
            case R.id.layout_axisBankCasa:
                startActivity(new Intent(this, AxisBankCasaActivity.class));
                break;
            case R.id.layout_personalLoan:
                startActivity(new Intent(this, PerLoanApplicationFillActivity.class));
                break;
            case R.id.layout_busTicket:
                startActivity(new Intent(this, BusTicketActivity.class));
                break;
            case R.id.layout_flight:
                startActivity(new Intent(this, FlightBookingActivity.class));
                break;
            case R.id.layout_hotelBooking:
                startActivity(new Intent(this, RetailerHotelsActivity.class));
                break;
            case R.id.layout_telemedicine:
                startActivity(new Intent(this, TelemedicineActivity.class));
                break;
            case R.id.layout_payment_gateway:
                startActivity(new Intent(this, PaymentGatewayActivity.class));
                break;
            case R.id.layout_profile:
                startActivity(new Intent(this, RetailerProfileActivity.class));
                break;
        }
    }

    /**
     * The header shows stored values at once; a successful dashboard reply later replaces the
     * name.
     */
    private void showData() {
        // Values come from AppManager storage, so they show even offline.
        userID.setText(appManager.getUserID());
        userName.setText(appManager.getName());
        // Built from the header text just set, so the greeting and the header always show the same
        // name.
        userName_Top.setText("Hi " + userName.getText().toString() + "!");

        // Offline, no request is made and showNoInternet takes over, which also stops a running
        // spinner.
        if (appManager.isNetworkAvailable()) {
            getOnlineData();
        } else {
            showNoInternet();
        }
    }

    /**
     * Balance and dashboard are two independent tasks, and either may finish first.
     */
    private void getOnlineData() {
        // doInBackground returns null, and the reply is kept in the field result, which
        // onPostExecute reads on the UI thread. An exception is stored as its toString text and
        // goes through the same checks.
        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = new WebServices(getApplicationContext())
                            .GetBalance(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                } catch (Exception ex) {
                    result = ex.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                // Called before the reply is checked, so the spinner stops on error replies too.
                stopRotateAni();
                Log.e(TAG, "Result from getBalance : " + result);

                // A reply starting with "Error" or "COMMERROR", or equal to "", "-1", "Invalid
                // Input" or "Invalid TPin", leaves the shown and cached balance unchanged.
                if (result.startsWith("Error") || result.equals("-1") || result.equals("")
                        || result.startsWith("COMMERROR") || result.equals("Invalid Input") || result.equals("Invalid TPin")) {
                    return;
                }
                // The balance is shown with the currency prefix and cached with the current time.
                // onCreateOptionsMenu later reads the cached balance, and showNoInternet reads the
                // cached time.
                updateUserBalance(getString(R.string.rs) + " " + result);
                sql.InsertInBalance(result, AppManager.getCurrentMilli());
            }
        }.execute();

        // Independent of the balance task; its reply changes only the name and the cached stats,
        // never the balance item.
        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = new WebServices(getApplicationContext())
                            .GetDashboard(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                } catch (Exception ex) {
                    result = ex.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                Log.e(TAG, "Result from getDashboard : " + result);
                // Each of these replies leaves the stored name and cached stats untouched.
                if (result.equals("") || result.startsWith("COMMERROR") || result.startsWith("Error")
                        || result.equals("-1") || result.equals("Invalid Input") || result.equals("Invalid TPin")) {
                    return;
                }

                // name_SEPERATOR_accuracy[_SEPERATOR_breakup]; the breakup is optional.
                String[] results = result.split("_SEPERATOR_");

                // Persisting the name lets the next offline showData show the new value.
                appManager.setName(results[0]);
                userName.setText(results[0]);
                userName_Top.setText("Hi " + userName.getText().toString() + "!");
                // Length checks stop shorter replies from throwing an index error.
                if (results.length > 1) {
                    sql.InsertInAccuracy(results[1], AppManager.getCurrentMilli());
                }
                if (results.length > 2) {
                    sql.InsertInProductBreakup(results[2], AppManager.getCurrentMilli());
                }
            }
        }.execute();
    }

    /**
     * Stays on screen until RETRY is tapped. The last sync time comes from the date of the last
     * cached balance.
     */
    private void showNoInternet() {
        stopRotateAni();

        // With no cached balance date the message is just "No internet connection!"; otherwise the
        // formatted time of the last cached balance is added. RETRY checks the network again and,
        // if still offline, calls this method again, building a new snackbar and storing it in the
        // field.
        snackbar = Snackbar
                .make(mainLayout, "No internet connection!" + (sql.getLastBalDate().isEmpty() ? ""
                        : " Last Synced : " + AppManager.getDateTime(sql.getLastBalDate())),
                        Snackbar.LENGTH_INDEFINITE)
                .setAction("RETRY", view -> {
                    if (appManager.isNetworkAvailable()) {
                        snackbar.dismiss();
                        getOnlineData();
                    } else {
                        showNoInternet();
                    }
                });

        // R.id.snackbar_text is the message TextView inside the Material snackbar layout; its
        // colour is set by hand here and in the other snackbar methods.
        snackbar.setActionTextColor(Color.RED);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    private void showSnackBar(String message) {
        // Replaces the field, so a later RETRY press refers to the snackbar that is showing.
        snackbar = Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * The stored image value has the form "<userKey>_SEP_<filePath>". The file is used only when
     * the key part matches the current user key and the file exists; every other case shows the
     * default drawable.
     */
    private void showLocalAvatarImage() {
        // Example: "k1_SEP_/path/a.jpg" splits into "k1" and "/path/a.jpg". An empty stored value
        // splits into a single element and takes the default branch.
        String[] str = appManager.getImage().split("_SEP_");
        if (str.length > 1 && str[0].equals(appManager.getUserKey()) && new File(str[1]).exists()) {
            userImagePicasso.load(new File(str[1])).transform(new CircleTransform()).into(userImage);
        } else {
            Log.e(TAG, "Image does't exits ");
            userImagePicasso.load(R.drawable.pay_launch).transform(new CircleTransform()).into(userImage);
        }
    }

    /**
     * Toggles the drawer: from the header click it closes, because the header is only visible
     * while the drawer is open.
     */
    private void menuDrawerClose() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Toggles rather than always closing, so calling it with the drawer shut would open it.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Back first closes an open drawer. Otherwise a second press within 2000 ms exits.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Example: a press at 0 ms shows the hint, a press at 1500 ms exits, and a press at
            // 2500 ms only shows the hint again.
            if (doubleBackToExitPressedOnce) {
                finish();
                super.onBackPressed();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            showSnackBar("Please press BACK again to exit");
            // The Handler is created on the main thread, so the reset runs on the UI thread 2000
            // ms after the first press.
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        }
    }

    @Override
    protected void onResume() {
        // An empty TPin sends the user to sign up and closes this screen.
        if (appManager.getTPin().equals("")) {
            // Checked on every resume, not only on create, so a TPin cleared elsewhere takes
            // effect when the user returns here.
            startActivity(new Intent(this, SignUpActivity.class));
            finish();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the single registerReceiver call in onCreate.
        unregisterReceiver(broadcastReceiver);
        // The update manager is only created once the delayed update check has run
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    /**
     * Acts on the "flag" extra: refreshBalanceAndCharts reloads the data, refreshAvatarImage
     * reloads the avatar, and destroy closes the screen.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with any other action are ignored.
            if (BroadCastAction.equals(intent.getAction())) {
                // A missing or unknown flag matches no branch, and equals on the literal handles
                // null.
                String flag = intent.getStringExtra("flag");

                if ("refreshBalanceAndCharts".equals(flag)) {
                    showData();
                } else if ("refreshAvatarImage".equals(flag)) {
                    showLocalAvatarImage();
                } else if ("destroy".equals(flag)) {
                    finish();
                }
            }
        }
    };

    /**
     * Defers the Play Core check by 1000 ms. Below Lollipop no check is made.
     */
    private void startUpdate() {
        // Posted on a main-thread Handler, so checkForUpdate runs on the UI thread 1000 ms after
        // onCreate.
        new Handler().postDelayed(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                checkForUpdate(RetailerMainActivity.this);
            }
        }, 1000);
    }

    private void requestForUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            // A flexible update downloads while the app stays usable. Its progress arrives through
            // onStateUpdate because checkForUpdate registered this activity as listener.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, RetailerMainActivity.this, MY_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stays up until RESTART is tapped, which installs the downloaded update.
     */
    private void popupSnackbarForCompleteUpdate() {
        // Kept in a local variable so it does not replace the field used by the offline and
        // back-press snackbars.
        Snackbar snackbar = Snackbar.make(mainLayout, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        snackBarView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        snackbar.setAction("RESTART", view -> {
            // completeUpdate installs the downloaded update; the listener is then removed because
            // no further states are needed.
            appUpdateManager.completeUpdate();
            appUpdateManager.unregisterListener(RetailerMainActivity.this);
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.black));
        snackbar.show();
    }

    private void checkForUpdate(Context context) {
        // The listener is registered before the info request, so a download started from this
        // check still reaches onStateUpdate.
        appUpdateManager = AppUpdateManagerFactory.create(context);
        appUpdateManager.registerListener(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // An update already downloaded in an earlier session goes straight to the restart
            // prompt without a new flow.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
                    || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                requestForUpdate(appUpdateInfo);
            }
        });
    }

    @Override
    public void onStateUpdate(InstallState installState) {
        // Every other install status is ignored; only a finished download shows the restart
        // prompt.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        }
    }
}
