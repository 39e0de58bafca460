/*
 * Shows a bank branch's details (branch, IFSC, bank, city, state and address) from the fragment
 * arguments for the user to confirm. onAttach stores the context, and onCreate reads the six
 * argument strings. onCreateView fills the text views and picks a ConfirmIfscListener: the parent
 * fragment if there is one, otherwise the attached context. The add-beneficiary button notifies
 * that listener and then dismisses, while cancel and close only dismiss.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.ConfirmIfscListener;

public class ShowConfirmIfsc extends DialogFragment {
    String TAG = getClass().getSimpleName();
    Context mContext;
    String BranchName;
    String IfscCode;
    String BankName;
    String CityName;
    String StateName;
    String Address;
    ConfirmIfscListener confirmIfscListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);

        try {
            // If no arguments were set, getArguments() returns null and the first call throws. The
            // catch then logs the error and dismisses the dialog.
            BranchName = getArguments().getString("branchName");
            IfscCode = getArguments().getString("ifscCode");
            BankName = getArguments().getString("bankName");
            CityName = getArguments().getString("cityName");
            StateName = getArguments().getString("stateName");
            Address = getArguments().getString("address");

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, e.getMessage());

            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            View mView = inflater.inflate(R.layout.ifsc_confirm_layout, container, false);
            Button cancelButton = mView.findViewById(R.id.cancel);

            try {
                // A nested host is tried before the attached context. The rethrown
                // ClassCastException is caught by the enclosing catch, so a host that does not
                // implement the interface gets a logged error and no dialog content.
                if (getParentFragment() != null) {
                    confirmIfscListener = (ConfirmIfscListener) getParentFragment();
                } else {
                    confirmIfscListener = (ConfirmIfscListener) mContext;
                }
            } catch (ClassCastException e) {
                throw new ClassCastException(" must implement OnPlayerSelectionSetListener");
            }

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            TextView branch = mView.findViewById(R.id.confirm_branch);
            TextView ifsc = mView.findViewById(R.id.confirm_ifsc);
            TextView bank = mView.findViewById(R.id.confirm_bank);
            TextView city = mView.findViewById(R.id.confirm_city);
            TextView state = mView.findViewById(R.id.confirm_state);
            TextView address = mView.findViewById(R.id.confirm_address);
            ImageView close = mView.findViewById(R.id.dialog_close);

            branch.setText(BranchName);
            ifsc.setText(IfscCode);
            bank.setText(BankName);
            city.setText(CityName);
            state.setText(StateName);
            address.setText(Address);

            Button addBene = mView.findViewById(R.id.addBeneficiary);

            // The listener is notified before dismiss, while this fragment is still attached.
            addBene.setOnClickListener(v -> {
                confirmIfscListener.onConfirmIfscListener();
                dismiss();
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            return mView;

        } catch (Exception e) {
            Log.e(TAG, " ShowConfirmMessage Dialog Box : " + e.toString());
        }

        // This is reached only when building the view threw.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        // The stored context is the fallback listener when the fragment has no parent fragment.
        // onAttach runs before onCreateView, so it is set by the time it is cast.
        try {
            super.onAttach(context);
            mContext = context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
