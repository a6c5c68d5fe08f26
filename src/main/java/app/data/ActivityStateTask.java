/*
 * A task on the measurement host that reports one activity event to the remote service. The event
 * is either the created event with its saved bundle, or the save-instance-state event with a
 * holder that receives the state. a() picks the event by whether holder is null, and the bundle
 * constructor always leaves holder null.
 */
package app.data;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.d_2;

/**
 * Forwards the created or save-instance-state event of an activity to the service.
 */
public final class ActivityStateTask extends d_2 {
  public final ActivityLifecycleDispatcher dispatcher;
  public final Activity activity;
  public final Bundle bundle;
  public final BundleResponseHolder holder;

  public ActivityStateTask(ActivityLifecycleDispatcher dispatcher, Bundle bundle, Activity activity) {
    super(dispatcher.host, true);
    this.dispatcher = dispatcher;
    this.activity = activity;
    this.bundle = bundle;
    this.holder = null;
  }

  public ActivityStateTask(ActivityLifecycleDispatcher dispatcher, Activity activity, BundleResponseHolder holder) {
    super(dispatcher.host, true);
    this.dispatcher = dispatcher;
    this.activity = activity;
    this.bundle = null;
    this.holder = holder;
  }

  @Override
  public final void a() throws RemoteException {
    // A null holder means the bundle constructor was used, so the created event is sent with that
    // bundle.
    if (holder == null) {
      dispatcher.host.remote.onActivityCreated(ObjectWrapper.wrap(activity), bundle, c);
    } else {
      // The holder goes in as the receiver argument of the save-state call.
      dispatcher.host.remote.onActivitySaveInstanceState(ObjectWrapper.wrap(activity), holder, c);
    }
  }
}
