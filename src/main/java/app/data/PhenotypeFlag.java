package app.data;

import android.net.Uri;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A base class for feature flags, identified by their name and default value, and read from the
 * configured source.
 *
 * @param <T> The type of the flag value.
 */
public abstract class PhenotypeFlag<T> {
  /** Global context of phenotype flags. It has to be set before {@link #get()} is called. */
  public static volatile ContextProvider globalConfig;

  /**
   * Reading this field from another class runs the static initializer below first.
   */
  public static final Object LOCK = new Object();

  /** Stores the generation; cached values older than it are read again. */
  public static final AtomicInteger generation;

  /** The value of the feature flag. */
  public volatile T cachedValue;

  /** The stored generation for the value. Used to refresh the value if the generation updates. */
  public volatile int cachedGeneration = -1;

  /** The config to get the property from. */
  public final UriFlagFactory config;

  /** The flag name, as a sub-property of the source. */
  public final String flagName;

  /** The value to be returned if there is no value loaded. */
  public final T defaultValue;

  static {
    new AtomicReference<>();
    FlagSource sourceType = EmptyLogger.INSTANCE;
    // Starts at 0, so a new flag (cachedGeneration -1) reads its value on the first get().
    generation = new AtomicInteger();
  }

  /**
   * Returns the name for this flag.
   */
  public final String getName() {
    return flagName;
  }

  /**
   * Returns the value of the flag. This value may change as Phenotype updates are applied, so
   * calling this within a loop is discouraged.
   */
  public final T get() {
    // The generation is read once before locking and stored with the value. If it is bumped during
    // the read, the next get() reads again.
    int currentGeneration = generation.get();
    if (cachedGeneration < currentGeneration) {
      // The lock is per flag instance, so different flags can load at the same time.
      synchronized (this) {
        // Double check to ensure that this is still the most recent generation. If the generation
        // changed while we were waiting to retrieve the value, we should return the newer value
        // instead of the older one.
        if (cachedGeneration < currentGeneration) {
          ContextProvider currentConfig = globalConfig;
          if (currentConfig == null) {
            // Precondition: globalConfig must be set before the first get() of any flag.
            throw new IllegalStateException("Must call PhenotypeFlag.init() first");
          }
          String bypass = SharedPrefsReader.getInstance(currentConfig.getContext())
              .lookup("gms:phenotype:phenotype_flag:debug_bypass_phenotype");
          String overrideValue = null;
          Object result;
          // When the debug bypass property matches TRUE_PATTERN, the configured source is skipped
          // and the local property or default is used.
          if (bypass != null && FlagPatterns.TRUE_PATTERN.matcher(bypass).matches()) {
            if (Log.isLoggable("PhenotypeFlag", Log.DEBUG)) {
              Log.d("PhenotypeFlag", "Bypass reading Phenotype values for flag: " + getName());
            }
            result = null;
          } else {
            ConfigLookup retrievalSource;
            if (config.uri != null) {
              // Without the URI permission, no source is read and the lookup falls through to the
              // local property.
              if (UriPermissionChecker.check(currentConfig.getContext(), config.uri)) {
                retrievalSource = ConfigurationContentLoader.getInstance(currentConfig.getContext().getContentResolver(), config.uri);
              } else {
                retrievalSource = null;
              }
            } else {
              retrievalSource = SharedPreferencesLoader.getInstance(currentConfig.getContext(), null);
            }

            if (retrievalSource != null) {
              Object rawResult = retrievalSource.lookup(getName());
              if (rawResult != null) {
                result = parse(rawResult);
              } else {
                result = null;
              }
            } else {
              result = null;
            }
          }
          // Fallback order: configured source, then local property by flagName, then defaultValue.
          // A parse that returns null also falls through.
          if (result == null) {
            String rawResult = SharedPrefsReader.getInstance(currentConfig.getContext()).lookup(flagName);
            if (rawResult != null) {
              result = parse(rawResult);
            } else {
              result = null;
            }
            if (result == null) {
              result = defaultValue;
            }
          }
          ResultHolder<ExperimentOverrides> source = currentConfig.getFlagSource().get();
          // Once the override holder is ready, its answer replaces the result entirely. A missing
          // override yields defaultValue even when a source had a value.
          if (source.isReady()) {
            ExperimentOverrides overrides = source.getValue();
            Uri uri = config.uri;
            String flagName = this.flagName;
            if (uri != null) {
              Map<String, String> map = overrides.flagOverrides.get(uri.toString());
              if (map != null) {
                // Override keys carry an empty prefix before the flag name.
                overrideValue = map.get("" + flagName);
              }
            }
            if (overrideValue == null) {
              result = defaultValue;
            } else {
              result = parse(overrideValue);
            }
          }
          // The value is written before the generation. A thread that sees the new generation
          // outside the lock also sees this value.
          cachedValue = (T) result;
          cachedGeneration = currentGeneration;
        }
      }
    }
    return cachedValue;
  }

  /** Basic constructor. Sets the source and flag name. */
  public PhenotypeFlag(UriFlagFactory config, String flagName, Object defaultValue) {
    // config.uri must be non-null. It is checked before any field is set.
    if (config.uri == null) {
      throw new IllegalArgumentException(
          "Must pass a valid SharedPreferences file name or ContentProvider URI");
    }
    this.config = config;
    this.flagName = flagName;
    // Unchecked cast: a default of the wrong type only fails where the result of get() is used.
    this.defaultValue = (T) defaultValue;
  }

  /**
   * Converts the object to the desired type. This method may perform casting on primitives and
   * parsing from strings.
   */
  public abstract T parse(Object object);
}
