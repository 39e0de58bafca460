/*
 * A dialog that takes a sender's mobile number and opens ViewOldBeneficiaryActivity for it. The
 * intent is tagged "SELECT" or "MAXIMA" under "ViewBenefService", depending on the button pressed.
 * Both buttons apply the same checks in order: the field is non-empty, the number passes
 * AppManager.MobileValidate, and the network is available. onAttach stores the context that is
 * then used for the AppManager, the toasts and the intents.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;

public class ShowViewBenfDialog extends DialogFragment {

    String TAG = getClass().getSimpleName();
    Context mContext;
    Activity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            View dialog = inflater.inflate(R.layout.pipe_view_benef_dialog_layout, container, false);

            Button cancel = dialog.findViewById(R.id.cancel_view);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            EditText mobile = dialog.findViewById(R.id.dialog_mobile);
            ImageView close = dialog.findViewById(R.id.dialog_close);
            Button select = dialog.findViewById(R.id.select_view_benef);
            Button maxima = dialog.findViewById(R.id.maxima_view_benef);

            // mContext comes from onAttach, which the fragment lifecycle runs before onCreateView,
            // so it is set here.
            AppManager manager = new AppManager(mContext);
            manager.disableAutoFill(getActivity());

            mobile.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The keyboard is hidden only when the length becomes exactly 10, for example
                    // on typing the tenth digit. A paste that jumps straight past 10 characters
                    // leaves it open.
                    if (s.length() == 10)
                        manager.hideSoftKeyBoard(getActivity());
                }
            });

            select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A failed input check keeps the dialog open so the number can be corrected.
                    // Once the input passes, the dialog is dismissed whether or not the network
                    // was available.
                    if (mobile.getText().toString().equals("")){
                        Toast.makeText(mContext, getString(R.string.Please_enter_mobile_number), Toast.LENGTH_SHORT).show();
                    }else if (!manager.MobileValidate(mobile.getText().toString())){
                        Toast.makeText(mContext, getString(R.string.number_begin_with), Toast.LENGTH_SHORT).show();
                    }else {
                        if (manager.isNetworkAvailable()) {
                            Intent intent = new Intent(mContext, ViewOldBeneficiaryActivity.class);
                            intent.putExtra("SenderMobile", mobile.getText().toString());
                            intent.putExtra("ViewBenefService", "SELECT");
                            startActivity(intent);
                        }else {
                            Toast.makeText(mContext, "No any internet connection found!", Toast.LENGTH_SHORT).show();
                        }
                        dismiss();
                    }
                }
            });

            // This follows the same flow as the select button but tags the request "MAXIMA". Its
            // empty-field message is a fixed English string rather than a string resource.
            maxima.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mobile.getText().toString().equals("")){
                        Toast.makeText(mContext, "Please enter Mobile number", Toast.LENGTH_SHORT).show();
                    }else if (!manager.MobileValidate(mobile.getText().toString())){
                        Toast.makeText(mContext, getString(R.string.number_begin_with), Toast.LENGTH_SHORT).show();
                    }else {
                        if (manager.isNetworkAvailable()) {
                            Intent intent = new Intent(mContext, ViewOldBeneficiaryActivity.class);
                            intent.putExtra("SenderMobile", mobile.getText().toString());
                            intent.putExtra("ViewBenefService", "MAXIMA");
                            startActivity(intent);
                        }else {
                            Toast.makeText(mContext, "No any internet connection found!", Toast.LENGTH_SHORT).show();
                        }
                        dismiss();
                    }
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });


            return dialog;
        } catch (Exception e) {
            // A failure while building the view is only logged, and the dialog then falls back to
            // the default view creation.
            Log.e(TAG, " ShowTransIdDialog Dialog Box : " + e.toString());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The Activity reference is stored only when the attached context is an Activity.
        // Otherwise it stays null.
        if (context instanceof Activity){
            activity=(Activity)context;
        }
    }
}
