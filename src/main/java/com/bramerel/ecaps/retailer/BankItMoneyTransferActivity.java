/*
 * Plugs one transfer provider into BeneficiaryListActivity by supplying its list call, its add
 * screen and what a tapped row opens. The base class runs fetch in the background on each resume,
 * parses the reply and calls onBeneficiary on the UI thread with the tapped row.
 */
package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;

import org.json.JSONObject;

/**
 * Beneficiaries of a BankIt remitter. A tap opens BankItTransferMoneyActivity for that
 * beneficiary with the amount and channel chosen on the pipe screen.
 */
public class BankItMoneyTransferActivity extends BeneficiaryListActivity {

    public BankItMoneyTransferActivity() {
        // The four ids go in the base constructor's order: screen layout, snackbar parent, list
        // view and row layout.
        super(R.layout.activity_bank_it_money_transfer, R.id.activity_pw_money_transfer,
                R.id.BankItBenefListView, R.layout.bank_it_benef_list_item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "moneyLimit : " + getIntent().getStringExtra("moneyLimit"));
        findViewById(R.id.refundProcess).setOnClickListener(v ->
                startActivity(new Intent(BankItMoneyTransferActivity.this, BankItRefundProcess.class)));
        findViewById(R.id.transStatus).setVisibility(View.GONE);
    }

    @Override
    protected void onBeneficiary(JSONObject benef) {
        Intent intent = new Intent(BankItMoneyTransferActivity.this, BankItTransferMoneyActivity.class);
        intent.putExtra("benefName", benef.optString("BenefName"));
        intent.putExtra("bankName", benef.optString("BankName"));
        intent.putExtra("Code", benef.optString("BeneficiaryCode"));
        intent.putExtra("AccountNumber", benef.optString("AccountNumber"));
        // The same sender mobile is sent under two keys, CustomerMobile and remitterMobile.
        intent.putExtra("CustomerMobile", senderMobile);
        intent.putExtra("remitterMobile", senderMobile);
        intent.putExtra("Ifsc", benef.optString("IFSC"));
        // Amount and channel are passed on as read by the base onCreate, which checks only
        // SenderMobile, so either can be null.
        intent.putExtra("amount", transAmount);
        intent.putExtra("channel", transChannel);
        startActivity(intent);
    }

    @Override
    protected Intent addBeneficiary() {
        return new Intent(this, BankItAddbenefActivity.class).putExtra("SenderMobile", senderMobile);
    }

    @Override
    protected String fetch(WebServices webServices) {
        // Runs on a background thread from the base call(). Its reply goes to the base showReply,
        // which expects "100" followed by a JSON array.
        return webServices.BankItGetBeneficiary(appManager.getUserKey(), appManager.getTPin(), senderMobile);
    }
}
