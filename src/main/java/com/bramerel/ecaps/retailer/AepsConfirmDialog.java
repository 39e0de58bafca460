/*
 * Shows an AEPS transaction receipt as a frameless dialog built from string arguments. onCreate
 * copies the nine values from the arguments Bundle into fields, and onCreateView binds each one to
 * its TextView. Any value that is null or empty hides its whole row. Both the close icon and the
 * confirm button only hide the keyboard and dismiss.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;

public class AepsConfirmDialog extends DialogFragment {
    String TAG = getClass().getSimpleName();
    Context mContext;
    Activity activity;
    AppManager appManager;

    /**
     * Each field is read from the argument key with the same spelling, for example bankrefrenceNo
     * from "bankrefrenceNo". A caller using another key leaves the field null, and its row is
     * hidden.
     */
    String message, bankName, bankrefrenceNo, service, stanNo, transactionAmount, transactionId, transactionNO, uidNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame, leaving DialogTheme and the layout to
        // define the look.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);

        Bundle arguments = getArguments();
        try {
            if (arguments != null) {
                message = arguments.getString("message");
                bankName = arguments.getString("bankName");
                bankrefrenceNo = arguments.getString("bankrefrenceNo");
                service = arguments.getString("service");
                stanNo = arguments.getString("stanNo");
                transactionAmount = arguments.getString("transactionAmount");
                transactionId = arguments.getString("transactionId");
                transactionNO = arguments.getString("transactionNO");
                uidNo = arguments.getString("uidNo");

            } else {
                // Without arguments there is nothing to show, so the dialog dismisses itself at
                // once.
                dismiss();
            }
        } catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
            ex.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflate layout for this fragment
            View view = inflater.inflate(R.layout.fragment_aeps_confirm_dialog, container, false);

            // appManager is used only to hide the soft keyboard in the two click handlers.
            appManager = new AppManager(mContext);

            ImageView buttonClose = view.findViewById(R.id.dialog_close);

            TextView bank = view.findViewById(R.id.bank);
            TextView bankRef = view.findViewById(R.id.bankRef);
            TextView serviceView = view.findViewById(R.id.service);
            TextView stanNoView = view.findViewById(R.id.stanNo);
            TextView txnAmount = view.findViewById(R.id.txnAmount);
            TextView txnID = view.findViewById(R.id.txnID);
            TextView txnNo = view.findViewById(R.id.txnNo);
            TextView uidNoView = view.findViewById(R.id.uidNo);
            TextView msg = view.findViewById(R.id.msg);

            Button confirm = view.findViewById(R.id.confirm);

            confirm.setOnClickListener(v -> {
                appManager.hideSoftKeyBoard(getActivity());
                dismiss();
            });

            buttonClose.setOnClickListener(v -> {
                appManager.hideSoftKeyBoard(getActivity());
                dismiss();
            });

            // Null and empty are treated alike: with bankName "" the row holding bank is hidden,
            // while "X Bank" is shown. The same rule is repeated for every field below, including
            // message.
            if (bankName == null || bankName.equals("")) {
                ((LinearLayout) bank.getParent()).setVisibility(View.GONE);
            } else {
                bank.setText(bankName);
            }

            if (bankrefrenceNo == null || bankrefrenceNo.equals("")) {
                ((LinearLayout) bankRef.getParent()).setVisibility(View.GONE);
            } else {
                bankRef.setText(bankrefrenceNo);
            }

            if (service == null || service.equals("")) {
                ((LinearLayout) serviceView.getParent()).setVisibility(View.GONE);
            } else {
                serviceView.setText(service);
            }

            if (stanNo == null || stanNo.equals("")) {
                ((LinearLayout) stanNoView.getParent()).setVisibility(View.GONE);
            } else {
                stanNoView.setText(stanNo);
            }

            if (transactionAmount == null || transactionAmount.equals("")) {
                ((LinearLayout) txnAmount.getParent()).setVisibility(View.GONE);
            } else {
                txnAmount.setText(transactionAmount);
            }

            if (transactionId == null || transactionId.equals("")) {
                ((LinearLayout) txnID.getParent()).setVisibility(View.GONE);
            } else {
                txnID.setText(transactionId);
            }

            if (transactionNO == null || transactionNO.equals("")) {
                ((LinearLayout) txnNo.getParent()).setVisibility(View.GONE);
            } else {
                txnNo.setText(transactionNO);
            }

            if (uidNo == null || uidNo.equals("")) {
                ((LinearLayout) uidNoView.getParent()).setVisibility(View.GONE);
            } else {
                uidNoView.setText(uidNo);
            }

            if (message == null || message.equals("")) {
                ((LinearLayout) msg.getParent()).setVisibility(View.GONE);
            } else {
                msg.setText(message);
            }

            return view;
        } catch (Exception ex) {
            // If building the view throws, the error is logged and the superclass view is returned
            // instead of the receipt layout.
            Log.e(TAG, " ShowConfirmMessage Dialog Box : " + ex.toString());
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
