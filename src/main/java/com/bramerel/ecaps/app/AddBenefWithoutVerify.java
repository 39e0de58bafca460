package com.bramerel.ecaps.app;

/**
 * Told by MaxWithoutVerifyBenefDialog when the user confirms adding a beneficiary without
 * verification.
 */
public interface AddBenefWithoutVerify {
    void onAddBenefWithoutVerifyListener();
}
