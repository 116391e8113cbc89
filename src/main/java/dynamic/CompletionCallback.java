package dynamic;

/**
 * A lifecycle step that the map view queues until its delegate exists.
 */
public interface CompletionCallback {
    int getState();

    void run();
}
