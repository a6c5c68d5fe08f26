/*
 * Declares two boolean queries, isActive and isAllowed, for implementors to answer.
 */
package app.data;

public interface ActiveFlags {
  public boolean isActive();

  public boolean isAllowed();
}
