/*
 * Suppression strategy that passes the suppressed throwable straight to Throwable.addSuppressed.
 */
package app.data;

public final class AddSuppressedStrategy extends SuppressionStrategy {
  @Override
  public final void addSuppressed(Throwable t, Throwable toSuppress) {
    t.addSuppressed(toSuppress);
  }
}
