/*
 * Shows three tabs in a ViewPager with a SlidingTabLayout strip and a toolbar search box, and
 * passes what is typed in that box to other components through system broadcasts. onCreate builds
 * the titles, adapter and tabs, while onCreateOptionsMenu binds the search view, so searchView is
 * null until that runs. Each query change broadcasts FLAG "SEARCH" with the text under TEXT,
 * closing the box broadcasts FLAG "CLOSED", and selecting tab 1 closes an open search. The adapter
 * records which fragments are alive at each position.
 */
package com.bramerel.ecaps.distributor;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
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
import com.bramerel.ecaps.retailer.SlidingTabLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.Map;

public class DistValueTransferActivity extends AppCompatActivity {

    private String TAG="DistValueTransferActivity ";
    private AppManager appManager;

    private Toolbar myToolbar;

    private CharSequence Titles[];

    private ViewPagerAdapter tabAdapter;
    private ViewPager pager;
    private SlidingTabLayout tabs;

    private MaterialSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dist_value_transfer);

        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager=new AppManager(getApplicationContext());
        // The order of the titles must match the positions handled in ViewPagerAdapter.getItem: 0
        // is transfer, 1 is request, 2 is transfer by number.
        Titles=new CharSequence[]{getString(R.string.Transfer_Value),getString(R.string.Request_Value),getString(R.string.transfer_by_number)};


        // The tab count comes from the title array, so a title with no matching getItem case would
        // show a TransferValueFragment through the default branch.
        tabAdapter=new ViewPagerAdapter(getSupportFragmentManager(),Titles,Titles.length);
        pager=(ViewPager)findViewById(R.id.pager);
        pager.setAdapter(tabAdapter);

        tabs=(SlidingTabLayout)findViewById(R.id.tabs);
        tabs.setDistributeEvenly(true);
        // Every tab's indicator uses colorPrimary, whatever its position.
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.colorPrimary);
            }
        });

        tabs.setViewPager(pager);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the request tab, position 1, closes the search box; searchView is null
                // until onCreateOptionsMenu has run, hence the check.
                if(position==1){
                    if (searchView != null && searchView.isSearchOpen()){
                        searchView.closeSearch();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dist_value_transfer, menu);


        MenuItem item = menu.findItem(R.id.navi_searchRetailer);
        // The search view is found in the activity layout, not in the menu, and is then tied to
        // the menu item that opens it.
        searchView = (MaterialSearchView) findViewById(R.id.search_view);
        searchView.setMenuItem(item);

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the search view's own handling; results are
                // driven only by the text-change broadcasts.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Fires on every text change, empty text included, with action
                // TransferValueFragment.BroadCastString; any receiver registered for that action
                // gets the query.
                Intent intent=new Intent(TransferValueFragment.BroadCastString);
                intent.putExtra("FLAG","SEARCH");
                intent.putExtra("TEXT",newText);
                sendBroadcast(intent);
                return false;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
                // Reports that the search ended, with no TEXT extra.
                Intent intent=new Intent(TransferValueFragment.BroadCastString);
                intent.putExtra("FLAG","CLOSED");
                sendBroadcast(intent);
            }
        });

        searchView.setVoiceSearch(false);
        searchView.setHint("Search Retailer");

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home hides the keyboard and then goes back as the back key would; the other item opens
        // LastTransferActivity on top of this one.
        if (id == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            onBackPressed();
            return true;
        }else if(id==R.id.navi_lastTranfers){
            startActivity(new Intent(this,LastTransferActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        CharSequence Titles[]; // This will Store the Titles of the Tabs which are Going to be passed when ViewPagerAdapter is created
        /**
         * Maps each position to the id of the fragment last instantiated there; entries are only
         * added or overwritten here.
         */
        SparseIntArray sparseArray;
        /**
         * Added to in instantiateItem and removed from in destroyItem, so it holds only the pages
         * the pager currently keeps.
         */
        private final SparseArray<Fragment> fragmentsByPosition = new SparseArray<>();
        int NumbOfTabs;
        private Map<Integer, Integer> mFragmentTags;
        private FragmentManager mFragmentManager;

        public ViewPagerAdapter(FragmentManager fm,CharSequence mTitles[], int mNumbOfTabsumb) {
            super(fm);

            this.Titles = mTitles;
            this.NumbOfTabs = mNumbOfTabsumb;
            this.mFragmentManager=fm;
            sparseArray=new SparseIntArray();
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 use factory methods and position 2 a plain constructor; any other
            // position falls back to a transfer fragment.
            switch (position){
                case 0:
                    return TransferValueFragment.newInstance();
                case 1:
                    return RequestValueFragment.newInstance();
                case 2:
                    return new TransferByNumberFragment();
                default:
                    return TransferValueFragment.newInstance();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position must be below Titles.length; the pager asks only for positions under
            // getCount, which here is that same length.
            return Titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The superclass may hand back a fragment restored from saved state rather than one
            // built by getItem, so recording happens here, where both cases pass through.
            Object object = super.instantiateItem(container, position);

            if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                int frgId = fragment.getId();
                sparseArray.put(position, frgId);
                fragmentsByPosition.put(position, fragment);
            }

            return object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            fragmentsByPosition.remove(position);
            super.destroyItem(container, position, object);
        }

        // This method return the Number of tabs for the tabs Strip

        @Override
        public int getCount() {
            return NumbOfTabs;
        }

        public Fragment getFragment(int index) {
            // A position that is not currently instantiated gives null.
            return fragmentsByPosition.get(index);
        }


    }
}
