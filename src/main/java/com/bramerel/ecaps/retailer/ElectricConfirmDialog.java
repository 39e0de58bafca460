/*
 * Shows a frameless confirmation dialog for an electricity bill payment and asks for a TPIN. It
 * displays the consumer number, billing unit, cycle number, amount and operator passed in its
 * arguments. onAttach stores the host context and casts it to ElectricConfirmListener, onCreate
 * reads the argument bundle, and onCreateView builds the views and wires the buttons. The dialog
 * dismisses itself and hands four payment values to the listener only when the typed TPIN equals
 * the one AppManager holds and the network is available.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.OperatorImageSwitcher;
import com.bramerel.ecaps.R;

public class ElectricConfirmDialog extends DialogFragment {

  /**
   * Set in the constructor from the runtime class name, so log lines carry ElectricConfirmDialog.
   */
  String TAG;
  Context mContext;

  Activity activity;

  String CaNumber;
  String BillingUnit;
  String CycleNumber;
  String BillAmount;
  String Operator;

  AppManager appManager;
  ElectricConfirmListener electricConfirmListener;

  public ElectricConfirmDialog() {
    TAG = getClass().getSimpleName();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
    // The keys read here must match the ones the caller puts in the bundle. With no arguments the
    // dialog dismisses itself and the fields stay null.
    Bundle mBundle = getArguments();
    try {
      if (mBundle != null) {
        CaNumber = mBundle.getString("CaNumber");
        BillingUnit = mBundle.getString("BillingUnit");
        CycleNumber = mBundle.getString("CycleNumber");
        BillAmount = mBundle.getString("BillAmount");
        Operator = mBundle.getString("Operator");
      } else dismiss();
    } catch (Exception e) {
      Log.d(TAG, e.getMessage());
      e.printStackTrace();
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    try {
      View view = inflater.inflate(R.layout.electricity_confirm_layout, container, false);
      // mContext is already set at this point, because onAttach runs before onCreateView in the
      // fragment lifecycle.
      appManager = new AppManager(mContext);

      Button cancelBtn = view.findViewById(R.id.cancel);
      cancelBtn.setOnClickListener(view1 -> {
          appManager.hideSoftKeyBoard(getActivity());
          dismiss();
      });
      TextView caNo = view.findViewById(R.id.dialog_caNumber);
      TextView billingUnit = view.findViewById(R.id.dialog_billingUnit);
      TextView cycleNumber = view.findViewById(R.id.dialog_cycleNumber);
      TextView billAmount = view.findViewById(R.id.dialog_billAmount);
      ImageView operatorImg = view.findViewById(R.id.operator_image);
      TextView operator = view.findViewById(R.id.dialog_operator);
      EditText tpin = view.findViewById(R.id.dialog_tpin);
      ImageView imageView = view.findViewById(R.id.dialog_close);

      caNo.setText(CaNumber);
      billingUnit.setText(BillingUnit);
      cycleNumber.setText(CycleNumber);
      billAmount.setText(BillAmount);
      operator.setText(Operator);

      // An empty billing unit or cycle number hides both its row and its divider, so optional
      // fields leave no blank line in the summary.
      if (BillingUnit.equals("")) {
        LinearLayout layout = view.findViewById(R.id.layout_billingUnit);
        View view1 = view.findViewById(R.id.view_billingUnit);
        layout.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
      }
      if (CycleNumber.equals("")) {
        LinearLayout layout = view.findViewById(R.id.layout_cycleNumber);
        View view1 = view.findViewById(R.id.view_cycleNumber);
        layout.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
      }

      tpin.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Once four characters are typed the keyboard is hidden, so the user does not need an
            // extra tap to close it before pressing confirm.
            if(tpin.getText().toString().length() == 4){
              appManager.hideSoftKeyBoard(getActivity());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
      });

      Button confirmBtn = view.findViewById(R.id.confirm);
      confirmBtn.setOnClickListener(view12 -> {
        // The checks run in order: empty TPIN, then network, then TPIN match. A wrong TPIN only
        // shows a toast and leaves the dialog open for another try.
        if (tpin.getText().toString().equals("")) {
          Toast.makeText(mContext, getString(R.string.please_enter_tpin_to_confirmation), Toast.LENGTH_SHORT).show();
        } else if (!appManager.isNetworkAvailable()) {
          Toast.makeText(mContext, R.string.No_any_internet_connection_found, Toast.LENGTH_SHORT).show();
        } else {
          if (tpin.getText().toString().equals(appManager.getTPin())) {
            // The dialog is dismissed before the listener runs. Only the four payment values are
            // passed on; the operator name is not.
            dismiss();
            electricConfirmListener.OnElectricConfirmListener(CaNumber, BillAmount, BillingUnit, CycleNumber);
              } else {
            Toast.makeText(mContext, getString(R.string.wrong_tpin), Toast.LENGTH_SHORT).show();
          }
        }
      });

      OperatorImageSwitcher operatorImageSwitcher = new OperatorImageSwitcher(mContext);
      Drawable drawable = operatorImageSwitcher
          .GetOperatorImage(Operator);
      operatorImg.setImageDrawable(drawable);
      imageView.setOnClickListener(view13 -> {
        appManager.hideSoftKeyBoard(getActivity());
           dismiss();
      });

      return view;
    } catch (Exception e) {
      // Any failure while building the view is logged, and the superclass view is returned
      // instead.
      Log.e(TAG, " ShowConfirmMessage Dialog Box : " + e.toString());
    }

    return super.onCreateView(inflater, container, savedInstanceState);

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mContext = context;

    // The host context must implement ElectricConfirmListener; any other host makes this cast
    // throw ClassCastException during attach.
    electricConfirmListener = (ElectricConfirmListener)context;

    if (context instanceof Activity) {
      activity = (Activity) context;
    }
  }

  /**
   * Implemented by the host to receive the confirmed values, in the order CA number, amount,
   * billing unit, cycle number.
   */
  public interface ElectricConfirmListener{
    void OnElectricConfirmListener(String CaNumber, String BillAmount, String BillingUnit, String CycleNumber);
  }

}
