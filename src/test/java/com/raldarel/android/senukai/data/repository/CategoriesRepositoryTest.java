/*
 * Checks that CategoriesRepository keeps the server's order of child categories and can read a
 * level back from its cache. Category 0 is the root level, and opening a child such as Garden must
 * not reorder the cached root. The second test fetches the path root, Tools, Power tools, so the
 * cached leaf can be read back with its parent and product count.
 */
package com.raldarel.android.senukai.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The category tree as CategoriesRepository caches it, level by level. */
public class CategoriesRepositoryTest extends ServerTest {

  @Test
  public void levelsKeepTheServersOrderWhenACategoryIsOpened() {
    CategoriesRepository categories = component().categoriesRepository();
    List<String> root = Arrays.asList("Tools", "Garden", "Home", "Building materials");
    assertEquals(root, titles(categories.getCategory(0, 2).toBlocking().last().getChildren()));

    CategoryInfo garden = categories.getCategory(2, 2).toBlocking().last();
    assertEquals("Garden", garden.getCurrent().getTitle());
    assertEquals(Arrays.asList("Garden furniture", "Plants and seeds"), titles(garden.getChildren()));
    // Read with first() after other levels were stored, so the root's order must survive those
    // later writes.
    assertEquals(root, titles(categories.getCategory(0, 1).toBlocking().first().getChildren()));
  }

  @Test
  public void storedCategoryReadsBackWithItsParent() {
    CategoriesRepository categories = component().categoriesRepository();
    categories.getCategory(0, 2).toBlocking().last();
    // Root, then 1, then 11 are fetched, so every level on the path is stored before the cached
    // read.
    categories.getCategory(1, 2).toBlocking().last();
    categories.getCategory(11, 2).toBlocking().last();

    CategoryInfo cached = categories.getCategory(11, 1).toBlocking().first();
    assertEquals("Power tools", cached.getCurrent().getTitle());
    assertTrue(cached.getCurrent().isLeaf());
    assertEquals(2, cached.getCurrent().getProductCount());
    assertEquals(1, cached.getParent().getId());
    assertEquals("Tools", cached.getParent().getTitle());
    // A leaf's children come back as an empty list, not null.
    assertTrue(cached.getChildren().isEmpty());
  }

  private static List<String> titles(List<CatalogTaxon> taxa) {
    List<String> titles = new ArrayList<>();
    for (CatalogTaxon taxon : taxa) titles.add(taxon.getTitle());
    return titles;
  }
}
