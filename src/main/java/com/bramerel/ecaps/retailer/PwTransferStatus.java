/*
 * Reads four string arguments in onCreate, each defaulting to an empty string. onCreateView then
 * shows either the success panel or the failure panel of one layout, chosen by rechargeStatus. The
 * success panel shows the account, the amount prefixed with the rupee string and the server
 * message. The failure panel shows the raw reply. Done and OK also finish the host activity, while
 * the close icon only dismisses the dialog.
 */
package com.bramerel.ecaps.retailer;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;

/**
 * Outcome of a money transfer. Arguments: "RechargeStatus" ("success" or other),
 * "ResponseResult" (the server reply, "100" prefix included on success), "AccountNumber" and
 * "Amount". Done and OK close the transfer screen; after a success the home screen is told to
 * refresh the balance.
 */
public class PwTransferStatus extends DialogFragment {

    private String TAG = getClass().getSimpleName();
    private String rechargeStatus = "", responseResult = "", accountNumber = "", amount = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        // Without an arguments Bundle every value stays empty, so the failure panel appears with
        // an empty message.
        if (getArguments() != null) {
            rechargeStatus = getArguments().getString("RechargeStatus", "");
            responseResult = getArguments().getString("ResponseResult", "");
            accountNumber = getArguments().getString("AccountNumber", "");
            amount = getArguments().getString("Amount", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pw_recharge_status_layout, container, false);
        View rechargeSuccess = view.findViewById(R.id.recharge_success);
        View rechargeFailure = view.findViewById(R.id.recharge_failure);
        ((ImageView) view.findViewById(R.id.dialog_typeImage)).setImageResource(R.drawable.ic_account);
        ((TextView) view.findViewById(R.id.dialog_type)).setText("Account Number");
        Log.e(TAG, "Transfer status : " + rechargeStatus + " " + responseResult);

        // Only the exact lower-case "success" picks this branch, so "Success" shows the failure
        // panel. A message of "100Transfer done" is shown as "Transfer done".
        if (rechargeStatus.equals("success")) {
            rechargeSuccess.setVisibility(View.VISIBLE);
            rechargeFailure.setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.dialog_mobile)).setText(accountNumber);
            ((TextView) view.findViewById(R.id.dialog_amount)).setText(getString(R.string.rs) + " " + amount);
            ((TextView) view.findViewById(R.id.dialog_messages)).setText(
                    responseResult.startsWith("100") ? responseResult.substring(3) : responseResult);
            ((TextView) view.findViewById(R.id.trans_status)).setText(getString(R.string.Successful_Transfer));
            view.findViewById(R.id.done).setOnClickListener(v -> {
                // The broadcast goes out before the dialog and its host activity close.
                new AppManager(requireContext()).broadcastMainActivity(requireActivity());
                dismiss();
                requireActivity().finish();
            });
        } else {
            rechargeFailure.setVisibility(View.VISIBLE);
            rechargeSuccess.setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.dialog_message)).setText(responseResult);
            view.findViewById(R.id.ok).setOnClickListener(v -> {
                dismiss();
                requireActivity().finish();
            });
        }
        // The close icon only dismisses the dialog, unlike Done and OK, so the transfer screen
        // stays open.
        view.findViewById(R.id.dialog_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
