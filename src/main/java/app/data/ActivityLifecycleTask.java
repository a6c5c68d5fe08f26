/*
 * Carries one activity lifecycle event to host.remote when the base class runs a(), passing the
 * activity wrapped by ObjectWrapper along with the inherited field c. The event code from
 * ActivityLifecycleDispatcher picks the remote method: 0 started, 1 resumed, 2 paused, 3 stopped,
 * and any other value, including 4, destroyed.
 */
package app.data;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityLifecycleTask extends com.google.android.gms.internal.measurement.d_2 {
  public final Activity activity;
  public final int event;
  public final ActivityLifecycleDispatcher dispatcher;

  public ActivityLifecycleTask(ActivityLifecycleDispatcher dispatcher, Activity activity, int event) {
    super(dispatcher.host, true);
    this.event = event;
    this.dispatcher = dispatcher;
    this.activity = activity;
  }

  @Override
  public final void a() throws RemoteException {
    switch (event) {
      case 0:
        this.dispatcher.host.remote.onActivityStarted(ObjectWrapper.wrap(activity), c);
        break;
      case 1:
        this.dispatcher.host.remote.onActivityResumed(ObjectWrapper.wrap(activity), c);
        break;
      case 2:
        this.dispatcher.host.remote.onActivityPaused(ObjectWrapper.wrap(activity), c);
        break;
      // Label order does not matter in a switch, so this default branch only catches values
      // outside 0 to 3.
      default:
        this.dispatcher.host.remote.onActivityDestroyed(ObjectWrapper.wrap(activity), c);
        break;
      case 3:
        this.dispatcher.host.remote.onActivityStopped(ObjectWrapper.wrap(activity), c);
        break;
    }
  }
}
