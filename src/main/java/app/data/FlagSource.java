package app.data;

/** A source of flag values. */
public interface FlagSource {
}
