package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Beneficiaries of a Maxima (Eko) remitter. A tap asks to confirm and then transfers the amount
 * chosen on the pipe screen, over its channel, to that beneficiary.
 */
public class MaxMoneyTransferActivity extends BeneficiaryListActivity implements CheckRefundStatus.CheckStatusListener {

    public MaxMoneyTransferActivity() {
        super(R.layout.activity_max_money_transfer, R.id.activity_money_transfer,
                R.id.ekoBenefListView, R.layout.max_money_transfer_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.refundProcess).setOnClickListener(v ->
                new CheckRefundStatus().show(getSupportFragmentManager(), "Beneficiary"));
    }

    @Override
    protected void onBeneficiary(JSONObject benef) {
        confirmTransfer(benef.optString("recipient_name"), benef.optString("account"),
                webServices -> webServices.EkoTransferMoney(appManager.getUserKey(), appManager.getTPin(),
                        senderMobile, benef.optString("recipient_id"), transAmount, transChannel));
    }

    @Override
    protected Intent addBeneficiary() {
        return new Intent(this, MaxAddBeneficiaryActivity.class).putExtra("SenderMobile", senderMobile);
    }

    /**
     * The refund of an Eko transaction is looked up by its transaction number on the Maxima
     * refund screen.
     */
    @Override
    public void OnCheckStatusListener(String transNumber) {
        startActivity(new Intent(this, MaxRefundProcessActivity.class)
                .putExtra("TransactionResult", "MAXIMA")
                .putExtra("Activity", "1")
                .putExtra("TransactionID", transNumber));
    }

    @Override
    protected String fetch(WebServices webServices) {
        return webServices.GetRecepients(appManager.getUserKey(), appManager.getTPin(), senderMobile);
    }

    /**
     * "-1" means no beneficiary. Otherwise the reply is an envelope whose "data" holds
     * "recipient_list", as ViewOldBeneficiaryActivity reads it.
     */
    @Override
    protected void showReply(String result) {
        if (result.equals("-1")) {
            fill(rows -> { });
            ShowSnackBar(getString(R.string.add_beneficiary));
        } else {
            fill(rows -> add(rows, new JSONArray(
                    new JSONObject(new JSONObject(result).getString("data")).getString("recipient_list"))));
        }
    }

    @Override
    protected void bind(View row, JSONObject benef) {
        ((TextView) row.findViewById(R.id.benef_name)).setText(benef.optString("recipient_name"));
        ((TextView) row.findViewById(R.id.benef_account)).setText(benef.optString("account"));
        ((TextView) row.findViewById(R.id.benef_bank)).setText(benef.optString("bank"));
        ((TextView) row.findViewById(R.id.benef_mobile)).setText(benef.optString("recipient_mobile"));
    }
}
