/*
 * Defines the local database schema as string constants: each nested class holds a table's NAME,
 * its column names, and a CREATE statement assembled from those same constants, which DBHelper
 * executes in onCreate and in its upgrade steps. Every table uses BaseColumns._ID as its INTEGER
 * PRIMARY KEY, and every other column name starts with its table's prefix, so columns stay
 * distinct when tables are joined. Because the CREATE strings are built from the column constants,
 * changing a constant's value changes the schema and every query using that constant together, but
 * existing databases keep the old name until DBHelper rebuilds that table.
 */
package com.raldarel.android.senukai.data;

import android.provider.BaseColumns;

public class Tables {

  public static class Products {
    public static final String NAME = "products";
    /**
     * BaseColumns._ID is the "_id" name that CursorAdapter requires in any cursor it binds; every
     * table here uses it for its key.
     */
    public static final String ID = BaseColumns._ID;
    public static final String PRODUCT_NAME = "products_name";
    public static final String PRODUCT_DESCRIPTION = "products_description";
    public static final String PRODUCT_ATTRIBUTE_ABBREVIATION = "products_attribute_abbreviation";
    public static final String PRODUCT_DEFAULT_VARIANT_ID = "products_default_variant_id";
    public static final String PRODUCT_HAS_MANY_VARIANTS = "products_has_many_variants";
    public static final String PRODUCT_SHARE_URL = "products_share_url";
    public static final String PRODUCT_INFO_TAGS = "products_info_tags";
    public static final String PRODUCT_CITY_SUPPLY = "products_city_supply";
    public static final String PRODUCT_DELIVERY_OPTIONS = "products_delivery_options";
    public static final String PRODUCT_CATEGORIES = "products_categories";
    public static final String PRODUCT_ENERGY_LABEL = "products_energy_label";
    public static final String PRODUCT_DISCOUNT_COUPON = "products_discount_coupon";
    public static final String PRODUCT_CREATED_AT = "products_created_at";
    public static final String PRODUCT_UPDATED_AT = "products_updated_at";

    /**
     * INTEGER PRIMARY KEY without AUTOINCREMENT makes _id an alias for the rowid: an insert that
     * supplies an id stores it as given, a duplicate id is a constraint error unless the insert
     * names a conflict strategy, and an insert without an id usually gets one more than the
     * largest. The DATE columns get NUMERIC affinity under SQLite's type rules, so a value that
     * looks like a number is stored as one while other text stays text.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY, " +
        PRODUCT_NAME + " TEXT, " +
        PRODUCT_DESCRIPTION + " TEXT, " +
        PRODUCT_ATTRIBUTE_ABBREVIATION + " TEXT, " +
        PRODUCT_DEFAULT_VARIANT_ID + " INTEGER, " +
        PRODUCT_HAS_MANY_VARIANTS + " INTEGER, " +
        PRODUCT_SHARE_URL + " TEXT, " +
        PRODUCT_INFO_TAGS + " TEXT, " +
        PRODUCT_CITY_SUPPLY + " TEXT, " +
        PRODUCT_DELIVERY_OPTIONS + " TEXT, " +
        PRODUCT_CATEGORIES + " TEXT, " +
        PRODUCT_ENERGY_LABEL + " TEXT, " +
        PRODUCT_DISCOUNT_COUPON + " TEXT, " +
        PRODUCT_CREATED_AT + " DATE, " +
        PRODUCT_UPDATED_AT + " DATE" +
        ");";
  }

  public static class FullProducts {
  }

  public static class Categories {
    public static final String NAME = "categories";
    public static final String ID = BaseColumns._ID;
    public static final String CATEGORY_PARENT_ID = "categories_parent_id";
    public static final String CATEGORY_NAME = "categories_name";
    public static final String CATEGORY_ITEM_COUNT = "categories_item_count";
    /**
     * The Java name and the stored column name differ; queries must go through this constant,
     * since its value, not its name, is what the table holds.
     */
    public static final String CATEGORY_SUBCATEGORIES = "categories_has_children";
    public static final String CATEGORY_RANK = "categories_rank";
    public static final String CATEGORY_CREATED_AT = "categories_created_at";
    public static final String CATEGORY_UPDATED_AT = "categories_updated_at";

