/*
 * Lets the user choose a start date and an end date for a usage report. Tapping either label opens
 * a DatePickerFragment, whose argument tells it which of the activity's date strings to read and
 * write. Each string stays "0" until a date is chosen, then holds day/month/year text built by
 * makeDate. The picker parses that text back to open on the date already chosen. The toolbar's Up
 * button finishes the activity.
 */
package com.bramerel.ecaps.distributor;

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

public class UsageReportActivity extends AppCompatActivity {
    private Toolbar myToolbar;
    private AppManager appManager;
    private Sql sql;
    private String TAG = "UsageReportActivity ";

    private TextView startDate, endDate;
    /**
     * "0" means no date chosen yet; the picker then opens on today.
     */
    private String startDateString = "0", endDateString = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usage_report);

        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        appManager = new AppManager(getApplicationContext());
        sql = new Sql(getApplicationContext());

        startDate = (TextView)findViewById(R.id.startDate);
        endDate = (TextView)findViewById(R.id.endDate);

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "startDate" or "endDate" tag is the only thing that tells the shared picker
                // class which field it serves.
                DialogFragment newFragment = new DatePickerFragment("startDate");
                newFragment.show(getFragmentManager(), "datePicker");
            }
        });


        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment newFragment = new DatePickerFragment("endDate");
                newFragment.show(getFragmentManager(), "datePicker");
            }
        });


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * DatePicker months are 0-based, so one is added; for example day 5 and month 0 give "05/01/"
     * followed by the year, and %02d leaves four-digit years unchanged.
     */
    private String makeDate(int day, int month, int year) {
        return String.format("%02d", day) + "/" + String.format("%02d", (month + 1)) + "/"
                + String.format("%02d", year);
    }

    /**
     * Static, with a no-argument constructor, so the framework can recreate it; the date choice
     * travels in the arguments Bundle, which survives recreation.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        public DatePickerFragment() {
        }

        public DatePickerFragment(String whichDate1) {
            Bundle args = new Bundle();
            args.putString("whichDate", whichDate1);
            setArguments(args);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            UsageReportActivity activity = (UsageReportActivity) getActivity();
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            if (getArguments().getString("whichDate").equals("startDate")) {
                if (!activity.startDateString.equals("0")) {
                    // Splitting on "/" reverses makeDate: day, then the 1-based month, reduced by
                    // one back to 0-based, then the year.
                    String dates[] = activity.startDateString.split("/");
                    day = Integer.parseInt(dates[0]);
                    month = Integer.parseInt(dates[1]) - 1;
                    year = Integer.parseInt(dates[2]);
                }
            } else {
                if (!activity.endDateString.equals("0")) {
                    String dates[] = activity.endDateString.split("/");
                    day = Integer.parseInt(dates[0]);
                    month = Integer.parseInt(dates[1]) - 1;
                    year = Integer.parseInt(dates[2]);
                }

            }
            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog mdatePickerDialog = new DatePickerDialog(getActivity(),R.style.AppTheme_MyDialogTheme, this, year, month, day);
            // The maximum is the current moment, so future days cannot be picked.
            mdatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            return mdatePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Writes the chosen date back into the activity's string and label, and the next
            // picker opens on that date.
            UsageReportActivity activity = (UsageReportActivity) getActivity();
            if (getArguments().getString("whichDate").equals("startDate")) {
                activity.startDateString = activity.makeDate(day, month, year);
                activity.startDate.setText(activity.startDateString);
            } else {
                activity.endDateString = activity.makeDate(day, month, year);
                activity.endDate.setText(activity.endDateString);
            }

        }
    }
}
