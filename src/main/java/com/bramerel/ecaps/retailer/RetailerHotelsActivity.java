/*
 * A two-tab screen for retailer hotel bookings. The activity sets up a toolbar and a ViewPager:
 * tab 0 is a hotel search and every other position is a booking lookup, with SlidingTabLayout
 * drawing the tab strip. Both fragments reach the back end through the shared static Send helper.
 * Send runs a WebServices request on a background thread behind a loading dialog and passes only
 * non-error replies to a callback. A successful search opens AvailableHotelsActivity with the
 * reply as extras. The lookup tab fills a detail panel or shows ShowConfirmStatusDialog, and the
 * activity implements that dialog's listener and restarts itself from OnSuccessListener.
 */
package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.bramerel.ecaps.app.ShowConfirmStatusDialog;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import org.json.JSONObject;

import java.util.Calendar;

public class RetailerHotelsActivity extends AppCompatActivity implements ShowConfirmStatusDialog.MakeDialogListener{

        private String TAG = "DistHotelBookingActivity ";
        private Toolbar myToolbar;
        private ViewPagerAdapter tabAdapter;
        /**
         * Tab labels in page order; their length is also passed to the adapter as the tab count.
         */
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

            // The order must match getItem: position 0 builds the search fragment, position 1 the
            // bookings fragment.
            Titles = new CharSequence[]{"Hotel Booking", "My Bookings"};

            tabAdapter = new ViewPagerAdapter(getSupportFragmentManager(), Titles, Titles.length);
            pager = findViewById(R.id.pager);
            pager.setAdapter(tabAdapter);
            tabs = findViewById(R.id.tabs);
            tabs.setDistributeEvenly(true);
            // Every tab position gets the same indicator colour, so the underline looks the same
            // whichever tab is selected.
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
            if (item.getItemId() == android.R.id.home) {
                // Focus may still be in a text field of either tab, so the keyboard is closed
                // before the activity finishes.
                hideSoftKeyBoard();
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        }

    /**
     * Acts only when some view has focus, since the window token comes from that view; with no
     * focus nothing is hidden.
     */
    private void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

        /**
         * Restarts the screen by finishing and relaunching the same intent, so both tabs are
         * rebuilt. For example, after a successful cancellation the lookup tab comes back with an
         * empty id field and a hidden panel.
         */
        @Override
        public void OnSuccessListener() {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }

        /**
         * A failed status leaves the screen as it is.
         */
        @Override
        public void OnFailureListener() {

        }
    
    /**
     * Tab 0 is the hotel search, tab 1 the lookup of a booking.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        CharSequence Titles[];
        /**
         * getPageTitle indexes Titles by position, so this count must not exceed Titles.length.
         */
        int NumbOfTabs;

        public ViewPagerAdapter(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabs) {
            super(fm);
            this.Titles = mTitles;
            this.NumbOfTabs = mNumbOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is built for each request; FragmentStatePagerAdapter saves and
            // restores the state of pages that scroll away.
            return position == 0 ? new SearchHotelFragment() : new MyBookingsFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return Titles[position];
        }

