package com.bramerel.ecaps.superdist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.retailer.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Hosts three tabs in a pager: transfer value, transfer by distributor and request value. The
 * toolbar's recent-requests item is visible only on the third tab.
 */
public class SuperValueTransferActivity extends AppCompatActivity {
    /**
     * These static results are shared with the tab fragments. onCreate resets them to empty, so
     * each new instance starts without the previous values.
     */
    public static String TransferValue_Result="";
    public static String TransferNumber_Result="";

    private String TAG="SuperValueTransferActivity ";
    private Menu myMenu;

    public SuperValueTransferActivity() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_value_transfer);

        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);

        setSupportActionBar(myToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager=new AppManager(this);
        appManager.disableAutoFill(this);

        // The title order must match the positions in ViewPagerAdapter.getItem: 0 is transfer
        // value, 1 is transfer by number and 2 is request value.
        Titles = new CharSequence[]
                {getString(R.string.Transfer_Value),
                        getString(R.string.transfer_by_distributor),
                        getString(R.string.request_value)};

        //Number of fragments that needs to be shown
        int Numboftabs = 3;

        // Initiating Viewpager Adapter for the viewpager
        tabAdapter = new ViewPagerAdapter(getSupportFragmentManager(), Titles, Numboftabs);

        // Assigning ViewPager View and setting the adapter
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(tabAdapter);

        // Assigning the Sliding Tab Layout View
        tabs = (SlidingTabLayout) findViewById(R.id.tabs);
        tabs.setDistributeEvenly(true);

        // Setting Custom Color for the Scroll bar indicator of the Tab View
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.colorPrimary);
            }
        });

        // Setting the ViewPager For the SlidingTabsLayout
        tabs.setViewPager(pager);
        // This listener reads myMenu. myMenu is only set in onCreateOptionsMenu and stays null
        // until the menu has been created.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position)
                {
                    // Position 2 is the request-value tab, the only tab that shows the
                    // recent-requests item.
                    case 2:
                        myMenu.findItem(R.id.navi_recentRequest).setVisible(true);

                        break;
                    default:
                        myMenu.findItem(R.id.navi_recentRequest).setVisible(false);

                        break;
                }
                // Hides the keyboard on every page change so it does not stay open from a field on
                // the previous tab.
                appManager.hideSoftKeyBoard(SuperValueTransferActivity.this);
            }
        });

        // This static list is shared with the fragments and is replaced with an empty list each
        // time the activity is created.
        distributorDetailsArrayList= new ArrayList<>();

        TransferValue_Result="";
        TransferNumber_Result="";
    }



    AppManager appManager;

    private CharSequence Titles[]; // This will Store the Titles of the Tabs which are Going to be passed when ViewPagerAdapter is created
    private ViewPagerAdapter tabAdapter;
    private ViewPager pager;
    private SlidingTabLayout tabs;

    private Toolbar myToolbar;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.super_value_transfer, menu);
        // The menu is kept so onPageSelected can toggle the recent-requests item.
        myMenu=menu;
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemID=item.getItemId();
        if(itemID==android.R.id.home) {
            // The keyboard is hidden before finishing so it does not stay on screen after the
            // activity closes.
            hideSoftKeyBoard();
            // close the activity
            finish();
            return true;
        }
        if(itemID==R.id.navi_recentRequest)
        {
            // open recent requests activity
            startActivity(new Intent(this,SuperRecentRequestActivity.class));
            return true;
        }
        if(itemID==R.id.navi_lastTranfers)
        {
            // open last transfers activity
            startActivity(new Intent(this, SuperLastTransfersActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * FragmentStatePagerAdapter may destroy off-screen fragments and call getItem again later, so
     * getItem must return a new instance on every call.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        CharSequence Titles[]; // This will Store the Titles of the Tabs which are Going to be passed when ViewPagerAdapter is created
        int NumbOfTabs; // Store the number of tabs, this will also be passed when the ViewPagerAdapter is created

        public ViewPagerAdapter(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabsumb) {
            super(fm);
            this.Titles = mTitles;
            this.NumbOfTabs = mNumbOfTabsumb;
        }

        @Override
        public Fragment getItem(int pos) {
            switch (pos) {
                case 0:
                    SuperTransferValueFragment superTransferValueFragment = new SuperTransferValueFragment();
                    return superTransferValueFragment;
                case 1:
                    SuperTransferNumberFragment transferring = new SuperTransferNumberFragment();
                    return transferring;
                case 2:
                    SuperRequestValueFragment superRequestValueFragment = new SuperRequestValueFragment();
                    return superRequestValueFragment;
                // Positions outside 0–2 fall back to a transfer-value fragment. getCount caps the
                // number of pages at NumbOfTabs.
                default:
                    return new SuperTransferValueFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position must be lower than Titles.length. The count passed in must not exceed
            // the number of titles.
            return Titles[position];
        }

        @Override
        public int getCount() {
            return NumbOfTabs;
        }
    }


    private void hideSoftKeyBoard() {
        // Check if no view has focus:
        Log.e( TAG, "hide soft keypad");
        View view = this.getCurrentFocus();
        // When no view has focus there is no window token, so nothing is hidden.
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static ArrayList<SuperTransferValueFragment.DistributorDetails> distributorDetailsArrayList;

}
