/*
 * Checks SearchRepository: suggestions for a query, barcode lookup through the scanner with its
 * cache and its not-found error, and the local search history. History entries are built with
 * SearchHistory's builder or from a category Suggestion. They are pushed with pushSearchHistory
 * and read back with getSearchHistory, which takes a limit.
 */
package com.raldarel.android.senukai.data.repository;

import static org.junit.Assert.assertEquals;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerResponse;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.data.models.response.search.Suggestion;
import com.raldarel.android.senukai.data.models.response.search.SuggestionProduct;
import com.raldarel.android.senukai.data.models.response.search.SuggestionsResponse;
import com.raldarel.android.senukai.services.error.exceptions.NotFoundException;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search suggestions, the barcode scanner lookup and the local search history. */
public class SearchRepositoryTest extends ServerTest {

  @Test
  public void suggestionsCarryCategoryQueriesAndProducts() {
    SuggestionsResponse suggestions = component().searchRepository().getSuggestions("drill").toBlocking().last();
    Suggestion category = suggestions.getCategories().getSuggestions().get(0);
    assertEquals("drill", category.getSuggestion());
    // A category suggestion carries the filter key and value a search would apply, plus its parent
    // category's name.
    assertEquals(Long.valueOf(11), category.getObjectId());
    assertEquals("f[category_id]", category.getKey());
    assertEquals("11", category.getValue());
    assertEquals("Power tools", category.getParent());
    List<String> products = new ArrayList<>();
    for (SuggestionProduct product : suggestions.getProducts().getSuggestions()) {
      products.add(product.getProduct().getName());
    }
    assertEquals(Arrays.asList("Cordless drill 18 V"), products);
  }

  @Test
  public void scannedBarcodeFindsItsVariantAndALaterScanIsServedFromTheCache() throws Exception {
    SearchRepository search = component().searchRepository();
    ScannerResponse found = search.queryScanner("4750000010028").toBlocking().last();
    assertEquals(1001, found.getProduct().getId());
    assertEquals(2002, found.getProduct().getDefaultVariantId());

    // Closing the server makes any network call fail, so the second scan can only succeed from
    // what the first one cached.
    server.close();
    assertEquals(2002, search.queryScanner("4750000010028").toBlocking().last().getProduct().getDefaultVariantId());
  }

  @Test
  public void unknownBarcodeGivesTheServersMessage() {
    try {
      // An unknown barcode must fail with NotFoundException, and parseError hands the server's
      // text to the lambda.
      component().searchRepository().queryScanner("4750000099999").toBlocking().last();
      throw new AssertionError("an unknown barcode was found");
    } catch (NotFoundException e) {
      String[] message = new String[1];
      e.parseError(text -> message[0] = text);
      assertEquals("No product with the barcode 4750000099999", message[0]);
    }
  }

  @Test
  public void historyListsEachSearchOnceNewestFirst() {
    SearchRepository search = component().searchRepository();
    // drill is pushed twice, at time 1000 and one second in the future; it must appear once and at
    // the top, so the repeat replaces the older entry and the newest time decides the order.
    search.pushSearchHistory(text("drill", 1000));
    search.pushSearchHistory(SearchHistory.from(Suggestion.builder().suggestion("Power tools").objectId(11L)
        .key("f[category_id]").value("11").parent("Tools").build(), SearchHistory.TYPE_CATEGORY));
    search.pushSearchHistory(text("paint", 2000));
    search.pushSearchHistory(text("drill", System.currentTimeMillis() + 1000));

    List<SearchHistory> history = search.getSearchHistory(15).toBlocking().last();
    List<String> queries = new ArrayList<>();
    for (SearchHistory entry : history) queries.add(entry.getQuery());
    // The category entry lands between the two text entries, and paint, stamped 2000, comes last.
    assertEquals(Arrays.asList("drill", "Power tools", "paint"), queries);
    // An entry made from a Suggestion keeps its id, key and value, and its parent as queryInfo.
    SearchHistory category = history.get(1);
    assertEquals(SearchHistory.TYPE_CATEGORY, category.getType());
    assertEquals(Long.valueOf(11), category.getQueryId());
    assertEquals("f[category_id]", category.getCategoryKey());
    assertEquals("11", category.getCategoryValue());
    assertEquals("Tools", category.getQueryInfo());
    // With three distinct entries stored, a limit of 2 returns only two.
    assertEquals(2, search.getSearchHistory(2).toBlocking().last().size());
  }

  /**
   * Builds a plain text entry with an explicit timestamp, so the tests control the order.
   */
  private static SearchHistory text(String query, long time) {
    return SearchHistory.builder().type(SearchHistory.TYPE_TEXT).query(query).time(time).build();
  }
}
