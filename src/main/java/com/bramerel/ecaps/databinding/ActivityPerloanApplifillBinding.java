/*
 * Holds typed references to the views of the activity_perloan_applifill layout, whose root must be
 * a LinearLayout. The inflate overloads build the view tree from the layout resource, optionally
 * add it to a parent, and then hand the root to bind. bind looks up each child view by its
 * resource ID in a fixed order, casts it to its field's type, and passes all of them to the
 * private constructor. If any ID is not found, bind throws with the name of the first missing ID.
 * A caller therefore gets either a binding with every field set or an exception, never a partly
 * filled object.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.SearchableSpinner;

/**
 * Instances come only from bind, because the constructor is private. Every view field is public
 * and final and is assigned exactly once, so a binding keeps the same views for its whole life.
 */
public final class ActivityPerloanApplifillBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot. bind casts the same root view for mainLayout, so the two
   * fields always refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppCompatSpinner fields like this one hold the views found under the matching R.id constants
   * in bind. A view of another class under that ID makes bind fail with ClassCastException, not
   * with the missing-ID error.
   */
  @NonNull
  public final AppCompatSpinner AnyChequeBounce;

  @NonNull
  public final AppCompatSpinner AnyExistingLoanWithBank;

  @NonNull
  public final AppCompatSpinner AnyICICIBankRelationship;

  /**
   * EditText fields hold the text inputs of the form. Their current text is read through the
   * standard EditText API on these references.
   */
  @NonNull
  public final EditText EmiAlreadyPaid;

  @NonNull
  public final EditText ExistingLoanEMIAmount;

  @NonNull
  public final AppCompatSpinner ExistingLoanType;

  @NonNull
  public final AppCompatSpinner Gender;

  @NonNull
  public final EditText LastYrsAnnualIncome;

  @NonNull
  public final AppCompatSpinner ModeOfSalary;

  @NonNull
  public final EditText MonthlyIncome;

  @NonNull
  public final EditText NoOfYrsInCurrentWork;

  @NonNull
  public final EditText OfficeAddress1;

  @NonNull
  public final EditText OfficeAddress2;

  @NonNull
  public final EditText OfficeContactNo;

  @NonNull
  public final EditText OfficePinCode;

  /**
   * This field is typed as the app's SearchableSpinner and not as AppCompatSpinner. The generic
   * lookup in bind is cast to this class, so the layout must declare exactly that view class under
   * Primary_Existing_Bank.
   */
  @NonNull
  public final SearchableSpinner PrimaryExistingBank;

  @NonNull
  public final AppCompatSpinner ProffessionType;

  @NonNull
  public final EditText RequiredLoanAmount;

  @NonNull
  public final AppCompatSpinner RequiredTenureMonths;

  @NonNull
  public final AppCompatSpinner ResidentialCity;

  @NonNull
  public final AppCompatSpinner SalaryAccountType;

  @NonNull
  public final EditText TotalWorkExperience;

  @NonNull
  public final AppCompatSpinner TypeOfAccommodation;

  @NonNull
  public final AppCompatSpinner TypeOfCompany;

  @NonNull
  public final AppCompatSpinner TypeOfEmployment;

  @NonNull
  public final CheckBox agreePerLoanCheckBox;

  @NonNull
  public final TextView agreePerLoanCondition;

  @NonNull
  public final LinearLayout bankLinearLayout;

  /**
   * The submit control is a LinearLayout, not a Button. Any click handling has to be attached with
   * View-level methods on this layout.
   */
  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final EditText currentAddress;

  @NonNull
  public final EditText customerMobileNumber;

  @NonNull
  public final EditText designation;

  @NonNull
  public final EditText dialogDate;

  @NonNull
  public final EditText emailID;

  @NonNull
  public final TextView enterEmploymentdetails;

  @NonNull
  public final TextView enterLoandetails;

  @NonNull
  public final TextView enterPersonaldetails;

  @NonNull
  public final TextView enterTicketDetails;

  /**
   * A container LinearLayout with its own ID. It is bound separately from the enterTicketDetails
   * TextView, so the two can be shown or hidden independently.
   */
  @NonNull
  public final LinearLayout enterTicketDetailsLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final AppCompatSpinner hightestQuali;

  @NonNull
  public final LinearLayout llexistingLoanType;

  /**
   * This field is not looked up by ID. bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AppCompatSpinner maritalStatus;

  /**
   * An androidx.appcompat Toolbar, not the platform one. Code that passes it on must use the
   * AppCompat APIs that accept this type.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final AppCompatSpinner nationality;

  @NonNull
  public final AppCompatSpinner officeCity;

  @NonNull
  public final EditText panCard;

  @NonNull
  public final EditText pinCode;

  @NonNull
  public final EditText residentialAddress1;

  @NonNull
  public final EditText residentialAddress2;

  /**
   * The last view that bind looks up. Its lookup runs after every other required view has been
   * found.
   */
  @NonNull
  public final AutoCompleteTextView search;

  /**
   * Many parameters share a type, for example more than twenty EditText and AppCompatSpinner
   * arguments. Swapping two of them in the call inside bind would still compile and would silently
   * bind a field to the wrong view. The order of the arguments in bind must match this parameter
   * list.
   */
  private ActivityPerloanApplifillBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner AnyChequeBounce, @NonNull AppCompatSpinner AnyExistingLoanWithBank,
      @NonNull AppCompatSpinner AnyICICIBankRelationship, @NonNull EditText EmiAlreadyPaid,
      @NonNull EditText ExistingLoanEMIAmount, @NonNull AppCompatSpinner ExistingLoanType,
      @NonNull AppCompatSpinner Gender, @NonNull EditText LastYrsAnnualIncome,
      @NonNull AppCompatSpinner ModeOfSalary, @NonNull EditText MonthlyIncome,
      @NonNull EditText NoOfYrsInCurrentWork, @NonNull EditText OfficeAddress1,
      @NonNull EditText OfficeAddress2, @NonNull EditText OfficeContactNo,
      @NonNull EditText OfficePinCode, @NonNull SearchableSpinner PrimaryExistingBank,
      @NonNull AppCompatSpinner ProffessionType, @NonNull EditText RequiredLoanAmount,
      @NonNull AppCompatSpinner RequiredTenureMonths, @NonNull AppCompatSpinner ResidentialCity,
      @NonNull AppCompatSpinner SalaryAccountType, @NonNull EditText TotalWorkExperience,
      @NonNull AppCompatSpinner TypeOfAccommodation, @NonNull AppCompatSpinner TypeOfCompany,
      @NonNull AppCompatSpinner TypeOfEmployment, @NonNull CheckBox agreePerLoanCheckBox,
      @NonNull TextView agreePerLoanCondition, @NonNull LinearLayout bankLinearLayout,
      @NonNull LinearLayout btnSubmit, @NonNull EditText currentAddress,
      @NonNull EditText customerMobileNumber, @NonNull EditText designation,
      @NonNull EditText dialogDate, @NonNull EditText emailID,
      @NonNull TextView enterEmploymentdetails, @NonNull TextView enterLoandetails,
      @NonNull TextView enterPersonaldetails, @NonNull TextView enterTicketDetails,
      @NonNull LinearLayout enterTicketDetailsLayout, @NonNull EditText firstName,
      @NonNull AppCompatSpinner hightestQuali, @NonNull LinearLayout llexistingLoanType,
      @NonNull LinearLayout mainLayout, @NonNull AppCompatSpinner maritalStatus,
      @NonNull Toolbar myToolbar, @NonNull AppCompatSpinner nationality,
      @NonNull AppCompatSpinner officeCity, @NonNull EditText panCard, @NonNull EditText pinCode,
      @NonNull EditText residentialAddress1, @NonNull EditText residentialAddress2,
      @NonNull AutoCompleteTextView search) {
    // No null checks are made here. bind has already rejected every null lookup before it calls
    // this constructor.
    this.rootView = rootView;
    this.AnyChequeBounce = AnyChequeBounce;
    this.AnyExistingLoanWithBank = AnyExistingLoanWithBank;
    this.AnyICICIBankRelationship = AnyICICIBankRelationship;
    this.EmiAlreadyPaid = EmiAlreadyPaid;
    this.ExistingLoanEMIAmount = ExistingLoanEMIAmount;
    this.ExistingLoanType = ExistingLoanType;
    this.Gender = Gender;
    this.LastYrsAnnualIncome = LastYrsAnnualIncome;
    this.ModeOfSalary = ModeOfSalary;
    this.MonthlyIncome = MonthlyIncome;
    this.NoOfYrsInCurrentWork = NoOfYrsInCurrentWork;
    this.OfficeAddress1 = OfficeAddress1;
    this.OfficeAddress2 = OfficeAddress2;
    this.OfficeContactNo = OfficeContactNo;
    this.OfficePinCode = OfficePinCode;
    this.PrimaryExistingBank = PrimaryExistingBank;
    this.ProffessionType = ProffessionType;
    this.RequiredLoanAmount = RequiredLoanAmount;
    this.RequiredTenureMonths = RequiredTenureMonths;
    this.ResidentialCity = ResidentialCity;
    this.SalaryAccountType = SalaryAccountType;
    this.TotalWorkExperience = TotalWorkExperience;
    this.TypeOfAccommodation = TypeOfAccommodation;
    this.TypeOfCompany = TypeOfCompany;
    this.TypeOfEmployment = TypeOfEmployment;
    this.agreePerLoanCheckBox = agreePerLoanCheckBox;
    this.agreePerLoanCondition = agreePerLoanCondition;
    this.bankLinearLayout = bankLinearLayout;
    this.btnSubmit = btnSubmit;
    this.currentAddress = currentAddress;
    this.customerMobileNumber = customerMobileNumber;
    this.designation = designation;
    this.dialogDate = dialogDate;
    this.emailID = emailID;
    this.enterEmploymentdetails = enterEmploymentdetails;
    this.enterLoandetails = enterLoandetails;
    this.enterPersonaldetails = enterPersonaldetails;
    this.enterTicketDetails = enterTicketDetails;
    this.enterTicketDetailsLayout = enterTicketDetailsLayout;
    this.firstName = firstName;
    this.hightestQuali = hightestQuali;
    this.llexistingLoanType = llexistingLoanType;
    this.mainLayout = mainLayout;
    this.maritalStatus = maritalStatus;
    this.myToolbar = myToolbar;
    this.nationality = nationality;
    this.officeCity = officeCity;
    this.panCard = panCard;
    this.pinCode = pinCode;
    this.residentialAddress1 = residentialAddress1;
    this.residentialAddress2 = residentialAddress2;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerloanApplifillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerloanApplifillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root and not the
    // parent. The parent is still passed so that the root's LayoutParams are generated from it.
    View root = inflater.inflate(R.layout.activity_perloan_applifill, parent, false);
    // When attachToParent is true, parent must be non-null despite the @Nullable annotation. With
    // a null parent the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added. If an ID is missing, the exception is raised while
    // the root is already a child of the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPerloanApplifillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block, and the success path returns from inside it.
    // Reaching the code after the block therefore means the most recent lookup returned null.
    missingId: {
      // Lookups run in declaration order, and the first absent ID ends the search. For example, if
      // both Gender and search were missing, only Gender would be reported.
      id = R.id.Any_cheque_bounce;
      // ViewBindings.findChildViewById looks the ID up under rootView and returns it already cast
      // to the local's declared type. The result is null when nothing matches.
      AppCompatSpinner AnyChequeBounce = ViewBindings.findChildViewById(rootView, id);
      if (AnyChequeBounce == null) {
        break missingId;
      }

      id = R.id.Any_Existing_Loan_With_Bank;
      AppCompatSpinner AnyExistingLoanWithBank = ViewBindings.findChildViewById(rootView, id);
      if (AnyExistingLoanWithBank == null) {
        break missingId;
      }

      id = R.id.Any_ICICI_Bank_Relationship;
      AppCompatSpinner AnyICICIBankRelationship = ViewBindings.findChildViewById(rootView, id);
      if (AnyICICIBankRelationship == null) {
        break missingId;
      }

      id = R.id.Emi_already_paid;
      EditText EmiAlreadyPaid = ViewBindings.findChildViewById(rootView, id);
      if (EmiAlreadyPaid == null) {
        break missingId;
      }

      id = R.id.Existing_Loan_EMI_Amount;
      EditText ExistingLoanEMIAmount = ViewBindings.findChildViewById(rootView, id);
      if (ExistingLoanEMIAmount == null) {
        break missingId;
      }

      id = R.id.Existing_Loan_Type;
      AppCompatSpinner ExistingLoanType = ViewBindings.findChildViewById(rootView, id);
      if (ExistingLoanType == null) {
        break missingId;
      }

      id = R.id.Gender;
      AppCompatSpinner Gender = ViewBindings.findChildViewById(rootView, id);
      if (Gender == null) {
        break missingId;
      }

      id = R.id.LastYrs_Annual_Income;
      EditText LastYrsAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (LastYrsAnnualIncome == null) {
        break missingId;
      }

      id = R.id.Mode_Of_Salary;
      AppCompatSpinner ModeOfSalary = ViewBindings.findChildViewById(rootView, id);
      if (ModeOfSalary == null) {
        break missingId;
      }

      id = R.id.Monthly_Income;
      EditText MonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (MonthlyIncome == null) {
        break missingId;
      }

      id = R.id.NoOf_Yrs_In_Current_Work;
      EditText NoOfYrsInCurrentWork = ViewBindings.findChildViewById(rootView, id);
      if (NoOfYrsInCurrentWork == null) {
        break missingId;
      }

      id = R.id.Office_Address1;
      EditText OfficeAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (OfficeAddress1 == null) {
        break missingId;
      }

      id = R.id.Office_Address2;
      EditText OfficeAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (OfficeAddress2 == null) {
        break missingId;
      }

      id = R.id.Office_Contact_No;
      EditText OfficeContactNo = ViewBindings.findChildViewById(rootView, id);
      if (OfficeContactNo == null) {
        break missingId;
      }

      id = R.id.Office_PinCode;
      EditText OfficePinCode = ViewBindings.findChildViewById(rootView, id);
      if (OfficePinCode == null) {
        break missingId;
      }

      id = R.id.Primary_Existing_Bank;
      // This assignment casts the result to SearchableSpinner. A plain spinner in the layout under
      // this ID throws ClassCastException here and escapes the missing-ID path.
      SearchableSpinner PrimaryExistingBank = ViewBindings.findChildViewById(rootView, id);
      if (PrimaryExistingBank == null) {
        break missingId;
      }

      id = R.id.Proffession_Type;
      AppCompatSpinner ProffessionType = ViewBindings.findChildViewById(rootView, id);
      if (ProffessionType == null) {
        break missingId;
      }

      id = R.id.Required_Loan_Amount;
      EditText RequiredLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (RequiredLoanAmount == null) {
        break missingId;
      }

      id = R.id.RequiredTenureMonths;
      AppCompatSpinner RequiredTenureMonths = ViewBindings.findChildViewById(rootView, id);
      if (RequiredTenureMonths == null) {
        break missingId;
      }

      id = R.id.Residential_City;
      AppCompatSpinner ResidentialCity = ViewBindings.findChildViewById(rootView, id);
      if (ResidentialCity == null) {
        break missingId;
      }

      id = R.id.Salary_Account_Type;
      AppCompatSpinner SalaryAccountType = ViewBindings.findChildViewById(rootView, id);
      if (SalaryAccountType == null) {
        break missingId;
      }

      id = R.id.Total_Work_Experience;
      EditText TotalWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (TotalWorkExperience == null) {
        break missingId;
      }

      id = R.id.Type_OfAccommodation;
      AppCompatSpinner TypeOfAccommodation = ViewBindings.findChildViewById(rootView, id);
      if (TypeOfAccommodation == null) {
        break missingId;
      }

      id = R.id.Type_OfCompany;
      AppCompatSpinner TypeOfCompany = ViewBindings.findChildViewById(rootView, id);
      if (TypeOfCompany == null) {
        break missingId;
      }

      id = R.id.Type_OfEmployment;
      AppCompatSpinner TypeOfEmployment = ViewBindings.findChildViewById(rootView, id);
      if (TypeOfEmployment == null) {
        break missingId;
      }

      id = R.id.agreePerLoanCheckBox;
      CheckBox agreePerLoanCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreePerLoanCheckBox == null) {
        break missingId;
      }

      id = R.id.agreePerLoanCondition;
      TextView agreePerLoanCondition = ViewBindings.findChildViewById(rootView, id);
      if (agreePerLoanCondition == null) {
        break missingId;
      }

      id = R.id.bank_linear_layout;
      LinearLayout bankLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLinearLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.current_address;
      EditText currentAddress = ViewBindings.findChildViewById(rootView, id);
      if (currentAddress == null) {
        break missingId;
      }

      id = R.id.customerMobileNumber;
      EditText customerMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerMobileNumber == null) {
        break missingId;
      }

      id = R.id.designation;
      EditText designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.dialog_date;
      EditText dialogDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogDate == null) {
        break missingId;
      }

      id = R.id.emailID;
      EditText emailID = ViewBindings.findChildViewById(rootView, id);
      if (emailID == null) {
        break missingId;
      }

      id = R.id.enter_employmentdetails;
      TextView enterEmploymentdetails = ViewBindings.findChildViewById(rootView, id);
      if (enterEmploymentdetails == null) {
        break missingId;
      }

      id = R.id.enter_loandetails;
      TextView enterLoandetails = ViewBindings.findChildViewById(rootView, id);
      if (enterLoandetails == null) {
        break missingId;
      }

      id = R.id.enter_personaldetails;
      TextView enterPersonaldetails = ViewBindings.findChildViewById(rootView, id);
      if (enterPersonaldetails == null) {
        break missingId;
      }

      id = R.id.enter_ticket_details;
      TextView enterTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (enterTicketDetails == null) {
        break missingId;
      }

      id = R.id.enter_ticket_details_layout;
      LinearLayout enterTicketDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterTicketDetailsLayout == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.hightestQuali;
      AppCompatSpinner hightestQuali = ViewBindings.findChildViewById(rootView, id);
      if (hightestQuali == null) {
        break missingId;
      }

      id = R.id.llexistingLoanType;
      LinearLayout llexistingLoanType = ViewBindings.findChildViewById(rootView, id);
      if (llexistingLoanType == null) {
        break missingId;
      }

      // mainLayout has no ID lookup or null check; it is the root cast to LinearLayout. If the
      // root is another ViewGroup, a ClassCastException is thrown here, after all earlier lookups
      // have succeeded.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.maritalStatus;
      AppCompatSpinner maritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatus == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.nationality;
      AppCompatSpinner nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.office_city;
      AppCompatSpinner officeCity = ViewBindings.findChildViewById(rootView, id);
      if (officeCity == null) {
        break missingId;
      }

      id = R.id.panCard;
      EditText panCard = ViewBindings.findChildViewById(rootView, id);
      if (panCard == null) {
        break missingId;
      }

      id = R.id.pinCode;
      EditText pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.residential_Address1;
      EditText residentialAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (residentialAddress1 == null) {
        break missingId;
      }

      id = R.id.residential_Address2;
      EditText residentialAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (residentialAddress2 == null) {
        break missingId;
      }

      id = R.id.search;
      AutoCompleteTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // rootView is cast again and passed as both the rootView and mainLayout arguments. The
      // binding thus holds the same LinearLayout twice.
      return new ActivityPerloanApplifillBinding((LinearLayout) rootView, AnyChequeBounce,
          AnyExistingLoanWithBank, AnyICICIBankRelationship, EmiAlreadyPaid, ExistingLoanEMIAmount,
          ExistingLoanType, Gender, LastYrsAnnualIncome, ModeOfSalary, MonthlyIncome,
          NoOfYrsInCurrentWork, OfficeAddress1, OfficeAddress2, OfficeContactNo, OfficePinCode,
          PrimaryExistingBank, ProffessionType, RequiredLoanAmount, RequiredTenureMonths,
          ResidentialCity, SalaryAccountType, TotalWorkExperience, TypeOfAccommodation,
          TypeOfCompany, TypeOfEmployment, agreePerLoanCheckBox, agreePerLoanCondition,
          bankLinearLayout, btnSubmit, currentAddress, customerMobileNumber, designation,
          dialogDate, emailID, enterEmploymentdetails, enterLoandetails, enterPersonaldetails,
          enterTicketDetails, enterTicketDetailsLayout, firstName, hightestQuali, llexistingLoanType,
          mainLayout, maritalStatus, myToolbar, nationality, officeCity, panCard, pinCode,
          residentialAddress1, residentialAddress2, search);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into the
    // package:type/entry form. For example, a missing Gender view gives a name ending in
    // id/Gender.
    String missingId = rootView.getResources().getResourceName(id);
    // The method reports the failure by throwing rather than returning null. This keeps the rule
    // that each returned binding has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
