/*
 * Confirmation dialog for a recharge or bill payment: it shows the operator, number and amount
 * passed as arguments and asks for a TPIN before reporting back. The host activity must implement
 * MakeTransListener, because onAttach casts the context to it. onCreate reads the arguments, and
 * onCreateView builds the view and wires the buttons. Confirm checks for a non-empty TPIN, then
 * for network access, then for a match with AppManager's stored TPIN, and only then dismisses the
 * dialog and passes the TPIN to the listener.
 */
package com.bramerel.ecaps.retailer;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.OperatorImageSwitcher;
import com.bramerel.ecaps.R;

public class OperatorConfirmDialog extends DialogFragment {

    String TAG = this.getClass().getSimpleName();
    AppManager appManager;
    Activity activity;
    Context mContext;
    String operatorName, operatorNumber, title, amount;
    MakeTransListener makeTransListener;

    /**
     * Callback to the host, called only after the entered TPIN matches the stored one.
     */
    public interface MakeTransListener {
        void OnMakeTransListener(String tpin);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame, so the layout and DialogTheme set the
        // look.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);

        // Arguments are optional; without them the four strings stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            operatorName = bundle.getString("operatorName");
            operatorNumber = bundle.getString("operatorNumber");
            title = bundle.getString("title");
            amount = bundle.getString("amount");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(R.layout.recharge_confirm_layout, container, false);
            // mContext is set in onAttach, which runs before onCreateView, so the AppManager is
            // built on the host context.
            appManager = new AppManager(mContext);
            appManager.disableAutoFill(getActivity());

            ((LinearLayout) view.findViewById(R.id.cancel)).setOnClickListener(view12 -> {
                dismiss();
                appManager.hideSoftKeyBoard(activity);
            });
            TextView mobNumTxt = (TextView) view.findViewById(R.id.dialog_mobile);
            TextView mobAmtTxt = (TextView) view.findViewById(R.id.dialog_amount);
            TextView mobOpreTxt = (TextView) view.findViewById(R.id.dialog_operator);
            ImageView opreImg = (ImageView) view.findViewById(R.id.operator_image);
            EditText tpinEdt = (EditText) view.findViewById(R.id.dialog_tpin);
            ImageView close = (ImageView) view.findViewById(R.id.dialog_close);
            ImageView confirm = (ImageView) view.findViewById(R.id.dialog_typeImage);
            TextView confirmText = (TextView) view.findViewById(R.id.dialog_type);


            // Only these titles change the icon and label; any other title keeps the defaults from
            // the layout.
            switch (title) {
                case "Data Card":
                    confirm.setImageResource(R.drawable.ic_data_card);
                    confirmText.setText(getString(R.string.hint_data_card));
                    break;
                case "DTH":
                    confirm.setImageResource(R.drawable.dth);
                    confirmText.setText(getString(R.string.hint_customer_id));
                    break;
                case "Internet":
                    confirm.setImageResource(R.drawable.internet);
                    confirmText.setText(getString(R.string.hint_customer_id));
                    break;
                case "Landline":
                    confirm.setImageResource(R.drawable.ic_telephone);
                    confirmText.setText("LandLine Number");
                    break;
                case "Insurance":
                    confirm.setImageResource(R.drawable.ic_insurance);
                    confirmText.setText(getString(R.string.hint_policy_number));
                    break;
            }

            mobNumTxt.setText(operatorNumber);
            mobAmtTxt.setText(String.format("%s %s", getString(R.string.rs), amount));
            mobOpreTxt.setText(operatorName);
            tpinEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Hides the keyboard once the field holds four characters; it does not limit
                    // how long the input can be.
                    if (tpinEdt.getText().toString().length() == 4)
                        appManager.hideSoftKeyBoard(activity);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            ((LinearLayout) view.findViewById(R.id.confirm)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in order: empty TPIN, then network, then the match. Each failure
                    // shows a toast and leaves the dialog open.
                    if (tpinEdt.getText().toString().equals("")) {
                        Toast.makeText(mContext, getString(R.string.please_enter_tpin_to_confirmation), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!appManager.isNetworkAvailable()) {
                        Toast.makeText(mContext, getString(R.string.No_any_internet_connection_found), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // A match dismisses the dialog and then hands the entered TPIN to the host; a
                    // mismatch keeps the dialog open for another try.
                    if (tpinEdt.getText().toString().equals(appManager.getTPin())) {
                        dismiss();
                        makeTransListener.OnMakeTransListener(tpinEdt.getText().toString());
                    } else {
                        Toast.makeText(mContext, getString(R.string.wrong_tpin), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            opreImg.setImageDrawable(new OperatorImageSwitcher(mContext).GetOperatorImage(operatorName));

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    appManager.hideSoftKeyBoard(activity);
                }
            });

            return view;
        } catch (Exception e) {
            Log.e(TAG, " ShowConfirmMessage Dialog Box : " + e.toString());
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The cast throws ClassCastException when the host does not implement MakeTransListener.
        // activity is set only for an Activity context and is used only to hide the soft keyboard.
        this.makeTransListener = (MakeTransListener) context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }
}