        @Override
        public int getCount() {
            return NumbOfTabs;
        }
    }

    /**
     * Runs one back-end call off the UI thread; error replies end in a toast, the others go to the
     * handler.
     */
    static void Send(Fragment fragment, String name, java.util.function.Function<WebServices, String> request,
                     java.util.function.Consumer<String> reply) {
        // The dialog is built on the calling thread before the task starts; requireActivity throws
        // if the fragment is not attached.
        LoadingDialog loadingDialog = new LoadingDialog(fragment.requireActivity(), R.style.ThemeDialogCustom);
        new AsyncTask<String, Integer, String>() {
            // The reply travels to onPostExecute through this field rather than through the return
            // value, which is always null.
            String result;

            @Override
            protected void onPreExecute() {
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    // The caller's lambda runs here, off the UI thread, with a fresh WebServices
                    // on the application context. Any exception is turned into an "Error ..."
                    // string, so it lands in the toast branch below.
                    result = request.apply(new WebServices(fragment.requireContext().getApplicationContext()));
                } catch (Exception e) {
                    result = "Error " + e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                // Dismissed before the attachment check, so the dialog does not stay up when the
                // fragment has gone.
                loadingDialog.dismiss();
                Log.e("RetailerHotelsActivity", "Result from " + name + " : " + result);
                // If the fragment was detached while the call ran, the reply is dropped, because
                // the handlers rely on getContext and requireActivity.
                if (!fragment.isAdded()) {
                    return;
                }
                // Four error shapes end in a toast: the prefixes "Error" and "COMERROR", and the
                // exact texts "Invalid TPin" and "Invalid Input". Every other reply, including
                // ones without a "100" prefix, reaches the handler, which decides for itself.
                if (result.startsWith("Error") || result.startsWith("COMERROR") || result.equals("Invalid TPin")
                        || result.equals("Invalid Input")) {
                    Toast.makeText(fragment.getContext(), result, Toast.LENGTH_LONG).show();
                } else {
                    reply.accept(result);
                }
            }
        }.execute();
    }

    /**
     * City, stay dates, rooms, adults and children; the search opens AvailableHotelsActivity with
     * the first ten hotels.
     */
    public static class SearchHotelFragment extends Fragment {
        /**
         * Shared by the counter buttons, which keep rooms at least 1, adults at least rooms, and
         * children at least 0.
         */
        private int rooms = 1, adults = 1, children = 0;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_retailer_search_for_hotel, container, false);
            // The activity supplies the toolbar, so the layout's own toolbar is hidden, along with
            // two views this screen does not use.
            view.findViewById(R.id.my_toolbar).setVisibility(View.GONE);
            view.findViewById(R.id.set_markup).setVisibility(View.GONE);
            view.findViewById(R.id.ViewDetails).setVisibility(View.GONE);
            Spinner city = view.findViewById(R.id.city);
            // Position 0 of this list is treated as "no city" by the search check below.
            ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item,
                    new ApiUtils().Available_CitiesName);
            cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            city.setAdapter(cityAdapter);
            TextView checkIn = view.findViewById(R.id.check_in_date);
            TextView checkOut = view.findViewById(R.id.check_out_date);
            checkIn.setOnClickListener(v -> PickDate(checkIn));
            checkOut.setOnClickListener(v -> PickDate(checkOut));
            TextView tvRooms = view.findViewById(R.id.tv_noOfrooms);
            TextView tvAdults = view.findViewById(R.id.tv_noOfadults);
            TextView tvChildren = view.findViewById(R.id.tv_noOfchild);
            // Redraws all three counters; each button changes its value first and then calls this.
            Runnable show = () -> {
                tvRooms.setText(String.valueOf(rooms));
                tvAdults.setText(String.valueOf(adults));
                tvChildren.setText(String.valueOf(children));
            };
            show.run();
            // Adding a room lifts adults to at least one per room. For example, 1 room and 1 adult
            // becomes 2 and 2, while 2 rooms and 3 adults becomes 3 and 3.
            view.findViewById(R.id.increaseRoom).setOnClickListener(v -> { rooms++; adults = Math.max(adults, rooms); show.run(); });
            // Removing a room stops at 1 and leaves adults unchanged, so adults stays at least
            // rooms.
            view.findViewById(R.id.decreaseRoom).setOnClickListener(v -> { rooms = Math.max(1, rooms - 1); show.run(); });
            view.findViewById(R.id.increaseadult).setOnClickListener(v -> { adults++; show.run(); });
            // Adults cannot fall below the room count. For example, with 3 rooms, pressing minus
            // at 3 adults keeps 3.
            view.findViewById(R.id.decreaseadult).setOnClickListener(v -> { adults = Math.max(rooms, adults - 1); show.run(); });
            view.findViewById(R.id.increasechild).setOnClickListener(v -> { children++; show.run(); });
            view.findViewById(R.id.decreasechild).setOnClickListener(v -> { children = Math.max(0, children - 1); show.run(); });

            view.findViewById(R.id.search).setOnClickListener(v -> {
                // Dates only need to be non-empty; their order is not compared here.
                if (city.getSelectedItemPosition() <= 0 || checkIn.getText().length() == 0 || checkOut.getText().length() == 0) {
                    Toast.makeText(getContext(), "Please select city and dates", Toast.LENGTH_SHORT).show();
                    return;
                }
                AppManager appManager = new AppManager(requireContext().getApplicationContext());
                // The name is read once, so the request and the extras use the same city.
                String cityName = city.getSelectedItem().toString();
                // The request lambda runs on the background thread, so the counts and dates it
                // sends are the ones current when it executes.
                Send(this, "searchHotel", ws -> ws.searchHotel(cityName, checkIn.getText().toString(), checkOut.getText().toString(),
                        String.valueOf(rooms), String.valueOf(adults), String.valueOf(children), 10,
                        appManager.getUserKey(), appManager.getTPin()), result -> {
                    // A "100" prefix marks success, and the remaining text is handed on as the
                    // hotel list. For example, "100[...]" becomes "[...]".
                    if (result.startsWith("100")) {
                        // Counts travel as strings, and guests is adults plus children. For
                        // example, 2 adults and 1 child gives "3".
                        startActivity(new Intent(getActivity(), AvailableHotelsActivity.class)
                                .putExtra("AvailableHotels", result.substring(3))
                                .putExtra("cityName", cityName)
                                .putExtra("checkInDate", checkIn.getText().toString())
                                .putExtra("checkOutDate", checkOut.getText().toString())
                                .putExtra("noOfRooms", String.valueOf(rooms))
                                .putExtra("noOfAdults", String.valueOf(adults))
                                .putExtra("noOfChildren", String.valueOf(children))
                                .putExtra("noOfGuests", String.valueOf(adults + children)));
                    } else {
                        Toast.makeText(getContext(), "Not Available Hotel ", Toast.LENGTH_LONG).show();
                    }
                });
            });
            return view;
        }

        /**
         * Opens a date picker that starts at today and allows no earlier day. The choice is
         * written as day/month/year with two-digit day and month, and month index 0 becomes "01"
         * because the picker's month is zero-based.
         */
        private void PickDate(TextView target) {
            Calendar c = Calendar.getInstance();
            DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance((v, year, month, day) ->
                    target.setText(String.format("%02d/%02d/%d", day, month + 1, year)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            dialog.setMinDate(Calendar.getInstance());
            dialog.autoDismiss(true);
            dialog.show(getChildFragmentManager(), "tag");
        }
    }

    /**
     * Looks up a booking by its id and cancels it; the outcome is shown in ShowConfirmStatusDialog,
     * whose success restarts the screen.
     */
    public static class MyBookingsFragment extends Fragment {
        /**
         * KEYS and VIEWS are parallel arrays of eleven entries each: KEYS[i] is written into
         * VIEWS[i], so adding a field needs an entry in both at the same index.
         */
        private static final String[] KEYS = {"HotelName", "HotelAddress", "GuestName", "BookingId", "InvoiceId", "RefId",
                "Amount", "Status", "Mobile", "Email", "CancellationPolicy"};
        private static final int[] VIEWS = {R.id.hotel_name, R.id.hotel_address, R.id.showGuestName, R.id.showBookingId,
                R.id.showInvoiceId, R.id.showRefId, R.id.showAmount, R.id.showstatus, R.id.mobileNo, R.id.email,
                R.id.cancellationPolicy};

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_retailer_hotel_my_bookings, container, false);
            view.findViewById(R.id.my_toolbar).setVisibility(View.GONE);
            // The detail panel stays hidden until a lookup succeeds.
            view.findViewById(R.id.hotel_booking_details).setVisibility(View.GONE);
            view.findViewById(R.id.send_m_ticket).setVisibility(View.GONE);
            view.findViewById(R.id.check_appr_refund_amount).setVisibility(View.GONE);
            EditText bookingId = view.findViewById(R.id.editTextBookingId);
            // One AppManager per created view supplies the user key and TPin to both buttons.
            AppManager appManager = new AppManager(requireContext().getApplicationContext());

            view.findViewById(R.id.show_details).setOnClickListener(v -> {
                // A blank id does nothing and shows no message.
                if (bookingId.getText().toString().trim().isEmpty()) {
                    return;
                }
                Send(this, "HotelBookingDetails", ws -> ws.HotelBookingDetails(bookingId.getText().toString().trim(),
                        appManager.getUserKey(), appManager.getTPin()), result -> {
                    try {
                        // The first three characters are dropped as a status code. Any reply whose
                        // remainder does not parse as a JSON object lands in the catch and is
                        // shown raw.
                        JSONObject booking = new JSONObject(result.substring(3));
                        // optString gives an empty string for an absent key, so a missing field
                        // shows blank instead of aborting the fill.
                        for (int i = 0; i < KEYS.length; i++) {
                            ((TextView) view.findViewById(VIEWS[i])).setText(booking.optString(KEYS[i]));
                        }
                        view.findViewById(R.id.hotel_booking_details).setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        Toast.makeText(getContext(), result, Toast.LENGTH_LONG).show();
                    }
                });
            });
            // Cancel reads the id field at the moment it is pressed, independent of any earlier
            // lookup.
            view.findViewById(R.id.cancel).setOnClickListener(v ->
                    Send(this, "HotelCancelBooking", ws -> ws.HotelCancelBooking(bookingId.getText().toString().trim(),
                            appManager.getUserKey(), appManager.getTPin()), result -> {
                        Bundle bundle = new Bundle();
                        // A "100" prefix is success; a success shows the text after the code, and
                        // a failure shows the whole reply.
                        bundle.putString("RechargeStatus", result.startsWith("100") ? "success" : "failure");
                        bundle.putString("ResponseResult", result.startsWith("100") ? result.substring(3) : result);
                        ShowConfirmStatusDialog dialog = new ShowConfirmStatusDialog();
                        dialog.setArguments(bundle);
                        // Not cancelable, so a back press or an outside touch does not dismiss it.
                        dialog.setCancelable(false);
                        // Added to the activity's fragment manager, the host that implements the
                        // dialog's listener. commitAllowingStateLoss keeps the commit from
                        // throwing when the reply arrives after the activity saved its state.
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .add(dialog, "confirmStatus")
                                .commitAllowingStateLoss();
                    }));
            return view;
        }
    }
}
