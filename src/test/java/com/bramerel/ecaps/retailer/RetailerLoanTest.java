/*
 * Follows a personal loan application from the form, through the lender offers, to the lead log
 * and the lead status screens, in Robolectric against a backend started for each test.
 * FIRST_CHOICE and TEXTS list the spinners and text fields the test fills the same way, with
 * position 1 and the text 5. Only fields with their own formats get their own values. The test
 * first submits with an existing loan marked and no EMI, to show that no lead reaches the backend.
 * It then clears that answer, submits again, and uses the lead id the backend recorded to find the
 * lead in the log and on the status screen.
 */
package com.bramerel.ecaps.retailer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.ecaps.Device;
import com.bramerel.ecaps.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;

/** The retailer's personal loan: application, lender offers, the lead log and a lead's status. */
@RunWith(RobolectricTestRunner.class)
public class RetailerLoanTest {

    /**
     * Spinners the test sets to position 1; Any_Existing_Loan_With_Bank is among them and is
     * changed again later.
     */
    private static final int[] FIRST_CHOICE = {R.id.Gender, R.id.maritalStatus, R.id.nationality, R.id.hightestQuali,
            R.id.Type_OfAccommodation, R.id.Type_OfCompany, R.id.Type_OfEmployment, R.id.Proffession_Type, R.id.office_city,
            R.id.Primary_Existing_Bank, R.id.Mode_Of_Salary, R.id.Any_ICICI_Bank_Relationship, R.id.Any_Existing_Loan_With_Bank,
            R.id.Any_cheque_bounce, R.id.RequiredTenureMonths, R.id.Salary_Account_Type};
    /**
     * Text fields that all receive the text 5, whether they hold numbers or addresses.
     */
    private static final int[] TEXTS = {R.id.current_address, R.id.residential_Address1, R.id.residential_Address2,
            R.id.search, R.id.designation, R.id.LastYrs_Annual_Income, R.id.NoOf_Yrs_In_Current_Work,
            R.id.Total_Work_Experience, R.id.Office_Address1, R.id.Office_Address2};

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Types into the EditText with that id; an id that resolves to no EditText fails the cast or
     * throws on null.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void anApplicationBecomesALeadThatIsAppliedListedAndTracked() {
        Activity home = Device.home(backend, "retailer");
        home.findViewById(R.id.layout_personalLoan).performClick();
        Activity form = Device.next(home);
        // Advances the main looper two seconds so delayed start-up work runs. The wait below then
        // treats more than one bank option as the list having loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Device.waitFor(() -> ((Spinner) form.findViewById(R.id.Primary_Existing_Bank)).getCount() > 1);
        type(form, R.id.firstName, "Ravi Kumar");
        type(form, R.id.dialog_date, "1990-05-10");
        type(form, R.id.emailID, "ravi@example.com");
        type(form, R.id.customerMobileNumber, "9876543210");
        type(form, R.id.panCard, "ABCDE1234F");
        type(form, R.id.pinCode, "110001");
        type(form, R.id.Monthly_Income, "40000");
        type(form, R.id.Office_Contact_No, "9876500000");
        type(form, R.id.Office_PinCode, "110002");
        type(form, R.id.Required_Loan_Amount, "200000");
        for (int id : TEXTS) {
            type(form, id, "5");
        }
        for (int id : FIRST_CHOICE) {
            ((Spinner) form.findViewById(id)).setSelection(1);
        }
        ((Spinner) form.findViewById(R.id.Residential_City)).setSelection(2);
        ((CheckBox) form.findViewById(R.id.agreePerLoanCheckBox)).setChecked(true);
        // an existing loan ("YES") needs its EMI before the application goes out
        Spinner existingLoan = form.findViewById(R.id.Any_Existing_Loan_With_Bank);
        // Position 2 is the YES answer, replacing the position 1 that FIRST_CHOICE set;
        // Device.idle lets the form react before the loan type is chosen.
        existingLoan.setSelection(2);
        Device.idle();
        ((Spinner) form.findViewById(R.id.Existing_Loan_Type)).setSelection(1);
        Device.idle();
        form.findViewById(R.id.btnSubmit).performClick();
        // The EMI hint showing while the backend holds no leads shows that the form stopped before
        // sending.
        Device.waitFor(() -> Device.texts(form).contains(form.getString(R.string.hint_existing_loanemi)));
        assertEquals(0, backend.state().records("leads").size());
        // Back to position 1, so no EMI is needed and the next submit goes through.
        existingLoan.setSelection(1);
        Device.idle();
        form.findViewById(R.id.btnSubmit).performClick();
        Activity offers = Device.next(form);
        // The first leads record is the one this submit created, since the check above found none.
        String lead = backend.state().records("leads").get(0).get("leadId").getAsString();
        RecyclerView cards = offers.findViewById(R.id.main_recycler);
        Device.waitFor(() -> cards.getChildCount() == 2);
        cards.getChildAt(0).findViewById(R.id.button_apply).performClick();
        // Applying from the first offer must change the lead's status in the backend; the status
        // is waited on because it changes after the click.
        Device.waitFor(backend, () -> backend.state().records("leads").get(0).get("status").getAsString().equals("Applied"));

        // The log and status screens open from the home's drawer, so the next screen is taken from
        // home.
        Device.pickDrawerItem(home, R.id.nav_perLoanLog);
        Activity log = Device.next(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Device.waitFor(() -> Device.texts(log).contains(lead));

        Device.pickDrawerItem(home, R.id.nav_perLoanLeadStatus);
        Activity status = Device.next(home);
        // An id other than the created lead's must bring up the valid-lead hint before the real id
        // is tried.
        type(status, R.id.Lead_id, "LD501");
        status.findViewById(R.id.show_trackStatus).performClick();
        Device.waitFor(() -> Device.texts(status).contains(status.getString(R.string.hintvalid_leadid_tocontinue)));
        type(status, R.id.Lead_id, lead);
        status.findViewById(R.id.show_trackStatus).performClick();
        // The real id must show a status line beginning with the applied text.
        Device.waitFor(() -> Device.texts(status).stream().anyMatch(t -> t.startsWith("Applied: Sent to")));
    }
}