    /**
     * CATEGORY_PARENT_ID is a plain INTEGER with no REFERENCES clause, so SQLite does not check
     * that it matches any row's _id.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY, " +
        CATEGORY_PARENT_ID + " INTEGER, " +
        CATEGORY_NAME + " TEXT, " +
        CATEGORY_ITEM_COUNT + " INTEGER, " +
        CATEGORY_SUBCATEGORIES + " INTEGER, " +
        CATEGORY_RANK + " INTEGER, " +
        CATEGORY_CREATED_AT + " DATE, " +
        CATEGORY_UPDATED_AT + " DATE" +
        ");";
  }

  public static class ListItems {
    public static final String NAME = "list_items";
    public static final String ID = BaseColumns._ID;
    public static final String LIST_ID = "list_items_list_id";
    public static final String VARIANT_ID = "list_items_variant_id";
    public static final String PRODUCT_ID = "list_items_product_id";
    public static final String CREATED_AT = "list_items_created_at";
    public static final String UPDATED_AT = "list_items_updated_at";

    /**
     * LIST_ID, VARIANT_ID and PRODUCT_ID carry no REFERENCES clauses, and DBHelper's upgrade steps
     * drop lists without touching this table, so rows here can hold ids that no longer match any
     * row.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY, " +
        LIST_ID + " INTEGER, " +
        VARIANT_ID + " INTEGER, " +
        PRODUCT_ID + " INTEGER, " +
        CREATED_AT + " DATE, " +
        UPDATED_AT + " DATE" +
        ");";
  }

  public static class FullListItems {
  }

  public static class Lists {
    public static final String NAME = "lists";
    public static final String ID = BaseColumns._ID;
    public static final String LIST_NAME = "lists_name";
    public static final String LIST_SIZE = "lists_size";
    public static final String LIST_NOTIFIABLE = "lists_notifiable";
    public static final String LIST_IMAGE_URL = "lists_image_url";
    public static final String LIST_SHARE_URL = "lists_share_url";
    public static final String LIST_CREATED_AT = "lists_created_at";
    public static final String LIST_UPDATED_AT = "lists_updated_at";

    /**
     * Unlike every other table, _id uses AUTOINCREMENT: SQLite records the highest id ever issued
     * in sqlite_sequence, so ids of deleted lists are not handed out again, at the cost of that
     * extra bookkeeping on each insert.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
        LIST_NAME + " TEXT, " +
        LIST_SIZE + " INTEGER, " +
        LIST_NOTIFIABLE + " INTEGER, " +
        LIST_IMAGE_URL + " TEXT, " +
        LIST_SHARE_URL + " TEXT, " +
        LIST_CREATED_AT + " DATE, " +
        LIST_UPDATED_AT + " DATE" +
        ");";
  }

  public static class Users {
    public static final String NAME = "users";
    public static final String ID = BaseColumns._ID;
    public static final String FIRST_NAME = "users_first_name";
    public static final String LAST_NAME = "users_last_name";
    public static final String EMAIL = "users_email";
    public static final String PHONE = "users_phone";
    public static final String IS_GUEST = "users_guest";
    public static final String CREATED_AT = "users_created_at";
    public static final String UPDATED_AT = "users_updated_at";
    /**
     * GENDER, BIRTH_DATE and TOKEN come last because DBHelper adds them to older databases with
     * ALTER TABLE, which appends columns; keeping them at the end gives fresh and upgraded
     * databases the same column order.
     */
    public static final String GENDER = "users_gender";
    public static final String BIRTH_DATE = "users_birth_date";
    public static final String TOKEN = "users_token";

    /**
     * A new Users column belongs at the end of this statement and also needs an ALTER TABLE step
     * in DBHelper, since onCreate runs only when no database file exists yet.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY, " +
        FIRST_NAME + " TEXT, " +
        LAST_NAME + " TEXT, " +
        EMAIL + " TEXT, " +
        PHONE + " TEXT, " +
        IS_GUEST + " INTEGER, " +
        CREATED_AT + " DATE, " +
        UPDATED_AT + " DATE, " +
        GENDER + " TEXT, " +
        BIRTH_DATE + " TEXT, " +
        TOKEN + " TEXT" +
        ");";
  }

  public static class FullCartItems {
  }

  public static class CartItems {
    public static final String NAME = "cart_items";
    public static final String ID = BaseColumns._ID;
    public static final String CART_ID = "cart_items_cart_id";
    public static final String ITEM_NAME = "cart_items_name";
    /**
     * An INTEGER column, while Variants.MINIMUM_QUANTITY is REAL; SQLite types values rather than
     * columns, so a 0.5 written here would still be kept as the REAL 0.5.
     */
    public static final String ITEM_QUANTITY = "cart_items_quantity";
    public static final String ITEM_AVAILABLE = "cart_items_available";
    public static final String ITEM_ERRORS = "cart_items_errors";
    public static final String ITEM_PRICE = "cart_items_price";
    public static final String VARIANT_ID = "cart_items_variant_id";
    public static final String VARIANT_NAME = "cart_items_variant_name";
    public static final String VARIANT_PRICE = "cart_items_variant_price";
    public static final String PRODUCT_ID = "cart_items_product_id";
    public static final String PRODUCT_LIM_ID = "cart_items_product_lim_id";
    public static final String PRODUCT_NAME = "cart_items_product_name";
    public static final String CREATED_AT = "cart_items_created_at";
    public static final String UPDATED_AT = "cart_items_updated_at";

