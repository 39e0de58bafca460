package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;

public class UltimaTransferConfirmActivity extends AppCompatActivity {
    LinearLayout mainLayout;
    Context mContext;
    AppManager appManager;
    String BenefCode, BeneficiaryName, AccountNumber, CustomerMobile, IfscCode, Amount, ServiceCharge, Deduction, Channel, ChannelMesg, multiPart, multipartMesg, multiPartAmounts;
    LoadingDialog loadingDialog;
    Sql sql;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ultima_transfer_confirm_layout);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            BenefCode = extras.getString("benefCode");
            BeneficiaryName = extras.getString("beneficiaryName");
            AccountNumber = extras.getString("accountNumber");
            CustomerMobile = extras.getString("customerMobile");
            IfscCode = extras.getString("ifscCode");
            Amount = extras.getString("amount");
            ServiceCharge = extras.getString("serviceCharge");
            Deduction = extras.getString("deduction");
            Channel = extras.getString("channel");
            ChannelMesg = extras.getString("ChannelMessage");
            multiPart = extras.getString("multiPart");
            multipartMesg = extras.getString("multipartMesg");
            multiPartAmounts = extras.getString("multiPartAmounts");
        } else {
            finish();
        }
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mContext = getApplicationContext();
        appManager = new AppManager(mContext);
        appManager.disableAutoFill(this);
        sql = new Sql(mContext);

        TextView confirm_name = findViewById(R.id.confirm_name);
        mainLayout = findViewById(R.id.mainLayout);
        TextView confirm_ifsc = findViewById(R.id.confirm_ifsc);

        LinearLayout Channel_messageLayout = findViewById(R.id.Channel_messageLayout);
        LinearLayout multiPart1Layout = findViewById(R.id.multiPart1Layout);
        LinearLayout multiPart2Layout = findViewById(R.id.multiPart2Layout);
        TextView channel_message = findViewById(R.id.channel_message);

        TextView confirm_account = findViewById(R.id.confirm_account);
        TextView confirm_amount = findViewById(R.id.confirm_amount);

        TextView confirm_multiPartMessage = findViewById(R.id.confirm_multiPartMessage);
        TextView confirm_multiPartAmounts = findViewById(R.id.confirm_multiPartAmounts);
        TextView confirm_serviceCharge = findViewById(R.id.confirm_serviceCharge);
        TextView confirm_deduction = findViewById(R.id.confirm_deduction);
        TextView resendOtp = findViewById(R.id.resendOtp);
        TextView confirm_channel = findViewById(R.id.confirm_channel);

        EditText confirm_tpin = findViewById(R.id.confirm_tpin);
        EditText remitterOtp = findViewById(R.id.remitterOtp);
        resendOtp.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        ImageView dialog_close = findViewById(R.id.dialog_close);

        confirm_name.setText(BeneficiaryName);
        confirm_ifsc.setText(IfscCode);
        confirm_account.setText(AccountNumber);
        confirm_amount.setText(Amount);
        confirm_serviceCharge.setText(ServiceCharge);
        confirm_deduction.setText(Deduction);
        confirm_channel.setText(Channel);


        if (ChannelMesg != null && ChannelMesg.length() > 0) {
            channel_message.setText(ChannelMesg);
        } else {
            Channel_messageLayout.setVisibility(View.GONE);
        }
        if (multiPart != null && multiPart.equals("Yes")) {
            if (multiPartAmounts != null && multiPartAmounts.length() > 0) {
                confirm_multiPartAmounts.setText(multiPartAmounts);
            } else {
                multiPart2Layout.setVisibility(View.GONE);
            }
            if (multipartMesg != null && multipartMesg.length() > 0) {
                confirm_multiPartMessage.setText(multipartMesg);
            } else {
                multiPart1Layout.setVisibility(View.GONE);
            }
        } else {
            multiPart1Layout.setVisibility(View.GONE);
            multiPart2Layout.setVisibility(View.GONE);
        }

        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResendOTPAddBEnef(BenefCode);
            }
        });

        confirm_tpin.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (confirm_tpin.getText().toString().length() == 4) {
                    appManager.hideSoftKeyBoard(UltimaTransferConfirmActivity.this);
                }
            }
        });
        remitterOtp.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (remitterOtp.getText().toString().length() == 6) {
                    appManager.hideSoftKeyBoard(UltimaTransferConfirmActivity.this);
                }
            }
        });
        Button confirm = findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirm_tpin.getText().toString().equals("")) {
                    Toast.makeText(mContext, "Please enter Tpin to confirmation", Toast.LENGTH_SHORT).show();
                } else if (confirm_tpin.getText().toString().equals(appManager.getTPin())) {
                    if (appManager.isNetworkAvailable()) {
                        Intent intent = new Intent();
                        intent.putExtra("benefCode", BenefCode);
                        intent.putExtra("beneficiaryName", BeneficiaryName);
                        intent.putExtra("accountNumber", AccountNumber);
                        intent.putExtra("customerMobile", CustomerMobile);
                        intent.putExtra("ifscCode", IfscCode);
                        intent.putExtra("amount", Amount);
                        intent.putExtra("channel", Channel);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ShowSnackBar("No any internet connection found!");
                    }
                } else {
                    ShowSnackBar("Wrong Tpin");
                }
            }
        });

    }

    private void ResendOTPAddBEnef(String benefID) {
        if (appManager.isNetworkAvailable()) {
            new AsyncTask<String, Integer, String>() {
                String result, mobile, benefCode;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                    mobile = CustomerMobile;
                    benefCode = benefID;
                }

                @Override
                protected String doInBackground(String... param) {
                    try {
                        WebServices webServices = new WebServices(mContext);
                        result = webServices.UltimaResendBenefOTP(appManager.getUserKey(), appManager.getTPin(), mobile, benefCode);
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String unused) {
                    loadingDialog.dismiss();
                    Log.e(getClass().getSimpleName(), "Result from ResendOTPCustomer : " + result);
                    if (result.startsWith("Error")) {
                        ShowSnackBar("Unable to create OTP");
                    } else if (result.startsWith("COMMERROR")) {
                        ShowSnackBar("Unable to create OTP");
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar("Invalid Input");
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar("Invalid TPin");
                    } else {
                        ShowSnackBar("OTP Sent successfully");
                    }
                    super.onPostExecute(unused);
                }
            }.execute();
        } else {
            ShowSnackBar("No any internet connection found!");
        }
    }

    public void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
