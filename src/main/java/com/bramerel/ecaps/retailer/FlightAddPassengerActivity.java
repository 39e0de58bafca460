/*
 * Edits one passenger entry out of a list that arrives as the serializable extra "mylist", with
 * the entry's index in "position". InIt wires the views and fills three spinners from fixed
 * display lists. If the selected entry is already marked filled, InIt also pre-fills the form from
 * it. Gender toggles and two date pickers update the shared fields isGenderSelected, DobString and
 * PassExpDateString, and AddPassenger reads these fields. On a valid submit it replaces the entry
 * with a new filled model, broadcasts the whole list inside the app's package and finishes.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.SearchableSpinner;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class FlightAddPassengerActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = this.getClass().getSimpleName();
    LinearLayout layoutMale, layoutFemale;
    ImageView femalePassengerImage, malePassengerImage;
    TextView malePassengerView, femalePassengerView;
    /**
     * Holds "M" or "F" and starts as "M". It is written only by the two gender setters and passed
     * unchanged into the saved model.
     */
    String isGenderSelected = "M";
    Activity activity;
    AppManager appManager;
    EditText firstName, lastName, dateOfBirth,
            passportNumber, passExpDate;

    Button addPassengerDetails;
    LinearLayout mainLayout;
    SearchableSpinner countrySpinner, mealPreferenceSpinner, flightSeatTypeSpinner;
    /**
     * These are the date-of-birth picker's starting values, with the month zero-based as in
     * Calendar.MONTH. They begin at today and are updated after each pick, so reopening the picker
     * shows the last chosen date.
     */
    int dialogYear, dialogMonth, dialogDay;
    /**
     * An empty string means no date of birth has been chosen; AddPassenger rejects it in that
     * state.
     */
    String DobString = "";

    int passExpYear, passExpMonth, passExpDay;
    String PassExpDateString = "";

    String[] mealsPrefValues = new String[]{"AVML", "BBML", "BLML", "CHML", "DBML", "FPML", "GFML", "HFML", "HNML", "KSML", "LCML", "LFML", "LPML",
            "LSML", "MOML", "NLML", "ORML", "PRML", "RVML", "SFML", "SPML", "VGML", "VJML", "VLML", "VOML"};
    /**
     * These are display texts for the meal spinner. The saved model stores the chosen text itself,
     * and SelectedMealPref maps it back to a position by matching that text.
     */
    String[] mealsPrefList = new String[]{"Vegetarian Hindu", "Baby/Infant Food", "Bland", "Child Food", "Diabetic", "Fruit Meal", "Gluten Intolerant", "High Fiber",
            "Hindu - Non Veg", "Kosher", "Low Calorie", "Low Fat", "Low Protein", "Low Salt Meal", "Moslem", "Low Lactose Meal", "Oriental", "Low Purin",
            "Raw Vegetarian", "Seafood", "Special Meal", "Veg/Non Dairy", "Vegetarian Jain", "Veg/Milk/Eggs", "Vegetarian Oriental"};
    ArrayAdapter<String> mealsAdapter, seatAdapter, countryAdapter;

    String[] seatPrefValues = new String[]{"A", "W"};
    String[] seatPrefList = new String[]{"Aisle", "Window"};

    String[] countryPrefValues = new String[]{"1", "2", "3", "4", "36"};
    /**
     * The country spinner shows these names, and the chosen name, not a number, is stored in the
     * model.
     */
    String[] countryPrefList = new String[]{"French Polynesia", "Algeria", "Denmark", "United Arab Emirates", "India"};

    /**
     * The whole list is kept so the edited entry can be replaced in place and the full list sent
     * back. ItemPos is the index of passengersItemModel within it.
     */
    ArrayList<PassengersItemModel> passengersList;
    PassengersItemModel passengersItemModel;
    Integer ItemPos;
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_add_passenger_details_activity);
        InIt();
    }

    private void InIt() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        addPassengerDetails = findViewById(R.id.add_passenger_details);
        flightSeatTypeSpinner = findViewById(R.id.flight_seat_type);
        mealPreferenceSpinner = findViewById(R.id.meal_preference);
        passExpDate = findViewById(R.id.pass_exp_date);
        passportNumber = findViewById(R.id.passport_id);
        countrySpinner = findViewById(R.id.country_spinner);
        dateOfBirth = findViewById(R.id.date_of_birth);
        lastName = findViewById(R.id.lastName);
        firstName = findViewById(R.id.firstName);
        layoutMale = findViewById(R.id.layout_male);
        layoutFemale = findViewById(R.id.layout_female);
        femalePassengerImage = findViewById(R.id.female_passenger_image);
        malePassengerImage = findViewById(R.id.male_passenger_image);
        malePassengerView = findViewById(R.id.male_passenger_view);
        femalePassengerView = findViewById(R.id.female_passenger_view);
        mainLayout = findViewById(R.id.mainLayout);
        setSupportActionBar(toolbar);

        layoutMale.setOnClickListener(this);
        layoutFemale.setOnClickListener(this);
        dateOfBirth.setOnClickListener(this);
        passExpDate.setOnClickListener(this);

        addPassengerDetails.setOnClickListener(this);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        activity = this;

        // Both pickers open on today's date until a date is picked.
        final Calendar c = Calendar.getInstance();
        dialogYear = c.get(Calendar.YEAR);
        dialogMonth = c.get(Calendar.MONTH);
        dialogDay = c.get(Calendar.DAY_OF_MONTH);
        passExpYear = c.get(Calendar.YEAR);
        passExpMonth = c.get(Calendar.MONTH);
        passExpDay = c.get(Calendar.DAY_OF_MONTH);

        // Male is the default; a pre-filled entry further down may switch it to female.
        SetMaleSelected();
        toolbar.setTitle("Add Passenger");

        // These overrides only call through to ArrayAdapter, so spinner positions equal indexes
        // into mealsPrefList. The Selected* lookups depend on that.
        mealsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            @Override
            public int getCount() {
                return (super.getCount());
            }
        };
        mealsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mealsAdapter.addAll(mealsPrefList);
        mealPreferenceSpinner.setAdapter(mealsAdapter);

        seatAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            @Override
            public int getCount() {
                return (super.getCount());
            }
        };
        seatAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        seatAdapter.addAll(seatPrefList);
        flightSeatTypeSpinner.setAdapter(seatAdapter);

        countryAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            @Override
            public int getCount() {
                return (super.getCount());
            }
        };
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countryAdapter.addAll(countryPrefList);
        countrySpinner.setAdapter(countryAdapter);

        // The result is null when there is no "mylist" extra, and the position defaults to 0.
        // passengersItemModel is assigned only inside the check below. AddPassenger dereferences
        // it, so submitting needs a non-empty list extra.
        passengersList = (ArrayList<PassengersItemModel>) getIntent().getSerializableExtra("mylist");
        ItemPos = getIntent().getIntExtra("position", 0);

        if (passengersList != null && passengersList.size() > 0) {
            passengersItemModel = passengersList.get(ItemPos);
            toolbar.setSubtitle("(" + passengersItemModel.getPassType() + " " + passengersItemModel.getPassPos() + ")");
            // An entry is pre-filled only once it has been marked filled. A gender of "M" after
            // trimming selects male, and any other value selects female.
            if (passengersItemModel.isFilled()) {
                if (passengersItemModel.getPassGender().trim().equals("M"))
                    SetMaleSelected();
                else
                    SetFemaleMaleSelected();
                firstName.setText(passengersItemModel.getPassFirstName());
                lastName.setText(passengersItemModel.getPassLastName());
                dateOfBirth.setText(passengersItemModel.getDob());
                // The date strings are copied so validation passes without picking again. The
                // picker seed ints stay at today's date, though.
                DobString = passengersItemModel.getDob();
                // The null checks matter because the Selected* helpers call trim on their
                // argument.
                if (passengersItemModel.getCountry() != null)
                    countrySpinner.setSelection(SelectedCountry(passengersItemModel.getCountry()));
                passportNumber.setText(passengersItemModel.getPassportNo());
                passExpDate.setText(passengersItemModel.getPassportExp());
                PassExpDateString = passengersItemModel.getPassportExp();
                if (passengersItemModel.getMealPref() != null)
                    mealPreferenceSpinner.setSelection(SelectedMealPref(passengersItemModel.getMealPref()));
                if (passengersItemModel.getSeatPref() != null)
                    flightSeatTypeSpinner.setSelection(SelectedSeatPref(passengersItemModel.getSeatPref()));
            }
        }
    }

    /**
     * Returns the index of the first entry whose trimmed, lower-cased text equals the argument's, or
     * 0 (the first entry) when none match.
     */
    private int SelectedCountry(String country) {
        int i = 0;
        while (i < countryPrefList.length) {
            if (countryPrefList[i].trim().toLowerCase().equals(country.trim().toLowerCase())) {
                return i;
            }
            i++;
        }
        return 0;
    }

    /**
     * This uses the same matching as SelectedCountry, over the meal texts. For example, "kosher "
     * matches "Kosher" at index 9, and an unknown value falls back to index 0, "Vegetarian Hindu".
     */
    private int SelectedMealPref(String meals) {
        int i = 0;
        while (i < mealsPrefList.length) {
            if (mealsPrefList[i].trim().toLowerCase().equals(meals.trim().toLowerCase())) {
                return i;
            }
            i++;
        }
        return 0;
    }

    /**
     * For example, "window" returns 1, while an unmatched value returns 0, which is "Aisle".
     */
    private int SelectedSeatPref(String seat) {
        int i = 0;
        while (i < seatPrefList.length) {
            if (seatPrefList[i].trim().toLowerCase().equals(seat.trim().toLowerCase())) {
                return i;
            }
            i++;
        }
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // InIt registered this activity as the listener for these four views, and the view id
        // selects the action.
        switch (view.getId()) {
            case R.id.add_passenger_details:
                AddPassenger();
                break;
            case R.id.layout_male:
                SetMaleSelected();
                break;
            case R.id.layout_female:
                SetFemaleMaleSelected();
                break;

            case R.id.date_of_birth:
                try {
                    // The callback receives a zero-based month, stores both the formatted text and
                    // the raw values, and moves focus to the passport field. setMaxDate keeps the
                    // date of birth from being later than today.
                    DatePickerFragmentDialog datePickerFragmentDialog = DatePickerFragmentDialog.newInstance((dialogInterface, year, month, day) -> {
                        DobString = makeDate(day, month, year);
                        dialogYear = year;
                        dialogMonth = month;
                        dialogDay = day;
                        dateOfBirth.setText(DobString);
                        passportNumber.requestFocus();
                    }, dialogYear, dialogMonth, dialogDay);
                    datePickerFragmentDialog.setMaxDate(Calendar.getInstance());
                    datePickerFragmentDialog.autoDismiss(true);
                    datePickerFragmentDialog.show(getSupportFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.pass_exp_date:
                try {
                    // setMinDate keeps the expiry date from being earlier than today. Unlike the
                    // date-of-birth picker, this callback does not move focus.
                    DatePickerFragmentDialog datePickerFragmentDialog = DatePickerFragmentDialog.newInstance((dialogInterface, year, month, day) -> {
                        PassExpDateString = makeDate(day, month, year);
                        passExpYear = year;
                        passExpMonth = month;
                        passExpDay = day;
                        passExpDate.setText(PassExpDateString);
                    }, passExpYear, passExpMonth, passExpDay);
                    datePickerFragmentDialog.setMinDate(Calendar.getInstance());
                    datePickerFragmentDialog.autoDismiss(true);
                    datePickerFragmentDialog.show(getSupportFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Both setters restyle both icons and labels, so exactly one gender appears selected after
     * either call.
     */
    private void SetMaleSelected() {
        isGenderSelected = "M";
        malePassengerImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_person_selected_male));
        malePassengerView.setTextColor(getResources().getColor(R.color.colorAccent));

        femalePassengerImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_person_female));
        femalePassengerView.setTextColor(getResources().getColor(R.color.colorLightPink));
    }

    private void SetFemaleMaleSelected() {
        femalePassengerImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_person_selected_female));
        femalePassengerView.setTextColor(getResources().getColor(R.color.colorAccent));

        isGenderSelected = "F";
        malePassengerImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_person_male));
        malePassengerView.setTextColor(getResources().getColor(R.color.colorLightPink));
    }

    /**
     * Checks run in order and stop at the first failure with a snackbar. The dates are validated
     * through DobString and PassExpDateString rather than the EditText contents. Those strings are
     * set only by the pickers or by pre-filling.
     */
    private void AddPassenger() {
        if (firstName.getText().toString().trim().equals("")) {
            ShowSnackBar("Please Enter First Name");
            return;
        } else if (lastName.getText().toString().trim().equals("")) {
            ShowSnackBar("Please Enter Last Name");
            return;
        } else if (Objects.requireNonNull(countrySpinner.getSelectedItem()).toString().equals("")) {
            ShowSnackBar("Please Select Country");
            return;
        } else if (passportNumber.getText().toString().trim().equals("")) {
            ShowSnackBar("Please Enter Passport Number");
            return;
        }
        if (DobString.trim().equals("")) {
            ShowSnackBar("Please Select Date Of Birth");
            return;
        }
        if (PassExpDateString.trim().equals("")) {
            ShowSnackBar("Please Select Passport Expire Date");
            return;
        }

        // The new model keeps the original entry's passenger type and position and is marked
        // filled with true. It stores the visible texts of the country, meal and seat selections.
        PassengersItemModel tempPassengersItemModel = new PassengersItemModel(passengersItemModel.getPassType(),
                firstName.getText().toString(),
                lastName.getText().toString(),
                isGenderSelected,
                DobString,
                countrySpinner.getSelectedItem().toString(),
                passportNumber.getText().toString(),
                PassExpDateString,
                Objects.requireNonNull(mealPreferenceSpinner.getSelectedItem()).toString(),
                Objects.requireNonNull(flightSeatTypeSpinner.getSelectedItem()).toString(),
                true,
                passengersItemModel.getPassPos());

        // The entry is replaced at its original index, and the whole list goes back under
        // "mylist", the same key InIt reads.
        passengersList.set(ItemPos, tempPassengersItemModel);
        Intent intent = new Intent(FlightPassengerDetailsActivity.BroadCastAction);
        intent.setPackage(getPackageName());
        intent.putExtra("mylist", passengersList);
        sendBroadcast(intent);

        finish();
    }

    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        // Changing message text color
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));

        snackbar.show();
    }

    /**
     * Formats the date as day/month/year with the month converted from zero-based. For example,
     * day 5 and month 0 give "05/01/" followed by the year. A four-digit year is unchanged by
     * "%02d".
     */
    private String makeDate(int day, int month, int year) {
        String date = String.format("%02d", day);
        date = date + "/" + String.format("%02d", (month + 1));
        date = date + "/" + String.format("%02d", year);
        return date;
    }
}
