/*
 * Shows plans in a swipeable tab strip, one tab per distinct plan name. onCreate sets the toolbar
 * title from the "Operator" extra when the intent has extras. It then reads the shared
 * AppManager.planTypesList once, collects the plan names in first-seen order, and gives them to
 * ViewPagerAdapter. The adapter creates a PlansFragment for each position, passing that tab's
 * index and name. An empty list produces zero tabs.
 */
package com.bramerel.ecaps.retailer;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;

import java.util.ArrayList;

public class PlansActivity extends AppCompatActivity {

    private Toolbar myToolbar;

    private SlidingTabLayout tabs;
    private ViewPager pager;
    private ViewPagerAdapter tabAdapter;
    private CharSequence Titles[] ;

    private ArrayList<PlanType> planTypeArrayList;

    private String TAG = "PlansActivity ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plans);

        myToolbar = findViewById(R.id.my_toolbar);

        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent().getExtras() != null){
            Bundle bundle = new Bundle();
            bundle = getIntent().getExtras();
           final String Operator = bundle.getString("Operator");
            // Bundle.getString returns null when the "Operator" key is absent, which would give
            // the toolbar a null title.
            getSupportActionBar().setTitle(Operator);
        }


        planTypeArrayList = AppManager.planTypesList;


        // One tab per distinct plan name
        ArrayList<String> arrayListArrayList = new ArrayList<>();

        for (int i = 0; i <planTypeArrayList.size() ; i++) {
            PlanType planType = planTypeArrayList.get(i);

            // contains keeps the first occurrence and its order. For example, names A, B, A, C
            // give the tabs A, B, C.
            if (!arrayListArrayList.contains(planType.getPlanName())) {
                arrayListArrayList.add(planType.getPlanName());
            }
        }

        Titles = new CharSequence[arrayListArrayList.size()];
        for (int i = 0; i < arrayListArrayList.size(); i++) {
            Titles[i] = arrayListArrayList.get(i);
        }

        // The tab count is Titles.length, so getCount always matches the number of titles the
        // adapter indexes.
        tabAdapter = new ViewPagerAdapter(getSupportFragmentManager(), Titles, Titles.length);

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(tabAdapter);

        tabs = findViewById(R.id.tabs);
        tabs.setDistributeEvenly(true);
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.colorPrimary);
            }
        });

        tabs.setViewPager(pager);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {

            // The up arrow closes this screen directly and returns true to mark the item as
            // handled.
            finish();

            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * One PlansFragment per plan name, given its position and name.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        CharSequence Titles[];
        int NumbOfTabs;

        public ViewPagerAdapter(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabs) {
            super(fm);
            this.Titles = mTitles;
            this.NumbOfTabs = mNumbOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a fresh fragment carrying "position" and "name". PlansFragment
            // filters the shared list by "name".
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putString("name", Titles[position].toString());
            PlansFragment fragment = new PlansFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return Titles[position];
        }

        @Override
        public int getCount() {
            // Fixed when the adapter is built; a later change to Titles does not change the number
            // of pages.
            return NumbOfTabs;
        }
    }
}
