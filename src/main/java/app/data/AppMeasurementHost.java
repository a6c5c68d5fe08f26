/*
 * Bundles what measurement tasks need: the executor they run on, the remote service they call, and
 * a clock.
 */
package app.data;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.Executor;

/** The measurement SDK's host: its tasks run on executor and call the service remote. */
public final class AppMeasurementHost {
  public final Executor executor;
  public final MeasurementService remote;
  /**
   * The platform's shared default clock instance, not a new clock per host.
   */
  public final Clock clock = DefaultClock.getInstance();

  public AppMeasurementHost(Executor executor, MeasurementService remote) {
    this.executor = executor;
    this.remote = remote;
  }
}
