/*
 * Answers isActive with false and isAllowed with true. Both are fixed constants that no state of
 * the program changes.
 */
package app.data;

/**
 * The ActiveFlags held by ConfigHolder. The flag behind isActive is not part of this copy, so it
 * reports off.
 */
public final class DefaultActiveFlags implements ActiveFlags {
  @Override
  public final boolean isActive() {
    return false;
  }

  @Override
  public final boolean isAllowed() {
    // Constant, as ConfigHolder.checkConfig relies on.
    return true;
  }
}
