package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.distributor.RequestValueFragment;
import com.bramerel.ecaps.superdist.SuperRecentRequestActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.Map;

/**
 * Hosts a single tab showing RequestValueFragment; the menu also opens the recent-requests screen.
 */
public class ValueTransferRequestActivity extends AppCompatActivity {

    private Toolbar myToolbar;
    private SlidingTabLayout tabs;
    private ViewPager pager;
    private CharSequence Titles[];
    private ViewPagerAdapter tabAdapter;
    private MaterialSearchView searchView;
    private String TAG = "ValueTransferRequestActivity ";
    private AppManager appManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dist_value_transfer);
        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // The action bar exists once setSupportActionBar has run with the toolbar; only the first
        // call is guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());

        // The length of this array sets the tab count, so every entry needs a matching case in
        // ViewPagerAdapter.getItem.
        Titles = new CharSequence[]{getString(R.string.Request_Value)};

        // Creating The ViewPagerAdapter and Passing Fragment Manager, Titles fot the Tabs and Number Of Tabs.
        tabAdapter =  new ViewPagerAdapter(getSupportFragmentManager(), Titles, Titles.length);

        // Assigning ViewPager View and setting the adapter
        pager =  findViewById(R.id.pager);
        pager.setAdapter(tabAdapter);

        // Assiging the Sliding Tab Layout View
        tabs =  findViewById(R.id.tabs);
        tabs.setDistributeEvenly(true); // To make the Tabs Fixed set this true, This makes the tabs Space Evenly in Available width

        // Setting Custom Color for the Scroll bar indicator of the Tab View
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.colorPrimary);
            }
        });

        // Setting the ViewPager For the SlidingTabsLayout
        tabs.setViewPager(pager);

        // Attach the page change listener inside the activity
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // This method will be invoked when a new page becomes selected.
            @Override
            public void onPageSelected(int position) {

                // Closes an open search when the page at index 1 is selected; searchView is
                // null-checked because this class does not assign it.
                if (position == 1) {
                    if(searchView != null && searchView.isSearchOpen()){//if search layout is open then close
                        searchView.closeSearch();
                    }
                }

            }

            // This method will be invoked when the current page is scrolled
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Called when the scroll state changes:
            // SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.retailer_value_transfer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {

            appManager.hideSoftKeyBoard(this);

            // Going up is handled like the back key rather than by calling finish directly.
            onBackPressed();

            return true;

        } else if (id == R.id.navi_recentRequest) {
            // Recent requests are shown with the super-distributor screen.
            Intent intent = new Intent(this, SuperRecentRequestActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pages are FragmentStatePagerAdapter fragments, so pages off screen may be destroyed and
     * later recreated through getItem.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private Map<Integer, Integer> mFragmentTags;
        CharSequence Titles[]; // This will Store the Titles of the Tabs which are Going to be passed when ViewPagerAdapter is created
        int NumbOfTabs; // Store the number of tabs, this will also be passed when the ViewPagerAdapter is created
        private FragmentManager mFragmentManager;
        SparseIntArray sparseArray;


        // Build a Constructor and assign the passed Values to appropriate values in the class
        public ViewPagerAdapter(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabsumb) {
            super(fm);

            this.Titles = mTitles;
            this.NumbOfTabs = mNumbOfTabsumb;
            this.mFragmentManager = fm;
            sparseArray = new SparseIntArray();

        }

        //This method return the fragment for the every position in the View Pager
        @Override
        public Fragment getItem(int position) {
            // Only position 0 has a fragment; any other position returns null, so getCount must
            // not exceed the cases handled here.
            switch (position){
                case 0:    // if the position is 0 we are returning the First tab

                    return  RequestValueFragment.newInstance();

                default:
                    return null;
            }
        }

        // This method return the titles for the Tabs in the Tab Strip

        @Override
        public CharSequence getPageTitle(int position) {
            // position must be below Titles.length.
            return Titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Records, for each position, the id the fragment was added under so getFragment can
            // look it up later. For pager fragments this is the container's id.
            Object obj = super.instantiateItem(container, position);
            if (obj instanceof Fragment) {
                Fragment f = (Fragment) obj;
                int id = f.getId();

               sparseArray.put(position,id);

            }
            return obj;

            }

        // This method return the Number of tabs for the tabs Strip

        @Override
        public int getCount() {
            return NumbOfTabs;
        }

        public Fragment getFragment(int key) {
            // SparseIntArray returns 0 for a position not yet instantiated, and that 0 is then
            // passed to findFragmentById.
            int id = sparseArray.get(key);

            return mFragmentManager.findFragmentById(id);
        }
    }
}
