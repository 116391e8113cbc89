/*
 * Provides one shared executor that posts tasks to the main looper's thread.
 */
package tasks;

import executors.CallbackExecutor;

import android.os.Looper;

public final class TaskExecutors {
    public static final CallbackExecutor defaultExecutor = new CallbackExecutor(Looper.getMainLooper());

    private TaskExecutors() {
    }
}
