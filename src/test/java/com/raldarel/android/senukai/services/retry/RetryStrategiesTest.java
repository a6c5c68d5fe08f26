/*
 * Checks that repositories recover when the server rejects their tokens. Before each kind of
 * request the server is told to expire access tokens, yet the call must succeed. Prefs must then
 * hold a new access token while keeping the same refresh token. A second test covers a cart token
 * the server does not know.
 */
package com.raldarel.android.senukai.services.retry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.utils.Prefs;

import org.junit.Test;

/** The retry strategies the repositories are wired with, against the stand-in's 401 and 404. */
public class RetryStrategiesTest extends ServerTest {

  @Test
  public void expiredAccessTokenIsRefreshedAndEachKindOfRequestRepeated() {
    logIn();
    // Loading the cart first gives Prefs a cart token for addItem to use.
    component().cartRepository().getCart(2).toBlocking().last();
    Prefs prefs = component().prefs();
    String refreshToken = prefs.getRefreshToken();
    Runnable[] calls = {
        () -> assertEquals(EMAIL, component().userRepository().get(2).toBlocking().last().getEmail()),
        () -> component().addressRepository().getAll(2).toBlocking().last(),
        () -> component().cartRepository().addItem(2004, 1).toBlocking().last(),
        () -> component().loyaltyRepository().getAll().toBlocking().last(),
        () -> component().listRepository().getAll(2).toBlocking().last(),
        () -> component().orderRepository().getAll(2).toBlocking().last(),
        () -> component().productRepository().getWishLists(1005, 2).toBlocking().last(),
        () -> component().productRepository().getWishLists(1005, 2).toBlocking().last(),
    };
    for (Runnable call : calls) {
      String expired = prefs.getAccessToken();
      server.expireAccessTokens();
      call.run();
      assertNotEquals(expired, prefs.getAccessToken());
      assertEquals(refreshToken, prefs.getRefreshToken());
    }
    // Only addItem added anything, so a total of 1 shows the retried add took effect once.
    assertEquals(1, component().cartRepository().getCart(2).toBlocking().last().getTotalProducts());
  }

  @Test
  public void staleCartTokenIsDroppedAndANewCartMade() {
    // An unknown cart token makes the server reject the cart, so addItem must drop it, make a new
    // cart, store its token and still add the item, priced 12.49.
    component().prefs().setCartToken("no-such-cart");
    Cart cart = component().cartRepository().addItem(2004, 1).toBlocking().last();
    assertNotEquals("no-such-cart", cart.getToken());
    assertEquals(cart.getToken(), component().prefs().getCartToken());
    assertEquals(12.49, cart.getTotalPrice(), 0.001);
  }
}
