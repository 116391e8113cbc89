package availability;

/**
 * Play services is not available; the status says why.
 */
public final class ServicesUnavailableException extends Exception {
    public final int status;

    public ServicesUnavailableException(int status) {
        super("Play services unavailable: " + status);
        this.status = status;
    }
}
