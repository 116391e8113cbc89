package common;

import android.os.RemoteException;

/**
 * A failed call to Play services, unchecked.
 */
public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
