/*
 * Records suppressed throwables in a registry map keyed by the suppressing throwable rather than
 * calling Throwable.addSuppressed. Stale keys are purged from a reference queue on each call.
 */
package app.data;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;

public final class WeakSuppressionStrategy extends SuppressionStrategy {
  public final ThrowableRegistry registry = new ThrowableRegistry();

  @Override
  public final void addSuppressed(Throwable t, Throwable toSuppress) {
    if (toSuppress == t) {
      throw new IllegalArgumentException("Self suppression is not allowed.", toSuppress);
    }

    // Drop entries whose throwables have been garbage collected.
    ThrowableRegistry registry = this.registry;
    ReferenceQueue<Throwable> refQueue = registry.queue;
    Reference<? extends Throwable> ref;
    while ((ref = refQueue.poll()) != null) {
      registry.map.remove(ref);
      refQueue = registry.queue;
    }
    // The lookup key is built without the queue. Only the stored key gets registry.queue, so only
    // stored keys are later polled and removed by the loop above.
    List<Throwable> list = registry.map.get(new WeakPairKey(t, null));
    if (list == null) {
      // Vector keeps concurrent adds to one list synchronized, and putIfAbsent lets only one new
      // list win a race.
      list = new Vector<>(2);
      List<Throwable> oldList =
          registry.map.putIfAbsent(new WeakPairKey(t, registry.queue), list);
      // If someone else put a list here first, use that.
      if (oldList != null) {
        list = oldList;
      }
    }
    list.add(toSuppress);
  }
}
