/*
 * Runs the super-distributor home screen: a side drawer and dashboard tiles that open report and
 * action screens, a toolbar item that shows the balance, and a Play in-app update check. onCreate
 * wires the views, draws the avatar, calls showData and schedules startUpdate. showData fills the
 * header from AppManager, then either starts two background web calls or shows an offline
 * snackbar. The balance reply sets the menu title and is saved through Sql; the dashboard reply
 * updates the stored name and two Sql tables. A broadcast on BroadCastAction can re-run showData,
 * redraw the avatar or close the screen, and the install listener offers a restart once a flexible
 * update has downloaded.
 */
package com.bramerel.ecaps.superdist;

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
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.LocaleHelper;
import com.bramerel.ecaps.distributor.BillingFaqActivity;
import com.bramerel.ecaps.picasso.CircleTransform;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.io.File;

import static com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE;

/**
 * The activity is its own listener for drawer items, the six dashboard tiles and Play install
 * state, so each callback branches on the id or status it receives.
 */
public class SuperDistMainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, InstallStateUpdatedListener {

    /**
     * Static, so from onCreate on it holds the most recently created instance of this screen.
     */
    public static Activity finishActivity;
    /**
     * The receiver acts only on intents with this action, then reads their "flag" extra to pick a
     * refresh, an avatar redraw or finish.
     */
    public static String BroadCastAction = "com.acharyashri.transactnow.SuperDistMainActivity";
    DrawerLayout drawer;
    private String TAG = "SuperDistMainActivity ";
    private ImageView userImage;
    private TextView userID, userName;
    private Menu menu;
    private Snackbar snackbar;
    private Sql sql;
    /**
     * Set by the first back press and reset by a delayed task 2000 ms later; a second press while
     * it is true closes the screen.
     */
    private Boolean doubleBackToExitPressedOnce = false;
    private TextView userName_Top;
    private com.squareup.picasso.Picasso userImagePicasso;
    private LinearLayout buyKitsLayout;
    private LinearLayout kitManagement;
    private LinearLayout viewChain;
    private LinearLayout valueTransfer;
    private LinearLayout payemtLayout;
    private ScrollView mainLayout;
    private AppManager appManager;
    private LinearLayout createDistributor;
    private MenuItem mRefreshItem;
    private RotateAnimation rotate;
    /**
     * True only between a toolbar refresh tap and the next balance reply or offline result, which
     * is when stopRotateAni resets it.
     */
    private Boolean isRefreshingBalance = false;

    private AppUpdateManager appUpdateManager;
    /**
     * Request code passed to startUpdateFlowForResult when the flexible update flow is launched.
     */
    private final int MY_REQUEST_CODE = 101;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through LocaleHelper.onAttach with "en" before any resources
        // are read, so the layout inflated in onCreate uses that context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_dist_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState matches the hamburger icon to the drawer's current open or closed state;
        // without it the icon can show the wrong state after creation.
        toggle.syncState();

        toolbar.setLogo(R.drawable.ic_action_payism);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Set before any view work so the static reference is available as soon as the instance
        // exists.
        finishActivity = this;

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list makes the drawer draw each menu icon in its own colours instead of one
        // shared tint.
        navigationView.setItemIconTintList(null);

        // The drawer header is the first header view; the avatar, user id and name live inside it.
        View headerView = navigationView.getHeaderView(0);
        userImage = (ImageView) headerView.findViewById(R.id.navi_userimage);
        userID = (TextView) headerView.findViewById(R.id.navi_userId);
        userName = (TextView) headerView.findViewById(R.id.navi_userName);

        mainLayout = findViewById(R.id.content_super_dist_main);
        appManager = new AppManager(getApplicationContext());

        sql = new Sql(getApplicationContext());

        userName_Top = (TextView) findViewById(R.id.userName);

        kitManagement = findViewById(R.id.layout_kitManagement);
        kitManagement.setOnClickListener(SuperDistMainActivity.this);

        createDistributor = findViewById(R.id.layout_createDistributor);
        createDistributor.setOnClickListener(SuperDistMainActivity.this);

        viewChain = findViewById(R.id.layout_viewChain);
        viewChain.setOnClickListener(SuperDistMainActivity.this);

        valueTransfer = findViewById(R.id.layout_valueTransfer);
        valueTransfer.setOnClickListener(SuperDistMainActivity.this);

