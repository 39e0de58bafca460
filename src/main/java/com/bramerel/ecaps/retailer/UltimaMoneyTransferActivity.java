/*
 * Fills the hooks of BeneficiaryListActivity for Ultima: which server call lists the
 * beneficiaries, where adding one leads and what a tap on a beneficiary opens. senderMobile,
 * transAmount, transChannel, appManager and the call helper come from the base class. Two extra
 * buttons open the refund screen and the status dialog, and the dialog's callback runs the status
 * query.
 */
package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;

import org.json.JSONObject;

/**
 * Beneficiaries of an Ultima remitter. A tap opens UltimaTransferMoneyActivity for that
 * beneficiary with the amount and channel chosen on the pipe screen. It also hosts the
 * transaction status check.
 */
public class UltimaMoneyTransferActivity extends BeneficiaryListActivity implements CheckTransStatusDialog.CheckTransactionStatus {

    public UltimaMoneyTransferActivity() {
        // Passes the base class the layout and view ids it works with.
        super(R.layout.activity_ultima_money_transfer, R.id.activity_pw_money_transfer,
                R.id.beneficiaryList, R.layout.ultima_benef_list_item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.refundProcess).setOnClickListener(v ->
                startActivity(new Intent(UltimaMoneyTransferActivity.this, UltimaRefundProcess.class)
                        .putExtra("TransactionResult", "ULTIMA")));
        // The tag "TransStatus" is how onCheckTransStatus finds this dialog again.
        findViewById(R.id.transStatus).setOnClickListener(v ->
                new CheckTransStatusDialog().show(getSupportFragmentManager(), "TransStatus"));
    }

    /**
     * JSON keys map to extras; optString turns a missing beneficiary field into an empty string.
     */
    @Override
    protected void onBeneficiary(JSONObject benef) {
        Intent intent = new Intent(UltimaMoneyTransferActivity.this, UltimaTransferMoneyActivity.class);
        intent.putExtra("benefName", benef.optString("BenefName"));
        intent.putExtra("bankName", benef.optString("BankName"));
        intent.putExtra("Code", benef.optString("BeneficiaryCode"));
        intent.putExtra("AccountNumber", benef.optString("AccountNumber"));
        intent.putExtra("CustomerMobile", senderMobile);
        intent.putExtra("Ifsc", benef.optString("IFSC"));
        intent.putExtra("amount", transAmount);
        intent.putExtra("channel", transChannel);
        startActivity(intent);
    }

    @Override
    protected Intent addBeneficiary() {
        return new Intent(this, UltimaAddBeneficiary.class).putExtra("SenderMobile", senderMobile);
    }

    @Override
    protected String fetch(WebServices webServices) {
        return webServices.UltimaGetBeneficiary(appManager.getUserKey(), appManager.getTPin(), senderMobile);
    }

    /**
     * The dialog has already checked the TPin; the server's answer is shown as it is, "100" prefix
     * removed.
     */
    @Override
    public void onCheckTransStatus(String mpin, String transactionNumber) {
        Fragment dialog = getSupportFragmentManager().findFragmentByTag("TransStatus");
        // The dialog is dismissed before the query so it does not stay open over the result.
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismiss();
        }
        // A reply such as "100Success" shows as "Success"; other replies are shown whole.
        call("UltimaTransactionStatus", webServices -> webServices.UltimaTransactionStatus(
                appManager.getUserKey(), appManager.getTPin(), transactionNumber),
                result -> ShowSnackBar(result.startsWith("100") ? result.substring(3) : result));
    }
}
