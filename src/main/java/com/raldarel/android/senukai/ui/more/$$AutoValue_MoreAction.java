/*
 * Immutable value pairing a display title with a dispatcher Action. The constructor and the
 * builder setters reject nulls for both fields, and equality and hash depend on both. The nested
 * builder collects the two fields, reports every missing one in a single exception, and then
 * constructs the concrete AutoValue_MoreAction subclass.
 */
package com.raldarel.android.senukai.ui.more;

import com.raldarel.android.senukai.utils.dispatcher.Action;

abstract class $$AutoValue_MoreAction extends MoreAction {

  public final String title;

  public final Action action;

  /**
   * Nulls are rejected here, so equals, hashCode and toString can dereference both fields without
   * guards.
   */
  public $$AutoValue_MoreAction(
      String title,
      Action action) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
  }

  @Override
  public Action getAction() {
    return action;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return "MoreAction{"
        + "title=" + title + ", "
        + "action=" + action
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object's fields are read through the MoreAction getters, so any MoreAction subtype
    // with an equal title and action counts as equal.
    if (o instanceof MoreAction) {
      MoreAction that = (MoreAction) o;
      return (this.title.equals(that.getTitle()))
           && (this.action.equals(that.getAction()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1 and multiplying by the prime before each xor mixes both fields into the
    // hash; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= action.hashCode();
    return h;
  }

  public static class Builder extends MoreAction.Builder {
    public String title;
    public Action action;
    @Override
    public MoreAction.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public MoreAction.Builder action(Action action) {
      if (action == null) {
        throw new NullPointerException("Null action");
      }
      this.action = action;
      return this;
    }
    @Override
    public MoreAction build() {
      // Each unset field appends its name; with neither set the message ends "Missing required
      // properties: title action".
      String missing = "";
      if (title == null) {
        missing += " title";
      }
      if (action == null) {
        missing += " action";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MoreAction(
          this.title,
          this.action);
    }
  }

}
