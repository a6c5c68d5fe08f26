/*
 * Places an order through the same API calls the checkout screen makes, then checks how
 * OrderRepository lists and loads it, and that the store cache and the cart carry on afterwards.
 * orderHammerForPickup adds variant 2004 to the cart, then runs initiate, update and submit in
 * that order, using the cart and access tokens from Prefs.
 */
package com.raldarel.android.senukai.data.repository;

import static org.junit.Assert.assertEquals;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.Prefs;

import org.junit.Test;

import java.util.List;

/** Orders as OrderRepository reads them, after a checkout through the app's API client. */
public class OrderRepositoryTest extends ServerTest {

  @Test
  public void submittedOrderIsListedAndTheStoreCacheStays() {
    logIn();
    Order submitted = orderHammerForPickup();
    // Stores are fetched after the order, so the final getAll(1) check shows the order reads did
    // not clear them.
    component().storeRepository().getAll(2).toBlocking().last();

    OrderRepository orders = component().orderRepository();
    List<Order> listed = orders.getAll(2).toBlocking().last();
    assertEquals(1, listed.size());
    assertEquals(submitted.getNumber(), listed.get(0).getNumber());
    Order order = orders.get(submitted.getId(), 2).toBlocking().last();
    // 12.49 is the price of the single variant 2004 in the cart.
    assertEquals(12.49, order.getTotalPrice(), 0.001);
    assertEquals("Riverton Central", order.getPickupPoint().getName());
    assertEquals(3, component().storeRepository().getAll(1).toBlocking().first().size());
  }

  @Test
  public void shoppingGoesOnInANewCartAfterAnOrder() {
    logIn();
    orderHammerForPickup();
    CartRepository carts = component().cartRepository();
    // After the order, adding variant 2003 yields a cart holding only that item at 49.9, so the
    // ordered item is not carried over.
    Cart cart = carts.addItem(2003, 1).toBlocking().last();
    assertEquals(1, cart.getItems().size());
    assertEquals(49.9, cart.getTotalPrice(), 0.001);
  }

  /** The checkout screen's calls: start, choose collection at store 1 and payment there, submit. */
  private Order orderHammerForPickup() {
    component().cartRepository().addItem(2004, 1).toBlocking().last();
    MobileAPI api = component().mobileApi();
    Prefs prefs = component().prefs();
    api.initiateCheckout(prefs.getCartToken(), prefs.getAccessToken()).toBlocking().last();
    api.updateCheckout(prefs.getCartToken(), prefs.getAccessToken(), null, null, 4L, 4L, 1L, null, null, null)
        .toBlocking().last();
    return api.submitCheckout(prefs.getCartToken(), prefs.getAccessToken()).toBlocking().last();
  }
}
