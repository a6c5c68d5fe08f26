/*
 * The remote interface that ActivityStateTask calls through AppMeasurementHost.remote. Every
 * method may throw RemoteException, and ActivityStateTask.a passes it on rather than catching it.
 * All methods return void.
 */
package app.data;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.r1_2;

/** The measurement service the SDK's tasks call; times are those the tasks were made at. */
public interface MeasurementService extends IInterface {
  /**
   * savedInstanceState is the bundle given to ActivityStateTask's bundle constructor, and it may
   * be null.
   */
  void onActivityCreated(IObjectWrapper activity, Bundle savedInstanceState, long time) throws RemoteException;

  void onActivityStarted(IObjectWrapper activity, long time) throws RemoteException;

  void onActivityResumed(IObjectWrapper activity, long time) throws RemoteException;

  void onActivityPaused(IObjectWrapper activity, long time) throws RemoteException;

  void onActivityStopped(IObjectWrapper activity, long time) throws RemoteException;

  void onActivityDestroyed(IObjectWrapper activity, long time) throws RemoteException;

  /**
   * receiver takes the saved state; ActivityStateTask passes its holder here.
   */
  void onActivitySaveInstanceState(IObjectWrapper activity, o1_2 receiver, long time) throws RemoteException;

  /**
   * Unlike clearConditionalUserProperty, this call carries a time.
   */
  void setConditionalUserProperty(Bundle property, long time) throws RemoteException;

  void clearConditionalUserProperty(String name, String origin, Bundle params) throws RemoteException;

  /**
   * With void returns, the matching properties can only come back through receiver.
   */
  void getConditionalUserProperties(String origin, String prefix, o1_2 receiver) throws RemoteException;

  /**
   * Among the methods here, this one and the two conditional-property queries take no time
   * argument, except setConditionalUserProperty which does.
   */
  void registerOnMeasurementEventListener(r1_2 handler) throws RemoteException;

  void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long time) throws RemoteException;

  void setUserId(String userId, long time) throws RemoteException;

  void beginAdUnitExposure(String adUnitId, long time) throws RemoteException;

  void endAdUnitExposure(String adUnitId, long time) throws RemoteException;
}
