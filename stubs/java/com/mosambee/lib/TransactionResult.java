package com.mosambee.lib;

/**
 * Stand-in for the Mosambee card-reader SDK (a vendor SDK for a device that is not rebuilt; not a
 * defect): the listener that receives progress texts and the outcome.
 */
public interface TransactionResult {
    void onResult(ResultData resultData);

    void onCommand(String command);
}
