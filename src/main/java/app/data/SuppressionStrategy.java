/*
 * Subclasses decide how toSuppress is recorded against t.
 */
package app.data;

/** How a suppressed exception is attached to a throwable. */
public abstract class SuppressionStrategy {
  public abstract void addSuppressed(Throwable t, Throwable toSuppress);
}
