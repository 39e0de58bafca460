/*
 * Runs a job on a private single-thread executor: PreProcess on the caller's thread,
 * DoOnBackground on the worker, then PostProcess posted to the main looper with the result.
 */
package com.bramerel.ecaps.app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class MyAsyncTask {
    ExecutorService executorService=Executors.newSingleThreadExecutor();
    Handler handler= new Handler(Looper.getMainLooper());

    public void execute(){
        PreProcess();
        executorService.execute(() -> {
            String res=DoOnBackground();
            handler.post(() -> PostProcess(res));
            // Shutting down after the first run makes each instance single-use; a second execute
            // is rejected by the executor.
            executorService.shutdown();
        });
    }
    public abstract String DoOnBackground();
    public abstract void PostProcess(String res);
    public abstract void PreProcess();
    /**
     * shutdown only blocks new work; a job already running still finishes and posts PostProcess.
     */
    public void cancel(){
        if (!executorService.isShutdown()){
            executorService.shutdown();
        }
    }


}
