/*
 * Shows a transaction status popup with optional title, message, mobile, bank, RRN, amount and
 * balance rows, plus a positive button and a print-receipt link. The caller creates the dialog,
 * fills fields through the setters and then shows it; onCreateView reads the fields, so the
 * setters must run before the view is built. A null field hides its whole row by hiding the
 * TextView's parent layout. onSaveInstanceState stores the string fields and onCreate reads them
 * back when the fragment is re-created, so the rows survive a rotation.
 */
package com.bramerel.ecaps.retailer.AEPS.PAYTM;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramerel.ecaps.R;

public class PaytmAepsStatusDialog extends DialogFragment {

    private String TAG = "PaytmAepsStatusDialog ";
    /**
     * Each display field stays null until its setter runs, and null means the row is hidden rather
     * than shown empty.
     */
    private String title = null, message = null;
    private String mobile = null;
    private String bankName = null;
    private String bankRrn = null;
    private String amount = null;
    private String availableBalance = null;
    private String positive_button_text = null;
    /**
     * A null print listener hides the print link; a null positive listener leaves the button with
     * no click action.
     */
    private View.OnClickListener print_buttonlistener = null, positive_buttonlistener = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-null only when the system re-creates the fragment, e.g. after rotation; the keys
        // must match those written in onSaveInstanceState.
        if (savedInstanceState != null)
        {
            title = savedInstanceState.getString("title");
            message = savedInstanceState.getString("message");
            mobile = savedInstanceState.getString("mobile");
            bankName = savedInstanceState.getString("bankName");
            bankRrn = savedInstanceState.getString("bankRrn");
            amount = savedInstanceState.getString("amount");
            availableBalance = savedInstanceState.getString("availableBalance");
            positive_button_text = savedInstanceState.getString("positive_button_text");
            // The caller's listener is not saved, so after a re-creation OK only closes the dialog.
            positive_buttonlistener = v -> dismiss();
        }
        // The frameless style with the app's dialog theme has to be set here in onCreate, before
        // the dialog window is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Listeners cannot go into a Bundle, so only the strings are stored.
        outState.putString("title", title);
        outState.putString("message", message);
        outState.putString("mobile", mobile);
        outState.putString("bankName", bankName);
        outState.putString("bankRrn", bankRrn);
        outState.putString("amount", amount);
        outState.putString("availableBalance", availableBalance);
        outState.putString("positive_button_text", positive_button_text);
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public void setBankName(String bankName)
    {
        this.bankName = bankName;
    }


    public void setBankRrn(String bankRrn)
    {
        this.bankRrn = bankRrn;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public void setAvailableBalance(String availableBalance)
    {
        this.availableBalance = availableBalance;
    }

    /**
     * Text and listener are stored separately: with null text the button is hidden even if a
     * listener is given.
     */
    public void setPositive(String buttonText, View.OnClickListener listener)
    {
        this.positive_button_text = buttonText;
        this.positive_buttonlistener = listener;
    }

    public void setPrint( View.OnClickListener listener)
    {
        this.print_buttonlistener = listener;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try
        {
            View view = inflater.inflate(R.layout.paytm_aeps_status_dialog_layout, container, false);

            TextView alertTitle = view.findViewById(R.id.alert_title);
            TextView msgTV = view.findViewById(R.id.msg);
            TextView mobileTV = view.findViewById(R.id.mobile);
            TextView bankTV = view.findViewById(R.id.bank);
            TextView bankRrnTV = view.findViewById(R.id.bankRrn);
            TextView amountTV = view.findViewById(R.id.amount);
            TextView balanceTV = view.findViewById(R.id.balance);
            TextView printReceipt = view.findViewById(R.id.printReceipt);
            Button positiveButton = view.findViewById(R.id.alert_positiveButton);



            // Rows are hidden through the parent, so the layout must wrap each TextView in a
            // LinearLayout; any other parent type makes the cast throw and the catch below takes
            // over.
            if(this.title != null)
                alertTitle.setText(this.title);
            else
                ((LinearLayout) alertTitle.getParent()).setVisibility(View.GONE);


            if(this.message != null)
                msgTV.setText(this.message);
            else
                ((LinearLayout) msgTV.getParent()).setVisibility(View.GONE);

            if(this.mobile != null)
                mobileTV.setText(this.mobile);
            else
                ((LinearLayout) mobileTV.getParent()).setVisibility(View.GONE);

            if(this.bankName != null)
                bankTV.setText(this.bankName);
            else
                ((LinearLayout) bankTV.getParent()).setVisibility(View.GONE);

            if(this.bankRrn != null)
                bankRrnTV.setText(this.bankRrn);
            else
                ((LinearLayout) bankRrnTV.getParent()).setVisibility(View.GONE);

            if(this.amount != null)
                amountTV.setText(this.amount);
            else
                ((LinearLayout) amountTV.getParent()).setVisibility(View.GONE);

            if(this.availableBalance != null)
                balanceTV.setText(this.availableBalance);
            else
                ((LinearLayout) balanceTV.getParent()).setVisibility(View.GONE);




            if(this.positive_button_text != null)
                positiveButton.setText(this.positive_button_text);
            else
                positiveButton.setVisibility(View.GONE);

            // The listener is attached whether or not the text hid the button; without it the
            // visible button does nothing.
            if(this.positive_buttonlistener != null)
                positiveButton.setOnClickListener(this.positive_buttonlistener);

            // The receipt link only appears when a print listener was supplied.
            if(this.print_buttonlistener != null)
                printReceipt.setOnClickListener(this.print_buttonlistener);
            else
                printReceipt.setVisibility(View.GONE);


            return view;

        }
        catch (Exception e)
        {
            // Any binding failure is logged and the base class view is returned, which for a
            // DialogFragment means no content view.
            Log.e(TAG, "onCreateView: "+e.toString() );
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }




}
