/*
 * Abstract Binder base for the remote interface, with two constants both zero.
 */
package ipc.aidl;

import android.os.Binder;

public abstract class Stub extends Binder implements RemoteInterface {

    public static final int firstCode = 0;
    public static final int code = firstCode;
}
