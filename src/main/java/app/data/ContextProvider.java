/*
 * Abstract source of an Android Context and of a supplier for experiment override results.
 */
package app.data;

import android.content.Context;

public abstract class ContextProvider {
  public abstract Context getContext();

  public abstract FlagSupplier<ResultHolder<ExperimentOverrides>> getFlagSource();
}
