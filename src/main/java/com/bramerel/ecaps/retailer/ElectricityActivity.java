/*
 * Runs the electricity bill payment screen and opens OperatorActivity at start so the user can
 * choose an operator. The choice comes back as a broadcast carrying the operator name and a
 * product key. Check Bill validates the form and shows ElectricConfirmDialog, whose listener
 * callback starts PayBill once the TPIN matches. PayBill calls the web service on a background
 * thread, then either shows an error snackbar or logs the reply locally and shows a status
 * fragment. prodKey is the shared state between these steps: the broadcast sets it and PayBill
 * reads it.
 */
package com.bramerel.ecaps.retailer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.OperatorImageSwitcher;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

public class ElectricityActivity extends AppCompatActivity
    implements ElectricConfirmDialog.ElectricConfirmListener, DialogInterface.OnDismissListener {
  private String TAG = "ElectricityActivity ";
  private EditText operator, caNumber, billingUnit, cycleNumber, amount;
  private Sql sql;
  private AppManager appManager;
  private LoadingDialog loadingDialog;
  private String prodKey;
  private LinearLayout mainLayout;

  /**
   * Action string that senders of the operator choice target. The filter registered in onCreate
   * accepts only this action.
   */
  public static String BroadCastAction = "com.bramerel.payism.retailer.ElectricityActivity";

  private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (action != null) {
        if (action.equals(BroadCastAction)) {
          // Finish activity when asked to destroy
          if (intent.getStringExtra("flag") != null) {
            // A flag extra equal to destroy finishes the activity.
            if (intent.getStringExtra("flag").equals("destroy")) {
              finish();
            }
          }

          String operatorName = intent.getStringExtra("operatorName");
          // Kept for PayBill, which sends it to the web service. It stays null until an operator
          // broadcast arrives.
          prodKey = intent.getStringExtra("prodKey");

          operator.setText(operatorName);

          // Focus moves to the consumer number if it is still empty, and otherwise straight to the
          // amount, so the next field to fill is ready for input.
          if (caNumber.getText().toString().length() == 0)
            caNumber.requestFocus();
          else
            amount.requestFocus();

          Log.i(TAG, " broadcast operatorName : " + operatorName);
          Log.i(TAG, " broadcast prodKey : " + prodKey);

        }
      }
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_electricity);

    Toolbar toolbar = findViewById(R.id.my_toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    //noinspection ConstantConditions
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);

    appManager = new AppManager(getApplicationContext());
    appManager.disableAutoFill(this);

    sql = new Sql(getApplicationContext());

    mainLayout = findViewById(R.id.activity_electricity);
    operator = findViewById(R.id.operator);
    caNumber = findViewById(R.id.caNumber);
    billingUnit = findViewById(R.id.billingUnit);
    cycleNumber = findViewById(R.id.cycleNumber);
    Button checkBill = findViewById(R.id.button_checkBill);
    amount = findViewById(R.id.amount);

    loadingDialog = new LoadingDialog(ElectricityActivity.this, R.style.ThemeDialogCustom);

    checkBill.setOnClickListener(view -> {
      appManager.hideSoftKeyBoard(ElectricityActivity.this);
       // Billing unit and cycle number are not checked here and may be empty; the dialog hides
       // their rows in that case.
       if (operator.getText().length() < 1) {
        ShowSnackBar(getString(R.string.hint_operator));
      } else if (caNumber.getText().length() < 1) {
        ShowSnackBar(getString(R.string.enter_customer_id));
      } else if (amount.getText().length() < 1) {
        ShowSnackBar(getString(R.string.Please_enter_amount));
      } else {

        // These bundle keys must match the ones ElectricConfirmDialog reads in onCreate.
        Bundle bundle = new Bundle();
        bundle.putString("CaNumber", caNumber.getText().toString());
        bundle.putString("BillingUnit", billingUnit.getText().toString());
        bundle.putString("CycleNumber", cycleNumber.getText().toString());
        bundle.putString("BillAmount", amount.getText().toString());
        bundle.putString("Operator", operator.getText().toString());

        ElectricConfirmDialog electricConfirmDialog = new ElectricConfirmDialog();
        electricConfirmDialog.setArguments(bundle);
        electricConfirmDialog.show(getSupportFragmentManager(), "Electric");
      }
    });

    // Tapping the operator field reopens the picker with the same extras as at start, minus
    // Direct. The new choice arrives through the broadcast receiver.
    operator.setOnClickListener(view -> {
      Intent intent1 = new Intent(ElectricityActivity.this, OperatorActivity.class);
      intent1.putExtra("Activity", "Utility");
      intent1.putExtra("Paid", "Utility");
      intent1.putExtra("ListType", "List");
      startActivity(intent1);
    });

    operator.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Only the left drawable is replaced with the operator's logo. The top, right and bottom
        // drawables, drawables[1] to drawables[3], are passed back unchanged.
        Drawable[] drawables = operator.getCompoundDrawables();

        operator.setCompoundDrawablesWithIntrinsicBounds(new OperatorImageSwitcher(getApplicationContext())
            .GetOperatorImage(operator.getText().toString()), drawables[1], drawables[2], drawables[3]);
      }
    });

    // Registered once here and unregistered in onDestroy.
    // Registered as not exported, so only broadcasts from this app reach the receiver.
    ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(BroadCastAction),
        ContextCompat.RECEIVER_NOT_EXPORTED);

    // The operator picker opens immediately, marked Direct, so an operator is chosen before the
    // form is filled.
    Intent intent = new Intent(ElectricityActivity.this, OperatorActivity.class);
    intent.putExtra("Activity", "Utility");
    intent.putExtra("Paid", "Utility");
    intent.putExtra("ListType", "List");
    intent.putExtra("Direct", "Yes");
    startActivity(intent);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      appManager.hideSoftKeyBoard(ElectricityActivity.this);
      finish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Called by ElectricConfirmDialog after the TPIN matches, to start the payment with the
   * confirmed values.
   */
  @Override
  public void OnElectricConfirmListener(String CaNumber, String BillAmount, String BillingUnit, String CycleNumber) {
    PayBill(CaNumber, BillAmount, BillingUnit, CycleNumber);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Any dismissal reported to this listener closes the whole screen.
    finish();
  }

  private void PayBill(final String ca, final String billAmout,final String billingUnit, final String cycleNo) {
    AsyncTask<String, Integer, String> payBill = new AsyncTask<String, Integer, String>() {
      String result;

      @Override protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog.show();
      }

      @Override protected String doInBackground(String... strings) {
        try {
          WebServices webServices = new WebServices(getApplicationContext());
          // The stored TPIN is sent; the dialog has already checked that the typed one equals it.
          // An exception becomes its text in result, so onPostExecute always has a string to
          // classify.
          result = webServices.PayElectricityBill(appManager.getUserKey(), appManager.getTPin(), ca, billAmout, prodKey, billingUnit,
              cycleNo);
        } catch (Exception e) {
          result = e.toString();
        }
        // The reply travels through the result field rather than the return value, so
        // onPostExecute reads result and ignores s.
        return null;
      }

      @Override protected void onPostExecute(String s) {
        loadingDialog.dismiss();
        Log.e(TAG, "Result from payBill : " + result);

        // Replies are sorted in this order: an Error prefix, an exact Invalid TPin, an exact
        // Invalid Input, then a COMMERROR prefix, and each of these only shows a snackbar. Any
        // other text is logged and shown in the status fragment. That includes an exception
        // string, for example one starting with java.net.
        if (result.startsWith("Error")) {
          ShowSnackBar(getString(R.string.Unable_to_complete_your_bill_payment));
        } else if (result.equals("Invalid TPin")) {
          ShowSnackBar(getString(R.string.Invalid_TPin));
        } else if (result.equals("Invalid Input")) {
          ShowSnackBar(getString(R.string.Invalid_Input));
        } else if (result.startsWith("COMMERROR")) {
          ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
        } else {
          sql.InsertInAppLog(ca, "Electricity", operator.getText().toString(), "Electricity", billAmout,
              result, AppManager.getCurrentMilli());

          String condition = "failure";
          // Only a reply beginning with 100 counts as success and triggers the balance refresh
          // broadcast. Every other reply that reaches this branch is reported as failure.
          if (result.startsWith("100")) {
            condition = "success";
            broadcastMainActivity();
          }

          Bundle bundle = new Bundle();
          bundle.putString("rechargeStatus", condition);
          bundle.putString("responseResult", result);
          bundle.putString("operatorNumber", ca);
          bundle.putString("title", "Electric");
          bundle.putString("amount", billAmout);

          OperatorRechargeStatus rechargeStatus = new OperatorRechargeStatus();
          rechargeStatus.setCancelable(false);
          rechargeStatus.setArguments(bundle);
          // commitAllowingStateLoss lets the status fragment be added even if the activity state
          // was saved while the request was running.
          getSupportFragmentManager().beginTransaction().add(rechargeStatus, "transactnow").commitAllowingStateLoss();


        }
        super.onPostExecute(s);
      }
    };
    payBill.execute();
  }

  private void broadcastMainActivity() {
    // Uses RetailerMainActivity's action with the flag refreshBalanceAndCharts, so that screen can
    // update after a successful payment.
    Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
    intent.putExtra("flag", "refreshBalanceAndCharts");
    sendBroadcast(intent);
  }

  @Override protected void onDestroy() {
    unregisterReceiver(broadcastReceiver);
    super.onDestroy();
  }

  private void ShowSnackBar(String Message) {
    Snackbar mSnackBar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
    // The snackbar's own text view is looked up by id so the message can be recoloured with the
    // accent colour.
    TextView mainTextView = (mSnackBar.getView().findViewById(R.id.snackbar_text));
    mainTextView.setTextColor(getResources().getColor(R.color.colorAccent));
    mSnackBar.show();
  }

}
