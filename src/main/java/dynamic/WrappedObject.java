package dynamic;

import android.os.IInterface;

/**
 * An object handed over a binder.
 */
public interface WrappedObject extends IInterface {
}
