/*
 * Drives the distributor's home screen: a toolbar with a navigation drawer, a header and greeting
 * filled from values held by AppManager, and drawer items and dashboard tiles that each open
 * another screen. On creation it loads the avatar, runs showData, checks terms acceptance,
 * schedules an in-app update check and registers a receiver for refresh and close broadcasts.
 * showData fetches the balance and dashboard through WebServices on background tasks when a
 * network is reported, and otherwise shows a retry snackbar. Replies are shown in the options menu
 * and header and stored through Sql. The refresh action spins an icon until the balance task or
 * the offline path calls stopRotateAni, which shares the isRefreshingBalance flag with it.
 */
package com.bramerel.ecaps.distributor;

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
import android.widget.LinearLayout;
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
import com.bramerel.ecaps.TermsAndConditionActivity;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.LocaleHelper;
import com.bramerel.ecaps.picasso.CircleTransform;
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
import com.google.android.play.core.tasks.OnSuccessListener;
import com.squareup.picasso.Picasso;

import java.io.File;

public class DistMainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, InstallStateUpdatedListener {

    /**
     * Prefix for this class's log lines; the trailing space keeps it apart from the message text.
     */
    private String TAG = "DistMainActivity ";
    /**
     * Anchor view for the snackbars shown by this screen.
     */
    private ScrollView mainLayout;
    private AppManager appManager;
    private Sql sql;
    /**
     * Set by the first back press and cleared by a Runnable posted 2000 ms later, so only a second
     * press inside that window exits.
     */
    private Boolean doubleBackToExitPressedOnce = false;
    /**
     * The latest snackbar from showNoInternet or showSnackBar, kept so the RETRY action can
     * dismiss it.
     */
    private Snackbar snackbar;
    NavigationView navigationView;
    /**
     * The options menu saved in onCreateOptionsMenu; it is null until then, and updateUserBalance
     * writes the balance title into it.
     */
    private Menu menu;
    private LinearLayout buyKitsLayout;
    private LinearLayout payemtLayout;
    /**
     * Request code passed with the flexible update flow.
     */
    private final int MY_REQUEST_CODE = 101;
    /**
     * Created only in checkForUpdate, so it stays null until the delayed update check has run.
     */
    private AppUpdateManager appUpdateManager;
    private RotateAnimation rotate;
    /**
     * The same string is used to register the receiver and is checked again in onReceive; senders
     * must also put a "flag" extra on the intent.
     */
    public static String BroadCastAction = "com.acharyashri.transactnow.DistMainActivity";
    /**
     * True only between a refresh-menu tap and the next stopRotateAni call, which then shows a
     * toast and clears it.
     */
    private Boolean isRefreshingBalance = false;
    private TextView userName_Top;
    private Picasso userImagePicasso;
    private ImageView userImage;
    private TextView userID;
    private TextView userName;
    /**
     * Static handle to this instance, assigned in onCreate.
     */
    public static Activity finishActivity;
    /**
     * The refresh menu item whose action view is spinning, kept so stopRotateAni can restore it.
     */
    private MenuItem mRefreshItem;

    // This will overwrite the app language, and set the language which was selected inside the app
    @Override
    protected void attachBaseContext(Context base) {
        Context newBase = LocaleHelper.onAttach(base, "en");
        super.attachBaseContext(newBase);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dist_main);

        appManager = new AppManager(getApplicationContext());
        sql = new Sql(getApplicationContext());

        // One Picasso instance, reused for every avatar load on this screen.
        userImagePicasso = Picasso.with(getApplicationContext());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        finishActivity = this;

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's navigation button; syncState then makes the
        // icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        toolbar.setLogo(R.drawable.ic_action_payism);
        // The logo set above stands in for the text title, which is hidden here.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Passing null keeps each drawer icon in its own colours instead of the default tint.
        navigationView.setItemIconTintList(null);
        // Header view 0 holds the avatar, user id and name views filled by showLocalAvatarImage
        // and showData.
        View header = navigationView.getHeaderView(0);

        userImage = header.findViewById(R.id.navi_userimage);
        userID = header.findViewById(R.id.navi_userId);
        userName = header.findViewById(R.id.navi_userName);

        mainLayout = findViewById(R.id.content_dist_main);

        userName_Top = findViewById(R.id.userName);

