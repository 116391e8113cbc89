package tasks;

import java.util.ArrayList;

/**
 * A call's result to come; the queued listeners get it once it is complete.
 */
public final class PendingTask {
    public final ArrayList<TaskListenerEntry> listenerQueue = new ArrayList<>();
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
        flushIfComplete();
    }

    public void flushIfComplete() {
        if (!complete) {
            return;
        }
        for (TaskListenerEntry entry : listenerQueue) {
            entry.deliver(result);
        }
        listenerQueue.clear();
    }
}
