package com.bramerel.ecaps.superdist;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.distributor.RequestValueFragment;

/**
 * "Request Value" tab of the super distributor: the same form as the distributor's, sent to the
 * accounts with one bank list for every payment mode.
 */
public class SuperRequestValueFragment extends RequestValueFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_super_request_value;
    }

    @Override
    protected int bankSpinnerId() {
        return R.id.banks;
    }

    @Override
    protected String[][] banksFor(String mode) {
        return new String[][]{apiUtils.super_bank_name, apiUtils.super_bank_name_value};
    }

    @Override
    protected String sendRequest(WebServices webServices, String Amount, String PaymentMode, String RefNumber, String PaymentDate, String BankValue) {
        return webServices.SuperDistributorRequestValueTransfer(appManager.getUserKey(), appManager.getTPin(), Amount, PaymentMode,
                RefNumber, PaymentDate, BankValue, appManager.getCourier());
    }
}
