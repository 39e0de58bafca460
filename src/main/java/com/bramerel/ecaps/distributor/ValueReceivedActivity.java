/*
 * Lets the user pick a start date and an end date, each through a calendar dialog that cannot go
 * past today. Each field's click listener opens a DatePickerFragmentDialog set to that field's
 * last chosen day. When a date is set, the day, month and year are stored for the next opening,
 * and the field shows the date as a dd/MM/yyyy string built by makeDate. The toolbar's up arrow
 * closes the screen.
 */
package com.bramerel.ecaps.distributor;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.Calendar;

public class ValueReceivedActivity extends AppCompatActivity {

    private String TAG = "ValueReceivedActivity ";
    private AppManager appManager;
    private Sql sql;
    private Toolbar myToolbar;
    private TextView startDate, endDate;
    /**
     * Each date string holds "0" until its picker sets a date, then holds the text that its field
     * shows.
     */
    private String startDateString = "0";
    private String endDateString = "0";
    /**
     * Picker seed values; the month follows Calendar's 0-based numbering (0 is January), the same
     * numbering the picker passes back.
     */
    int startYear, startMonth, startDay;
    int endYear, endMonth, endDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_received);
        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        sql = new Sql(getApplicationContext());

        startDate = (TextView) findViewById(R.id.startDate);
        endDate = (TextView) findViewById(R.id.endDate);
        // The pickers open on today until a date is picked
        Calendar today = Calendar.getInstance();
        startYear = endYear = today.get(Calendar.YEAR);
        startMonth = endMonth = today.get(Calendar.MONTH);
        startDay = endDay = today.get(Calendar.DAY_OF_MONTH);

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The dialog opens on the stored start values, so reopening it shows the last
                    // chosen date rather than today.
                    DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerFragmentDialog datePicker, int year, int month, int day) {
                            // The picker's month is 0-based; makeDate adds one for display, while
                            // the raw value is stored so the next dialog gets the numbering it
                            // expects.
                            startDateString = makeDate(day, month, year);
                            startYear = year;
                            startMonth = month;
                            startDay = day;
                            startDate.setText(startDateString);
                        }
                    }, startYear, startMonth, startDay
                    );
                    // The limit is taken when the dialog is built, so days after today cannot be
                    // chosen.
                    dialog.setMaxDate(Calendar.getInstance());
                    dialog.autoDismiss(true);
                    dialog.show(getSupportFragmentManager(), "tag");
                } catch (Exception e) {
                    // On failure the trace is printed and no dialog appears; the stored dates keep
                    // their previous values.
                    e.printStackTrace();
                }
            }
        });

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerFragmentDialog datePicker, int year, int month, int day) {
                            // Same steps as the start picker, but only the end fields and the end
                            // label are updated.
                            endDateString = makeDate(day, month, year);
                            endYear = year;
                            endMonth = month;
                            endDay = day;
                            endDate.setText(endDateString);
                        }
                    }, endYear, endMonth, endDay
                    );
                    dialog.setMaxDate(Calendar.getInstance());
                    dialog.autoDismiss(true);
                    dialog.show(getSupportFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pads day and month to two digits, so day 5 with month 0 gives "05/01/" followed by the year;
     * %02d leaves a four-digit year unchanged.
     */
    private String makeDate(int selectedDay, int selectedMonth, int selectedYear) {
        return String.format("%02d", selectedDay) + "/"
                + String.format("%02d", selectedMonth + 1) + "/"
                + String.format("%02d", selectedYear);
    }
}
