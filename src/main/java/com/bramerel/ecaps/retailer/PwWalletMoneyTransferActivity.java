/*
 * Specialises BeneficiaryListActivity through its hooks. The constructor passes the screen layout,
 * root view, list and row layout ids. fetch makes the GetRecepientsNano call, showReply turns the
 * reply into rows and sets the balance, and bind fills each row. onBeneficiary and addBeneficiary
 * build the Intents for a tap and for adding a beneficiary. The sender number, appManager and fill
 * come from the base class.
 */
package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;

import org.json.JSONObject;

/**
 * Wallet ("PRIME") remitter: its balance and beneficiaries, in the reply format of
 * GetRecepientsNano. A tap opens NanoTransferMoneyActivity for that beneficiary; adding one goes
 * through NanoMoneyTransferActivity, which holds the add form.
 */
public class PwWalletMoneyTransferActivity extends BeneficiaryListActivity {

    private TextView balanceTextView;

    public PwWalletMoneyTransferActivity() {
        super(R.layout.activity_pw_wallet_money_transfer, R.id.activity_pw_money_transfer,
                R.id.beneficiaryList, R.layout.pw_money_transfer_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showReply writes the formatted balance into this view.
        balanceTextView = findViewById(R.id.balance_textView);
        // Only the beneficiary part of the screen is used; re-initiation has no reply to show.
        findViewById(R.id.pw_re_initiate_trans_view).setVisibility(View.GONE);
        findViewById(R.id.re_initiate_layout).setVisibility(View.GONE);
        findViewById(R.id.re_initiate).setVisibility(View.GONE);
        findViewById(R.id.re_initiateTextView).setVisibility(View.GONE);
    }

    @Override
    protected void onBeneficiary(JSONObject benef) {
        // Every value is read with optString, so a missing key is forwarded as an empty string
        // instead of throwing.
        Intent intent = new Intent(PwWalletMoneyTransferActivity.this, NanoTransferMoneyActivity.class);
        intent.putExtra("Name", benef.optString("BENEFICIARYNAME"));
        intent.putExtra("Type", benef.optString("BENEFICIARYTYPE"));
        intent.putExtra("Code", benef.optString("BENEFICIARYCODE"));
        intent.putExtra("AccountNumber", benef.optString("ACCOUNTNUMBER"));
        intent.putExtra("AccountType", benef.optString("ACCOUNTTYPE"));
        intent.putExtra("Ifsc", benef.optString("IFSC"));
        // CustomerMobile is the base class's sender number, not a value from the tapped row.
        intent.putExtra("CustomerMobile", senderMobile);
        startActivity(intent);
    }

    @Override
    protected Intent addBeneficiary() {
        // Only the sender number is passed; the target screen gathers the beneficiary's details.
        return new Intent(this, NanoMoneyTransferActivity.class).putExtra("Mobile", senderMobile);
    }

    @Override
    protected String fetch(WebServices webServices) {
        return webServices.GetRecepientsNano(appManager.getUserKey(), appManager.getTPin(), senderMobile);
    }

    /**
     * One JSON object: BALANCE and BENEFICIARYLIST, whose rows are keyed TAG0, TAG1, ...; an empty
     * reply means no beneficiary.
     */
    @Override
    protected void showReply(String result) {
        if (fill(rows -> {
            // An empty reply adds no rows and leaves the balance text as it was.
            if (!result.equals("")) {
                JSONObject object = new JSONObject(result);
                // getString and getJSONObject throw JSONException for a missing key, and the
                // lambda passes that on to fill.
                balanceTextView.setText(String.format("%s %s", getString(R.string.rs), object.getString("BALANCE")));
                JSONObject list = object.getJSONObject("BENEFICIARYLIST");
                // Rows are read by indexed key: a list of 3 entries reads TAG0, TAG1 and TAG2, and
                // a gap in the numbering makes getJSONObject throw.
                for (int i = 0; i < list.length(); i++) {
                    rows.add(list.getJSONObject("TAG" + i));
                }
            }
        })) {
            // The add-beneficiary prompt depends only on the boolean that fill returns.
            ShowSnackBar(getString(R.string.add_beneficiary));
        }
    }

    /**
     * Uses optString like onBeneficiary, so a row with a missing key shows empty text.
     */
    @Override
    protected void bind(View row, JSONObject benef) {
        ((TextView) row.findViewById(R.id.benef_name)).setText(benef.optString("BENEFICIARYNAME"));
        ((TextView) row.findViewById(R.id.benef_type)).setText(benef.optString("BENEFICIARYTYPE"));
        ((TextView) row.findViewById(R.id.benef_account_type)).setText(benef.optString("ACCOUNTTYPE"));
        ((TextView) row.findViewById(R.id.benef_account)).setText(benef.optString("ACCOUNTNUMBER"));
    }
}
