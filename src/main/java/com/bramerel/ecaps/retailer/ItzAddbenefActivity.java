/*
 * Shows a two-tab screen for adding beneficiaries. A ViewPager is backed by the inner
 * FragmentStatePagerAdapter, and a SlidingTabLayout is bound to that pager. Tab 0 shows
 * ItzAddNewBenefFragment and tab 1 shows ItzAddOtherDMRBenefFragment. Both are built from the
 * sender mobile and ID read from the launching intent. The adapter rebuilds pages on demand and
 * records each instantiated page by position so getFragment can return it.
 */
package com.bramerel.ecaps.retailer;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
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

import java.util.Map;
import java.util.Objects;

public class ItzAddbenefActivity extends AppCompatActivity {

    /**
     * Filled in getItem from the "SenderMobile" and "SenderID" extras. Both stay null when the
     * intent has no "SenderMobile".
     */
    String mobile, SenderID;
    AppManager appManager;
    private String TAG = this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itz_add_benef_layout);

        setSupportActionBar((Toolbar) findViewById(R.id.my_toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(ItzAddbenefActivity.this);

        // Titles and Numboftabs must agree. getPageTitle indexes Titles by position up to
        // getCount() - 1, so a count above 2 would throw ArrayIndexOutOfBoundsException.
        CharSequence Titles[] = {"New Beneficiary", "Other Beneficiaries"};
        int Numboftabs = 2;

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), Titles, Numboftabs);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);

        SlidingTabLayout tabs = (SlidingTabLayout) findViewById(R.id.tabs);
        tabs.setDistributeEvenly(true);
        // The colorizer ignores position and returns colorPrimary for every tab.
        tabs.setCustomTabColorizer(position -> getResources().getColor(R.color.colorPrimary));
        tabs.setViewPager(pager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(ItzAddbenefActivity.this);
            // The toolbar's Up arrow hides the keyboard and then acts as Back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pages are rebuilt by getItem as needed, and each instantiated page is recorded by position
     * for getFragment.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        CharSequence Titles[];
        int NumbOfTabs;
        /**
         * Maps each instantiated position to the id returned by that fragment's getId().
         */
        SparseIntArray sparseArray;
        private final SparseArray<Fragment> mPages = new SparseArray<>();
        private Map<Integer, Integer> mFragmentTags;
        private FragmentManager mFragmentManager;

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

            try {
                // SenderID is read only when SenderMobile is present. Otherwise both fields keep
                // whatever values they already had.
                if (getIntent().getStringExtra("SenderMobile") != null) {
                    mobile = getIntent().getStringExtra("SenderMobile");//sender mobile number
                    SenderID = getIntent().getStringExtra("SenderID");
                }
            } catch (Exception ex) {
                Log.d(TAG, ex.getMessage());
                // finish() does not return from getItem, so a page is still built below from the
                // current field values.
                finish();
                ex.printStackTrace();
            }

            switch (position) {

                case 0:
                    return ItzAddNewBenefFragment.newInstance(mobile,SenderID);

                case 1:
                    return ItzAddOtherDMRBenefFragment.newInstance(mobile,SenderID);
                    
            }

            // Any position other than 0 or 1 falls back to the new-beneficiary page.
            return ItzAddNewBenefFragment.newInstance(mobile,SenderID);
        }

        // This method return the titles for the Tabs in the Tab Strip
        @Override
        public CharSequence getPageTitle(int position) {
            return Titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // save the appropriate reference depending on position
            Object o = super.instantiateItem(container, position);
            // The page and its container id are stored by position so getFragment can find it later.
            if (o instanceof Fragment) {
                Fragment f = (Fragment) o; int id = f.getId();
                // Both maps are overwritten by position, so a page rebuilt after state restore
                // replaces the earlier entry.
                sparseArray.put(position, id);
                mPages.put(position, f);
            }
            return o;
        }

        // This method return the Number of tabs for the tabs Strip

        @Override
        public int getCount() {
            return NumbOfTabs;
        }

        /**
         * A position that was never instantiated has no entry, and SparseArray.get returns null
         * for it.
         */
        public Fragment getFragment(int position) {
            return mPages.get(position);
        }
    }

}
