package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.ShowConfirmStatusDialog;

/**
 * Hosts two tabs, "Hotel Booking" and "My Bookings", and restarts itself when the confirm-status
 * dialog reports success.
 */
public class RetailerHotelsActivity extends AppCompatActivity implements ShowConfirmStatusDialog.MakeDialogListener{

        private String TAG = "DistHotelBookingActivity ";
        private Toolbar myToolbar;
        private ViewPagerAdapter tabAdapter;
        private CharSequence Titles[];
        private ViewPager pager;
        private SlidingTabLayout tabs;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_retailer_hotel);
            myToolbar = findViewById(R.id.my_toolbar);
            setSupportActionBar(myToolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // The array order fixes each tab's position. The same array and its length go to the
            // adapter, so the tab count and titles always match.
            Titles = new CharSequence[]{"Hotel Booking", "My Bookings"};

            tabAdapter = new ViewPagerAdapter(getSupportFragmentManager(), Titles, Titles.length);
            pager = findViewById(R.id.pager);
            pager.setAdapter(tabAdapter);
            tabs = findViewById(R.id.tabs);
            tabs.setDistributeEvenly(true);
            tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
                @Override
                public int getIndicatorColor(int position) {
                    return getResources().getColor(R.color.colorPrimary);
                }
            });
            // Attached only after the pager has its adapter, because the tab strip is read from
            // that pager.
            tabs.setViewPager(pager);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            if (item.getItemId() == android.R.id.home) {
                // Runs before finish() while the focused view still has a window token. When
                // nothing has focus, nothing is hidden.
                hideSoftKeyBoard();
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        }

    private void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

        @Override
        public void OnSuccessListener() {
            // The launching intent is captured before finish() and then reused, so the restarted
            // screen gets the same extras and both tabs are built again.
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }

        @Override
        public void OnFailureListener() {

        }
    }
