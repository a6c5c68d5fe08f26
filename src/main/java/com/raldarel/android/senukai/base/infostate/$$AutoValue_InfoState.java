/*
 * Holds an info screen's title, icon, description, colour and action list immutably with value
 * semantics. The three reference properties must be non-null, so an empty actions list stands for
 * no actions.
 */
package com.raldarel.android.senukai.base.infostate;

import java.util.List;

/**
 * Value type. Title, description and actions are required. Equality and the hash cover all five
 * properties.
 */
abstract class $$AutoValue_InfoState extends InfoState {

  private final String title;

  private final int icon;

  private final String description;

  private final int color;

  private final List<InfoAction> actions;

  $$AutoValue_InfoState(
      String title,
      int icon,
      String description,
      int color,
      List<InfoAction> actions) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.icon = icon;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.color = color;
    if (actions == null) {
      throw new NullPointerException("Null actions");
    }
    // The list is stored as given and getActions returns the same reference. Changing the caller's
    // list therefore changes this state's equality and hash.
    this.actions = actions;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public int getIcon() {
    return icon;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public int getColor() {
    return color;
  }

  @Override
  public List<InfoAction> getActions() {
    return actions;
  }

  @Override
  public String toString() {
    return "InfoState{"
        + "title=" + title + ", "
        + "icon=" + icon + ", "
        + "description=" + description + ", "
        + "color=" + color + ", "
        + "actions=" + actions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfoState) {
      InfoState that = (InfoState) o;
      return this.title.equals(that.getTitle())
          && this.icon == that.getIcon()
          && this.description.equals(that.getDescription())
          && this.color == that.getColor()
          && this.actions.equals(that.getActions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= icon;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= color;
    h$ *= 1000003;
    // The list's hash depends on element order and on each InfoAction's hash.
    h$ ^= actions.hashCode();
    return h$;
  }

}
