package O3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A Binder that is its own IInterface. Each incoming call has its interface token checked against
 * the attached descriptor, then goes to {@link #onTransact(int, Parcel, Parcel)}.
 */
public class BinderStub extends Binder implements IInterface {

    // A null descriptor attaches nothing: a subclass that serves calls attaches its own.
    public BinderStub(String descriptor, int kind) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return onTransact(code, data, reply);
    }

    // Answers false unless a subclass handles the code.
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
