package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.AddBenefWithoutVerify;

/**
 * Asks to confirm adding a beneficiary without account verification. Confirm tells the parent
 * fragment, or else the host activity, while this dialog is still shown (the host looks it up by
 * its tag), then closes.
 */
public class MaxWithoutVerifyBenefDialog extends DialogFragment {

    private AddBenefWithoutVerify listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (AddBenefWithoutVerify) (getParentFragment() != null ? getParentFragment() : context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.without_verify_beneficiary_layout, container, false);
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            listener.onAddBenefWithoutVerifyListener();
            dismiss();
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.dialog_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
