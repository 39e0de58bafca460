/*
 * Shows a frameless dialog that collects a transaction number and the user's transaction PIN,
 * checks them locally, and hands them to the hosting activity. The host must implement the nested
 * CheckTransactionStatus callback. onAttach stores that callback together with the context, and
 * onCreateView then uses the context to build the AppManager that supplies the network check,
 * keyboard hiding and the stored PIN. A successful submit does not dismiss the dialog, so closing
 * it is left to the host or to the cancel and close controls.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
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

import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;

public class CheckTransStatusDialog extends DialogFragment {

    /**
     * Set in onAttach, which runs before onCreateView. The AppManager and every toast here depend
     * on it being set.
     */
    Context mContext;
    AppManager appManager;

    /**
     * The host activity, cast to the callback in onAttach. It receives the PIN and transaction
     * number once they pass validation.
     */
    CheckTransactionStatus checkTransactionStatus;
    @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Removes the default dialog frame and applies the app's dialog theme. It is set in
            // onCreate, before the dialog's view is built.
            setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            try {
                appManager=new AppManager(mContext);
                View view = inflater.inflate(R.layout.ultima_transation_status, container, false);
                Button cancel = (Button) view.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

                final EditText confirmTPin=(EditText)view.findViewById(R.id.confirm_tpin);
                Button button_submit=(Button)view.findViewById(R.id.button_submit);
                final EditText transNumber=(EditText)view.findViewById(R.id.transNumber);

                // Hides the soft keypad as soon as the PIN field reaches exactly four characters.
                // It does not cap the input length, and deleting back below four does not reopen
                // the keypad.
                confirmTPin.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (confirmTPin.getText().toString().length() == 4) {
                            appManager.hideKeyPad(mContext, confirmTPin);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                button_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        appManager.hideSoftKeyBoard(getActivity());

                        // Checks run in a fixed order and stop at the first failure with a toast:
                        // network, empty transaction number, number shorter than five characters,
                        // empty PIN, then PIN not equal to the stored one. For example, "1234"
                        // passes the empty check but fails the length check.
                        if(!appManager.isNetworkAvailable()){
                            Toast.makeText(mContext, getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (transNumber.getText().toString().equals("")) {
                            Toast.makeText(mContext, getString(R.string.enter_transaction_number), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (transNumber.getText().length() < 5) {
                            Toast.makeText(mContext, getString(R.string.Invalid_Transaction_Number), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (confirmTPin.getText().toString().equals("")) {
                            Toast.makeText(mContext, getString(R.string.enter_t_pin), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (!appManager.getTPin().equals(confirmTPin.getText().toString())) {
                            Toast.makeText(mContext, getString(R.string.Invalid_TPin), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Reached only after every check passes. The PIN goes first and the
                        // transaction number second, matching the callback's parameter order.
                        checkTransactionStatus.onCheckTransStatus(confirmTPin.getText().toString(),
                                transNumber.getText().toString());

                    }
                    });

                ImageView close = (ImageView) view.findViewById(R.id.dialog_close);
                close.setOnClickListener(v -> {
                    appManager.hideSoftKeyBoard(getActivity());
                    dismiss();
                });
                return view;
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), " AddBeneficiary Dialog Box : " + e.toString());
            }
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onAttach(Context context) {
            try {
                super.onAttach(context);
                mContext = context;
                // The host activity is expected to implement CheckTransactionStatus. A failed cast
                // is caught and only printed.
                checkTransactionStatus = (CheckTransactionStatus) context;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    /**
     * Implemented by the host activity to run the actual status check with the entered PIN and
     * transaction number.
     */
    public interface CheckTransactionStatus {
        void onCheckTransStatus(String mpin, String transactionNumber);
    }
    }
