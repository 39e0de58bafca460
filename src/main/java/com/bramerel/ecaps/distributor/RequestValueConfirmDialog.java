/*
 * Shows a confirmation dialog for a payment request whose details arrive in the fragment's
 * arguments, and asks for the user's TPin before passing them on. onCreate copies the six values
 * from the arguments, onCreateView fills the dialog's fields, and the confirm button checks the
 * entered TPin against the one AppManager holds. On a match the dialog closes and hands the values
 * to its parent fragment's confirmRequestValue, choosing RequestValueFragment or
 * SuperRequestValueFragment by user role. onAttach keeps the host activity, which the TPin watcher
 * needs to hide the keyboard.
 */
package com.bramerel.ecaps.distributor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.NumberToWord;
import com.bramerel.ecaps.superdist.SuperRequestValueFragment;

public class RequestValueConfirmDialog extends DialogFragment {

    String TAG = this.getClass().getSimpleName();
    Context mContext;
    Activity activity;
    AppManager appManager;
    LoadingDialog loadingDialog;
    String Amount, PaymentMode, RefrenceNumber, PaymentDate, BankName, BankValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless DialogTheme style, set in onCreate so it applies before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        Bundle bundle = getArguments();
        try {
            // Without arguments there is nothing to confirm, so the dialog closes at once.
            if (bundle != null) {
                Amount = bundle.getString("Amount");
                PaymentMode = bundle.getString("PaymentMode");
                RefrenceNumber = bundle.getString("RefrenceNumber");
                PaymentDate = bundle.getString("PaymentDate");
                BankName = bundle.getString("BankName");
                BankValue = bundle.getString("BankValue");

            } else {
                dismiss();
            }
        } catch (Exception e) {
            dismiss();
            Log.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {

            View view = inflater.inflate(R.layout.request_value_confirm_layout, container, false);

            LinearLayout cancel = view.findViewById(R.id.cancel);
            cancel.setOnClickListener(view1 -> {
                dismiss();
            });

            // The click and text handlers below read appManager for the stored TPin, network state
            // and user role, so it must exist before they run.
            appManager = new AppManager(getActivity());
            appManager.disableAutoFill(getActivity());
            loadingDialog = new LoadingDialog(getContext(), R.style.ThemeDialogCustom);

            TextView amount = view.findViewById(R.id.dialog_amount);
            TextView amountInWord = view.findViewById(R.id.dialog_amountInWord);
            TextView paymentMode = view.findViewById(R.id.dialog_paymentMode);
            TextView referenceNumber = view.findViewById(R.id.dialog_referenceNumber);
            TextView paymentDate = view.findViewById(R.id.dialog_paymentDate);
            TextView bank = view.findViewById(R.id.dialog_bank);
            EditText dialog_tpin = view.findViewById(R.id.dialog_tpin);
            ImageView dialog_close = view.findViewById(R.id.dialog_close);

            amount.setText(String.format("%s %s", getString(R.string.rs), Amount));
            // Amount must be a whole-number string; a value such as 12.5 throws here, which skips
            // the rest of this setup and lands in the catch.
            amountInWord.setText(new NumberToWord().number2text(Integer.valueOf(Amount)));
            paymentMode.setText(PaymentMode);
            referenceNumber.setText(RefrenceNumber);
            paymentDate.setText(PaymentDate);
            bank.setText(BankName);

            dialog_tpin.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Hides the keyboard once four characters are entered, using the activity
                    // captured in onAttach.
                    if (dialog_tpin.getText().toString().length() == 4) {
                        appManager.hideSoftKeyBoard(activity);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            LinearLayout confirm = view.findViewById(R.id.confirm);
            confirm.setOnClickListener(v -> {
                // Checks run in order: empty TPin, then network, then TPin match. Only a match
                // closes the dialog and forwards the request.
                if (dialog_tpin.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), getString(R.string.please_enter_tpin_to_confirmation), Toast.LENGTH_SHORT).show();
                    return;
                } else if (!appManager.isNetworkAvailable()) {
                    Toast.makeText(getActivity(), getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
                } else if (dialog_tpin.getText().toString().equals(appManager.getTPin())) {
                    dismiss();
                    // Role is compared case-insensitively: distributor and retailer go to
                    // RequestValueFragment and every other role to SuperRequestValueFragment. The
                    // dialog therefore has to be shown from the child fragment manager of the
                    // matching fragment type, or the cast fails.
                    if (appManager.getUserRole().toLowerCase().equals("distributor") || appManager.getUserRole().toLowerCase().equals("retailer")) {

                        RequestValueFragment parentFragment = (RequestValueFragment) getParentFragment();
                        if (parentFragment != null) {
                            // Forwards the six values with BankValue ahead of BankName; when there
                            // is no parent fragment, nothing is forwarded and the dialog is
                            // already gone.
                            parentFragment.confirmRequestValue(Amount, PaymentMode, RefrenceNumber, PaymentDate, BankValue, BankName);
                        }

                    } else {
                        SuperRequestValueFragment parentFragment = (SuperRequestValueFragment) getParentFragment();
                        if (parentFragment != null) {
                            parentFragment.confirmRequestValue(Amount, PaymentMode, RefrenceNumber, PaymentDate, BankValue, BankName);
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "Wrong Tpin", Toast.LENGTH_SHORT).show();
                }
            });

            dialog_close.setOnClickListener(view1 -> {
                dismiss();
            });
            return view;

        } catch (Exception e) {
            Log.e(TAG, " ShowConfirmMessage Dialog Box : " + e.toString());
        }
        // Reached only when setup threw; the superclass's view is returned instead of the filled
        // layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // activity stays null when the host context is not an Activity.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }
}
