package com.bramerel.ecaps.app;

/**
 * Told by ShowConfirmIfsc when the user confirms the IFSC details shown.
 */
public interface ConfirmIfscListener {
    void onConfirmIfscListener();
}
