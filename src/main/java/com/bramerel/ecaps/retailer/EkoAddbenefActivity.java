package com.bramerel.ecaps.retailer;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.ViewGroup;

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

/**
 * Hosts two tabs over one ViewPager: adding a new beneficiary and other beneficiaries. Both tabs
 * use the sender mobile from the starting intent.
 */
public class EkoAddbenefActivity extends AppCompatActivity {
  private Toolbar myToolbar;

  private ViewPager pager;
  private ViewPagerAdapter tabAdapter;
 private CharSequence Titles[];

  private String TAG = "EkoAddbenefActivity ";
  private SlidingTabLayout tabs;
  String mobile;

  AppManager appManager;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_eko_add_benef_layout);
    myToolbar = findViewById(R.id.my_toolbar);
    setSupportActionBar(myToolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    ActionBar actionBar = getSupportActionBar();
    //noinspection ConstantConditions
    actionBar.setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);

    appManager = new AppManager(getApplicationContext());

    // Creating The ViewPagerAdapter and Passing Fragment Manager, Titles fot the Tabs and Number Of Tabs.
    Titles = new CharSequence[] { "New Beneficiary", "Other Beneficiaries" };

    // The tab count comes from the titles array. Adding a tab means adding a title here and a
    // matching case in getItem.
    tabAdapter = new ViewPagerAdapter(getSupportFragmentManager(), Titles, Titles.length);

    // Assigning ViewPager View and setting the tabAdapter
    pager = findViewById(R.id.pager);
    pager.setAdapter(tabAdapter);

    tabs = findViewById(R.id.tabs);
    tabs.setDistributeEvenly(true); // To make the Tabs Fixed set this true, This makes the tabs Space Evenly in Available width

    // Setting Custom Color for the Scroll bar indicator of the Tab View
    tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
      // Every tab gets the same indicator colour, whatever its position.
      @Override public int getIndicatorColor(int position) {
        return getResources().getColor(R.color.colorPrimary);
      }
    });

    // Setting the ViewPager For the SlidingTabsLayout
    tabs.setViewPager(pager);

  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if(id == android.R.id.home){
      // The keyboard is hidden before going back so it does not stay open over the previous
      // screen.
      appManager.hideSoftKeyBoard(EkoAddbenefActivity.this);
      onBackPressed();
         return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    CharSequence Titles[]; // This will Store the Titles of the Tabs which are Going to be passed when ViewPagerAdapter is created
    int NumbOfTabs; // Store the number of tabs, this will also be passed when the ViewPagerAdapter is created

    private FragmentManager mFragmentManager;
    private Map<Integer, Integer> mFragmentTags;
    SparseIntArray sparseArray;
    private final SparseArray<Fragment> fragmentsByPosition = new SparseArray<>();

    // Build a Constructor and assign the passed Values to appropriate values in the class
    public ViewPagerAdapter(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabsumb) {
      super(fm);
      this.Titles = mTitles;
      this.NumbOfTabs = mNumbOfTabsumb;
      mFragmentManager = fm;
      sparseArray = new SparseIntArray();
    }

    /**
     * The sender mobile is read from the intent on every call. When the extra is absent, mobile
     * keeps whatever it held before (null at first), and the fragment receives that.
     */
    @Override public Fragment getItem(int position) {

      if (getIntent().getStringExtra("SenderMobile") != null) {
        mobile = getIntent().getStringExtra("SenderMobile");
      }

    // This method return the fragment for the every position in the View Pager
      switch (position) {
        case 0:
          EkoAddNewBenefFragment ekoFgmt = EkoAddNewBenefFragment.newInstance(mobile);
          return ekoFgmt;
        case 1:
          EkoAddOtherDMRBenefFragment ekoAddOtherDMRBenefFragment =
              EkoAddOtherDMRBenefFragment.newInstance(mobile);
          return ekoAddOtherDMRBenefFragment;
        // Not reached while getCount returns 2. Any other position gets the new-beneficiary
        // fragment.
        default:
          return EkoAddNewBenefFragment.newInstance(mobile);
      }
    }

    // This method return the titles for the Tabs in the Tab Strip

    @Override public CharSequence getPageTitle(int position) {
      return Titles[position];
    }

    // Remembers each instantiated fragment and its container id by position
    @Override public Object instantiateItem(ViewGroup container, int position) {
      Object o = super.instantiateItem(container, position);

      if (o instanceof Fragment) {
        int id = ((Fragment) o).getId();
        sparseArray.put(position, id);
        fragmentsByPosition.put(position, (Fragment) o);
      }
      return o;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      fragmentsByPosition.remove(position);
      super.destroyItem(container, position, object);
    }

    // This method return the Number of tabs for the tabs Strip
    @Override public int getCount() {
      return NumbOfTabs;
    }

    public Fragment getFragment(int position) {
      // SparseArray returns null for a position never instantiated.
      return fragmentsByPosition.get(position);
    }
  }
}
