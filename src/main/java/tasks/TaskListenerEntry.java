package tasks;

import executors.CallbackExecutor;

import com.facebook.react.uimanager.LastLocationListener;

/**
 * A listener queued on a task; it runs with the task's result on its executor.
 */
public final class TaskListenerEntry {
    public final CallbackExecutor executor;
    public final LastLocationListener listener;

    public TaskListenerEntry(CallbackExecutor executor, LastLocationListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void deliver(Object result) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
