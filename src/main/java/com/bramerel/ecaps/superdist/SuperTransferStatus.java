/*
 * Confirmation dialog for one pending transfer request, given its RequestId, UserName, Mobile,
 * Amount and list Position as arguments. It shows the details and the amount through NumberToWord.
 * Transfer or Reject runs only after the entered TPin matches appManager's and a network is
 * available, and then calls the parent SuperTransferValueFragment's superDistTransValue or
 * superDistRejectTransValue. It has to be shown through that fragment's child fragment manager for
 * the parent cast to succeed.
 */
package com.bramerel.ecaps.superdist;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.NumberToWord;

public class SuperTransferStatus extends DialogFragment {
    /**
     * Set only from the arguments bundle; without arguments they stay null.
     */
    private String UserName, Amount, Mobile, RequestId;
    private int Position;
    /**
     * Set in onAttach, which Android runs before onCreateView, so it is ready when AppManager is
     * built.
     */
    Context mContext;
    AppManager appManager;
    String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the dialog without a frame, using DialogTheme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
        Bundle bundle = getArguments();
        if (bundle != null) {
            RequestId = bundle.getString("RequestId");
            UserName = bundle.getString("UserName");
            Mobile = bundle.getString("Mobile");
            Amount = bundle.getString("Amount");
            Position = bundle.getInt("Position");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(R.layout.transfer_value_status_layout, container, false);
            // Built from the context saved in onAttach; its TPin and network checks guard both
            // buttons.
            appManager = new AppManager(mContext);
            LinearLayout transfer = view.findViewById(R.id.transfer);
            LinearLayout reject = view.findViewById(R.id.reject);
            TextView userName = view.findViewById(R.id.dialog_userName);
            TextView mobile = view.findViewById(R.id.dialog_mobile);
            TextView amount = view.findViewById(R.id.dialog_amount);
            TextView amountInWords = view.findViewById(R.id.amountInNumbers);
            EditText remarks = view.findViewById(R.id.dialog_remarks);
            EditText tPin = view.findViewById(R.id.dialog_tpin);
            ImageView close = view.findViewById(R.id.dialog_close);
            // A parent of any other type throws ClassCastException here, which the outer catch
            // turns into the base onCreateView result.
            SuperTransferValueFragment superTransferValueFragment = (SuperTransferValueFragment) getParentFragment();

            close.setOnClickListener((View v) -> {
                dismiss();
            });
            userName.setText(UserName);
            mobile.setText(Mobile);
            amount.setText(Amount);
            // Amount must be an integer string: "1500" is parsed and passed to number2text, while
            // "15.50" or a null amount throws, and the outer catch takes over.
            amountInWords.setText(new NumberToWord().number2text(Integer.valueOf(Amount)));
            transfer.setOnClickListener((View v) -> {

                // Checks stop at the first failure, in this order: empty remarks, empty TPin,
                // mismatched TPin, no network.
                if (remarks.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), getString(R.string.Please_enter_remarks), Toast.LENGTH_SHORT).show();
                } else if (tPin.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), getString(R.string.TPin_required_to_comfirmation), Toast.LENGTH_SHORT).show();

                } else if (!tPin.getText().toString().equals(appManager.getTPin())) {
                    Toast.makeText(getActivity(), getString(R.string.Invalid_TPin), Toast.LENGTH_SHORT).show();

                } else if (!appManager.isNetworkAvailable()) {
                    Toast.makeText(getActivity(), getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
                } else {
                    // With no parent fragment the click does nothing at all.
                    if (superTransferValueFragment != null) {
                        superTransferValueFragment.superDistTransValue(RequestId, remarks.getText().toString(), Position);
                    }
                }
            });


            reject.setOnClickListener((View v) -> {
                // Reject asks for no remarks and runs the remaining checks in the same order as
                // Transfer.
                if (tPin.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), R.string.TPin_required_to_comfirmation, Toast.LENGTH_SHORT).show();


                } else if (!tPin.getText().toString().equals(appManager.getTPin())) {
                    Toast.makeText(getActivity(), "Invalid T-Pin", Toast.LENGTH_SHORT).show();

                } else if (!appManager.isNetworkAvailable()) {
                    Toast.makeText(getActivity(), "No any internet connection found!", Toast.LENGTH_SHORT).show();
                } else {
                    if (superTransferValueFragment != null) {
                        superTransferValueFragment.superDistRejectTransValue(RequestId, Position);
                    }
                }
            });


            return view;
        } catch (Exception ex) {
            Log.e(TAG, " TransferStatus Dialog Box : " + ex.toString());
            // Fallback when building the view fails, returning whatever the base DialogFragment
            // produces instead of this layout.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


}
