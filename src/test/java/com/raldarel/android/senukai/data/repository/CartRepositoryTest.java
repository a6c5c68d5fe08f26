/*
 * Exercises CartRepository against the server. Adding, changing and removing items must return the
 * server's totals, and the cart token must land in Prefs. The second test reads the cart back from
 * storage and checks that the item keeps its name, photos, product and default variant with
 * barcodes. It also checks that ProductRepository reads the same variant rows. itemOf and urls
 * pick out one cart line and its photo URLs for comparison.
 */
package com.raldarel.android.senukai.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The cart as CartRepository keeps it: on the stand-in server, in Prefs and in SQLite. */
public class CartRepositoryTest extends ServerTest {

  @Test
  public void addUpdateAndRemoveGiveTheServersTotals() {
    CartRepository carts = component().cartRepository();
    Cart cart = carts.addItem(2004, 2).toBlocking().last();
    // 2 units at 12.49 give 24.98.
    assertEquals(24.98, cart.getTotalPrice(), 0.001);
    assertEquals(cart.getToken(), component().prefs().getCartToken());

    cart = carts.addItem(2002, 1).toBlocking().last();
    // 24.98 plus 129.0 for variant 2002 gives 153.98.
    assertEquals(153.98, cart.getTotalPrice(), 0.001);
    // Counts distinct cart lines, not units: two lines here holding three units.
    assertEquals(2, carts.getCartProductCount());

    long hammerItem = itemOf(cart, 2004).getId();
    // The update is keyed by the cart item's own id, not the variant id.
    cart = carts.updateItemQuantity(hammerItem, 3).toBlocking().last();
    assertEquals(3, itemOf(cart, 2004).getQuantity());
    // 3 × 12.49 + 129.0 = 166.47.
    assertEquals(166.47, cart.getTotalPrice(), 0.001);

    cart = carts.removeCartItem(hammerItem).toBlocking().last();
    assertEquals(1, cart.getItems().size());
    assertEquals(129.0, cart.getTotalPrice(), 0.001);
    assertEquals(1, carts.getCartProductCount());
    // getCart(2) read to its last emission must agree with the total after removal.
    assertEquals(129.0, carts.getCart(2).toBlocking().last().getTotalPrice(), 0.001);
  }

  @Test
  public void storedCartReadsBackItsItemProductAndPhotos() {
    CartRepository carts = component().cartRepository();
    Cart remote = carts.addItem(2002, 1).toBlocking().last();

    // getCart(1) read with first() gives the stored cart that addItem wrote.
    Cart local = carts.getCart(1).toBlocking().first();
    assertEquals(remote.getId(), local.getId());
    assertEquals(129.0, local.getTotalPrice(), 0.001);
    CartItem item = itemOf(local, 2002);
    assertEquals("Cordless drill 18 V, Kit with 2 batteries", item.getName());
    assertEquals(1, item.getQuantity());
    assertEquals(urls(itemOf(remote, 2002).getVariant()), urls(item.getVariant()));
    // Both photos of the variant survive the round trip through storage.
    assertEquals(2, urls(item.getVariant()).size());
    assertEquals(1001, item.getProduct().getId());
    assertEquals("Cordless drill 18 V", item.getProduct().getName());
    assertTrue(item.getProduct().getDescription().contains("Compact cordless drill"));
    assertEquals(2001, item.getProduct().getDefaultVariant().getId());
    assertEquals(Arrays.asList("4750000010011"), item.getProduct().getDefaultVariant().getInventory().getEan());

    // The product screen reads the same variant rows through ProductRepository.
    Variant kit = component().productRepository().getVariantById(2002);
    assertEquals(urls(itemOf(remote, 2002).getVariant()), urls(kit));
    assertEquals(Arrays.asList("4750000010028"), kit.getInventory().getEan());
  }

  static CartItem itemOf(Cart cart, long variantId) {
    for (CartItem item : cart.getItems()) {
      // Matching is by variant id because item ids come from the server.
      if (item.getVariant().getId() == variantId) return item;
    }
    // Fails with the item list in the message so that a mismatch is readable.
    throw new AssertionError("no item of variant " + variantId + " in " + cart.getItems());
  }

  static List<String> urls(Variant variant) {
    List<String> urls = new ArrayList<>();
    for (Photo photo : variant.getPhotos()) urls.add(photo.getUrl());
    return urls;
  }
}
