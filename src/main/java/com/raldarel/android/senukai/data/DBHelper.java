/*
 * Opens the app's local SQLite database through SQLiteOpenHelper and builds or migrates its schema
 * from the CREATE strings in Tables. On a fresh install onCreate creates every table. When the
 * stored version is below DB_VERSION, onUpgrade runs a chain of drop-and-recreate or ALTER TABLE
 * steps, starting at the step chosen by the stored version. Tables supplies every name and
 * statement, so a schema change touches both files.
 */
package com.raldarel.android.senukai.data;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

  /**
   * SQLiteOpenHelper compares this with the version stored in the database file, and a higher
   * value here makes it call onUpgrade with the stored one. A change to any CREATE string in
   * Tables needs this raised and a matching case added after 122, or existing installs keep the
   * old schema.
   */
  private static final int DB_VERSION = 123;
  private static final String DB_NAME = "senukaidb";


  public DBHelper(Context context) {
    // A null cursor factory gives query results the default cursor type; the file is opened lazily
    // by the first getReadableDatabase or getWritableDatabase call, which is when onCreate or
    // onUpgrade runs.
    super(context, DB_NAME, null, DB_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // None of the CREATE statements declares a foreign key, so their order here is free; a failing
    // statement skips the ones after it, and the exception is only printed, so onCreate still
    // returns normally and the version is recorded.
    try {
      db.execSQL(Tables.Products.CREATE);
      db.execSQL(Tables.Categories.CREATE);
      db.execSQL(Tables.Users.CREATE);
      db.execSQL(Tables.Addresses.CREATE);
      db.execSQL(Tables.Stores.CREATE);
      db.execSQL(Tables.Carts.CREATE);
      db.execSQL(Tables.CartItems.CREATE);
      db.execSQL(Tables.Lists.CREATE);
      db.execSQL(Tables.ListItems.CREATE);
      db.execSQL(Tables.LoyaltyCards.CREATE);
      db.execSQL(Tables.Cities.CREATE);
      db.execSQL(Tables.Variants.CREATE);
      db.execSQL(Tables.Attributes.CREATE);
      db.execSQL(Tables.Photos.CREATE);
      db.execSQL(Tables.SearchHistory.CREATE);
      db.execSQL(Tables.ARProducts.CREATE);
      db.execSQL(Tables.Orders.CREATE);
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  /**
   * SQLiteOpenHelper runs this inside a transaction, so an exception thrown here rolls back every
   * step and leaves the stored version unchanged; from 118, for example, it recreates categories,
   * variants, products at 120 and again at 121, then orders.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Each step falls through to all later ones; the products table is always rebuilt last.
    switch (oldVersion) {
      // Any stored version without its own case, such as 100 or 104, enters here and runs every
      // step down to orders.
      default:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.SearchHistory.NAME);
        db.execSQL(Tables.SearchHistory.CREATE);
      case 101:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Lists.NAME);
        db.execSQL(Tables.Lists.CREATE);
      case 102:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Variants.NAME);
        db.execSQL(Tables.Variants.CREATE);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Stores.NAME);
        db.execSQL(Tables.Stores.CREATE);
      case 103:
        // ADD COLUMN keeps the existing user rows, unlike the drop-and-recreate steps, which
        // discard everything stored in that table; the columns added here and at 114 match the
        // ones at the end of Users.CREATE.
        db.execSQL("ALTER TABLE " + Tables.Users.NAME + " ADD COLUMN " + Tables.Users.GENDER + " TEXT");
        db.execSQL("ALTER TABLE " + Tables.Users.NAME + " ADD COLUMN " + Tables.Users.BIRTH_DATE + " TEXT");
      case 105:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Addresses.NAME);
        db.execSQL(Tables.Addresses.CREATE);
      case 106:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Variants.NAME);
        db.execSQL(Tables.Variants.CREATE);
      case 107:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Variants.NAME);
        db.execSQL(Tables.Variants.CREATE);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Products.NAME);
        db.execSQL(Tables.Products.CREATE);
      case 108:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Lists.NAME);
        db.execSQL(Tables.Lists.CREATE);
      // 109 and 110 share one entry point, so both start at the products rebuild.
      case 109:
      case 110:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Products.NAME);
        db.execSQL(Tables.Products.CREATE);
      case 111:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Addresses.NAME);
        db.execSQL(Tables.Addresses.CREATE);
      case 112:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Variants.NAME);
        db.execSQL(Tables.Variants.CREATE);
      case 113:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Products.NAME);
        db.execSQL(Tables.Products.CREATE);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Variants.NAME);
        db.execSQL(Tables.Variants.CREATE);
      case 114:
        db.execSQL("ALTER TABLE " + Tables.Users.NAME + " ADD COLUMN " + Tables.Users.TOKEN + " TEXT");
      case 115:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.SearchHistory.NAME);
        db.execSQL(Tables.SearchHistory.CREATE);
      case 116:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Products.NAME);
        db.execSQL(Tables.Products.CREATE);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.ARProducts.NAME);
        db.execSQL(Tables.ARProducts.CREATE);
      case 117:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Carts.NAME);
        db.execSQL(Tables.Carts.CREATE);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.CartItems.NAME);
        db.execSQL(Tables.CartItems.CREATE);
      case 118:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Categories.NAME);
        db.execSQL(Tables.Categories.CREATE);
      case 119:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Variants.NAME);
        db.execSQL(Tables.Variants.CREATE);
      case 120:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Products.NAME);
        db.execSQL(Tables.Products.CREATE);
      case 121:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Products.NAME);
        db.execSQL(Tables.Products.CREATE);
      case 122:
        db.execSQL("DROP TABLE IF EXISTS " + Tables.Orders.NAME);
        db.execSQL(Tables.Orders.CREATE);
    }
  }
}
