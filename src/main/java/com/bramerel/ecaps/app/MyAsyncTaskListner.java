/*
 * Callback contract with the same three steps as MyAsyncTask, the background step returning a
 * String.
 */
package com.bramerel.ecaps.app;

public interface MyAsyncTaskListner {
    void PreProcess();
    String DoOnBackground();
    void PostProcess(String res);
}