    /**
     * Prices are REAL, so they are binary floating point and sums can pick up rounding error, such
     * as 0.1 + 0.2 giving 0.30000000000000004. CART_ID has no REFERENCES clause; DBHelper
     * recreates carts and cart_items together at step 117, so their rows are discarded as a pair.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY, " +
        CART_ID + " INTEGER, " +
        ITEM_NAME + " TEXT, " +
        ITEM_QUANTITY + " INTEGER, " +
        ITEM_AVAILABLE + " INTEGER, " +
        ITEM_ERRORS + " TEXT, " +
        ITEM_PRICE + " REAL, " +
        VARIANT_ID + " INTEGER, " +
        VARIANT_NAME + " TEXT, " +
        VARIANT_PRICE + " REAL, " +
        PRODUCT_ID + " INTEGER, " +
        PRODUCT_LIM_ID + " INTEGER, " +
        PRODUCT_NAME + " TEXT, " +
        CREATED_AT + " DATE, " +
        UPDATED_AT + " DATE" +
        ");";
  }

  public static class Carts {
    public static final String NAME = "carts";
    public static final String ID = BaseColumns._ID;
    public static final String CART_TOKEN = "carts_token";
    public static final String CART_STATE = "carts_state";
    public static final String CART_CAN_CHECKOUT = "carts_can_checkout";
    public static final String CART_ERRORS = "carts_errors";
    public static final String CART_WARNINGS = "carts_warnings";
    public static final String CART_TOTAL_ITEMS = "carts_total_items";
    public static final String CART_TOTAL_PRODUCTS = "carts_total_products";
    public static final String CART_TOTAL_PRICE = "carts_total_price";
    public static final String CART_CREATED_AT = "carts_created_at";
    public static final String CART_UPDATED_AT = "carts_updated_at";

    /**
     * CART_CAN_CHECKOUT is an INTEGER since SQLite has no boolean type; CART_ERRORS and
     * CART_WARNINGS are single TEXT columns, so whatever they hold must fit in one string per
     * cart.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY, " +
        CART_TOKEN + " TEXT, " +
        CART_STATE + " TEXT, " +
        CART_CAN_CHECKOUT + " INTEGER, " +
        CART_ERRORS + " TEXT, " +
        CART_WARNINGS + " TEXT, " +
        CART_TOTAL_ITEMS + " INTEGER, " +
        CART_TOTAL_PRODUCTS + " INTEGER, " +
        CART_TOTAL_PRICE + " REAL, " +
        CART_CREATED_AT + " DATE, " +
        CART_UPDATED_AT + " DATE" +
        ");";
  }

  public static class Stores {
    public static final String NAME = "stores";
    public static final String ID = BaseColumns._ID;
    public static final String STORE_NAME = "stores_name";
    public static final String CITY_ID = "stores_city_id";
    public static final String CITY_NAME = "stores_city_name";
    public static final String ADDRESS = "stores_address";
    public static final String PHONE_NUMBER = "stores_phone_number";
    public static final String COVER_PHOTO_URL = "stores_cover_photo_url";
    public static final String LATITUDE = "stores_latitude";
    public static final String LONGITUDE = "stores_longitude";
    public static final String WORKING_HOURS = "stores_working_hours";

    /**
     * LATITUDE and LONGITUDE are REAL, which SQLite stores as 8-byte IEEE floats keeping about 15
     * significant digits. DBHelper recreates this table at step 102, discarding stored stores.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY, " +
        STORE_NAME + " TEXT, " +
        CITY_ID + " INTEGER, " +
        CITY_NAME + " TEXT, " +
        ADDRESS + " TEXT, " +
        PHONE_NUMBER + " TEXT, " +
        COVER_PHOTO_URL + " TEXT, " +
        LATITUDE + " REAL, " +
        LONGITUDE + " REAL, " +
        WORKING_HOURS + " TEXT" +
        ");";
  }

  public static class Cities {
    public static final String NAME = "cities";
    public static final String ID = BaseColumns._ID;
    public static final String CITY_NAME = "cities_name";

    /**
     * Only an id and a name; Stores and Addresses keep their own CITY_NAME copies next to CITY_ID
     * instead of relying on a join with this table.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY, " +
        CITY_NAME + " TEXT" +
        ");";
  }

  public static class LoyaltyCards {
    public static final String NAME = "loyalty_cards";
    public static final String ID = BaseColumns._ID;
    public static final String BARCODE = "loyalty_cards_barcode";
    public static final String CREATED_AT = "loyalty_cards_created_at";
    public static final String UPDATED_AT = "loyalty_cards_updated_at";

    /**
     * BARCODE has TEXT affinity, so a value written as the string "00123" keeps its leading zeros;
     * INTEGER affinity would turn it into 123.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY, " +
        BARCODE + " TEXT, " +
        CREATED_AT + " DATE, " +
        UPDATED_AT + " DATE" +
        ");";
  }

  public static class Addresses {
    public static final String NAME = "addresses";
    public static final String ID = BaseColumns._ID;
    public static final String STREET = "addresses_street";
    public static final String COMPANY_ADDRESS = "addresses_company_address";
    public static final String CITY_ID = "addresses_city_id";
    public static final String CITY_NAME = "addresses_city_name";
    public static final String FIRST_NAME = "addresses_first_name";
    public static final String LAST_NAME = "addresses_last_name";
    public static final String COMPANY_NAME = "addresses_company_name";
    public static final String COMPANY_VAT_CODE = "addresses_company_vat_code";
    public static final String POSTAL_CODE = "addresses_postal_code";
    public static final String COMPANY_CODE = "addresses_company_code";
    public static final String PHONE_NUMBER = "addresses_phone_number";
    public static final String TYPE = "addresses_type";
    public static final String COMMENT = "addresses_comment";
    public static final String CREATED_AT = "addresses_created_at";
    public static final String UPDATED_AT = "addresses_updated_at";

    /**
     * Column order here differs from the order the constants are declared in; only this statement
     * decides the positions returned by SELECT *, so code reading columns by index must follow it.
     * DBHelper drops and recreates this table at steps 105 and 111, discarding stored addresses.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY, " +
        FIRST_NAME + " TEXT, " +
        LAST_NAME + " TEXT, " +
        PHONE_NUMBER + " TEXT, " +
        STREET + " TEXT, " +
        POSTAL_CODE + " TEXT, " +
        COMPANY_NAME + " TEXT, " +
        COMPANY_CODE + " TEXT, " +
        COMPANY_VAT_CODE + " TEXT, " +
        COMPANY_ADDRESS + " TEXT, " +
        CITY_ID + " INTEGER, " +
        CITY_NAME + " TEXT, " +
        TYPE + " TEXT, " +
        COMMENT + " TEXT, " +
        CREATED_AT + " DATE, " +
        UPDATED_AT + " DATE" +
        ");";
  }

  public static class CategoryPromotions {
  }

  public static class Variants {
    public static final String NAME = "variants";
    public static final String ID = BaseColumns._ID;
    public static final String PRODUCT_ID = "variants_product_id";
    public static final String VARIANT_NAME = "variants_name";
    public static final String PRICE = "variants_price";
    public static final String COMPARE_PRICE = "variants_compare_price";
    public static final String REGULAR_PRICE = "variants_regular_price";
    public static final String SAVINGS = "variants_savings";
    public static final String UNIT_OF_MEASUREMENT = "variants_unit_of_measurement";
    public static final String SHORT_UNIT_OF_MEASUREMENT = "variants_short_unit_of_measurement";
    /**
     * REAL rather than INTEGER, so fractional amounts such as 0.5 are stored as given.
     */
    public static final String MINIMUM_QUANTITY = "variants_minimum_quantity";
    public static final String EAN = "variants_ean";
    public static final String GTIN = "variants_gtin";
    public static final String RAW_UNIT = "variants_raw_unit";
    public static final String RAW_VALUE = "variants_raw_value";
    public static final String WEIGHT = "variants_weight";
    public static final String SELLABLE_ONLINE = "variants_sellable_online";
    public static final String PHOTO_URL = "variants_photo_url";
    public static final String CREATED_AT = "variants_created_at";
    public static final String UPDATED_AT = "variants_updated_at";

