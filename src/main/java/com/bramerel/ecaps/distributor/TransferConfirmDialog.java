/*
 * Dialog that gathers an amount, a transfer type, remarks and a TPin for a transfer to the user
 * named in its arguments. onAttach stores the context, and onCreateView later uses it to build
 * AppManager and the spinner adapter. As the amount is typed it is echoed in words through
 * NumberToWord. The transfer button checks the fields in order, compares the TPin with the one
 * AppManager holds, then passes the values to the parent fragment chosen by user role. Only the
 * close and reject buttons call dismiss here.
 */
package com.bramerel.ecaps.distributor;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.ApiUtils;
import com.bramerel.ecaps.app.NumberToWord;
import com.bramerel.ecaps.superdist.SuperTransferNumberFragment;

public class TransferConfirmDialog extends DialogFragment {


    String TAG = getClass().getSimpleName();
    AppManager appManager;
    /**
     * Set in onAttach, which runs before onCreateView, so it is non-null when the view is built.
     */
    Context mContext;
    private String UserName;
    private String Mobile;

    public TransferConfirmDialog() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
        Bundle getArg = getArguments();
        // Without arguments both fields stay null and the name and mobile TextViews show nothing.
        if (getArg != null) {
            UserName = getArg.getString("UserName");
            Mobile = getArg.getString("Mobile");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(R.layout.dist_transfer_value_status_layout, container, false);

            // AppManager is built from the attached context; the TPin check, role lookup, network
            // check and keyboard hiding all go through it.
            appManager = new AppManager(mContext);

            LinearLayout transfer = view.findViewById(R.id.transfer);
            LinearLayout reject = view.findViewById(R.id.reject);

            TextView userName = view.findViewById(R.id.dialog_userName);
            TextView mobile = view.findViewById(R.id.dialog_mobile);
            EditText amount = view.findViewById(R.id.dialog_amount);
            Spinner type = view.findViewById(R.id.type);
            EditText remarks = view.findViewById(R.id.dialog_remarks);
            EditText tPin = view.findViewById(R.id.dialog_tpin);
            TextView amountInNumbers = view.findViewById(R.id.amountInNumbers);

            ImageView dialog_close = view.findViewById(R.id.dialog_close);

            dialog_close.setOnClickListener(view1 -> dismiss());

            amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Reads the field itself rather than charSequence; both hold the same text at
                    // this point.
                    String val = amount.getText().toString();
                    if (val.equals("")) {
                        amountInNumbers.setText("");
                    } else {
                        try {
                            // Example: "250" gives 250 and its words. Text that is not a valid
                            // int, such as a value above 2147483647, throws NumberFormatException
                            // and clears the words.
                            int am = Integer.valueOf(val);
                            amountInNumbers.setText(new NumberToWord().number2text(am));
                        } catch (NumberFormatException e) {
                            amountInNumbers.setText("");
                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            tPin.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String tpin = tPin.getText().toString();
                    int len = tpin.length();
                    // hide the keyboard once the full 4-digit TPin is entered
                    if (len == 4) {
                        appManager.hideSoftKeyBoard(getActivity());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // The overridden getCount and getView only delegate to super, so this behaves like a
            // plain ArrayAdapter.
            ArrayAdapter<String> GstAdapter = new ArrayAdapter<String>(mContext,
                    android.R.layout.simple_spinner_item) {

                @Override
                public int getCount() {
                    int actualCount = super.getCount();
                    return actualCount;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return super.getView(position, convertView, parent);
                }
            };

            GstAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // The spinner's items are the entries of ApiUtils' type_value.
            GstAdapter.addAll(new ApiUtils().type_value);
            type.setAdapter(GstAdapter);


            userName.setText(UserName);
            mobile.setText(Mobile);

            transfer.setOnClickListener(view12 -> {

                // The first failing check shows its toast and stops. For example, with an amount
                // but empty remarks, the user sees the remarks message whatever the TPin.
                if (amount.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), getString(R.string.Please_enter_amount), Toast.LENGTH_SHORT).show();
                } else if (remarks.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), getString(R.string.Please_enter_remarks), Toast.LENGTH_SHORT).show();
                } else if (tPin.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), getString(R.string.TPin_required_to_comfirmation), Toast.LENGTH_SHORT).show();
                } else if (!tPin.getText().toString().equals(appManager.getTPin())) {
                    Toast.makeText(getActivity(), getString(R.string.Invalid_TPin), Toast.LENGTH_SHORT).show();
                } else {
                    if (appManager.isNetworkAvailable()) {
                        // The role is lower-cased first, so "Distributor" also matches; every
                        // other role takes the SuperTransferNumberFragment path. In each case the
                        // cast assumes the parent fragment has that type.
                        if (appManager.getUserRole().toLowerCase().equals("distributor")) {
                            TransferValueFragment fragment = (TransferValueFragment) getParentFragment();
                            if (fragment != null) {
                                // The amount is passed as the typed string, not the parsed int,
                                // and the type as the selected spinner item's text.
                                fragment.distTransValue(UserName, Mobile, remarks.getText().toString(),
                                        type.getSelectedItem().toString(), amount.getText().toString());
                            }
                        } else {
                            SuperTransferNumberFragment fragment = (SuperTransferNumberFragment) getParentFragment();
                            if (fragment != null) {
                                fragment.superDistTransValue(UserName, Mobile, remarks.getText().toString(),
                                        type.getSelectedItem().toString(), amount.getText().toString());
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
                    }
                }

            });

            reject.setOnClickListener(view13 -> {
                dismiss();
            });

            return view;
        } catch (Exception e) {
            // Exceptions while building the view are logged, and the method falls back to the
            // inherited onCreateView.
            Log.e(TAG, " TransferStatus Dialog Box : " + e.toString());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }
}
