/*
 * Shows the result of a retailer request as a dialog, built from four strings passed in its
 * arguments. When the status is "success" it shows the success panel with the mobile number, name
 * and response text; for any other status it shows the failure panel with only the response text.
 * The done, ok and close buttons all just dismiss the dialog. If building the view throws, the
 * error is logged and the inherited view is used instead.
 */
package com.bramerel.ecaps.distributor;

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

import com.bramerel.ecaps.R;

public class RetailerConfirmStatus extends DialogFragment {

    /**
     * Compared case-sensitively to "success" in onCreateView, so "Success" or any other value
     * selects the failure panel.
     */
    private String RechargeStatus;
    private String ResponseResult;
    private String Mobile;
    private String Name;
    String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the standard dialog frame, so the layout draws everything itself
        // under DialogTheme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
        // Arguments must be set before the dialog is shown, or getArguments() returns null and the
        // next line throws; a missing key only leaves that field null.
        Bundle getArg = getArguments();
        RechargeStatus = getArg.getString("RechargeStatus");
        ResponseResult = getArg.getString("ResponseResult");
        Mobile = getArg.getString("Mobile");
        Name = getArg.getString("Name");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {

            // Both panels live in one layout; the branch below makes one VISIBLE and the other
            // GONE, so only one takes space.
            View view = inflater.inflate(R.layout.create_retailer_status_layout, container, false);

            LinearLayout recharge_success = view.findViewById(R.id.recharge_success);
            LinearLayout recharge_failure = view.findViewById(R.id.recharge_failure);
            ImageView dialog_close = view.findViewById(R.id.dialog_close);

            if (RechargeStatus.equals("success")) {

                recharge_success.setVisibility(View.VISIBLE);
                recharge_failure.setVisibility(View.GONE);

                // The success panel's own views are looked up only in this branch.
                TextView dialog_mobile = view.findViewById(R.id.dialog_mobile);
                TextView dialog_name = view.findViewById(R.id.dialog_name);
                TextView dialog_messages = view.findViewById(R.id.dialog_messages);
                Button done = view.findViewById(R.id.done);

                done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

                dialog_mobile.setText(Mobile);
                dialog_name.setText(Name);
                dialog_messages.setText(ResponseResult);

            } else {

                recharge_failure.setVisibility(View.VISIBLE);
                recharge_success.setVisibility(View.GONE);

                // dialog_message (singular) is the failure panel's text view, not the success
                // panel's dialog_messages.
                TextView dialog_message = view.findViewById(R.id.dialog_message);
                Button ok = view.findViewById(R.id.ok);

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

                dialog_message.setText(ResponseResult);
            }


            // The close icon sits outside both panels, so it is wired for either outcome.
            dialog_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });


            return view;

        } catch (Exception e) {
            Log.e(TAG, " RechargeStatus Dialog Box : " + e.toString());
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
