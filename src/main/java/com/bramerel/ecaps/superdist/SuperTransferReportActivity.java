/*
 * Report screen with a toolbar up button and two date fields. Each field opens a date picker that
 * starts on the last date chosen for it (today at first) and allows no date after today. The
 * chosen date is written as dd/MM/yyyy both to the field and to startDateString or endDateString.
 */
package com.bramerel.ecaps.superdist;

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

public class SuperTransferReportActivity extends AppCompatActivity {
    private Toolbar myToolbar;
    private AppManager appManager;
    private Sql sql;
    private TextView startDate, endDate;
    /**
     * "0" until the user picks a date, then the dd/MM/yyyy text from makeDate.
     */
    private String
            startDateString="0",
            endDateString="0";

    /**
     * Picker positions; months are zero-based like Calendar.MONTH, and each pair is updated only
     * by its own picker.
     */
    int endYear;
    int endMonth;
    int endDay;
    int startYear;
    int startMonth;
    int startDay;
    private String TAG = "SuperTransferReportActivity ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_transfer_report);
        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        appManager=new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        sql=new Sql(getApplicationContext());
        startDate = findViewById(R.id.startDate);
        endDate = findViewById(R.id.endDate);

        // Both start and end begin at today, so the first picker opens on the current date.
        Calendar calendar = Calendar.getInstance();
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DAY_OF_MONTH);



        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    final DatePickerFragmentDialog datePickerFragmentDialog;


                    // The callback saves the picked values, so reopening this picker starts on
                    // that date.
                    datePickerFragmentDialog = DatePickerFragmentDialog.newInstance((datePickerDialog, year, monthOfYear, dayOfMonth) -> {
                        startDateString = makeDate(dayOfMonth, monthOfYear, year);
                        startYear = year;
                        startMonth = monthOfYear;
                        startDay = dayOfMonth;
                        startDate.setText(startDateString);
                    }, startYear, startMonth, startDay);
                    // Future dates are blocked; each picker is limited only against today, not
                    // against the other date.
                    datePickerFragmentDialog.setMaxDate(Calendar.getInstance());
                    datePickerFragmentDialog.autoDismiss(true);
                    datePickerFragmentDialog.show(getSupportFragmentManager(), "tag");

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    final DatePickerFragmentDialog datePickerFragmentDialog;
                    // Same flow as the start picker, but it stores into the end fields only.
                    datePickerFragmentDialog = DatePickerFragmentDialog.newInstance((datePickerDialog, year, monthOfYear, dayOfMonth) -> {
                        endDateString = makeDate(dayOfMonth, monthOfYear, year);
                        endYear = year;
                        endMonth = monthOfYear;
                        endDay = dayOfMonth;
                        endDate.setText(endDateString);
                    }, endYear, endMonth, endDay);
                    datePickerFragmentDialog.setMaxDate(Calendar.getInstance());
                    datePickerFragmentDialog.autoDismiss(true);
                    datePickerFragmentDialog.show(getSupportFragmentManager(), "tag");

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes this activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private String makeDate(int day, int monthOfYear, int year) {
        // Month is shifted from zero-based: day 5 with monthOfYear 0 gives "05/01/" plus the year,
        // which %02d leaves whole at four digits.
        return String.format("%02d", day) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + String.format("%02d", year);

    }
}
