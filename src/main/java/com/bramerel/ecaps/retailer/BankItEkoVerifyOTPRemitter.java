/*
 * A frameless dialog asks for the OTP sent to a given mobile number and reports to its host
 * activity through the EkoAddSenderInEKo callbacks. The number arrives in the fragment arguments
 * and the host is captured in onAttach. The dialog only checks the OTP's length before handing it
 * on; verifying it and closing the dialog after a submit are left to the host.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.R;

public class BankItEkoVerifyOTPRemitter extends DialogFragment {
    EkoAddSenderInEKo ekoAddSenderInEKo;
    String mobileNumber;
    String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        try {
            Bundle b = this.getArguments();
            // Without arguments there is no number to show, so the dialog dismisses itself.
            if (b != null) {
                this.mobileNumber = b.getString("mobileNumber");
            } else {
                dismiss();
            }
        } catch (Exception e) {
            dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View rootView = inflater.inflate(R.layout.bankit_eko_verifiy_otp_remittance, container, false);
            Button cancel = rootView.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ekoAddSenderInEKo.onDismissListener();
                    dismiss();
                }
            });
            EditText remitterOtp = rootView.findViewById(R.id.remitterOtp);
            Button button_submitOtp = rootView.findViewById(R.id.button_submitOtp);
            TextView subtitle1 = rootView.findViewById(R.id.subtitle1);
            subtitle1.setText("Please Enter OTP sent to " + mobileNumber);

            // An empty OTP gives "Enter OTP" and fewer than three characters gives "Invalid OTP".
            // Otherwise the text goes to onVerifyAddBenef and the dialog stays open.
            button_submitOtp.setOnClickListener(view -> {
                if (remitterOtp.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "Enter OTP", Toast.LENGTH_SHORT).show();
                } else if (remitterOtp.getText().length() < 3) {
                    Toast.makeText(getActivity(), "Invalid OTP", Toast.LENGTH_SHORT).show();
                } else {
                    ekoAddSenderInEKo.onVerifyAddBenef(remitterOtp.getText().toString());
                }
            });


            ImageView close_button = rootView.findViewById(R.id.dialog_close);
            // The close icon and the cancel button behave alike: the host is told first, then the
            // dialog is dismissed.
            close_button.setOnClickListener(view -> {
                ekoAddSenderInEKo.onDismissListener();
                dismiss();
            });
            return rootView;
        } catch (Exception e) {
            Log.e(TAG, " AddBeneficiary Dialog Box : " + e.toString());
        }
        // Reached only when building the layout throws; the exception is logged and the superclass
        // view is returned instead.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        try {
            super.onAttach(context);
            // The host activity must implement EkoAddSenderInEKo; a failed cast is caught and
            // printed, leaving the callback field unset.
            ekoAddSenderInEKo = (EkoAddSenderInEKo) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks to the host: one carries a submitted OTP, the other signals that the user closed
     * the dialog without submitting.
     */
    public interface EkoAddSenderInEKo {
        void onVerifyAddBenef(String otp);

        void onDismissListener();
    }
}
