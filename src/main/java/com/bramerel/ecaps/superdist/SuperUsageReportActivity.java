/*
 * Lets the user pick a start and an end date for a usage report. Tapping either date field opens a
 * DatePickerFragment tagged with that field's name. The date it returns is formatted as dd/MM/yyyy
 * into startDateString or endDateString and shown in the matching TextView. The picker opens on
 * the date already chosen for that field, or on today, and no day after today can be picked.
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
import java.util.Objects;

public class SuperUsageReportActivity extends AppCompatActivity {
    private String TAG= "SuperUsageReportActivity ";
    private Toolbar myToolbar;

    private AppManager appManager;
    private Sql sql;

    private TextView startDate, endDate;

    /**
     * "0" marks a date not yet picked; the picker checks for it before parsing the string.
     */
    private String startDateString = "0", endDateString = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_usage_report);

        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        appManager = new AppManager(getApplicationContext());
        // appManager and sql are created here with the application context.
        appManager.disableAutoFill(this);
        sql = new Sql(getApplicationContext());

        startDate = findViewById(R.id.startDate);
        endDate = findViewById(R.id.endDate);

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag "startDate" or "endDate" travels in the fragment's arguments and picks
                // which string and TextView the picker reads and writes.
                DialogFragment picker = new DatePickerFragment("startDate");
                // The framework fragment manager is used because DatePickerFragment extends
                // android.app.DialogFragment, not the androidx one.
                picker.show(getFragmentManager(), "datePicker");
            }
        });

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment picker = new DatePickerFragment("endDate");
                picker.show(getFragmentManager(), "datePicker");
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow only closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A static class, so the framework can make it again when the screen is recreated; it writes
     * into the activity's date strings and TextViews through getActivity().
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        public DatePickerFragment() {
        }

        public DatePickerFragment(String whichDate) {
            Bundle args = new Bundle();
            args.putString("whichDate", whichDate);
            setArguments(args);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The cast needs this activity as host, since the fields it reads are
            // SuperUsageReportActivity's own.
            SuperUsageReportActivity activity = (SuperUsageReportActivity) getActivity();
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DATE);
            // A picked date "dd/MM/yyyy" splits into day, month and year; the month drops by one
            // because Calendar and DatePickerDialog count months from 0, so "03" becomes 2.
            if (getArguments().getString("whichDate").equals("startDate")) {
                if (!activity.startDateString.equals("0")) {
                    String temp[] = activity.startDateString.split("/");
                    day = Integer.parseInt(temp[0]);
                    month = Integer.parseInt(temp[1]) - 1;
                    year = Integer.parseInt(temp[2]);
                }
            } else if (!activity.endDateString.equals("0")) {
                String temp[] = activity.endDateString.split("/");
                day = Integer.parseInt(temp[0]);
                month = Integer.parseInt(temp[1]) - 1;
                year = Integer.parseInt(temp[2]);
            }

            // Create a new instance of DatePickerDialog and return it

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.AppTheme_MyDialogTheme, this, year, month, day);
            // Caps the picker at the current moment, so only today or earlier can be chosen.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Do something with the date chosen by the user
            SuperUsageReportActivity activity = (SuperUsageReportActivity) getActivity();
            // The month arrives counted from 0; makeDate adds the one back before formatting.
            if (getArguments().getString("whichDate").equals("startDate")) {
                activity.startDateString = activity.makeDate(day, month, year);
                activity.startDate.setText(activity.startDateString);
            } else {
                activity.endDateString = activity.makeDate(day, month, year);
                activity.endDate.setText(activity.endDateString);
            }
        }
    }

    /**
     * Formats a picker date as dd/MM/yyyy with two-digit zero padding. For day 5 and month index 0
     * the text starts "05/01/". A four-digit year is unchanged by %02d.
     */
    private String makeDate(int day, int month, int year) {
        month += 1;
        return String.format("%02d", day) + "/" +
                String.format("%02d", month) + "/" +
                String.format("%02d", year);
    }
}