        payemtLayout = findViewById(R.id.layout_payment_gateway);
        payemtLayout.setOnClickListener(SuperDistMainActivity.this);

        buyKitsLayout = findViewById(R.id.layout_buyKits);
        buyKitsLayout.setOnClickListener(SuperDistMainActivity.this);


        // Tapping the header opens the profile screen; menuDrawerClose then closes the drawer,
        // which is open because the header sits inside it.
        headerView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(SuperDistMainActivity.this, SuperProfileActivity.class));
                menuDrawerClose();
            }
        });

        // One Picasso instance is kept so showLocalAvatarImage can reuse it each time the avatar
        // broadcast arrives.
        userImagePicasso = com.squareup.picasso.Picasso.with(getApplicationContext());
        showLocalAvatarImage();

        // showData runs once here; later refreshes come from the toolbar item, the RETRY action or
        // the broadcast.
        showData();

        // The update check is posted with a delay, so appUpdateManager is still null for the first
        // second after creation.
        startUpdate();

        // Registered once here and unregistered in onDestroy.
        registerReceiver(broadcastReceiver, new IntentFilter(BroadCastAction));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu reference is saved so updateUserBalance can later retitle the balance item.
        getMenuInflater().inflate(R.menu.super_dist_main, menu);
        this.menu = menu;
        // Until a fresh reply arrives the title shows whatever balance Sql last stored, prefixed
        // by the rupee string resource.
        updateUserBalance(getString(R.string.rs) + " " + sql.getLastBalance());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refreshBalance) {
            startRotateAni(item);
            // The flag is set only for a manual refresh, so stopRotateAni shows the toast and
            // removes the spinner only then. Refreshes from onCreate or a broadcast leave the menu
            // as it is. It is set before showData, so an offline result finds it too.
            isRefreshingBalance = true;
            showData();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Swaps the tapped item's icon for an inflated image that spins around its centre, one full
     * turn every 800 ms with no easing, repeating until stopRotateAni removes it.
     */
    private void startRotateAni(MenuItem item) {
        mRefreshItem = item;
        ImageView iv = (ImageView) getLayoutInflater().inflate(R.layout.refresh_action_view, null);
        mRefreshItem.setActionView(iv);
        rotate = new RotateAnimation(0
                , 360
                , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        iv.setAnimation(rotate);
        // The item is made non-checkable while spinning; stopRotateAni restores checkable once the
        // reply or offline result arrives.
        item.setCheckable(false);
        iv.startAnimation(rotate);
    }

    /**
     * Runs after every balance reply and every offline result, but only acts when a manual refresh
     * set isRefreshingBalance, so background refreshes never show the toast.
     */
    private void stopRotateAni() {
        if (isRefreshingBalance) {
            // Negating the true flag sets it back to false, so one manual tap yields exactly one
            // toast.
            isRefreshingBalance = !isRefreshingBalance;
            Toast.makeText(this, "Balance updated", Toast.LENGTH_SHORT).show();
            if (mRefreshItem != null) {
                mRefreshItem.setCheckable(true);
                View mView = mRefreshItem.getActionView();
                if (mView != null) {
                    mView.clearAnimation();
                    // Clearing the action view restores the item's normal icon from the menu
                    // resource.
                    mRefreshItem.setActionView(null);
                }
            }
        }
    }

    /**
     * menu stays null until onCreateOptionsMenu runs; if a balance reply arrives first, the thrown
     * exception is caught and printed, and the title is filled from Sql when the menu is created.
     */
    private void updateUserBalance(String balance) {
        try {
            menu.findItem(R.id.action_userBalance).setTitle(balance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each known item opens one screen; any other id only closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.nav_buyKitReport:
                startActivity(new Intent(SuperDistMainActivity.this, SuperBuyKitsReportActivity.class));
                break;
            case R.id.nav_kitManagement:
                startActivity(new Intent(SuperDistMainActivity.this, KitManagementActivity.class));
                break;

            case R.id.nav_usageReport:
                startActivity(new Intent(SuperDistMainActivity.this, SuperUsageReportActivity.class));
                break;
            case R.id.nav_balanceReport:
                startActivity(new Intent(SuperDistMainActivity.this, SuperBalanceReportActivity.class));
                break;
            case R.id.nav_billingFaq:
                startActivity(new Intent(SuperDistMainActivity.this, BillingFaqActivity.class));
                break;
            case R.id.nav_buyKit:
                startActivity(new Intent(SuperDistMainActivity.this, SuperBuyKitsActivity.class));
                break;
            case R.id.nav_createDistributor:
                startActivity(new Intent(SuperDistMainActivity.this, CreateDistributorActivity.class));
                break;
            case R.id.nav_searchByDate:
                startActivity(new Intent(SuperDistMainActivity.this, SuperSearchDateActivity.class));
                break;
            case R.id.nav_searchByNumber:
                startActivity(new Intent(SuperDistMainActivity.this, SuperSearchNumberActivity.class));
                break;
            case R.id.nav_marginReceived:
                startActivity(new Intent(SuperDistMainActivity.this, SuperMarginReceivedActivity.class));
                break;
            case R.id.nav_productMargin:
                startActivity(new Intent(SuperDistMainActivity.this, SuperMarginActivity.class));
                break;
            case R.id.nav_valueReceivedReport:
                startActivity(new Intent(SuperDistMainActivity.this, SuperValueReceivedActivity.class));
                break;
            case R.id.nav_valueTransfer:
                startActivity(new Intent(SuperDistMainActivity.this, SuperValueTransferActivity.class));
                break;
            case R.id.nav_valueTransferReport:
                startActivity(new Intent(SuperDistMainActivity.this, SuperTransferReportActivity.class));
                break;
            case R.id.nav_viewChain:
                startActivity(new Intent(SuperDistMainActivity.this, ViewChainActivity.class));
                break;
            case R.id.navi_essential_service:
                startActivity(new Intent(SuperDistMainActivity.this, EssentialServiceActivity.class));
                break;
            case R.id.navi_payment_gateway:
                startActivity(new Intent(SuperDistMainActivity.this, PaymentGatewayActivity.class));
                break;
            case R.id.navi_support:
                startActivity(new Intent(SuperDistMainActivity.this, SupportPayismActivity.class));
                break;
            default:
                break;
        }
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as the selected one in the drawer.
        return true;
    }

    /**
     * Header fields are filled from AppManager before the network check, so the name and id show
     * even offline; the dashboard reply may overwrite the name later.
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
     * Starts two independent background calls with the same credentials from AppManager, one for
     * the balance and one for the dashboard; each validates and stores only its own reply.
     */
    private void getOnlineData() {

        new AsyncTask<String, Integer, String>() {
            // The reply travels to onPostExecute through this field rather than through the task's
            // return value, which stays null.
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    result = new WebServices(getApplicationContext()).GetBalance(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                } catch (Exception e) {
                    // A thrown exception becomes its toString text, so the error checks in
                    // onPostExecute see it as an ordinary reply.
                    result = e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                // Called before any checks so a manual refresh always stops its spinner, even when
                // the reply is rejected.
                stopRotateAni();

                Log.e(TAG, "Result from getBalance : " + result);

                // Replies starting with "Error" or "COMMERROR", or equal to "", "-1", "Invalid
                // Input" or "Invalid TPin", leave both the menu balance and the stored balance
                // unchanged.
                if (result.startsWith("Error"))
                    return;

                if (result.equals("-1"))
                    return;

                if (result.equals("") || result.startsWith("COMMERROR")
                        || result.equals("Invalid Input") || result.equals("Invalid TPin"))
                    return;

                // For example, a reply "250.50" becomes the title "<rupee string> 250.50".
                updateUserBalance(getString(R.string.rs) + " " + result);

                // The accepted balance is stored with the current time in milliseconds;
                // showNoInternet later reads the last balance date for its "Last Synced" text.
                sql.InsertInBalance(result, AppManager.getCurrentMilli());

                super.onPostExecute(s);
            }
        }.execute();

        new AsyncTask<String, Integer, String>() {

            String result;

            @Override
            protected String doInBackground(String... strings) {

                try {
                    result = new WebServices(getApplicationContext()).GetDashboard(appManager.getUserKey(), appManager.getTPin(), appManager.getCourier());
                } catch (Exception e) {
                    result = e.toString();
                }

                return null;
            }

            @Override
            protected void onPostExecute(String s) {

                Log.e(TAG, "Result from getDashboard : " + result);

                // The same rejection rules as the balance call apply, checked one at a time; any
                // match drops the reply without touching stored data.
                if (result.equals("")) {
                    return;
                } else if (result.startsWith("COMMERROR")) {
                    return;
                } else if (result.startsWith("Error")) {
                    return;
                } else if (result.equals("-1")) {
                    return;
                } else if (result.equals("Invalid Input")) {
                    return;
                } else if (result.equals("Invalid TPin")) {
                    return;
                }

                // The reply is fields joined by "_SEPERATOR_". For example
                // "A_SEPERATOR_B_SEPERATOR_C" gives name "A", accuracy data "B" and product
                // breakup "C". A reply without a separator is dropped.
                String[] results = result.split("_SEPERATOR_");
                // A reply with no separator, for example "OK", splits into one element and is
                // dropped here.
                if (results.length < 2)
                    return;

                // The name is saved in AppManager as well as shown, so the next showData starts
                // from it.
                appManager.setName(results[0]);
                userName.setText(results[0]);
                userName_Top.setText("Hi " + userName.getText().toString() + "!");

                // The second field is stored with the current time in milliseconds.
                sql.InsertInAccuracy(results[1], AppManager.getCurrentMilli());


                // The third field is optional; a reply with two fields updates the name and
                // accuracy data only.
                if (results.length > 2) {
                    sql.InsertInProductBreakup(results[2], AppManager.getCurrentMilli());
                }

                super.onPostExecute(s);
            }
        }.execute();

    }

    /**
     * Shows an indefinite snackbar that stays until RETRY succeeds; it also stops a manual refresh
     * spinner first.
     */
    private void showNoInternet() {
        stopRotateAni();
        // The "Last Synced" part is added only when Sql has a stored balance date; otherwise the
        // text is just the offline message.
        snackbar = Snackbar.make(mainLayout, "No internet connection!" + (sql.getLastBalDate().isEmpty() ? ""
                        : " Last Synced : " + AppManager.getDateTime(sql.getLastBalDate())), Snackbar.LENGTH_INDEFINITE)
                .setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // RETRY checks the network again: online it dismisses the snackbar held in
                        // the field and calls getOnlineData directly, offline it builds a fresh
                        // snackbar through showNoInternet.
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
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));

        snackbar.show();
    }

    /**
     * A short-lived message using the same accent text colour as the offline snackbar; it also
     * replaces the snackbar field.
     */
    private void showSnackBar(String msg) {
        snackbar = Snackbar.make(mainLayout, msg, Snackbar.LENGTH_LONG);

        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));

        snackbar.show();
    }

    /**
     * AppManager stores the avatar as the owner's user key and a file path joined by "_SEP_", for
     * example "K1_SEP_/files/me.jpg"; the file is drawn only when the key equals the current user
     * key and the file exists.
     */
    private void showLocalAvatarImage() {
        if (!appManager.getImage().equals("")) {
            String[] imgs = appManager.getImage().split("_SEP_");
            if (imgs[0].equals(appManager.getUserKey()) && imgs[1] != null) {
                File file = new File(imgs[1]);
                if (file.exists()) {
                    userImagePicasso.load(file).transform(new CircleTransform()).into(userImage);
                    return;
                } else {
                    Log.e(TAG, "Image does't exits ");
                }
            } else {
                Log.e(TAG, "Image does't exits ");
            }
        } else {
            Log.e(TAG, "Image empty ");
        }

        // Every branch that does not return above falls through to the bundled default image,
        // cropped to a circle like the user picture.
        userImagePicasso.load(R.drawable.pay_launch).transform(new CircleTransform()).into(userImage);

    }

    /**
     * Dashboard tiles open the same screens as their drawer items; ids without a case do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_kitManagement:
                startActivity(new Intent(SuperDistMainActivity.this, KitManagementActivity.class));
                break;

            case R.id.layout_createDistributor:
                startActivity(new Intent(SuperDistMainActivity.this, CreateDistributorActivity.class));
                break;

            case R.id.layout_viewChain:
                startActivity(new Intent(SuperDistMainActivity.this, ViewChainActivity.class));
                break;

            case R.id.layout_valueTransfer:
                startActivity(new Intent(SuperDistMainActivity.this, SuperValueTransferActivity.class));
                break;

            case R.id.layout_payment_gateway:
                startActivity(new Intent(SuperDistMainActivity.this, PaymentGatewayActivity.class));
                break;
            case R.id.layout_buyKits:
                startActivity(new Intent(SuperDistMainActivity.this, SuperBuyKitsActivity.class));
                break;


        }

    }

    /**
     * Back first closes an open drawer; otherwise it needs two presses within 2000 ms to leave.
     */
    @Override
    public void onBackPressed() {
        // The drawer is looked up again here rather than using the field; it is the same layout
        // view.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (doubleBackToExitPressedOnce) {
                // finish ends the activity, then the superclass handles the back press as usual.
                finish();
                super.onBackPressed();
                return;
            }
            doubleBackToExitPressedOnce = true;
            showSnackBar(getString(R.string.press_backButton));
            // The Handler posts to the main thread, so the reset runs on the same thread that
            // reads the flag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * Flag "refreshBalanceAndCharts" re-runs showData, "refreshAvatarImage" redraws the avatar,
     * and "destroy" finishes the screen; other flags are ignored.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(SuperDistMainActivity.BroadCastAction)) {
                String tag = intent.getStringExtra("flag");

                if (tag.equals("refreshBalanceAndCharts")) {
                    showData();
                }

                if (tag.equals("refreshAvatarImage")) {
                    showLocalAvatarImage();
                }

                if (tag.equals("destroy")) {
                    finish();
                }

            }

        }
    };

    /**
     * Toggles the drawer: closes it when open, opens it otherwise.
     */
    private void menuDrawerClose() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Runs on every return to the screen: with no stored TPin the user is sent to sign-up and this
     * screen finishes.
     */
    @Override
    protected void onResume() {
        if (appManager.getTPin().equals("")) {
            startActivity(new Intent(SuperDistMainActivity.this, SignUpActivity.class));
            finish();
        }

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        // The update manager is only created once the delayed update check has run
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    /**
     * Waits 1000 ms after creation, then checks for an update on Lollipop and later; older
     * versions only log and skip the check.
     */
    private void startUpdate() {
        int Delay = 1000; //Delay in milliseconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    checkForUpdate(SuperDistMainActivity.this);
                } else {
                    Log.e(TAG, "run: Start process without checking update");
                }
            }
        }, Delay);
    }


    /**
     * Launches Play's flexible update flow with MY_REQUEST_CODE; a SendIntentException is printed
     * and the screen carries on without updating.
     */
    private void requestForUpdate(AppUpdateInfo appUpdateInfo) {
        Log.e(TAG, "requestForUpdate: ");
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                    FLEXIBLE,
                    this,
                    MY_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e1) {
            e1.printStackTrace();
        }
    }


    /**
     * Offers a restart once a flexible update has finished downloading; the snackbar stays until
     * dismissed.
     */
    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar =
                Snackbar.make(
                        mainLayout,
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);

        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        sbView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        snackbar.setAction("RESTART", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // completeUpdate installs the downloaded update, and the listener is removed
                // because no further install events are needed.
                appUpdateManager.completeUpdate();
                appUpdateManager.unregisterListener(SuperDistMainActivity.this);
            }
        });
        snackbar.setActionTextColor(
                getResources().getColor(R.color.black));
        snackbar.show();
    }


    /**
     * Creates the update manager and registers this activity for install state before asking for
     * update info, so download progress from a started flow reaches onStateUpdate.
     */
    private void checkForUpdate(Context context) {
        Log.e(TAG, "run: Checking APP update");
        appUpdateManager = AppUpdateManagerFactory.create(context);
        appUpdateManager.registerListener(this);
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(new com.google.android.play.core.tasks.OnSuccessListener<AppUpdateInfo>() {
                    @Override
                    public void onSuccess(AppUpdateInfo appUpdateInfo) {
                        Log.e(TAG, "checkForUpdate: addOnSuccessListener " + appUpdateInfo.updateAvailability());

                        // A download finished earlier is offered first; otherwise a flexible
                        // update is started when one is available and allowed, or resumed when one
                        // is already in progress.
                        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                            popupSnackbarForCompleteUpdate();
                        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                                && appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE)) {
                            Log.e(TAG, "checkForUpdate: UpdateAvailability.UPDATE_AVAILABLE");
                            requestForUpdate(appUpdateInfo);
                        } else if (appUpdateInfo.updateAvailability()
                                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                            // If an in-app update is already running, resume the update.
                            Log.e(TAG, "checkForUpdate: UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS");
                            requestForUpdate(appUpdateInfo);
                        } else {
                            Log.e(TAG, "checkForUpdate: " + appUpdateInfo.updateAvailability());
                        }
                    }
                });
    }

    /**
     * Called by the update manager as a flexible download progresses; only the DOWNLOADED state
     * shows the restart snackbar, other states are ignored.
     */
    @Override
    public void onStateUpdate(InstallState installState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        }
    }
}
