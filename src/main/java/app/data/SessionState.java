/*
 * Mutable holder of flags, a timestamp and a payload, plus a Clock in field cache: either the
 * platform default clock or a supplied one, where passing null throws NullPointerException.
 */
package app.data;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.Objects;

public final class SessionState {
    public final Clock cache;
    public int flags;
    public long timestamp;
    public Object payload;

    public SessionState() {
        cache = DefaultClock.getInstance();
    }

    public SessionState(Clock cache) {
        Objects.requireNonNull(cache);
        this.cache = cache;
    }
}
