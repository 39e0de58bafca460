package com.mosambee.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the Mosambee card-reader SDK (a vendor SDK for a device that is not rebuilt; not a
 * defect). No card reader is attached here, so every operation reports, on the main thread, a
 * failed result saying so, with transactionData in the {"result", "message"} form the app reads.
 */
public class MosCallback {
    static final String NO_READER = "No card reader connected";

    private TransactionResult listener;
    private String amount = "0";

    public MosCallback(Context context) {
    }

    public void initialise(String userName, String pin, TransactionResult listener) {
        this.listener = listener;
    }

    public void setInternalUi(Activity activity, boolean internalUi) {
    }

    public void initializeSignatureView(View container, String primaryColor, String secondaryColor) {
    }

    public void initialiseFields(String transactionType, String customerMobile, String appKey, boolean isSmsRequired,
                                 String email, String merchantRef, String connectionType, String invoiceDate,
                                 String cashBackAmount) {
    }

    public void processTransaction(String invoiceNumber, String transactionId, double amount, double otherAmount,
                                   String userId, Currency currency) {
        this.amount = String.valueOf(amount);
        fail();
    }

    public void getTransactionHistory(String count) {
        fail();
    }

    public void getVoidList() {
        fail();
    }

    public void doVoid(String transactionId) {
        fail();
    }

    private void fail() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onCommand(NO_READER);
                listener.onResult(new ResultData(false, NO_READER, "-1", "", amount,
                        "{\"result\":\"failed\",\"message\":\"" + NO_READER + "\"}"));
            }
        });
    }
}
