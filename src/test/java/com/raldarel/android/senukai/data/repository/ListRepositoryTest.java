/*
 * Checks wish lists kept by ListRepository, with ProductRepository adding items to them, against
 * the test server and the local cache. Each test logs in, creates lists with create, links product
 * variants to them through updateWishLists, then reads them back with get or getAll. Every call
 * blocks, so each step has finished before the next one reads its result.
 */
package com.raldarel.android.senukai.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.models.response.wishlists.WishListItem;

import org.junit.Test;

import java.util.Arrays;

/** Wish lists as ListRepository and ProductRepository keep them on the server and in SQLite. */
public class ListRepositoryTest extends ServerTest {

  @Test
  public void listsKeepTheirOwnItemsAndVariantsInTheCache() {
    logIn();
    ListRepository lists = component().listRepository();
    ProductRepository products = component().productRepository();
    // Two lists are made so the reads can show whether one list's items leak into the other's or
    // replace them.
    long garden = lists.create("Garden").toBlocking().last().getId();
    long light = lists.create("Light").toBlocking().last().getId();
    assertTrue(products.updateWishLists(1005, 2007, String.valueOf(garden), null).toBlocking().last()
        .getWishListLink(2007).getWishListIds().contains(garden));
    products.updateWishLists(1009, 2012, String.valueOf(light), null).toBlocking().last();

    // Both lists are loaded with 2 before either is read with 1 and first(), so each read sees
    // what both loads left behind.
    lists.get(garden, 2).toBlocking().last();
    lists.get(light, 2).toBlocking().last();
    WishListItem chair = lists.get(garden, 1).toBlocking().first().getItems().get(0);
    assertEquals(1005, chair.getProduct().getId());
    assertEquals(2007, chair.getVariant().getId());
    assertEquals(2012, lists.get(light, 1).toBlocking().first().getItems().get(0).getVariant().getId());
  }

  @Test
  public void renamedListAndMovedItemReachTheServer() {
    logIn();
    ListRepository lists = component().listRepository();
    WishList list = lists.create("Garden").toBlocking().last();
    component().productRepository().updateWishLists(1005, 2007, String.valueOf(list.getId()), null)
        .toBlocking().last();
    // The update carries only id, name and the notifiable flag, yet the getAll check afterwards
    // still expects the item count of 1.
    lists.update(WishList.builder().id(list.getId()).name("Terrace").notifiable(true).build()).toBlocking().last();
    WishList renamed = lists.getAll(2).toBlocking().last().get(0);
    assertEquals("Terrace", renamed.getName());
    assertTrue(renamed.isNotifiable());
    assertEquals(1, renamed.getItemCount());

    long item = lists.get(list.getId(), 2).toBlocking().last().getItems().get(0).getId();
    // The cart is loaded once here and again after moveItemToCart, so the second load can show the
    // moved variant 2007; the list must then be empty.
    component().cartRepository().getCart(2).toBlocking().last();
    lists.moveItemToCart(list.getId(), item).toBlocking().last();
    Cart cart = component().cartRepository().getCart(2).toBlocking().last();
    assertEquals(2007, CartRepositoryTest.itemOf(cart, 2007).getVariant().getId());
    assertTrue(lists.get(list.getId(), 2).toBlocking().last().getItems().isEmpty());

    lists.delete(list.getId()).toBlocking().last();
    assertEquals(Arrays.asList(), lists.getAll(2).toBlocking().last());
  }
}
