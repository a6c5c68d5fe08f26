/*
 * Wraps a single required list of orders in an immutable value with value-based equality and
 * hashing. The nested Builder rejects a null list in its setter, and build rejects a builder whose
 * setter was never called, so every value holds a non-null list.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.order.Order;

import java.util.List;

abstract class $$AutoValue_OrdersPresentationModel extends OrdersPresentationModel {

  private final List<Order> orders;

  public $$AutoValue_OrdersPresentationModel(
      List<Order> orders) {
    if (orders == null) {
      throw new NullPointerException("Null orders");
    }
    this.orders = orders;
  }

  @Override
  public List<Order> getOrders() {
    return orders;
  }

  @Override
  public String toString() {
    return "OrdersPresentationModel{"
        + "orders=" + orders
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrdersPresentationModel) {
      OrdersPresentationModel that = (OrdersPresentationModel) o;
      return this.orders.equals(that.getOrders());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose List hashCode is 1, the result is 1 * 1000003 XOR 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= orders.hashCode();
    return h$;
  }

  public static class Builder extends OrdersPresentationModel.Builder {
    private List<Order> orders;
    Builder() {
    }
    @Override
    public OrdersPresentationModel.Builder orders(List<Order> orders) {
      if (orders == null) {
        throw new NullPointerException("Null orders");
      }
      this.orders = orders;
      return this;
    }
    @Override
    public OrdersPresentationModel build() {
      // An untouched builder fails with "Missing required properties: orders".
      String missing = "";
      if (this.orders == null) {
        missing += " orders";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OrdersPresentationModel(
          this.orders);
    }
  }

}
