package app.data;

/** A kind of flag source. */
public interface SourceType extends FlagSource {
}
