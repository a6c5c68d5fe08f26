/*
 * Gives four fixed answers: isSafe is true, while isAvailable, isEnforced and isRequired are
 * false. None of them depends on any state.
 */
package app.data;

/**
 * The ExtendedFlags held by ExperimentSupplier. The flags behind isAvailable, isEnforced and
 * isRequired are not part of this copy, so they report off.
 */
public final class FeatureFlagsImpl implements ExtendedFlags {
  @Override
  public final boolean isAvailable() {
    return false;
  }

  @Override
  public final boolean isEnforced() {
    return false;
  }

  @Override
  public final boolean isSafe() {
    // Constant, as ExperimentSupplier.checkEnabled relies on.
    return true;
  }

  @Override
  public final boolean isRequired() {
    return false;
  }
}
