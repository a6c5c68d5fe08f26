/*
 * Holds an action's required type plus an optional object and requester id, with value-based
 * equality, hashing and text form. The nested Builder either copies an existing action or starts
 * empty, and build returns an AutoValue_Action, which adds parcel support.
 */
package com.raldarel.android.senukai.utils.dispatcher;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Action extends Action {

  public final String type;

  public final Object object;

  public final Long requester;

  public $$AutoValue_Action(
      String type,
      @Nullable Object object,
      @Nullable Long requester) {
    // A null type is rejected here, so equals and hashCode can call type methods without a null
    // check.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.object = object;
    this.requester = requester;
  }

  @Override
  public String getType() {
    return type;
  }

  @Nullable
  @Override
  public Object getObject() {
    return object;
  }

  @Nullable
  @Override
  public Long getRequester() {
    return requester;
  }

  @Override
  public String toString() {
    return "Action{"
        + "type=" + type + ", "
        + "object=" + object + ", "
        + "requester=" + requester
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Action) {
      Action that = (Action) o;
      // Compares through the Action getters, so any Action with equal type, object and requester
      // counts as equal; a null object or requester matches only null.
      return this.type.equals(that.getType())
          && (this.object == null ? that.getObject() == null : this.object.equals(that.getObject()))
          && (this.requester == null ? that.getRequester() == null : this.requester.equals(that.getRequester()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in turn by multiplying by 1000003 and then XOR-ing its hash, with null
    // fields adding 0, over the same three fields equals compares.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= (object == null) ? 0 : this.object.hashCode();
    h *= 1000003;
    h ^= (requester == null) ? 0 : this.requester.hashCode();
    return h;
  }

  @Override
  public Action.Builder toBuilder() {
    return new Builder(this);
  }

  public static class Builder extends Action.Builder {
    public String type;
    public Object object;
    public Long requester;
    public Builder() {
    }
    /**
     * Copies all three values, so toBuilder lets a caller change one field and build a new action.
     */
    private Builder(Action source) {
      this.type = source.getType();
      this.object = source.getObject();
      this.requester = source.getRequester();
    }
    @Override
    public Action.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Action.Builder object(@Nullable Object object) {
      this.object = object;
      return this;
    }
    @Override
    public Action.Builder requester(@Nullable Long requester) {
      this.requester = requester;
      return this;
    }
    @Override
    public Action build() {
      // Collects the names of unset required properties; only type is required, so a missing type
      // gives "Missing required properties: type".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Action(
          this.type,
          this.object,
          this.requester);
    }
  }

}
