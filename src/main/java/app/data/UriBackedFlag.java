/*
 * parse converts a raw value into the flag's type, which the default value chooses. With a Boolean
 * default it accepts a Boolean or a text matching FlagPatterns; otherwise the value is treated as
 * a long. Values that cannot be converted are logged and give null.
 */
package app.data;

import android.util.Log;

/** A long or boolean flag read from a UriFlagFactory's URI; the default value gives the type. */
public final class UriBackedFlag<T> extends PhenotypeFlag<T> {
  public UriBackedFlag(UriFlagFactory config, String flagName, Object defaultValue) {
    super(config, flagName, defaultValue);
  }

  @Override
  public final T parse(Object value) {
    // A null value is neither a Boolean nor a String, so either branch logs it as invalid.
    if (defaultValue instanceof Boolean) {
      if (value instanceof Boolean) {
        return (T) value;
      }
      if (value instanceof String) {
        String s = (String) value;
        if (FlagPatterns.TRUE_PATTERN.matcher(s).matches()) {
          return (T) Boolean.TRUE;
        }
        if (FlagPatterns.FALSE_PATTERN.matcher(s).matches()) {
          return (T) Boolean.FALSE;
        }
      }
      Log.e("PhenotypeFlag", "Invalid boolean value for " + getName() + ": " + value);
      return null;
    }
    if (value instanceof Long) {
      return (T) value;
    }
    if (value instanceof String) {
      try {
        // "42" gives 42L, while "4.2" throws and falls through to the error log.
        return (T) Long.valueOf(Long.parseLong((String) value));
      } catch (NumberFormatException e) {
        // Logged below.
      }
    }
    Log.e("PhenotypeFlag", "Invalid long value for " + getName() + ": " + value);
    return null;
  }
}
