/*
 * Forwards each Android activity lifecycle callback to the measurement host by queuing a task on
 * host.executor, so the callback does not wait on the remote call. Start, resume, pause, stop and
 * destroy become ActivityLifecycleTask events 0 to 4, while create and save-state use
 * ActivityStateTask. Save-state is the one callback here that waits: it blocks for up to 50 ms for
 * a bundle from the queued task and merges it into the outgoing state.
 */
package app.data;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
  public final AppMeasurementHost host;

  public ActivityLifecycleDispatcher(AppMeasurementHost host) {
    this.host = host;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    // Create passes the bundle before the activity, and save-state passes the activity and a
    // response holder, so the two ActivityStateTask constructors are told apart by argument order.
    host.executor.execute(new ActivityStateTask(this, bundle, activity));
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    host.executor.execute(new ActivityLifecycleTask(this, activity, 0));
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    host.executor.execute(new ActivityLifecycleTask(this, activity, 1));
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    host.executor.execute(new ActivityLifecycleTask(this, activity, 2));
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    host.executor.execute(new ActivityLifecycleTask(this, activity, 3));
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    BundleResponseHolder bundleResponseHolder = new BundleResponseHolder();
    host.executor.execute(new ActivityStateTask(this, activity, bundleResponseHolder));
    // If awaitBundle returns null, nothing is merged and the saved state keeps only what the
    // activity itself put there.
    Bundle awaitBundle = bundleResponseHolder.awaitBundle(50L);
    if (awaitBundle != null) {
      bundle.putAll(awaitBundle);
    }
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    host.executor.execute(new ActivityLifecycleTask(this, activity, 4));
  }
}
