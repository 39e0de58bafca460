/*
 * Shows the result of a recharge in a frameless dialog. onCreate reads the status, response text,
 * number, category title and amount from the fragment arguments into fields. onCreateView then
 * builds either the success panel or the failure panel from those fields. The success panel is
 * filled in according to the category. Every close button dismisses the dialog, and onDismiss
 * passes the dismissal on to the host activity when that activity listens for it.
 */
package com.bramerel.ecaps.retailer;

import android.content.DialogInterface;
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
import androidx.fragment.app.FragmentActivity;

import com.bramerel.ecaps.R;

public class OperatorRechargeStatus extends DialogFragment {

    /**
     * Log tag taken from the runtime class name, so a subclass would log under its own name.
     */
    String TAG = getClass().getSimpleName();
    /**
     * Compared with "success" in onCreateView, and that comparison picks which panel is shown.
     */
    private String rechargeStatus;
    private String operator, title, amount;
    private String responseResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog style has to be set here in onCreate, before the dialog is created, or the
        // frameless theme would not apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
        try {
            Bundle mArgs = getArguments();
            // Without arguments, none of the fields are set and the dialog dismisses itself at
            // once.
            if (mArgs != null) {
                rechargeStatus = mArgs.getString("rechargeStatus");
                responseResult = mArgs.getString("responseResult");
                operator = mArgs.getString("operatorNumber");
                title = mArgs.getString("title");
                amount = mArgs.getString("amount");
            } else {
                Log.d(TAG, "not found");
                dismiss();
            }
        } catch (Exception e) {
            // Any failure while reading the arguments is logged and the dialog is dismissed.
            Log.d(TAG, e.getMessage());
            dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Everything is wrapped in try. If a required field is null, so that equals or switch
            // throws, the error is logged and the superclass view is returned instead.
            View view = inflater.inflate(R.layout.recharge_status_layout, container, false);
            final LinearLayout recharge_success = (LinearLayout) view.findViewById(R.id.recharge_success);
            final LinearLayout recharge_failure = (LinearLayout) view.findViewById(R.id.recharge_failure);
            final ImageView dialog_close = (ImageView) view.findViewById(R.id.dialog_close);
            // Only the exact string "success" shows the success panel. Any other status shows the
            // failure panel with the raw response text.
            if (rechargeStatus.equals("success")) {
                recharge_success.setVisibility(View.VISIBLE);
                recharge_failure.setVisibility(View.GONE);
                TextView dialog_mobile = (TextView) view.findViewById(R.id.dialog_mobile);
                TextView dialog_amount = (TextView) view.findViewById(R.id.dialog_amount);
                TextView dialog_messages = (TextView) view.findViewById(R.id.dialog_messages);
                Button done = (Button) view.findViewById(R.id.done);
                ImageView dialog_typeImage = (ImageView) view.findViewById(R.id.dialog_typeImage);
                TextView dialog_type = (TextView) view.findViewById(R.id.dialog_type);
                // The category title sets the label and icon for the number field. A title not
                // listed here leaves whatever the layout already shows.
                switch (title) {
                    case "Data Card": {
                        dialog_typeImage.setImageResource(R.drawable.ic_data_card);
                        dialog_type.setText(getString(R.string.hint_data_card));
                        break;
                    }
                    case "DTH": {
                        dialog_type.setText(getString(R.string.hint_customer_id));
                        dialog_typeImage.setImageResource(R.drawable.dth);
                        break;
                    }
                    case "Electric": {
                        dialog_type.setText("CA Number");
                        dialog_typeImage.setImageDrawable(getResources().getDrawable(R.drawable.electricity));
                        break;
                    }
                    case "Insurance": {
                        dialog_type.setText(getString(R.string.hint_policy_number));
                        dialog_typeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_insurance));
                        break;
                    }
                    case "Landline": {
                        dialog_typeImage.setImageResource(R.drawable.ic_telephone);
                        dialog_type.setText("Landline Number");
                        break;
                    }
                    case "Internet": {
                        dialog_type.setText(getString(R.string.hint_customer_id));
                        dialog_typeImage.setImageDrawable(getResources().getDrawable(R.drawable.internet));
                        break;
                    }
                }
                done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                dialog_mobile.setText(operator);
                // The amount is prefixed with the currency string, so an amount of "179" shows as
                // that string, a space, then 179.
                dialog_amount.setText(String.format("%s %s", getString(R.string.rs), amount));
                // A "100" prefix is stripped only when it is directly followed by "Recharge", so
                // "100Recharge done" becomes "Recharge done". Any other text starting with "100"
                // is shown unchanged.
                if (responseResult.startsWith("100"))
                    responseResult = responseResult.replace("100Recharge", "Recharge");
                dialog_messages.setText(responseResult);
            } else {
                recharge_failure.setVisibility(View.VISIBLE);
                recharge_success.setVisibility(View.GONE);
                TextView dialog_message = (TextView) view.findViewById(R.id.dialog_message);
                dialog_message.setText(responseResult);
                Button ok = (Button) view.findViewById(R.id.ok);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
            // The close icon sits outside both panels, so it dismisses the dialog whichever result
            // is shown.
            dialog_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            return view;
        } catch (Exception ex) {
            Log.e(TAG, " RechargeStatus Dialog Box : " + ex.toString());
            return super.onCreateView(inflater, container, savedInstanceState);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The activity is notified only if it implements OnDismissListener, and it receives the
        // same dialog instance.
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }

}
