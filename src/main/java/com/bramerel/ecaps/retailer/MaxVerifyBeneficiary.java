/*
 * Builds a frameless confirmation dialog and resolves its listener in onAttach, which runs before
 * onCreateView wires the buttons, so the listener is already set when Confirm can be tapped.
 * Confirm calls the listener and then dismisses. Cancel and the close icon only dismiss.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.AddBeneficiaryWithVerify;

/**
 * Asks to confirm adding a beneficiary with account verification. Confirm tells the parent
 * fragment, or else the host activity, which sends the request.
 */
public class MaxVerifyBeneficiary extends DialogFragment {

    private AddBeneficiaryWithVerify listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Whichever host is picked must implement AddBeneficiaryWithVerify, or this cast throws
        // ClassCastException as soon as the dialog attaches.
        listener = (AddBeneficiaryWithVerify) (getParentFragment() != null ? getParentFragment() : context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.verify_beneficiary_layout, container, false);
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            // The listener runs before dismiss(), so the host acts while this dialog is still
            // attached.
            listener.onAddBeneficiaryWithVerify();
            dismiss();
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.dialog_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
