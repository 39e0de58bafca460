package com.bramerel.ecaps.app;

/**
 * Told by MaxVerifyBeneficiary when the user confirms adding a beneficiary with verification.
 */
public interface AddBeneficiaryWithVerify {
    void onAddBeneficiaryWithVerify();
}
