/*
 * Shows the result of a micro ATM transaction as a frameless dialog. Callers set the title,
 * message, mobile, transaction type, bank RRN, amount and balance through setters, and attach
 * button handlers through setPositive and setPrint. onCreateView reads these fields once, fills
 * each matching view and hides the row of every value left null. The close icon dismisses the
 * dialog, while the positive button and the print link run only the listeners given to them.
 */
package com.bramerel.ecaps.app;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.ecaps.R;

public class MicroAtmStatusDialog extends DialogFragment {
    private  String TAG=MicroAtmStatusDialog.class.getSimpleName()+" ";
    /**
     * Every value stays null until its setter runs, and onCreateView reads the fields only once,
     * so the setters must be called on this instance before it is shown.
     */
    private String title=null;
    private String message=null;
    private String positive_button_text=null;
    private View.OnClickListener positive_buttonlistener=null;
    private View.OnClickListener print_buttonlistener=null;
    private String mobile=null;
    private String txnType=null;
    private String bankRrn=null;
    private String amount=null;
    private String availableBalance=null;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the platform dialog frame, so only the inflated layout styled by
        // DialogTheme is drawn.
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.DialogTheme);

    }

    public void setTitle(String title){
        this.title=title;
    }
    public void setMessage(String message){
        this.message=message;
    }
    public void setMobile(String mobile){this.mobile=mobile;}
    public void setTxnType(String txnType){this.txnType=txnType;}
    public void setBankRrn(String bankRrn){this.bankRrn=bankRrn;}
    public void setAmount(String amount){this.amount=amount;}
    public void setAvailableBalance(String availableBalance){this.availableBalance=availableBalance;}


    /**
     * Text and listener are stored separately: a null text hides the button even when a listener
     * is given.
     */
    public void setPositive(String positive_button_text, View.OnClickListener positive_buttonlistener) {
        this.positive_button_text=positive_button_text;
        this.positive_buttonlistener=positive_buttonlistener;
    }

    /**
     * Leaving this listener null hides the print receipt view, so printing is offered only when a
     * handler exists.
     */
    public void setPrint(View.OnClickListener print_buttonlistener) {
        this.print_buttonlistener=print_buttonlistener;
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All lookups and casts share one try, so a missing view id or a parent that is not a
        // LinearLayout ends in the catch instead of a crash.
        try {
            View view =inflater.inflate(R.layout.micro_atm_status_dialog_layout, container, false);
            ImageView dialog_close=view.findViewById(R.id.dialog_close);
            TextView alert_title=view.findViewById(R.id.alert_title);
            TextView alert_msg=view.findViewById(R.id.msg);
            TextView alert_mobile=view.findViewById(R.id.mobile);
            TextView alert_txnType=view.findViewById(R.id.txnType);
            TextView alert_bankRrn=view.findViewById(R.id.bankRrn);
            TextView alert_amount=view.findViewById(R.id.amount);
            TextView alert_availableBalance=view.findViewById(R.id.balance);
            TextView alert_print=view.findViewById(R.id.printReceipt);
            Button alert_positiveButton=view.findViewById(R.id.alert_positiveButton);

            // For each optional value, null hides the parent LinearLayout rather than just the
            // text view, so any label in the same row disappears too; an empty string still shows
            // the row, blank.
            if(title!=null){
                alert_title.setText(title);
            }else{
                LinearLayout parentlyt=(LinearLayout)alert_title.getParent();
                parentlyt.setVisibility(View.GONE);
            }
            if(message!=null){
                alert_msg.setText(message);
            }else{
                LinearLayout parentlyt=(LinearLayout)alert_msg.getParent();
                parentlyt.setVisibility(View.GONE);
            }
            if(mobile!=null){
                alert_mobile.setText(mobile);
            }else{
                LinearLayout parentlyt=(LinearLayout)alert_mobile.getParent();
                parentlyt.setVisibility(View.GONE);
            }
            if(txnType!=null){
                alert_txnType.setText(txnType);
            }else{
                LinearLayout parentlyt=(LinearLayout)alert_txnType.getParent();
                parentlyt.setVisibility(View.GONE);
            }
            if(bankRrn!=null){
                alert_bankRrn.setText(bankRrn);
            }else{
                LinearLayout parentlyt=(LinearLayout)alert_bankRrn.getParent();
                parentlyt.setVisibility(View.GONE);
            }
            if(amount!=null){
                alert_amount.setText(amount);
            }else{
                LinearLayout parentlyt=(LinearLayout)alert_amount.getParent();
                parentlyt.setVisibility(View.GONE);
            }
            if(availableBalance!=null){
                alert_availableBalance.setText(availableBalance);
            }else{
                LinearLayout parentlyt=(LinearLayout)alert_availableBalance.getParent();
                parentlyt.setVisibility(View.GONE);
            }


            if(positive_button_text!=null){
                alert_positiveButton.setText(positive_button_text);
            }else {
                alert_positiveButton.setVisibility(View.GONE);
            }
            // A visible button with no listener does nothing when tapped, since no dismiss is
            // wired to it here.
            if(positive_buttonlistener!=null){
                alert_positiveButton.setOnClickListener(positive_buttonlistener);
            }
            if(print_buttonlistener!=null){
                alert_print.setOnClickListener(print_buttonlistener);
            }else {
                alert_print.setVisibility(View.GONE);
            }
            // The close icon is the only control that dismisses on its own; the other buttons
            // depend on their listeners.
            dialog_close.setOnClickListener(view1 -> {
                dismiss();
            });

            return view;
        }catch (Exception e){
            // Any failure is logged and the base class view is returned, so the dialog opens
            // without the transaction details instead of throwing.
            Log.e(TAG, "onCreateView: "+e.toString());
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }
}
