/*
 * Shows a frameless dialog with either a success panel or a failure panel, chosen from its
 * "RechargeStatus" argument and showing the "ResponseResult" text. The hosting activity is
 * captured in `onAttach` as a `MakeDialogListener`. Each button reports success or failure through
 * that listener and then dismisses the dialog.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.content.res.Resources;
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

public class ConfirmStatus extends DialogFragment {
    LinearLayout buyFailure, buyKit_success;
    Context mContext;
    String TAG = this.getClass().getSimpleName();
    MakeDialogListener makeDialogListener;
    private String RechargeStatus, ResponseResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `STYLE_NO_FRAME` drops the standard dialog frame and leaves the look to the
        // `DialogTheme` style and the layout.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
        try {
            // If no arguments were set, the `getString` calls throw, the exception is caught, and
            // the dialog dismisses itself.
            Bundle mBundle = this.getArguments();
            RechargeStatus = mBundle.getString("RechargeStatus");
            ResponseResult = mBundle.getString("ResponseResult");
        } catch (Exception e) {
            ConfirmStatus.this.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.confirm_status, container, false);
        try {
            buyFailure = (LinearLayout) view.findViewById(R.id.buyFailure);
            buyKit_success = (LinearLayout) view.findViewById(R.id.buyKit_success);
            ImageView close_image = (ImageView) view.findViewById(R.id.dialog_close);
            TextView failstext = (TextView) view.findViewById(R.id.textview_fails);
            TextView success = (TextView) view.findViewById(R.id.textview_success);
            Button done = (Button) view.findViewById(R.id.done);
            Button ok = (Button) view.findViewById(R.id.ok);
            // Only the exact string "success" selects the success panel. Any other value, such as
            // "failure", shows the failure panel.
            if (RechargeStatus.equals("success")) {
                buyFailure.setVisibility(View.GONE);
                success.setText(ResponseResult);
                buyKit_success.setVisibility(View.VISIBLE);
            } else {
                failstext.setText(ResponseResult);
                buyFailure.setVisibility(View.VISIBLE);
                buyKit_success.setVisibility(View.GONE);
            }
            // "ok" belongs to the failure panel, so it always reports failure.
            ok.setOnClickListener(view1 -> {
                makeDialogListener.OnFailureListener();
                ConfirmStatus.this.dismiss();
            });
            // The close icon reports whichever outcome the dialog is showing.
            close_image.setOnClickListener(view12 -> {
                if (RechargeStatus.equals("success")) {
                    makeDialogListener.OnSuccessListener();
                } else {
                    makeDialogListener.OnFailureListener();
                }
                ConfirmStatus.this.dismiss();
            });
            // "done" belongs to the success panel, so it always reports success.
            done.setOnClickListener(view13 -> {
                makeDialogListener.OnSuccessListener();
                ConfirmStatus.this.dismiss();
            });
        } catch (Resources.NotFoundException e) {

            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            this.mContext = context;
            // The host context must implement `MakeDialogListener`. `onAttach` runs before
            // `onCreateView`, so the listener is set before any button can be pressed.
            this.makeDialogListener = (MakeDialogListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the host activity to learn which way the user closed the dialog.
     */
    public interface MakeDialogListener {
        void OnSuccessListener();

        void OnFailureListener();
    }


}
