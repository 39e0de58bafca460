/*
 * Lets the user pick a start date and an end date, each through a DatePickerFragment dialog, and
 * shows each choice as dd/MM/yyyy text. Tapping either date field opens the fragment with a
 * whichDate argument naming that field. The fragment reads the activity's stored string to preset
 * the picker and, on selection, writes the new value back through makeDate. The fields
 * startDateString and endDateString are the shared state, with 0 meaning not yet chosen.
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

public class MarginReceivedActivity extends AppCompatActivity {

    private Toolbar myToolbar;
    private AppManager appManager;
    private String TAG = "SuperMarginReceivedActivity ";
    private Sql sql;
    private TextView startDate, endDate;
    /**
     * 0 marks a date not yet chosen; the picker then opens on today instead of parsing this value.
     */
    private String startDateString = "0", endDateString = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_margin_received);
        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        appManager = new AppManager(getApplicationContext());
        sql = new Sql(getApplicationContext());

        startDate = findViewById(R.id.startDate);
        endDate = findViewById(R.id.endDate);

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The startDate argument tells the fragment which field and string to read and
                // update; both listeners use the same fragment tag.
                DatePickerFragment datePickerFragment = new DatePickerFragment("startDate");
                datePickerFragment.show(getFragmentManager(), "datePicker");
            }
        });

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerFragment datePickerFragment = new DatePickerFragment("endDate");
                datePickerFragment.show(getFragmentManager(), "datePicker");
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Builds dd/MM/yyyy from a DatePicker result whose month is zero-based: day 5 and month index
     * 0 give 05/01/ followed by the year. %02d only pads, so a four-digit year is unchanged.
     */
    private String makeDate(int mDay, int mMonth, int mYear) {
        return String.format("%02d", mDay) + "/" +
                String.format("%02d", (mMonth + 1)) + "/" +
                String.format("%02d", mYear);
    }

    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        /**
         * An empty public constructor lets the framework recreate the fragment after a
         * configuration change; the field choice survives because it is kept in the arguments
         * Bundle rather than in a field.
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
            // Casts the host activity, so this fragment works only inside MarginReceivedActivity.
            MarginReceivedActivity activity = (MarginReceivedActivity) getActivity();

            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Reopens the picker on the previously chosen date by splitting the stored dd/MM/yyyy
            // text. The month is moved back to zero-based, so 05/01/... gives day 5 and month
            // index 0.
            if (getArguments().getString("whichDate").equals("startDate")) {
                if (!activity.startDateString.equals("0")) {
                    String[] arrayString = activity.startDateString.split("/");
                    day = Integer.parseInt(arrayString[0]);
                    month = Integer.parseInt(arrayString[1]) - 1;
                    year = Integer.parseInt(arrayString[2]);
                }
            } else {
                if (!activity.endDateString.equals("0")) {
                    String[] arrayString = activity.endDateString.split("/");
                    day = Integer.parseInt(arrayString[0]);
                    month = Integer.parseInt(arrayString[1]) - 1;
                    year = Integer.parseInt(arrayString[2]);
                }
            }

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.AppTheme_MyDialogTheme, this, year, month, day);

            // Caps selection at the current moment, so no future date can be picked.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            MarginReceivedActivity activity = (MarginReceivedActivity) getActivity();
            // Any whichDate other than startDate is treated as the end date.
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
