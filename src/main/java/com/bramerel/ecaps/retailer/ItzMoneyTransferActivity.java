/*
 * Plugs the ITZ back-end calls into BeneficiaryListActivity. The constructor supplies the layout
 * and view ids, fetch and showReply load and parse the list, and bind fills each row.
 * onBeneficiary builds the transfer call for a tapped entry, and addBeneficiary builds the intent
 * for adding one. The sender id received from the remitter screen goes with every transfer and is
 * forwarded when a beneficiary is added.
 */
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
 * Beneficiaries of an ITZ ("SELECT") remitter. A tap asks to confirm and then transfers the amount
 * chosen on the pipe screen, over its channel, to that beneficiary.
 */
public class ItzMoneyTransferActivity extends BeneficiaryListActivity {

    private String senderId;

    public ItzMoneyTransferActivity() {
        super(R.layout.activity_itz_money_transfer, R.id.activity_money_transfer,
                R.id.itzBenefListView, R.layout.money_transfer_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate; it stays null if the intent has no "SenderID".
        senderId = getIntent().getStringExtra("SenderID");
        // ItzRefundProcess finishes at once unless "TransactionResult" is present, so this extra
        // is required; its value is not read there.
        findViewById(R.id.refundProcess).setOnClickListener(v ->
                startActivity(new Intent(ItzMoneyTransferActivity.this, ItzRefundProcess.class)
                        .putExtra("TransactionResult", "SELECT")));
    }

    @Override
    protected void onBeneficiary(JSONObject benef) {
        // The transfer is not made here; it is handed over as a lambda that uses BenefID together
        // with the amount and channel received from the pipe screen.
        confirmTransfer(benef.optString("BenefName"), benef.optString("AccountNumber"),
                webServices -> webServices.ItzTransferMoney(appManager.getUserKey(), appManager.getTPin(),
                        senderMobile, senderId, benef.optString("BenefID"), transAmount, transChannel));
    }

    @Override
    protected Intent addBeneficiary() {
        return new Intent(this, ItzAddbenefActivity.class)
                .putExtra("SenderMobile", senderMobile).putExtra("SenderID", senderId);
    }

    @Override
    protected String fetch(WebServices webServices) {
        return webServices.GetBeneficiaryList(appManager.getUserKey(), appManager.getTPin(), senderMobile);
    }

    /**
     * "100" followed by a JSON array of beneficiaries; any other reply means none.
     */
    @Override
    protected void showReply(String result) {
        // Only a reply starting with "100" and longer than three characters is parsed after the
        // prefix, so "100[{...}]" gives "[{...}]". A bare "100" or any other reply is parsed as
        // "[]". When fill returns true, a snackbar asks for a beneficiary to be added.
        if (fill(rows -> add(rows, new JSONArray(result.startsWith("100") && result.length() > 3 ? result.substring(3) : "[]")))) {
            ShowSnackBar(getString(R.string.add_beneficiary));
        }
    }

    @Override
    protected void bind(View row, JSONObject benef) {
        ((TextView) row.findViewById(R.id.benef_name)).setText(benef.optString("BenefName"));
        ((TextView) row.findViewById(R.id.benef_account)).setText(benef.optString("AccountNumber"));
        ((TextView) row.findViewById(R.id.benef_bank)).setText(benef.optString("BankName"));
        ((TextView) row.findViewById(R.id.benef_mobile)).setText(benef.optString("MobileNumber"));
    }
}
