/*
 * Shows a frameless dialog with either a success panel or a failure panel, each carrying the
 * response text from the fragment arguments. onCreate reads the arguments and onCreateView picks
 * the panel. Each of the three buttons goes through close, which reports the outcome to the host
 * and then dismisses. The host is captured in onAttach, and only when it implements
 * MakeDialogListener.
 */
package com.bramerel.ecaps.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.R;

/**
 * Outcome dialog shown after a request. It reads the "RechargeStatus" and "ResponseResult"
 * arguments; the host activity must implement MakeDialogListener to hear how it was closed.
 */
public class ShowConfirmStatusDialog extends DialogFragment {
    private String RechargeStatus, ResponseResult;
    private MakeDialogListener makeDialogListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created to take effect, so it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
        Bundle bundle = getArguments();
        // Without arguments both fields stay null, which shows the failure panel with empty text.
        if (bundle != null) {
            RechargeStatus = bundle.getString("RechargeStatus");
            ResponseResult = bundle.getString("ResponseResult");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.confirm_status_dialog, container, false);
        LinearLayout buyFailure = view.findViewById(R.id.buyFailure);
        LinearLayout buyKitSuccess = view.findViewById(R.id.buyKit_success);
        ImageView dialogClose = view.findViewById(R.id.dialog_close);
        TextView failsText = view.findViewById(R.id.textview_fails);
        TextView successText = view.findViewById(R.id.textview_success);
        Button done = view.findViewById(R.id.done);
        Button ok = view.findViewById(R.id.ok);

        // Only the exact status "success" shows the success panel; every other status is a
        // failure shown with the response text.
        final boolean success = "success".equals(RechargeStatus);
        if (success) {
            successText.setText(ResponseResult);
            buyKitSuccess.setVisibility(View.VISIBLE);
            buyFailure.setVisibility(View.GONE);
        } else {
            failsText.setText(ResponseResult);
            buyFailure.setVisibility(View.VISIBLE);
            buyKitSuccess.setVisibility(View.GONE);
        }

        // Done always reports success and OK always reports failure, whichever panel is visible;
        // only the close icon reports the outcome that was shown.
        done.setOnClickListener(v -> close(true));
        ok.setOnClickListener(v -> close(false));
        dialogClose.setOnClickListener(v -> close(success));
        return view;
    }

    private void close(boolean success) {
        // A host that does not implement the listener still gets the dialog dismissed, just with
        // no callback.
        if (makeDialogListener != null) {
            if (success) {
                makeDialogListener.OnSuccessListener();
            } else {
                makeDialogListener.OnFailureListener();
            }
        }
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the attaching activity is checked; a parent fragment implementing the interface is
        // never picked up.
        if (context instanceof MakeDialogListener) {
            makeDialogListener = (MakeDialogListener) context;
        }
    }

    public interface MakeDialogListener {
        void OnSuccessListener();

        void OnFailureListener();
    }
}
