/*
 * Adds nothing to IInterface; the proxy and stub both implement it.
 */
package ipc.aidl;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
