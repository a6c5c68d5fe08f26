package app.data;

import java.util.Objects;

public final class SessionState {
    public final StateCache cache;
    public int flags;
    public long timestamp;
    public Object payload;

    public SessionState() {
        cache = StateCache.getDefault();
    }

    /**
     * A null cache throws NullPointerException before this.cache is assigned.
     */
    public SessionState(StateCache cache) {
        Objects.requireNonNull(cache);
        this.cache = cache;
    }
}
