/*
 * Lets the user pick a start date and an end date by tapping two text views, each of which opens a
 * date-picker dialog fragment told which of the two dates it sets. Each chosen date is kept in the
 * activity as a "dd/MM/..." string and shown in the matching text view. Reopening a picker parses
 * that stored string back into day, month and year, so the format written by makeDate and the
 * split in onCreateDialog must stay in step.
 */
package com.bramerel.ecaps.superdist;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;

import java.util.Calendar;
import java.util.Date;

public class SuperValueReceivedActivity extends AppCompatActivity {
    private String TAG = "SuperValueReceivedActivity ";
    /**
     * "0" marks a date not yet chosen; onCreateDialog checks for it before trying to parse the
     * string.
     */
    private String startDateString = "0", endDateString = "0";
    private TextView startDate, endDate;
    public SuperValueReceivedActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_value_received);

        final Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        AppManager appManager = new AppManager(getApplicationContext());
        Sql sql = new Sql(getApplicationContext());

        startDate = (TextView) findViewById(R.id.startDate);
        endDate = (TextView) findViewById(R.id.endDate);

        // Each tap creates a new fragment whose argument says which date it sets; both fragment
        // methods branch on that value, treating anything other than "startDate" as the end date.
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerFragment datePickerFragment = new DatePickerFragment("startDate");
                datePickerFragment.show(getFragmentManager(), "datePicker");
            }
        });

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerFragment dp = new DatePickerFragment("endDate");
                dp.show(getFragmentManager(), "datePicker");
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * This is a static class so the framework can make it again when the screen is recreated;
     * onDateSet writes the activity's date strings and text views through getActivity().
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        public DatePickerFragment() {
        }

        /**
         * The choice goes into the arguments bundle rather than a field because the framework
         * keeps arguments when it recreates the fragment.
         */
        public DatePickerFragment(String whichDate) {
            Bundle args = new Bundle();
            args.putString("whichDate", whichDate);
            setArguments(args);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The fragment reads and writes the activity's fields directly, so it must be hosted
            // by this activity or the cast fails.
            SuperValueReceivedActivity activity = (SuperValueReceivedActivity) getActivity();
            // Use the current time as the default values for the picker
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            if (getArguments().getString("whichDate").equals("startDate")) {
                // Reopen the picker on the previously chosen date, if any
                if (!activity.startDateString.equals("0")) {
                    // The stored string is split on "/" into day, month and year, reversing
                    // makeDate; a stored "05/03/..." presets day 5 and month index 2.
                    String dates[] = activity.startDateString.split("/");
                    day = Integer.parseInt(dates[0]);
                    // The dialog takes zero-based months, so this undoes the +1 that makeDate
                    // added.
                    month = Integer.parseInt(dates[1]) - 1;
                    year = Integer.parseInt(dates[2]);
                }
            } else {
                // Reopen the picker on the previously chosen date, if any
                if (!activity.endDateString.equals("0")) {
                    String dates[] = activity.endDateString.split("/");
                    day = Integer.parseInt(dates[0]);
                    month = Integer.parseInt(dates[1]) - 1;
                    year = Integer.parseInt(dates[2]);
                }
            }
            DatePickerDialog dp = new DatePickerDialog(getActivity(), R.style.AppTheme_MyDialogTheme, this, year, month, day);
            // Capping at the current time stops either date from being set in the future.
            dp.getDatePicker().setMaxDate(new Date().getTime());
            return dp;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            SuperValueReceivedActivity activity = (SuperValueReceivedActivity) getActivity();
            if (getArguments().getString("whichDate").equals("startDate")) {
                // The string is stored as well as shown so that reopening the same picker starts
                // from this date.
                activity.startDateString = activity.makeDate(day, month, year);
                activity.startDate.setText(activity.startDateString);
            } else {
                activity.endDateString = activity.makeDate(day, month, year);
                activity.endDate.setText(activity.endDateString);
            }
        }
    }


    /**
     * Pads the day, the month plus one and the year to at least two digits each, joined by "/";
     * day 5 and month 2 give "05/03/" followed by the year.
     */
    private String makeDate(int day, int month, int year) {
        return "" + String.format("%02d", day) + "/" +
                String.format("%02d", (month + 1)) + "/" +
                String.format("%02d", year);
    }
}
