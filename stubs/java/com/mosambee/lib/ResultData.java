package com.mosambee.lib;

/**
 * Stand-in for the Mosambee card-reader SDK (a vendor SDK for a device that is not rebuilt; not a
 * defect): the outcome of one reader operation. transactionData is the JSON text the app parses.
 */
public class ResultData {
    private final boolean result;
    private final String reason;
    private final String reasonCode;
    private final String transactionId;
    private final String amount;
    private final String transactionData;

    public ResultData(boolean result, String reason, String reasonCode, String transactionId, String amount,
                      String transactionData) {
        this.result = result;
        this.reason = reason;
        this.reasonCode = reasonCode;
        this.transactionId = transactionId;
        this.amount = amount;
        this.transactionData = transactionData;
    }

    public boolean getResult() {
        return result;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransactionData() {
        return transactionData;
    }
}
