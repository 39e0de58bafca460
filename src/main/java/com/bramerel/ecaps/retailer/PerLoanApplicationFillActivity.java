/*
 * Collects a personal-loan application from a user on one long form and posts it to the server.
 * onCreate first calls InUI to bind views and helpers, then gives every choice spinner its own
 * adapter filled from ApiUtils label arrays, with a listener that copies the matching code into an
 * ID field. One second later two background tasks load the primary-bank list and the company-name
 * suggestions. Pressing submit runs an ordered check of every field, copies the values into the
 * str* fields and then starts InsertAppicationFill, whose task reads those shared fields. On a
 * reply starting with "100" the rest of the reply is passed to PerLoanAvailableBankListActivity.
 */
package com.bramerel.ecaps.retailer;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.bramerel.ecaps.app.SearchableSpinner;
import com.google.android.material.snackbar.Snackbar;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Form screen; it is its own click listener for the submit button, the terms link and the
 * date-of-birth field, and onClick tells them apart by view id.
 */
public class PerLoanApplicationFillActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Log tag taken from the runtime class name; every Log call in this class uses it.
     */
    String TAG = this.getClass().getSimpleName();
    private Button searchButton;
    CheckBox agreePerLoanCheckBox;
    private EditText firstName, emailID, mobileNumber, panCard;
    /**
     * btnSubmit is a LinearLayout used as the submit control; llexistingLoanType wraps the
     * existing-loan detail inputs, and the existing-loan spinner's listener shows or hides it.
     */
    LinearLayout btnSubmit, llexistingLoanType;
    /**
     * Bank chooser backed by bankAdapter; position 0 always holds the placeholder row added in
     * onCreate, so submit treats position 0 as "nothing chosen".
     */
    SearchableSpinner Primary_Existing_Bank;

    /**
     * Shown only when the submit task starts; all three background tasks dismiss it in
     * onPostExecute.
     */
    private LoadingDialog loadingDialog;
    AppManager appManager;
    TextView city;
    private EditText current_address, residential_Address1, residential_Address2,editDob;
    private EditText pinCode, Existing_Loan_EMI_Amount, Emi_already_paid;
    private EditText designation, Monthly_Income, NoOf_Yrs_In_Current_Work, Total_Work_Experience;
    private EditText Office_Address1, Office_Address2, Office_PinCode, Office_Contact_No;
    private EditText Required_Loan_Amount, LastYrs_Annual_Income;

    private EditText editTextLead_id;
    /**
     * Company-name input; companyAdapter supplies its suggestions, and whatever text it holds is
     * submitted as the company name even if it matches no suggestion.
     */
    AutoCompleteTextView autocomplete;
    String cityName, lead_id;

    Context mContext;
    /**
     * Choice spinners whose first entry stands for "not chosen": submit rejects position 0 for
     * each of them, and for Existing_Loan_Type only when an existing loan is declared.
     */
    Spinner Mode_Of_Salary, Any_ICICI_Bank_Relationship, Any_Existing_Loan_With_Bank, Existing_Loan_Type,
            Any_cheque_bounce, RequiredTenureMonths, Salary_Account_Type, hightestQuali, Type_OfAccommodation, Residential_City,
            office_city, Type_OfEmployment,Type_OfCompany,Proffession_Type,gender,maritalStatus,nationality;

    /**
     * Labels for the bank spinner, kept index-aligned with existBankModelArrayList; static, so a
     * new onCreate replaces it for every instance.
     */
    public static ArrayAdapter<String> bankAdapter;
    /**
     * Scratch reference reassigned for each spinner in onCreate; each spinner keeps the adapter it
     * was given, so reassigning this field does not affect earlier spinners.
     */
    ArrayAdapter<String> adapter;
    ApiUtils apiUtils;
    ProgressBar mProgress;

    /**
     * Snapshot of the text inputs taken when submit passes validation; the background insert task
     * reads these fields, so they must be filled before InsertAppicationFill runs.
     */
    String strfullName, strmobileNo, stremailId, strdob, strpanNo,strdesignation,stryrsatcurrentResidence;
    String strresidentialAddress1, strresidentialAddress2, strresidecePincode,strresidenceCity;
    String strcompanyName, strtypeOfCompany, stremploymentType, strprofessionType,strtypeOfAccomodation;
    String strofficeAddress1, strofficeAddress2,strOfficecity, strofficePincode, strofficePhone;
    String strmonthlyIncome, strlastYrAnnualIncome, strnoOfYrCuurentWork, strtotalNoOfYrWork;
    String strprimaryExistingBank, strmodeOfSalary,strtenureYrMonth,stranyiciciRelationship;
    String strexistingLoan,strexistingLoanType,strchequeBounce,strloanAmount,strexistingLoanEmi,stremiPaid,straccountType;
    String strgender,strmaritalStatus,strhighestQual,strnationality;

    /**
     * Server codes for spinner choices. Selection listeners set most of them by position; they
     * start empty until a listener first fires.
     */
    String cityID = "", genderId = "", meritalStatusID = "",nationalityID = "";
    String highestQualID= "";
    String typeOfAccomodationID = "", residenceCityID = "", typeOfCompanyID = "";
    String employmentTypeID = "", professionTypeID = "", OfficecityID = "", modeOfSalaryID = "";
    /**
     * existingLoanID is set by the existing-loan listener ("5" or "4"), and existingLoanTypeID is
     * set at submit time. enureYrMonthID holds the tenure code.
     */
    String anyiciciRelationshipID = "", existingLoanID = "",existingLoanTypeID = "",chequeBounceID = "",accountTypeID = "",enureYrMonthID = "";


    /**
     * Bank id/name pairs kept at the same indices as bankAdapter's labels, placeholder first.
     */
    public static ArrayList<ExistBankModel> existBankModelArrayList;

    TextView agreePerLoanCondition;
    private Snackbar snackbar;
    FragmentManager fm;

    /**
     * Date shown when the birth-date picker opens; set to today in InUI and updated to the last
     * picked date.
     */
    int dialogYear, dialogMonth, dialogDay;
    /**
     * Last picked birth date in yyyy-MM-dd form, as built by makeDate.
     */
    private String DobString = "";

    private LinearLayout mainLayout;
    private Toolbar myToolbar;
    /**
     * Rebuilt on each successful company-list parse; each entry holds the full names array.
     */
    public static ArrayList<CompanyNameModel> companyNameModelArrayList;
    public static ArrayAdapter<String> companyAdapter;
    private Sql sql;


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // InUI has to run before the spinner setup below, because that code uses the views and the
        // apiUtils instance that InUI assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perloan_applifill);
        InUI();
        // Each spinner block follows the same pattern: a fresh adapter (its getCount and getView
        // overrides only delegate to the parent), attach it, fill it from an ApiUtils label array,
        // then set a listener that copies the same index from a parallel value array.
        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {
            @Override
            public int getCount() {
                return (super.getCount());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gender.setAdapter(adapter);
        // Gender labels; index 0 is the unselected entry that submit rejects.
        final List<String> selected_Financier = Arrays.asList(apiUtils.selected_Gender);
        adapter.addAll(selected_Financier);
        gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index lookup assumes the value array lists its codes in the same order as the
                // label array and is at least as long. For example, position 2 takes the third
                // value code.
                String[] relation = apiUtils.selected_Gender_Value;
                genderId = relation[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Fresh adapter for marital status; gender keeps the instance already attached above.
        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {
            @Override
            public int getCount() {
                return (super.getCount());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;

            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        maritalStatus.setAdapter(adapter);
        final List<String> selected_Financier1 = Arrays.asList(apiUtils.selected_marital_status);
        adapter.addAll(selected_Financier1);
        adapter.notifyDataSetChanged();
        maritalStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Marital status code taken at the same index as the chosen label.
                String[] relation = apiUtils.selected_marital_value;

                meritalStatusID = relation[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {
            @Override
            public int getCount() {
                return (super.getCount());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        nationality.setAdapter(adapter);
        final List<String> selected_Financier3 = Arrays.asList(apiUtils.selected_nationality);
        adapter.addAll(selected_Financier3);
        nationality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Nationality code at the chosen label's index.
                String[] relation = apiUtils.selected_nationality_Value;
                nationalityID = relation[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {
            @Override
            public int getCount() {
                return (super.getCount());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Type_OfCompany.setAdapter(adapter);
        final List<String> selected_Financier4 = Arrays.asList(apiUtils.selected_Type_Of_Company);
        adapter.addAll(selected_Financier4);
        Type_OfCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Company-type code at the chosen index.
                String[] relation = apiUtils.selected_Type_Of_Company_Value;
                typeOfCompanyID = relation[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {
            @Override
            public int getCount() {
                return (super.getCount());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Type_OfEmployment.setAdapter(adapter);
        final List<String> selected_Financier5 = Arrays.asList(apiUtils.selected_Type_OfEmployment);
        adapter.addAll(selected_Financier5);
        Type_OfEmployment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Employment-type code at the chosen index.
                String[] relation = apiUtils.selected_Type_OfEmployment_Value;
                employmentTypeID = relation[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {
            @Override
            public int getCount() {
                return (super.getCount());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Proffession_Type.setAdapter(adapter);
        final List<String> selected_Financier6 = Arrays.asList(apiUtils.selected_Proffession_Type);
        adapter.addAll(selected_Financier6);
        Proffession_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Profession-type code at the chosen index.
                String[] relation = apiUtils.selected_Proffession_Type_Value;
                professionTypeID = relation[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {
            @Override
            public int getCount() {
                return (super.getCount());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        office_city.setAdapter(adapter);
        // Office-city labels come from apiUtils.office_city, but the codes come from
        // selected_city_value, the array the residential city uses as well. Both label arrays must
        // therefore follow that array's order.
        final List<String> selected_Financier7 = Arrays.asList(apiUtils.office_city);
        adapter.addAll(selected_Financier7);
        office_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String[] relation = apiUtils.selected_city_value;
                OfficecityID = relation[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {
            @Override
            public int getCount() {
                return (super.getCount());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Residential_City.setAdapter(adapter);
        // Residential-city labels; their codes also come from selected_city_value by position.
        final List<String> selected_Financier8 = Arrays.asList(apiUtils.Residential_City);
        adapter.addAll(selected_Financier8);
        Residential_City.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String[] relation = apiUtils.selected_city_value;
                residenceCityID = relation[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {
            @Override
            public int getCount() {
                return (super.getCount());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Any_cheque_bounce.setAdapter(adapter);
        final List<String> selected_Financier9 = Arrays.asList(apiUtils.selected_Any_cheque_bounce);
        adapter.addAll(selected_Financier9);
        Any_cheque_bounce.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Cheque-bounce code at the chosen index.
                String[] relation = apiUtils.selected_chequebounce_Value;
                chequeBounceID = relation[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {
            @Override
            public int getCount() {
                return (super.getCount());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        RequiredTenureMonths.setAdapter(adapter);
        final List<String> selected_Financier11 = Arrays.asList(apiUtils.selected_RequiredTenureMonths);
        adapter.addAll(selected_Financier11);
        RequiredTenureMonths.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Tenure code at the chosen index, stored in enureYrMonthID and sent with the
                // application.
                String[] relation = apiUtils.selected_RequiredTenureMonths_Value;
                enureYrMonthID = relation[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Bound here and not in InUI; it must be bound before setAdapter below.
        Salary_Account_Type = findViewById(R.id.Salary_Account_Type);
        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {

            @Override
            public int getCount() {
                return (super.getCount());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;


            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Salary_Account_Type.setAdapter(adapter);
        final List<String> selected_Financier15 = Arrays.asList(apiUtils.selected_Salary_Account_Type);
        adapter.addAll(selected_Financier15);
        Salary_Account_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Salary account-type code at the chosen index.
                String[] relation = apiUtils.selected_Salary_Account_Type_Value;
                accountTypeID = relation[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Bank adapter with no selection listener; submit reads the displayed name straight from
        // the spinner.
        bankAdapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {

            @Override
            public int getCount() {
                return (super.getCount());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;


            }
        };
        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // New list for this activity instance; it has to exist before the placeholder is added
        // below and before the delayed bank load appends to it.
        existBankModelArrayList = new ArrayList<>();
        Primary_Existing_Bank.setAdapter(bankAdapter);

        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {

            @Override

            public int getCount() {

                return (super.getCount());

            }


            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;

            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Mode_Of_Salary.setAdapter(adapter);
        final List<String> selected_Financie21 = Arrays.asList(apiUtils.selected_Mode_Of_Salary);
        adapter.addAll(selected_Financie21);
        Mode_Of_Salary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Salary-mode code at the chosen index.
                String[] relation = apiUtils.selected_Mode_Of_Salary_Value;
                modeOfSalaryID = relation[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {

            @Override

            public int getCount() {

                return (super.getCount());

            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;

            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Any_ICICI_Bank_Relationship.setAdapter(adapter);
        final List<String> selected_Financier16 = Arrays.asList(apiUtils.selected_Any_ICICI_Relationship);
        adapter.addAll(selected_Financier16);
        Any_ICICI_Bank_Relationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Bank-relationship code at the chosen index.
                String[] relation = apiUtils.selected_Any_ICICI_Relationship_Value;
                anyiciciRelationshipID = relation[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {

            @Override

            public int getCount() {

                return (super.getCount());

            }


            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;

            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Any_Existing_Loan_With_Bank.setAdapter(adapter);
        final List<String> selected_Financier17 = Arrays.asList(apiUtils.selected_Any_Existing_Loan_With_Bank);
        adapter.addAll(selected_Financier17);
        Any_Existing_Loan_With_Bank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 and 1 are both treated as having no existing loan: existingLoanID
                // becomes "5" and the loan detail block is hidden. Any later position sets "4",
                // shows the block and prompts for only the first missing detail (type, then EMI
                // amount, then EMIs paid). Submit checks these details again.
                if (Any_Existing_Loan_With_Bank.getSelectedItemPosition() == 1 || Any_Existing_Loan_With_Bank.getSelectedItemPosition() == 0) {
                    existingLoanID = "5";
                    llexistingLoanType.setVisibility(View.GONE);

                } else {
                    existingLoanID = "4";
                    llexistingLoanType.setVisibility(View.VISIBLE);

                    if (Existing_Loan_Type.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_existingloantype));
                    } else if (Existing_Loan_EMI_Amount.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_existing_loanemi));
                    } else if (Emi_already_paid.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_emialreadypaid));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Loan-type spinner with no listener; submit turns its position into a code with a fixed
        // switch.
        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {
            @Override
            public int getCount() {
                return (super.getCount());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;

            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Existing_Loan_Type.setAdapter(adapter);
        final List<String> selected_Financie4 = Arrays.asList(apiUtils.selected_Existing_Loan_Type);
        adapter.addAll(selected_Financie4);


        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {
            @Override
            public int getCount() {
                return (super.getCount());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        hightestQuali.setAdapter(adapter);
        final List<String> selected_Financier13 = Arrays.asList(apiUtils.selected_hightestQuali);
        adapter.addAll(selected_Financier13);
        hightestQuali.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Qualification code at the chosen index.
                String[] relation = apiUtils.selected_hightestQuali_Value;
                highestQualID = relation[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Bound here rather than in InUI, before its adapter is set.
        Type_OfAccommodation = findViewById(R.id.Type_OfAccommodation);
        adapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item) {

            @Override
            public int getCount() {
                return (super.getCount());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Type_OfAccommodation.setAdapter(adapter);
        final List<String> selected_Financier14 = Arrays.asList(apiUtils.selected_Type_Of_Accommodation);
        adapter.addAll(selected_Financier14);
        Type_OfAccommodation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Accommodation code at the chosen index.
                String[] relation = apiUtils.selected_Type_Of_Accommodation_Value;
                typeOfAccomodationID = relation[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        panCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit. Whenever the text is exactly 10 characters long the
                // keyboard is hidden; shorter or longer text leaves it open.
                if (panCard.getText().toString().length() == 10) {
                    appManager.hideSoftKeyBoard(PerLoanApplicationFillActivity.this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Placeholder row with id "-1", added first so that index 0 of both the model list and the
        // adapter is the "not chosen" entry.
        ExistBankModel requestResponse = new ExistBankModel();
        requestResponse.setBankName("Select Primary Existing Bank");
        requestResponse.setBankId("-1");

        existBankModelArrayList.add(requestResponse);
        bankAdapter.add(requestResponse.getBankName());

        Primary_Existing_Bank.setAdapter(bankAdapter);



        // Runs on the main thread after 1000 ms. The bank list loads only if AppManager reports a
        // network; otherwise a snackbar is shown and the list keeps only the placeholder.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (appManager.isNetworkAvailable())
                {
                    ShowExistingBankList();
                }
                else
                {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));

                }

            }
        }, 1000);

        // Loads company suggestions using whatever text the company field holds after the same
        // 1000 ms delay, under the same network check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (appManager.isNetworkAvailable())
                {
                    ShowCompanyList(autocomplete.getText().toString());
                }
                else
                {
                    ShowSnackBar(getString(R.string.No_any_internet_connection_found));

                }

            }
        }, 1000);




    }

    /**
     * Binds the toolbar, most views and the helper objects (AppManager, Sql, ApiUtils,
     * LoadingDialog), registers this activity as click listener and sets today as the picker's
     * starting date.
     */
    private void InUI() {
        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // requireNonNull throws if the theme provides no action bar; the next two calls rely on it
        // being present.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mProgress = findViewById(R.id.movie_progress);
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = findViewById(R.id.mainLayout);
        maritalStatus = findViewById(R.id.maritalStatus);
        nationality = findViewById(R.id.nationality);
        Proffession_Type = findViewById(R.id.Proffession_Type);
        Primary_Existing_Bank = findViewById(R.id.Primary_Existing_Bank);
        autocomplete = findViewById(R.id.search);
        firstName = findViewById(R.id.firstName);
        //right now cursor is in first name
        firstName.requestFocus();
        emailID = findViewById(R.id.emailID);
        mobileNumber = findViewById(R.id.customerMobileNumber);
        panCard = findViewById(R.id.panCard);
        hightestQuali = findViewById(R.id.hightestQuali);
        Existing_Loan_Type = findViewById(R.id.Existing_Loan_Type);
        Any_Existing_Loan_With_Bank = findViewById(R.id.Any_Existing_Loan_With_Bank);
        Any_ICICI_Bank_Relationship = findViewById(R.id.Any_ICICI_Bank_Relationship);
        Mode_Of_Salary = findViewById(R.id.Mode_Of_Salary);
        RequiredTenureMonths = findViewById(R.id.RequiredTenureMonths);
        Any_cheque_bounce = findViewById(R.id.Any_cheque_bounce);
        Residential_City = findViewById(R.id.Residential_City);
        office_city = findViewById(R.id.office_city);
        Type_OfEmployment = findViewById(R.id.Type_OfEmployment);
        Type_OfCompany = findViewById(R.id.Type_OfCompany);
        llexistingLoanType = findViewById(R.id.llexistingLoanType);
        // Application context, not the activity, so it does not tie helpers to this screen's
        // lifetime.
        mContext = getApplicationContext();
        // Supplies the user key and TPin sent with every request, plus email and mobile validation
        // and keyboard hiding.
        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(PerLoanApplicationFillActivity.this);
        sql = new Sql(getApplicationContext());
        city = findViewById(R.id.city);
        gender = findViewById(R.id.Gender);
        // Must be created before onCreate reads its label and value arrays.
        apiUtils = new ApiUtils();
        current_address = findViewById(R.id.current_address);
        residential_Address1 = findViewById(R.id.residential_Address1);
        residential_Address2 = findViewById(R.id.residential_Address2);
        pinCode = findViewById(R.id.pinCode);
        editDob =  findViewById(R.id.dialog_date);
        Existing_Loan_EMI_Amount = findViewById(R.id.Existing_Loan_EMI_Amount);
        designation = findViewById(R.id.designation);
        Monthly_Income = findViewById(R.id.Monthly_Income);
        NoOf_Yrs_In_Current_Work = findViewById(R.id.NoOf_Yrs_In_Current_Work);
        Total_Work_Experience = findViewById(R.id.Total_Work_Experience);
        Office_Address1 = findViewById(R.id.Office_Address1);
        Office_Address2 = findViewById(R.id.Office_Address2);
        Office_PinCode = findViewById(R.id.Office_PinCode);
        Office_Contact_No = findViewById(R.id.Office_Contact_No);
        Required_Loan_Amount = findViewById(R.id.Required_Loan_Amount);
        LastYrs_Annual_Income = findViewById(R.id.LastYrs_Annual_Income);
        Emi_already_paid = findViewById(R.id.Emi_already_paid);

        btnSubmit = findViewById(R.id.btnSubmit);
        agreePerLoanCheckBox = findViewById(R.id.agreePerLoanCheckBox);
        agreePerLoanCondition = findViewById(R.id.agreePerLoanCondition);
        // Underlines the terms text so it looks like a link; its clicks go to onClick, which opens
        // the policy screen.
        agreePerLoanCondition.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        agreePerLoanCondition.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // Today's date is the picker's first default; onDateSet overwrites these three fields with
        // each pick.
        final Calendar calendar = Calendar.getInstance();
        dialogYear = calendar.get(Calendar.YEAR);
        dialogMonth = calendar.get(Calendar.MONTH);
        dialogDay = calendar.get(Calendar.DAY_OF_MONTH);

        editDob.setOnClickListener(this);



    }


    /**
     * Fetches company names in the background and feeds them to the autocomplete field. The reply
     * is kept in the task's result field and classified in onPostExecute on the main thread.
     */
    private void ShowCompanyList(final String companyname) {
        @SuppressLint("StaticFieldLeak") AsyncTask<String, Integer, String> sendPostReqAsyncTask = new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected String doInBackground(String... params) {

                try {
                    WebServices webservice = new WebServices(getApplicationContext());
                    // An exception becomes the result as e.toString(), which starts with the
                    // exception class name, so it reaches the JSON parse branch and is logged when
                    // parsing fails.
                    result = webservice.ShowCompanyList(companyname, appManager.getUserKey(), appManager.getTPin());

                } catch (Exception e) {
                    result = e.toString();

                }
                // The return value is unused; onPostExecute reads the result field instead.
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                Log.e(TAG, "Result from GetShowCompanyList : " + result);
                loadingDialog.dismiss();
                // Checked in this order: prefix "Error", exact "Invalid TPin", exact "Invalid
                // Input", prefix "COMERROR". Anything else is treated as a JSON array of
                // companies.
                if (result.startsWith("Error"))
                    ShowSnackBar("ShowCompanyList not found.");
                else if (result.equals("Invalid TPin"))
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                else if (result.equals("Invalid Input"))
                    ShowSnackBar(getString(R.string.Invalid_Input));
                else if (result.startsWith("COMERROR"))
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                else
                    GetJSONFromShowCompanyList(result);
                super.onPostExecute(s);


            }
        };
        sendPostReqAsyncTask.execute();
    }
    /**
     * Expects a JSON array of objects each holding "CompanyName". An empty array gives an empty
     * adapter, and a parse error is only logged.
     */
    private void GetJSONFromShowCompanyList(final String JSON) {

        try {

            // Replaced before parsing, so a failed parse leaves the list empty or partial.
            companyNameModelArrayList = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(JSON);
            // Sized to the number of array entries, so each index gets a name.
            final String[] strstate = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                CompanyNameModel companyNameModel = new CompanyNameModel();
                strstate[i] = jsonArray.getJSONObject(i).getString("CompanyName");

                // Every model receives the same array reference, filled in step by step, so after
                // the loop each model sees all names.
                companyNameModel.setCompanyName(strstate);
                companyNameModelArrayList.add(companyNameModel);

            }

            // The adapter wraps the names array directly, in server order.
            companyAdapter = new ArrayAdapter<String>(PerLoanApplicationFillActivity.this, android.R.layout.simple_spinner_item, strstate) {
                @Override
                public int getCount() {
                    return (super.getCount());
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    return view;
                }
            };

            companyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Suggestions appear once the user has typed at least 2 characters.
            autocomplete.setThreshold(2);

            autocomplete.setAdapter(companyAdapter);


        } catch (Exception e) {
            Log.e(TAG, " Error while GetShowCompanyList " + e.toString());
        }
    }


    /**
     * Fetches the primary-bank list in the background with the user key and TPin. The reply is
     * classified in onPostExecute the same way as the company list.
     */
    private void ShowExistingBankList() {
        @SuppressLint("StaticFieldLeak") AsyncTask<String, Integer, String> sendPostReqAsyncTask = new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected String doInBackground(String... params) {

                try {
                    WebServices webservice = new WebServices(getApplicationContext());
                    result = webservice.ShowPrimaryExistingBankList(appManager.getUserKey(), appManager.getTPin());

                } catch (Exception e) {
                    // An exception's text becomes the result and ends up in the parse branch,
                    // where the parse fails and the "not found" snackbar appears.
                    result = e.toString();

                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                Log.e(TAG, "Result from GetPrimaryExistingBank : " + result);
                loadingDialog.dismiss();
                if (result.startsWith("Error"))
                    ShowSnackBar("PrimaryExistingBank not found.");
                else if (result.equals("Invalid TPin"))
                    ShowSnackBar(getString(R.string.Invalid_TPin));
                else if (result.equals("Invalid Input"))
                    ShowSnackBar(getString(R.string.Invalid_Input));
                else if (result.startsWith("COMERROR"))
                    ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                else
                    GetJSONFromPrimaryExistingBankList(result);
                super.onPostExecute(s);


            }
        };
        sendPostReqAsyncTask.execute();
    }

    /**
     * Appends each {BankId, BankName} object after the placeholder in both the model list and the
     * adapter, in the same order, so their indices stay aligned. If parsing fails partway, rows
     * already appended stay.
     */
    private void GetJSONFromPrimaryExistingBankList(final String JSON) {

        try {
            JSONArray jsonArray = new JSONArray(JSON);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ExistBankModel requestResponse = new ExistBankModel();
                requestResponse.setBankId(jsonObject.getString("BankId"));
                requestResponse.setBankName(jsonObject.getString("BankName"));

                existBankModelArrayList.add(requestResponse);
                bankAdapter.add(requestResponse.getBankName());
            }

        } catch (Exception e) {
            Log.e(TAG, " Error while GetJSONFromCityList " + e.toString());
            ShowSnackBar("PrimaryExistingBank not found.");
        }
    }

    /**
     * Builds yyyy-MM-dd. The month gets +1 because Calendar months start at 0: year 1990, month 0,
     * day 5 gives "1990-01-05". %02d only pads to two digits, so four-digit years pass through
     * unchanged.
     */
    private String makeDate(int year, int month, int day) {

        return String.format("%02d", year) + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day);

    }

    /**
     * The toolbar up arrow hides the keyboard and closes this screen; other items go to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(PerLoanApplicationFillActivity.this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Dispatches by view id: the terms link, the submit button and the birth-date field.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreePerLoanCondition:
                // Opens the privacy-policy screen; the form stays open underneath.
                Intent policyIntent = new Intent(PerLoanApplicationFillActivity.this, PerLoanPrivacyPolicyAPIActivity.class);
                startActivity(policyIntent);

                break;

            case R.id.btnSubmit:

                Log.d("mobile_Number", mobileNumber.getText().toString());
                appManager.hideSoftKeyBoard(PerLoanApplicationFillActivity.this);

                // Validation stops at the first failure, shows its hint and, for text inputs,
                // moves focus there. Nothing is sent until every check passes.
                if (firstName.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.hint_full_name));
                    firstName.requestFocus();
                } else if (editDob.getText().toString().equals("")) {
                    ShowSnackBar(getString(R.string.Choose_Date_of_Birth));
                    editDob.requestFocus();
                } else {
                    String email = emailID.getText().toString();
                    if (emailID.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_emailId));
                        emailID.requestFocus();
                    } else if (!appManager.EmailValidate(email)) {
                        ShowSnackBar(getString(R.string.hint_validemail));
                        emailID.requestFocus();
                    } else if (mobileNumber.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.Please_enter_mobile_number));
                        mobileNumber.requestFocus();
                    } else if (!appManager.MobileValidate(mobileNumber.getText().toString())) {
                        ShowSnackBar(getString(R.string.number_begin_with));
                        mobileNumber.requestFocus();
                    } else if (gender.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_selectgender));
                    } else if (maritalStatus.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_selectmaritalstatus));
                    } else if (nationality.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_selectnationality));
                    } else if (panCard.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_panCardNo));
                        panCard.requestFocus();
                    } else if (hightestQuali.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_highereducation));
                    }
                    else if (Type_OfAccommodation.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_accommodation));
                    } else if (current_address.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_currentaddress));
                        current_address.requestFocus();
                    } else if (Residential_City.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_residentialCity));
                    } else if (residential_Address1.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_residentialaddress1));
                        residential_Address1.requestFocus();
                    } else if (residential_Address2.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_residentialaddress2));
                        residential_Address2.requestFocus();
                    } else if (pinCode.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_residentialPincode));
                        pinCode.requestFocus();
                    } else if (autocomplete.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_currentCompany));
                    } else if (Type_OfCompany.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_typeCompany));
                    } else if (Type_OfEmployment.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_typeEmployment));
                    } else if (Proffession_Type.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_professiontype));
                    } else if (designation.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_designation));
                        designation.requestFocus();
                    } else if (Monthly_Income.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_monthlyincome));
                        Monthly_Income.requestFocus();
                    } else if (LastYrs_Annual_Income.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_lastyearincome));
                        LastYrs_Annual_Income.requestFocus();
                    } else if (NoOf_Yrs_In_Current_Work.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_noofyearcurrent_work));
                        NoOf_Yrs_In_Current_Work.requestFocus();
                    } else if (Total_Work_Experience.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_workexperience));
                        Total_Work_Experience.requestFocus();
                    } else if (office_city.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_officecity));
                    } else if (Office_Address1.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_officeaddress1));
                        Office_Address1.requestFocus();
                    } else if (Office_Address2.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_officeaddress2));
                        Office_Address2.requestFocus();
                    } else if (Office_Contact_No.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_officecontactno));
                        Office_Contact_No.requestFocus();
                    } else if (Office_PinCode.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_officepincode));
                        Office_PinCode.requestFocus();
                    } else if (Primary_Existing_Bank.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_existingbank));
                    } else if (Mode_Of_Salary.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_modeofsalary));
                    } else if (Required_Loan_Amount.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_requiredloanamount));
                        Required_Loan_Amount.requestFocus();
                    } else if (Any_ICICI_Bank_Relationship.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_relationwithIcicibank));
                    } else if (Any_Existing_Loan_With_Bank.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_anyexistingloan));
                    } else if (Any_Existing_Loan_With_Bank.getSelectedItemPosition() > 1 && Existing_Loan_Type.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_existingloantype));
                    } else if (Any_Existing_Loan_With_Bank.getSelectedItemPosition() > 1 && Existing_Loan_EMI_Amount.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_existing_loanemi));
                        Existing_Loan_EMI_Amount.requestFocus();
                    } else if (Any_Existing_Loan_With_Bank.getSelectedItemPosition() > 1 && Emi_already_paid.getText().toString().equals("")) {
                        ShowSnackBar(getString(R.string.hint_emialreadypaid));
                        Emi_already_paid.requestFocus();
                    } else if (Any_cheque_bounce.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_chequebounce));
                    } else if (RequiredTenureMonths.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_requiredmonth));
                    } else if (Salary_Account_Type.getSelectedItemPosition() == 0) {
                        ShowSnackBar(getString(R.string.hint_salaryaccounttype));
                    } else if (!agreePerLoanCheckBox.isChecked()) {
                        ShowSnackBar(getString(R.string.hint_privacypolicy));
                    } else {
                        // All checks passed; the input texts are copied into fields for the
                        // background task.
                        strfullName = firstName.getText().toString();
                        strmobileNo = mobileNumber.getText().toString();
                        stremailId = emailID.getText().toString();
                        strdob = editDob.getText().toString();
                        strpanNo = panCard.getText().toString();
                        strdesignation = designation.getText().toString();
                        // The current_address text is what is sent in the stryrsatcurrentResidence
                        // slot.
                        stryrsatcurrentResidence = current_address.getText().toString();

                        strresidentialAddress1 = residential_Address1.getText().toString();
                        strresidentialAddress2 = residential_Address2.getText().toString();
                        strresidecePincode = pinCode.getText().toString();

                        strcompanyName = autocomplete.getText().toString();

                        strmonthlyIncome = Monthly_Income.getText().toString();
                        strlastYrAnnualIncome = LastYrs_Annual_Income.getText().toString();
                        strnoOfYrCuurentWork = NoOf_Yrs_In_Current_Work.getText().toString();
                        strtotalNoOfYrWork = Total_Work_Experience.getText().toString();
                        strofficeAddress1 = Office_Address1.getText().toString();
                        strofficeAddress2 = Office_Address2.getText().toString();
                        strofficePincode = Office_PinCode.getText().toString();
                        strofficePhone = Office_Contact_No.getText().toString();
                        // Sends the displayed bank name, not its id.
                        strprimaryExistingBank = Primary_Existing_Bank.getSelectedItem().toString();
                        strloanAmount = Required_Loan_Amount.getText().toString();

                        // Position 1 sends the fixed value "5" for loan type, EMI amount and EMIs
                        // paid instead of reading the hidden inputs.
                        if (Any_Existing_Loan_With_Bank.getSelectedItemPosition() == 1) {
                            existingLoanTypeID = "5";
                            strexistingLoanEmi = "5";
                            stremiPaid = "5";

                        } else {
                            strexistingLoanEmi = Existing_Loan_EMI_Amount.getText().toString();
                            stremiPaid = Emi_already_paid.getText().toString();
                            // Converts the loan-type position into a fixed code. For example,
                            // position 2 gives "150" and position 9 gives "619". Validation keeps
                            // position 0 from reaching here.
                            switch (Existing_Loan_Type.getSelectedItemPosition()) {
                                case 0:
                                    existingLoanTypeID = "0";
                                    break;
                                case 1:
                                    existingLoanTypeID = "84";
                                    break;
                                case 2:
                                    existingLoanTypeID = "150";
                                    break;
                                case 3:
                                    existingLoanTypeID = "151";
                                    break;
                                case 4:
                                    existingLoanTypeID = "152";
                                    break;
                                case 5:
                                    existingLoanTypeID = "153";
                                    break;
                                case 6:
                                    existingLoanTypeID = "154";
                                    break;
                                case 7:
                                    existingLoanTypeID = "155";
                                    break;
                                case 8:
                                    existingLoanTypeID = "156";
                                    break;
                                case 9:
                                    existingLoanTypeID = "619";
                                    break;

                                // Any position past 9 falls back to "5".
                                default:
                                    existingLoanTypeID = "5";

                            }
                        }
                        // Called last, so every str* and ID field the task reads is already set.
                        InsertAppicationFill();
                    }
                }

                break;

            case R.id.dialog_date:

                // Opens the date picker; any error while building or showing it is only printed.
                try {
                    final Calendar now = Calendar.getInstance();
                    // The picker opens at the last picked date, or today before any pick. The
                    // choice is formatted by makeDate into the birth-date field.
                    final DatePickerFragmentDialog datepickerdialog = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {


                                    DobString = makeDate(year, monthOfYear, dayOfMonth);
                                    dialogYear = year;
                                    dialogMonth = monthOfYear;
                                    dialogDay = dayOfMonth;
                                    editDob.setText(DobString);
                                }
                            },
                            dialogYear, dialogMonth, dialogDay);
                    // No date after today can be picked.
                    datepickerdialog.setMaxDate(Calendar.getInstance());
                    {

                        datepickerdialog.autoDismiss(true);

                        datepickerdialog.show(getSupportFragmentManager(), "tag");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
        }
    }

    /**
     * Linear search for the first bank whose name equals the argument and returns its id. Returns
     * "-1" when none match, the same id the placeholder row carries.
     */
    public String getexistingBankID(String bankname) {
        for (int i = 0; i < existBankModelArrayList.size(); i++) {
            if (existBankModelArrayList.get(i).getBankName().equals(bankname)) {
                return existBankModelArrayList.get(i).getBankId();
            }
        }
        return "-1";
    }


    /**
     * Sends the whole application in a background task: shows the loading dialog, posts every
     * snapshot and ID field with the user key and TPin, then in onPostExecute either opens the
     * bank-list screen or shows the server's message.
     */
    private void InsertAppicationFill() {
        try
        {

            @SuppressLint("StaticFieldLeak") AsyncTask<String, Integer, String> sendPostReqAsyncTask = new AsyncTask<String, Integer, String>() {
                // Starts as "" so the checks in onPostExecute always have a string to test.
                String result = "";

                @Override
                protected void onPreExecute() {
                    loadingDialog.show();
                    super.onPreExecute();

                }

                @Override
                protected String doInBackground(String... params) {
                    Log.e(TAG, "working from doInBackground :0 ");

                    try {
                        WebServices webServices = new WebServices(getApplicationContext());
                        // Arguments go in the fixed order the web service expects; they are read
                        // from fields set before execute, so changing a field afterwards would
                        // change what is sent.
                        result = webServices.InsertApplicationFillStageDetails(strfullName, strmobileNo, stremailId, genderId,
                                 strdob, meritalStatusID, nationalityID, strpanNo, highestQualID, typeOfAccomodationID, stryrsatcurrentResidence, residenceCityID,
                                strresidentialAddress1, strresidentialAddress2, strresidecePincode, strcompanyName,
                                typeOfCompanyID, employmentTypeID, professionTypeID, strdesignation, strmonthlyIncome,
                                strlastYrAnnualIncome, strnoOfYrCuurentWork, strtotalNoOfYrWork, strofficeAddress1,
                                strofficeAddress2, OfficecityID, strofficePincode, strofficePhone, strprimaryExistingBank,
                                modeOfSalaryID, strloanAmount, anyiciciRelationshipID, existingLoanID, existingLoanTypeID,
                                strexistingLoanEmi, stremiPaid, chequeBounceID, enureYrMonthID,accountTypeID, appManager.getUserKey(), appManager.getTPin());
                    } catch (Exception e) {
                        // The exception text becomes the result; it matches none of the known
                        // prefixes and so is shown to the user as is.
                        result = e.toString();
                        Log.e(TAG, "error from doInBackground : " + result);
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Result from InsertApplicationFillStageDetails : " + result);
                    if (result.startsWith("Error"))
                        ShowSnackBar("InsertApplicationFillStageDetails not found.");

                    else if (result.equals("Invalid TPin"))
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    else if (result.equals("Invalid Input"))
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    else if (result.startsWith("COMERROR"))
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    else if (result.startsWith("100"))
                    {
                        result = result.substring(3);
                        try
                        {

                            // Called through AppManager before leaving this screen.
                            appManager.broadcastMainActivity(PerLoanApplicationFillActivity.this);
                            Intent intent = new Intent(PerLoanApplicationFillActivity.this, PerLoanAvailableBankListActivity.class);
                            intent.putExtra("AvailableBank", result);
                            // CLEAR_TOP removes activities above an existing instance of the
                            // target screen in the back stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                        catch (Exception e)
                        {
                            Log.e(TAG, " Error while InsertApplicationFillStageDetails " + e.toString());
                        }
                    }
                    else
                        ShowSnackBar(result);
                    super.onPostExecute(s);
                }
            };
            sendPostReqAsyncTask.execute();
        } catch (Exception e) {

            Log.e(TAG, "error from Personal loan : " + e.toString());
        }
    }

    /**
     * Shows a long snackbar anchored to mainLayout with its text recoloured to colorAccent; the
     * latest one is kept in the snackbar field.
     */
    public void ShowSnackBar(String strsnackBar) {
        snackbar = Snackbar.make(mainLayout,
                strsnackBar, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();

    }

    /**
     * Model built by the company-list parse; its CompanyName holds the whole names array, not a
     * single name.
     */
    public class CompanyNameModel {
        private String[] CompanyName;
        String CompanyId;
        public String[] getCompanyName() {
            return CompanyName;
        }
        public void setCompanyName(String[] CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }
    }

    /**
     * Bank id/name pair; the placeholder uses id "-1", and loaded rows take BankId and BankName
     * from the server reply.
     */
    public class ExistBankModel {

        String bankId;
        String bankName;


        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
