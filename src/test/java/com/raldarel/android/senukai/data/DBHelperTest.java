/*
 * Opens the app's database through DBHelper under a plain Application and checks sqlite_master for
 * every table the repositories use. Opening it writable triggers table creation, so each name must
 * be counted exactly once.
 */
package com.raldarel.android.senukai.data;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application keeps the app's own onCreate and its setup out of this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBHelperTest {

  @Test
  public void createsEveryTableTheRepositoriesUse() {
    SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    String[] tables = {Tables.Products.NAME, Tables.Carts.NAME, Tables.CartItems.NAME, Tables.Users.NAME,
        Tables.Lists.NAME, Tables.Variants.NAME, Tables.SearchHistory.NAME, Tables.ARProducts.NAME};
    for (String table : tables) {
      // The table name is bound as a parameter. count(*) always returns one row, so moveToFirst
      // always has a row to land on.
      try (Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?",
          new String[] {table})) {
        cursor.moveToFirst();
        assertEquals(table, 1, cursor.getInt(0));
      }
    }
  }
}
