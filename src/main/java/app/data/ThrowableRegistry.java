/*
 * Pairs a reference queue with a concurrent map keyed by WeakPairKey. Keys built with this queue
 * are enqueued once their throwable is collected.
 */
package app.data;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** The suppressed exceptions of each throwable, held weakly by the throwable. */
public final class ThrowableRegistry {
  public final ReferenceQueue<Throwable> queue = new ReferenceQueue<>();
  /**
   * Initial capacity 16, load factor 0.75, concurrency level 10.
   */
  public final ConcurrentMap<WeakPairKey, List<Throwable>> map =
      new ConcurrentHashMap<>(16, 0.75f, 10);
}