        LinearLayout retailerLayout = findViewById(R.id.layout_createRetailer);
        retailerLayout.setOnClickListener(this);

        LinearLayout retailerList = findViewById(R.id.layout_retailerList);
        retailerList.setOnClickListener(this);

        LinearLayout valueTransfer = findViewById(R.id.layout_valueTransfer);
        valueTransfer.setOnClickListener(this);

        buyKitsLayout = findViewById(R.id.layout_buyKits);
        buyKitsLayout.setOnClickListener(this);

        payemtLayout = findViewById(R.id.layout_payment_gateway);
        payemtLayout.setOnClickListener(this);

        // A header tap opens the profile and then calls menuDrawerClose, which closes the drawer
        // because it is open while the header is tapped.
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DistMainActivity.this, DistProfileActivity.class));
                menuDrawerClose();
            }
        });

        // The avatar and the stored name and id are shown first; showData then starts the network
        // refresh, and the terms check runs on its own background task.
        showLocalAvatarImage();
        showData();
        checkPrivacyPolicy();

        // The update check is posted with a delay, so appUpdateManager is still null when onCreate
        // returns.
        startUpdate();

        // Registered once here and unregistered in onDestroy.
        IntentFilter filter = new IntentFilter(BroadCastAction);
        registerReceiver(broadcastReceiver, filter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dist_main, menu);
        this.menu = menu;

        // Shows the balance cached in Sql straight away; this is done here because the balance
        // item only exists once the menu is inflated.
        updateUserBalance(getString(R.string.rs) + " " + sql.getLastBalance());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // The flag is set before showData, so an offline result or a later network callback on
        // the main thread finds it in stopRotateAni.
        if (id == R.id.action_refreshBalance) {
            startRotateAni(item);
            isRefreshingBalance = true;
            showData();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the item's icon with an inflated ImageView that turns 0 to 360 degrees about its
     * own centre (pivot 0.5, 0.5) every 800 ms. The linear interpolator keeps the speed even, and
     * the repeat count has no limit, so it spins until stopRotateAni clears it.
     */
    private void startRotateAni(MenuItem item) {
        mRefreshItem = item;
        ImageView refreshActionView = (ImageView) getLayoutInflater()
                .inflate(R.layout.refresh_action_view, null);
        mRefreshItem.setActionView(refreshActionView);
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        refreshActionView.setAnimation(rotate);
        // Unset here and set again in stopRotateAni when the spin ends.
        item.setCheckable(false);
        refreshActionView.startAnimation(rotate);
    }

    /**
     * Does nothing unless a refresh tap started it, so the balance fetch from onCreate ends
     * without a toast. Negating the flag sets it from true to false, and removing the action view
     * brings back the item's normal icon.
     */
    private void stopRotateAni() {
        if (isRefreshingBalance) {
            isRefreshingBalance = !isRefreshingBalance;
            Toast.makeText(this, "Balance updated", Toast.LENGTH_SHORT).show();
            if (mRefreshItem != null) {
                mRefreshItem.setCheckable(true);
                View actionView = mRefreshItem.getActionView();
                if (actionView != null) {
                    actionView.clearAnimation();
                    mRefreshItem.setActionView(null);
                }
            }
        }
    }

    /**
     * Sets the title of the balance menu item. Before onCreateOptionsMenu has run, menu is null;
     * the exception this raises is caught and printed, and the title is left unset.
     */
    private void updateUserBalance(String amount) {
        try {
            menu.findItem(R.id.action_userBalance).setTitle(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each listed drawer id starts one screen. Any other id starts nothing but still closes
        // the drawer below.
        switch (item.getItemId()) {
            case R.id.nav_balanceReport:
                startActivity(new Intent(this, BalanceReportActivity.class));
                break;
            case R.id.nav_billingFaq:
                startActivity(new Intent(this, BillingFaqActivity.class));
                break;
            case R.id.nav_buyKit:
                startActivity(new Intent(this, DistBuyKitsActivity.class));
                break;
            case R.id.nav_buyKitReport:
                startActivity(new Intent(this, DistBuyKitsReportActivity.class));
                break;
            case R.id.nav_createRetailer:
                startActivity(new Intent(this, CreateRetailerActivity.class));
                break;
            case R.id.nav_marginReceived:
                startActivity(new Intent(this, MarginReceivedActivity.class));
                break;
            case R.id.nav_productMargin:
                startActivity(new Intent(this, DistProductMarginActivity.class));
                break;
            case R.id.nav_retailerList:
                startActivity(new Intent(this, RetailerListActivity.class));
                break;
            case R.id.nav_searchByDate:
                startActivity(new Intent(this, DistSearchDateActivity.class));
                break;
            case R.id.nav_searchByNumber:
                startActivity(new Intent(this, DistSearchNumberActivity.class));
                break;
            case R.id.nav_searchByRetailer:
                startActivity(new Intent(this, DistSearchRetailerActivity.class));
                break;
            case R.id.nav_usageReport:
                startActivity(new Intent(this, UsageReportActivity.class));
                break;
            case R.id.nav_valueTransfer:
                startActivity(new Intent(this, DistValueTransferActivity.class));
                break;
            case R.id.nav_valueTransferReport:
                startActivity(new Intent(this, ValueReceivedActivity.class));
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

        // Returning true marks the tapped item as the selected one in the drawer.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Dashboard tiles; each one opens the same screen as its drawer item.
        switch (v.getId()) {
            case R.id.layout_createRetailer:
                startActivity(new Intent(this, CreateRetailerActivity.class));
                break;
            case R.id.layout_retailerList:
                startActivity(new Intent(this, RetailerListActivity.class));
                break;
            case R.id.layout_valueTransfer:
                startActivity(new Intent(this, DistValueTransferActivity.class));
                break;
            case R.id.layout_buyKits:
                startActivity(new Intent(this, DistBuyKitsActivity.class));
                break;
            case R.id.layout_payment_gateway:
                startActivity(new Intent(this, PaymentGatewayActivity.class));
                break;
        }
    }

    /**
     * Header text is refreshed from stored values before any network call. The greeting is built
     * from the name view, e.g. a stored name of "Asha" gives "Hi Asha!". The network check then
     * chooses between fetching new data and showing the offline snackbar.
     */
    private void showData() {
        userID.setText(appManager.getUserID());
        userName.setText(appManager.getName());
        userName_Top.setText("Hi " + userName.getText().toString() + "!");

        if (appManager.isNetworkAvailable()) {
            getOnlineData();
        } else {
            showNoInternet();
        }
    }

    /**
     * Returns at once if terms are already marked as accepted. Otherwise the reply is kept in the
     * task's result field, because doInBackground returns null. Only a reply of exactly "0" opens
     * the terms screen; any other reply, including exception text, leaves the user on this screen.
     */
    private void checkPrivacyPolicy() {
        if (appManager.getAcceptTerms()) {
            return;
        }

        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = new WebServices(getApplicationContext())
                            .CheckPrivacyPolicy(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                } catch (Exception ex) {
                    result = ex.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                Log.e(TAG, "Result from checkPrivacyPolicy : " + result);

                if (result.equals("0")) {
                    startActivity(new Intent(DistMainActivity.this, TermsAndConditionActivity.class));
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Starts two independent background tasks, one for the balance and one for the dashboard.
     * Either may finish first, and each one updates only its own views and tables.
     */
    private void getOnlineData() {
        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    result = new WebServices(getApplicationContext())
                            .GetBalance(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                } catch (Exception ex) {
                    // The "Error " prefix makes any exception match the startsWith("Error") check
                    // in onPostExecute.
                    result = "Error " + ex.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                // Called before any reply check, so the spinner stops and the refresh flag clears
                // even when the reply is rejected.
                stopRotateAni();

                Log.e(TAG, "Result from getBalance : " + result);

                // A reply starting with "Error" or "COMMERROR", or equal to "", "-1", "Invalid
                // Input" or "Invalid TPin", leaves the shown and cached balance unchanged.
                if (result.startsWith("Error")) {
                    return;
                }

                if (result.equals("-1")) {
                    return;
                }

                if (result.equals("") || result.startsWith("COMMERROR")
                        || result.equals("Invalid Input") || result.equals("Invalid TPin")) {
                    return;
                }

                // A reply such as "1500.00" is shown as the rupee string plus " 1500.00". It is
                // then stored with the current time in milliseconds, and the offline snackbar uses
                // that time as its last-synced stamp.
                updateUserBalance(getString(R.string.rs) + " " + result);
                sql.InsertInBalance(result, AppManager.getCurrentMilli());
                super.onPostExecute(s);
            }
        }.execute();

        // GetDashBoard calling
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
                if (result.equals(""))
                    return;

                if (result.startsWith("COMMERROR"))
                    return;

                if (result.startsWith("Error"))
                    return;

                if (result.equals("-1"))
                    return;

                if (result.equals("Invalid Input"))
                    return;

                if (result.equals("Invalid TPin"))
                    return;

                // The reply is split on "_SEPERATOR_": part 0 is the display name and part 1 goes
                // to InsertInAccuracy. An optional part 2 goes to InsertInProductBreakup. For
                // example "A_SEPERATOR_B" sets the name to A and stores B, and a reply with no
                // separator is ignored.
                String[] results = result.split("_SEPERATOR_");
                if (results.length < 2)
                    return;

                // The name is saved to AppManager as well, so showData shows it the next time it
                // runs, even offline.
                appManager.setName(results[0]);
                userName.setText(results[0]);
                userName_Top.setText("Hi " + userName.getText().toString() + "!");
                sql.InsertInAccuracy(results[1], AppManager.getCurrentMilli());

                if (results.length > 2) {
                    sql.InsertInProductBreakup(results[2], AppManager.getCurrentMilli());
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Stops any refresh spinner first, then shows a snackbar that stays until dismissed. It adds
     * the last-synced time only when Sql has a stored balance date. RETRY checks the network
     * again: if one is reported, it dismisses the snackbar and calls getOnlineData alone, without
     * rereading header text. If not, it builds a new snackbar through this same method.
     */
    private void showNoInternet() {
        stopRotateAni();

        snackbar = Snackbar
                .make(mainLayout, "No internet connection!" + (sql.getLastBalDate().isEmpty() ? ""
                        : " Last Synced : " + AppManager.getDateTime(sql.getLastBalDate())),
                        Snackbar.LENGTH_INDEFINITE)
                .setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (appManager.isNetworkAvailable()) {
                            snackbar.dismiss();
                            getOnlineData();
                        } else {
                            showNoInternet();
                        }
                    }
                });

        snackbar.setActionTextColor(Color.RED);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * A long-duration snackbar with accent-coloured text, used for short notices such as the
     * back-press hint.
     */
    private void showSnackBar(String message) {
        snackbar = Snackbar
                .make(mainLayout, message, Snackbar.LENGTH_LONG);

        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * The stored image value has the form key, "_SEP_", file path. The saved file is loaded only
     * when the key equals the current user key and the file exists on disk. An empty value,
     * another user's key, a null path or a missing file all load the pay_launch drawable instead.
     * Every branch crops the image to a circle.
     */
    private void showLocalAvatarImage() {
        if (!appManager.getImage().equals("")) {
            String[] str = appManager.getImage().split("_SEP_");
            if (str[0].equals(appManager.getUserKey())) {
                if (str[1] != null) {
                    File file = new File(str[1]);
                    if (file.exists()) {
                        userImagePicasso.load(file).transform(new CircleTransform()).into(userImage);
                    } else {
                        Log.e(TAG, "Image does't exits ");
                        userImagePicasso.load(R.drawable.pay_launch).transform(new CircleTransform()).into(userImage);
                    }
                } else {
                    Log.e(TAG, "Image does't exits ");
                    userImagePicasso.load(R.drawable.pay_launch).transform(new CircleTransform()).into(userImage);
                }
            } else {
                Log.e(TAG, "Image does't exits ");
                userImagePicasso.load(R.drawable.pay_launch).transform(new CircleTransform()).into(userImage);
            }

        } else {
            Log.e(TAG, "Image empty ");
            userImagePicasso.load(R.drawable.pay_launch).transform(new CircleTransform()).into(userImage);
        }
    }

    /**
     * Despite its name, this toggles the drawer: it closes it when it is open and opens it
     * otherwise.
     */
    private void menuDrawerClose() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onBackPressed() {

        // An open drawer takes the back press first. After that, a first press shows the hint and
        // a second press within 2000 ms exits. For example, presses at 0 s and 1.5 s exit, while a
        // press at 2.5 s only starts a new window.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (doubleBackToExitPressedOnce) {
                finish();
                super.onBackPressed();
                return;
            }

            this.doubleBackToExitPressedOnce = true;
            showSnackBar("Please press BACK again to exit");

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;

                }
            }, 2000);
        }
    }

    @Override
    protected void onResume() {
        // A buy-kits flag of "1", in any case, shows the buy-kit drawer items and the buy-kits
        // tile. Nothing here hides them again when the flag changes.
        if (appManager.getDrCanBuyKits().equalsIgnoreCase("1")) {
            final Menu menuNav = navigationView.getMenu();
            final MenuItem item = menuNav.findItem(R.id.nav_buyKit);
            item.setVisible(true);
            buyKitsLayout.setVisibility(View.VISIBLE);
            MenuItem item2 = menuNav.findItem(R.id.nav_buyKitReport);
            item2.setVisible(true);
            buyKitsLayout.setVisibility(View.VISIBLE);

        } else {
            Log.d("DrCanBuyKits", "false");
        }

        // An empty TPin sends the user to sign-up and ends this screen. Because this runs on every
        // resume, it also catches a TPin cleared while the user was on another screen.
        if (appManager.getTPin().equals("")) {
            startActivity(new Intent(this, SignUpActivity.class));
            finish();
        }

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(broadcastReceiver);

        // The update manager is only created once the delayed update check has run
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(this);
        }

        super.onDestroy();
    }

    /**
     * The "flag" extra picks the action: refresh the header and online data, reload the avatar, or
     * close this screen. The three checks are separate ifs, so exactly one of them matches each
     * string.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action != null && action.equals(BroadCastAction)) {
                String flag = intent.getStringExtra("flag");

                if (flag.equals("refreshBalanceAndCharts")) {
                    showData();
                }

                if (flag.equals("refreshAvatarImage")) {
                    showLocalAvatarImage();
                }

                if (flag.equals("destroy")) {
                    finish();
                }
            }
        }
    };


    /**
     * Waits 1000 ms and then checks for an update only on API 21 (Lollipop) or later; older
     * versions skip the check and only log it.
     */
    private void startUpdate() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    checkForUpdate(DistMainActivity.this);
                } else {
                    Log.e(TAG, "run: Start process without checking update");
                }
            }
        }, 1000); // A 1000 ms delay Run
    }

    /**
     * Starts the flexible update flow, which downloads the update while the app stays in use. A
     * SendIntentException is printed and no update is started.
     */
    private void requestForUpdate(AppUpdateInfo appUpdateInfo) {
        Log.e(TAG, "requestForUpdate: ");
        try {
            appUpdateManager.startUpdateFlowForResult(
                    // Pass the info that is returned by 'getAppUpdateInfo()'.
                    appUpdateInfo,
                    // Update type
                    AppUpdateType.FLEXIBLE,
                    // Current activity
                    DistMainActivity.this,
                    // Req code
                    MY_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a local snackbar, so the field used by RETRY is not replaced. RESTART asks the manager
     * to install the downloaded update and then removes this activity as an install listener.
     */
    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar =
                Snackbar.make(
                        mainLayout,
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        snackBarView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        snackbar.setAction("RESTART", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
                appUpdateManager.unregisterListener(DistMainActivity.this);
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.black));
        snackbar.show();
    }

    /**
     * The install listener is registered before update info is requested, so onStateUpdate
     * receives download progress from any flow started here. On success, an already downloaded
     * update leads to the restart prompt. An available update that allows the flexible type, or
     * one the app already started, leads to the update flow, and anything else is only logged.
     */
    private void checkForUpdate(Context context) {
        Log.e(TAG, "run: Checking APP update");
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(context);

        appUpdateManager.registerListener(this);

        // Task that delivers the current update info.
        com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask
                = appUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {

            @Override
            public void onSuccess(final AppUpdateInfo appUpdateInfo) {
                Log.e(TAG, "checkForUpdate: addOnSuccessListener " + appUpdateInfo.updateAvailability());

                // An update has already been downloaded; offer to restart.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    Log.e(TAG, "checkForUpdate: UpdateAvailability.UPDATE_AVAILABLE");
                    requestForUpdate(appUpdateInfo);
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    Log.e(TAG, "checkForUpdate: UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS");
                    requestForUpdate(appUpdateInfo);
                } else {
                    Log.e(TAG, "checkForUpdate: " + appUpdateInfo.updateAvailability());
                    // No need to update or update not allowed
                }
            }
        });
    }

    /**
     * Only the DOWNLOADED state is acted on, by offering the restart; other install states are
     * ignored.
     */
    @Override
    public void onStateUpdate(InstallState installState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        }
    }

}