    /**
     * PRODUCT_ID has no REFERENCES clause, and DBHelper rebuilds variants without products at
     * several steps, such as 106, 112 and 119, so after such a step product rows can outlive their
     * variants. SAVINGS is TEXT while the price columns are REAL, so it compares as text, where
     * "10" sorts before "9".
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY, " +
        PRODUCT_ID + " INTEGER, " +
        VARIANT_NAME + " TEXT, " +
        PRICE + " REAL, " +
        COMPARE_PRICE + " REAL, " +
        REGULAR_PRICE + " REAL, " +
        SAVINGS + " TEXT, " +
        UNIT_OF_MEASUREMENT + " TEXT, " +
        SHORT_UNIT_OF_MEASUREMENT + " TEXT, " +
        MINIMUM_QUANTITY + " REAL, " +
        EAN + " TEXT, " +
        GTIN + " TEXT, " +
        RAW_UNIT + " TEXT, " +
        RAW_VALUE + " REAL, " +
        WEIGHT + " REAL, " +
        SELLABLE_ONLINE + " INTEGER, " +
        PHOTO_URL + " TEXT, " +
        CREATED_AT + " DATE, " +
        UPDATED_AT + " DATE" +
        ");";
  }

  public static class DefaultVariant {
  }

  public static class Variant {
  }

  public static class Attributes {
    public static final String NAME = "attributes";
    public static final String ID = BaseColumns._ID;
    public static final String PRODUCT_ID = "attributes_product_id";
    public static final String ATTRIBUTE_NAME = "attributes_name";
    public static final String VALUE = "attributes_value";

    /**
     * One row per name and value pair; PRODUCT_ID is not unique, so a product can have any number
     * of rows, and DBHelper's upgrade steps never drop this table.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY, " +
        PRODUCT_ID + " INTEGER, " +
        ATTRIBUTE_NAME + " TEXT, " +
        VALUE + " TEXT" +
        ");";
  }

  public static class Photos {
    public static final String NAME = "photos";
    public static final String ID = BaseColumns._ID;
    public static final String VARIANT_ID = "photos_variant_id";
    public static final String PHOTO_URL = "photos_url";

    /**
     * Several rows may share a VARIANT_ID, one per photo URL, since nothing here is unique except
     * _id; DBHelper's upgrade steps never drop this table.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY, " +
        VARIANT_ID + " INTEGER, " +
        PHOTO_URL + " TEXT" +
        ");";
  }

  public static class SearchHistory {
    public static final String NAME = "search_history";
    public static final String ID = BaseColumns._ID;
    public static final String TYPE = "search_history_type";
    public static final String QUERY = "search_history_query";
    public static final String QUERY_INFO = "search_history_query_info";
    public static final String QUERY_ID = "search_history_query_id";
    public static final String CATEGORY_KEY = "search_history_category_key";
    public static final String CATEGORY_VALUE = "search_history_category_value";
    public static final String TIME = "search_history_time";

    /**
     * TYPE and QUERY_ID are INTEGER and TIME has NUMERIC affinity; DBHelper drops this table at
     * its first step and again at 115, so history recorded before those versions is lost on
     * upgrade.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY, " +
        TYPE + " INTEGER, " +
        QUERY + " TEXT, " +
        QUERY_INFO + " TEXT, " +
        QUERY_ID + " INTEGER, " +
        CATEGORY_KEY + " TEXT, " +
        CATEGORY_VALUE + " TEXT, " +
        TIME + " DATE" +
        ");";
  }

  public static class ARProducts {
    public static final String NAME = "ar_products";
    public static final String ID = BaseColumns._ID;
    public static final String PRODUCT_ID = "ar_products_product_id";
    public static final String PRODUCT_NAME = "ar_products_name";
    public static final String PRODUCT_PHOTO = "ar_products_photo";
    public static final String PRODUCT_RENDERABLE_URL = "ar_products_renderable_url";
    public static final String PRODUCT_UPDATED_AT = "ar_products_updated_at";

    /**
     * PRODUCT_ID is a column apart from _id and nothing here is unique; ProductRepository removes a
     * product's earlier rows when it stores its AR product, so one row per product is kept.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY, " +
        PRODUCT_ID + " INTEGER, " +
        PRODUCT_NAME + " TEXT, " +
        PRODUCT_PHOTO + " TEXT, " +
        PRODUCT_RENDERABLE_URL + " TEXT, " +
        PRODUCT_UPDATED_AT + " DATE" +
        ");";
  }

  /**
   * Local copy of the user's orders, keyed by order id.
   */
  public static class Orders {
    public static final String NAME = "orders";
    public static final String ID = BaseColumns._ID;

    /**
     * Holds only the INTEGER PRIMARY KEY column; DBHelper drops and recreates this table at step
     * 122, its last, so a column added here reaches existing installs only through a new upgrade
     * step and a higher DB_VERSION.
     */
    public static final String CREATE = "CREATE TABLE " + NAME + " (" +
        ID + " INTEGER PRIMARY KEY" +
        ");";
  }
}
