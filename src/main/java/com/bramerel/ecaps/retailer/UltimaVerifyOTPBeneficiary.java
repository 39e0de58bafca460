/*
 * Dialog that collects an OTP and reports the user's choice to the hosting activity. The host must
 * implement the nested UltimaVerifyAddBenef interface, because onAttach casts the context to it.
 * Submit forwards the typed text only when it has at least three characters. Resend and both close
 * buttons call the host without any check.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.R;

/**
 * Asks for the OTP that verifies a new Ultima beneficiary. The host (UltimaVerifyAddBenef) sends
 * it, asks for a new one, or is told that the dialog was closed.
 */
public class UltimaVerifyOTPBeneficiary extends DialogFragment {

    private UltimaVerifyAddBenef listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame, so the inflated layout styled by
        // DialogTheme draws the whole dialog.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the activity does not implement the interface. The
        // click handlers use listener with no null check, so it must be set before any button is
        // tapped.
        listener = (UltimaVerifyAddBenef) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ultima_verifiy_otp_benificiary, container, false);
        EditText remitterOtp = view.findViewById(R.id.remitterOtp);
        view.findViewById(R.id.button_submitOtp).setOnClickListener(v -> {
            // Only the length is checked: "12" shows the hint toast and "123" is passed to the
            // host.
            if (remitterOtp.getText().toString().length() < 3) {
                Toast.makeText(getActivity(), getString(R.string.hint_Valid_OTP), Toast.LENGTH_SHORT).show();
            } else {
                listener.onVerifyAddBenef(remitterOtp.getText().toString());
            }
        });
        view.findViewById(R.id.resendOtp).setOnClickListener(v -> listener.onResendOTPListener());
        view.findViewById(R.id.cancel).setOnClickListener(v -> close());
        view.findViewById(R.id.dialog_close).setOnClickListener(v -> close());
        return view;
    }

    private void close() {
        // The dialog is dismissed before the host is told, so the host's callback runs with the
        // dialog already closing.
        dismiss();
        listener.onDismissListener();
    }

    public interface UltimaVerifyAddBenef {
        void onVerifyAddBenef(String otp);

        void onDismissListener();

        void onResendOTPListener();
    }
}
