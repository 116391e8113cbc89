/*
 * Passes plain objects across a binder within one process. The constructor wraps an object and
 * attaches the IObjectWrapper descriptor. asInterface recovers the wrapper from a binder, and
 * unwrap returns the object.
 */
package dynamic;

import O3.BinderStub;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A Binder wrapping an object; wrapped objects unwrap within the process.
 */
public final class ObjectWrapperUtils extends BinderStub implements WrappedObject {
    public final Object wrapped;

    public ObjectWrapperUtils(Object wrapped) {
        super("com.google.android.gms.dynamic.IObjectWrapper", 3);
        this.wrapped = wrapped;
    }

    public static WrappedObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        // Only a local binder gives a wrapper; a remote binder, or one attached under another
        // interface, gives null.
        return local instanceof WrappedObject ? (WrappedObject) local : null;
    }

    public static Object unwrap(WrappedObject wrappedObject) {
        // The cast holds for ObjectWrapperUtils instances, whose asBinder returns the stub itself.
        return wrappedObject == null ? null : ((ObjectWrapperUtils) wrappedObject.asBinder()).wrapped;
    }
}
