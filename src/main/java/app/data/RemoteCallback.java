/*
 * Marker interface adding no methods to Android's binder IInterface contract.
 */
package app.data;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {

}
