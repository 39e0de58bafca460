/*
 * Lets the user pick a start and an end date, each in its own date-picker dialog, and shows each
 * choice in its TextView as dd/MM/yyyy. The chosen text is also kept in startDateString and
 * endDateString, which the dialog parses so it reopens at the last pick. The fragment reads and
 * writes these fields and views on the activity through getActivity(), and makeDate builds the
 * stored text.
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

public class SuperMarginReceivedActivity extends AppCompatActivity {

    private AppManager appManager;

    private String TAG = "SuperMarginReceivedActivity ";
    private Sql sql;
    private Toolbar myToolbar;

    private TextView startDate, endDate;

    /**
     * "0" marks a date not yet chosen, and onCreateDialog then falls back to today; any other
     * value must be makeDate output, because it is split on "/" and each part parsed as a number.
     */
    private String startDateString = "0", endDateString = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_margin_received);

        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);

        setSupportActionBar(myToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        sql = new Sql(getApplicationContext());

        startDate = findViewById(R.id.startDate);
        endDate = findViewById(R.id.endDate);

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag given here decides which field and view the dialog reads and updates;
                // both listeners show their dialog under the same "datePicker" fragment tag.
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
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Static, so the framework can make it again when the screen is recreated; onDateSet writes
     * into the activity's date fields and views through getActivity(). Any whichDate other than
     * "startDate" is treated as the end date.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        /**
         * The framework calls this no-argument constructor when it recreates the fragment;
         * whichDate then comes from the saved arguments Bundle set by the other constructor.
         */
        public DatePickerFragment() {
        }

        public DatePickerFragment(String whichDate) {
            Bundle args = new Bundle();
            args.putString("whichDate", whichDate);
            setArguments(args);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            SuperMarginReceivedActivity activity = (SuperMarginReceivedActivity) getActivity();

            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // A previous pick is split into day, month and year, and the month is lowered by one
            // because Calendar and DatePickerDialog count months from 0, so "05/01/..." reopens
            // the dialog with month 0.
            if(getArguments().getString("whichDate").equals("startDate")){

                if(!activity.startDateString.equals("0")){
                    String dateArray[] = activity.startDateString.split("/");
                    day = Integer.parseInt(dateArray[0]);
                    month = Integer.parseInt(dateArray[1]) - 1;
                    year = Integer.parseInt(dateArray[2]);
                }

            }else{
                if(!activity.endDateString.equals("0")){
                    String dateArray[] = activity.endDateString.split("/");
                    day = Integer.parseInt(dateArray[0]);
                    month = Integer.parseInt(dateArray[1]) - 1;
                    year = Integer.parseInt(dateArray[2]);
                }
            }

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    R.style.AppTheme_MyDialogTheme,
                    this, year, month, day);

            // Caps the picker at the current moment, so neither date can be set in the future.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

            return datePickerDialog;
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            SuperMarginReceivedActivity activity = (SuperMarginReceivedActivity) getActivity();
            if(getArguments().getString("whichDate").equals("startDate")){
                // The picker's month is zero-based; makeDate turns it back into the 1-based text
                // that onCreateDialog parses when the dialog opens again.
                activity.startDateString = activity.makeDate(day, month, year);
                activity.startDate.setText(activity.startDateString);
            }else{
                activity.endDateString = activity.makeDate(day, month, year);
                activity.endDate.setText(activity.endDateString);
            }
        }

    }

    // Make Date as dd/MM/yyyy
    private String makeDate(int day, int month, int year){
        return String.format("%02d",day) +"/" + String.format("%02d",(month+1)) +"/" + String.format("%02d",year);
    }

}
