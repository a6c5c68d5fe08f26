package app.data;

import android.app.Activity;
import android.os.RemoteException;

import handle.ObjectHandle;

/**
 * Forwards one lifecycle event for an activity to the service.
 */
public final class ActivityLifecycleTask extends com.google.android.gms.internal.measurement.d_2 {
  public final Activity activity;
  public final int event;
  public final ActivityLifecycleDispatcher dispatcher;

  public ActivityLifecycleTask(ActivityLifecycleDispatcher dispatcher, Activity activity, int i) {
    this.event = i;
    this.dispatcher = dispatcher;
    this.activity = activity;
    super(dispatcher.dispatcher, true);
  }

  @Override
  public final void a() throws RemoteException {
    // Event codes are 0 started, 1 resumed, 2 paused and 3 stopped. Any other value, including 4,
    // reports destroyed.
    switch (event) {
      case 0:
        this.dispatcher.dispatcher.service.onActivityStarted(new ObjectHandle<>(activity), c);
        break;
      case 1:
        this.dispatcher.dispatcher.service.onActivityResumed(new ObjectHandle<>(activity), c);
        break;
      case 2:
        this.dispatcher.dispatcher.service.onActivityPaused(new ObjectHandle<>(activity), c);
        break;
      default:
        this.dispatcher.dispatcher.service.onActivityDestroyed(new ObjectHandle<>(activity), c);
        break;
      case 3:
        this.dispatcher.dispatcher.service.onActivityStopped(new ObjectHandle<>(activity), c);
        break;
    }
  }
}
