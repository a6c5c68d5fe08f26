/*
 * Suppression strategy that ignores every call, so nothing is recorded.
 */
package app.data;

public final class NoopSuppressionStrategy extends SuppressionStrategy {
  @Override
  public final void addSuppressed(Throwable t, Throwable toSuppress) {}
}
