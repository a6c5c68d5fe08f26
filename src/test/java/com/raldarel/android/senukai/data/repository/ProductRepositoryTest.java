/*
 * Tests ProductRepository reading from the test server and from its SQLite tables. Filters are
 * fetched, edited in place through their options and sent back with getProducts. Product pages
 * loaded through getProduct are compared field by field with the API's own response. A variant is
 * written with persist and read back, and recommendations are checked against the cart.
 */
package com.raldarel.android.senukai.data.repository;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Option;
import com.raldarel.android.senukai.data.models.response.products.Inventory;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.schedulers.Schedulers;

/** Product lists, filters, product pages and their SQLite cache, as ProductRepository serves them. */
public class ProductRepositoryTest extends ServerTest {

  @Test
  public void listFollowsTheChosenFiltersSortAndPages() {
    ProductRepository products = component().productRepository();
    Filters filters = products.getFilters(1L, null, null, 2).toBlocking().last();
    // The sort filter gets exactly one active option, price_desc, because every other option's
    // value is cleared. The Forgeline brand option is switched on by copying its base into its
    // value, and filters.getOptions() then carries these choices.
    for (Filter filter : filters.getFilters()) {
      for (Option option : filter.getOptions()) {
        if ("sort".equals(filter.getType())) option.setValue("price_desc".equals(option.getBase()) ? "price_desc" : null);
        if ("Brand".equals(filter.getName()) && "Forgeline".equals(option.getKey())) option.setValue(option.getBase());
      }
    }
    ProductList chosen = products.getProducts(1L, null, null, 1, filters.getOptions(), 2).toBlocking().last();
    // Brand Forgeline in category 1, sorted by price from high to low, leaves these two products
    // in this order.
    assertEquals(Arrays.asList("Screwdriver set, 6 pieces", "Claw hammer 450 g"), names(chosen));

    // Without filters, the first page points to page 2 and the second page returns 0 as its next
    // page, so the 13 products span exactly two pages.
    ProductList first = products.getProducts(null, null, null, 1, 2).toBlocking().last();
    ProductList second = products.getProducts(null, null, null, first.getNextPage(), 2).toBlocking().last();
    assertEquals(2, first.getNextPage());
    assertEquals(0, second.getNextPage());
    assertEquals(13, first.getProducts().size() + second.getProducts().size());
  }

  @Test
  public void productPageIsCachedAndReadBackAsServed() {
    Product served = component().mobileApi().getProductObservable(1004, null).toBlocking().first();
    ProductRepository products = component().productRepository();
    // toList collects every emission of getProduct: the first is a product with id 0 and the last
    // is the product as served.
    List<Product> shown = products.getProduct(1004, 1).toList().toBlocking().single();
    assertEquals(0, shown.get(0).getId());

    // This call starts after the first one has stored the product, so its first emission shows
    // what the cache returns.
    Product cached = products.getProduct(1004, 1).toBlocking().first();
    // Both the last fresh emission and the cached copy must match the served product in every
    // listed field, down to the default variant's photos, EAN list and price.
    for (Product product : Arrays.asList(shown.get(shown.size() - 1), cached)) {
      assertEquals(served.getName(), product.getName());
      assertEquals(served.getDescription(), product.getDescription());
      assertEquals(served.getAttributes().toString(), product.getAttributes().toString());
      assertEquals(served.getShareUrl(), product.getShareUrl());
      assertEquals(served.getInfoTags(), product.getInfoTags());
      assertEquals(served.getStoreSupply(), product.getStoreSupply());
      assertEquals(served.getDeliveryOptions(), product.getDeliveryOptions());
      assertEquals(served.getCategories(), product.getCategories());
      assertEquals(served.getDiscountCoupon(), product.getDiscountCoupon());
      assertEquals(served.getDefaultVariant().getPhotos(), product.getDefaultVariant().getPhotos());
      assertEquals(served.getDefaultVariant().getInventory().getEan(),
          product.getDefaultVariant().getInventory().getEan());
      assertEquals(served.getDefaultVariant().getPrice(), product.getDefaultVariant().getPrice(), 0.001);
    }
  }

  @Test
  public void variantRowKeepsFractionalMinimumEveryEanAndEveryPhoto() {
    ProductRepository products = component().productRepository();
    Variant variant = Variant.builder()
        .id(2017)
        .name("Per metre")
        .price(2.6)
        .photos(Arrays.asList(Photo.create("http://127.0.0.1/a.png"), Photo.create("http://127.0.0.1/b.png")))
        .inventory(Inventory.builder().unit("m").unitAbbreviation("m").minQuantity(0.5)
            .ean(Arrays.asList("4750000010172", "4750000010189")).build())
        .isSellableOnline(true)
        .build();
    // The variant has a fractional minimum of 0.5, two EANs and two photos, and all of them must
    // survive the round trip through its row under product 1013.
    products.persist(variant, 1013, new ContentValues());

    Variant read = products.getVariantById(2017);
    // A delta of 0.0 requires the stored 0.5 to come back exactly.
    assertEquals(0.5, read.getInventory().getMinQuantity(), 0.0);
    assertEquals(Arrays.asList("4750000010172", "4750000010189"), read.getInventory().getEan());
    assertEquals(variant.getPhotos(), read.getPhotos());
    // getProductVariants(1013) must return only this variant, equal to the one read by id.
    assertEquals(Arrays.asList(read), products.getProductVariants(1013));
  }

  @Test
  public void viewedRecommendationsLeaveOutWhatIsInTheCart() {
    // Variant 2001 goes into the cart first, and the recommendations for product 1003 must leave
    // out what the cart holds.
    component().cartRepository().addItem(2001, 1).toBlocking().last();
    // The device token lookup must not run on the main thread; the product screen subscribes on io.
    List<Product> viewed = component().productRepository().getViewedRecommendations(1003)
        .subscribeOn(Schedulers.io()).toBlocking().last();
    List<String> names = new ArrayList<>();
    for (Product product : viewed) names.add(product.getName());
    assertEquals(Arrays.asList("Screwdriver set, 6 pieces", "Angle grinder 125 mm"), names);
  }

  /**
   * Collects names in list order, so the assertions also check ordering.
   */
  private static List<String> names(ProductList list) {
    List<String> names = new ArrayList<>();
    for (Product product : list.getProducts()) names.add(product.getName());
    return names;
  }
}
