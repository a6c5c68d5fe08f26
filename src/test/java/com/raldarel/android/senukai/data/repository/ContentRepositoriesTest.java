/*
 * Covers the smaller content repositories against the server: paging and filtering promotions,
 * caching stores with their city and opening hours, reading languages and page URLs from settings,
 * and downloading AR models. Two tests close the server midway to show that the second read comes
 * from the copy kept in Prefs or storage. read drains a stream fully and closes it.
 */
package com.raldarel.android.senukai.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.other.Language;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;
import com.raldarel.android.senukai.data.models.response.advert.PromotionList;
import com.raldarel.android.senukai.data.models.response.stores.Store;

import org.junit.Test;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Promotions, stores, settings, languages and AR model files: what the app reads and keeps. */
public class ContentRepositoriesTest extends ServerTest {

  @Test
  public void promotionsPageByFilterAndOpenWithTheirChildren() {
    PromotionRepository promotions = component().promotionRepository();
    List<String> filters = new ArrayList<>();
    for (PromotionFilter filter : promotions.getPromotionFilters().toBlocking().last()) filters.add(filter.getTitle());
    assertEquals(Arrays.asList("Garden", "Tools", "Home"), filters);

    // Page 1 holds 3 of the 4 promotions, so page 2 holds the remaining 1.
    PromotionList first = promotions.getPromotionList(Collections.emptyList(), 1).toBlocking().last();
    assertEquals(3, first.getItems().size());
    assertEquals(4, first.getPagination().getTotalCount());
    assertEquals(1, promotions.getPromotionList(Collections.emptyList(), 2).toBlocking().last().getItems().size());
    // Filtering by category id 2 puts "Garden season" first.
    PromotionList garden = promotions.getPromotionList(Arrays.asList(2L), 1).toBlocking().last();
    assertEquals("Garden season", garden.getItems().get(0).getName());

    List<String> children = new ArrayList<>();
    // The opened promotion lists its child promotions in the server's order.
    for (Promotion child : promotions.get(1, 1).toBlocking().last().getPromotions()) children.add(child.getName());
    assertEquals(Arrays.asList("Seeds and soil week", "Outdoor furniture deals"), children);
  }

  @Test
  public void storesAreCachedWithCityAndOpeningHours() {
    StoreRepository stores = component().storeRepository();
    // getAll(2) loads all three stores, and get(1, 1) then reads store 1 back with its city and
    // hours.
    assertEquals(3, stores.getAll(2).toBlocking().last().size());
    Store cached = stores.get(1, 1).toBlocking().first();
    assertEquals("Riverton Central", cached.getName());
    assertEquals("Riverton", cached.getCity().getName());
    // A zero delta means the coordinate must come back exactly as sent.
    assertEquals(54.9012, cached.getLatitude(), 0.0);
    assertEquals("Click and collect desk", cached.getWorkingHours().get(1).getTitle());
    assertEquals("Closed", cached.getWorkingHours().get(0).getItems().get(2).getTime());
  }

  @Test
  public void settingsComeFromTheServerAndThenFromTheLobbysCopy() throws Exception {
    List<String> codes = new ArrayList<>();
    for (Language language : component().languageRepository().getLanguages().toBlocking().last()) {
      codes.add(language.getCode());
    }
    assertEquals(Arrays.asList("en", "et", "lv", "lt", "ru"), codes);

    SupportRepository support = component().supportRepository();
    // Page URLs are built on the server's own address, so the expected values change from test to
    // test.
    String terms = server.url() + "pages/terms.html";
    assertEquals(server.url() + "pages/privacy.html", support.getPrivacyUrl());
    assertEquals(terms, support.getTermsUrl());

    // The lobby keeps the settings in Prefs; with the server gone they are read from there.
    component().prefs().setSettings(support.getSettings(2).toBlocking().last());
    server.close();
    assertEquals(terms, support.getTermsUrl());
    // With the server closed, getSettings(1).first() answers from the copy in Prefs, which holds
    // three texts.
    assertEquals(3, support.getSettings(1).toBlocking().first().getTexts().size());
  }

  @Test
  public void arModelIsDownloadedOnceAndKeptUntilInvalidated() throws Exception {
    // The AR service has its own host; this development build sends it to the server set in Prefs.
    String url = component().mobileApi().getARProduct(1001).toBlocking().last().getItem().getRenderableUrl();
    assertEquals(server.url() + "ar_models/files/1001.glb", url);
    ARModelRepository models = component().ARModelRepository();
    // value() waits for the single result, and this first call downloads the file.
    byte[] downloaded = read(models.getModel(url).toBlocking().value());
    server.close();
    // Compared after the server is closed, so the second read must come from the kept file.
    // toString makes the byte lists readable on failure.
    assertEquals(Arrays.toString(downloaded), Arrays.toString(read(models.getModel(url).toBlocking().value())));

    assertFalse(downloaded.length == 0);
    models.invalidateModel(url);
    // After invalidateModel, with no server to download from, getModel emits null.
    assertNull(models.getModel(url).toBlocking().value());
  }

  private static byte[] read(InputStream stream) throws Exception {
    // try-with-resources closes the stream even if reading throws. readAllBytes needs Java 9 or
    // later.
    try (InputStream in = stream) {
      return in.readAllBytes();
    }
  }
}
