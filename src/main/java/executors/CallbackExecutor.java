/*
 * Adapts an Android Handler to the Executor interface, so each task is posted to run later on the
 * given looper's thread.
 */
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs each task on its looper's thread.
 */
public final class CallbackExecutor implements Executor {
    private final Handler handler;

    public CallbackExecutor(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
