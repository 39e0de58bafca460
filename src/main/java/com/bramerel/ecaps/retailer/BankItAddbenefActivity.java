/*
 * Hosts two tabs for adding a BankIt beneficiary: the first page builds a
 * BankItAddNewBenefFragment, the second a BankItAddOtherDMRBenefFragment listing beneficiaries
 * from other services. The "SenderMobile" intent extra is read by the pager adapter each time it
 * builds a page and passed to that page's newInstance. A SlidingTabLayout drives the ViewPager,
 * and the adapter tracks live fragments by position so getFragment can reach them.
 */
package com.bramerel.ecaps.retailer;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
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

public class BankItAddbenefActivity extends AppCompatActivity {

    AppManager appManager;
    private String TAG=this.getClass().getSimpleName();
    String mobile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_it_add_benef_layout);
       Toolbar toolbar= findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar()!=null)
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ActionBar supportActionBar = getSupportActionBar();
        // requireNonNull throws if setSupportActionBar yielded no action bar, ending onCreate
        // before the pager is set up.
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager=new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        // Two titles give two pages; getCount returns this length, so getItem is asked only for
        // positions 0 and 1.
        CharSequence Titles[]={"New Beneficiary","Other Beneficiaries"};
        ViewPagerAdapter adapter=new ViewPagerAdapter(getSupportFragmentManager(),Titles,Titles.length);
        ViewPager pager=findViewById(R.id.pager);
        pager.setAdapter(adapter);
        //tab layout
        SlidingTabLayout slidingTabLayout=findViewById(R.id.tabs);
        slidingTabLayout.setDistributeEvenly(true);
        // Each tab gets the same colorPrimary indicator, whatever its position.
        slidingTabLayout.setCustomTabColorizer(position -> getResources().getColor(R.color.colorPrimary));
        slidingTabLayout.setViewPager(pager);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow hides the keyboard first and then acts like Back.
        if (item.getItemId()==android.R.id.home){
            appManager.hideSoftKeyBoard(this);
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

 /*View pager Adapter*/

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Position to container id of the created fragment, filled in instantiateItem.
         */
        SparseIntArray sparseArray;
        CharSequence Titles[]; // This will Store the Titles of the Tabs which are Going to be passed when ViewPagerAdapter is created
        int NumbOfTabs; // Store the number of tabs, this will also be passed when the ViewPagerAdapter is created

        private Map<Integer, Integer> mFragmentTags;
        /**
         * Live fragments by position; entries are added in instantiateItem and removed in
         * destroyItem.
         */
        private final SparseArray<Fragment> mFragments = new SparseArray<>();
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
            Fragment fragment;
            // mobile is refreshed only when the extra is present; otherwise the last value,
            // initially null, is passed on.
            if (getIntent().getStringExtra("SenderMobile") != null)
                mobile = getIntent().getStringExtra("SenderMobile");
            switch (position) {
                case 0:
                    fragment = BankItAddNewBenefFragment.newInstance(mobile);
                    break;
                case 1:
                    fragment = BankItAddOtherDMRBenefFragment.newInstance(mobile);
                    break;
                // Any other position falls back to the new-beneficiary page.
                default:
                    fragment = BankItAddNewBenefFragment.newInstance(mobile);
                    break;
            }
            return fragment;
        }
        // This method return the titles for the Tabs in the Tab Strip
        @Override
        public CharSequence getPageTitle(int position) {
            return Titles[position];
        }
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Records each created fragment by position so getFragment can find it later.
            Object object = super.instantiateItem(container, position);
            if (object instanceof Fragment) {
                // A fragment's getId is the id of the container it was added to, here the pager.
                int fragmentId = ((Fragment) object).getId();
                sparseArray.put(position, fragmentId);
                mFragments.put(position, (Fragment) object);
            }
            return object;
        }
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The entry is dropped before the superclass removes the fragment, so getFragment
            // stops returning it.
            mFragments.remove(position);
            super.destroyItem(container, position, object);
        }
        // This method return the Number of tabs for the tabs Strip
        @Override
        public int getCount() {
            return NumbOfTabs;
        }
        public Fragment getFragment(int position) {
            // Positions never instantiated give null.
            return mFragments.get(position);
        }
    }
}
