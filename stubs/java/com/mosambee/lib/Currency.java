package com.mosambee.lib;

/**
 * Stand-in for the Mosambee card-reader SDK (a vendor SDK for a device that is not rebuilt; not a
 * defect): the currencies the app passes.
 */
public enum Currency {
    INR
}
