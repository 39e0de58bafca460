/*
 * Hosts the held-tickets list as a single-tab pager, opened from the flight search menu. The
 * user's mobile number is read once in onCreate and given to each FlightHoldTicketFragment the
 * adapter creates. The tab strip is tied to the pager after the adapter is set.
 */
package com.bramerel.ecaps.retailer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.databinding.FlightQueuesActivityBinding;

/**
 * The retailer's held flight tickets (FlightHoldTicketFragment) in a tab, opened from the flight
 * search screen's toolbar menu.
 */
public class FlightQueuesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlightQueuesActivityBinding binding = FlightQueuesActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.myToolbar.setNavigationOnClickListener(view -> finish());

        String mobile = new AppManager(getApplicationContext()).getUserMob();
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; here that
        // is always the single page.
        binding.pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return FlightHoldTicketFragment.newInstance(mobile);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "Hold Tickets";
            }

            @Override
            public int getCount() {
                // There is one page, so getItem builds the held-tickets fragment whatever the
                // position.
                return 1;
            }
        });
        binding.tabs.setDistributeEvenly(true);
        binding.tabs.setViewPager(binding.pager);
    }
}
