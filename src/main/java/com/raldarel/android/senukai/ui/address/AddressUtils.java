/*
 * Static mapping between the form codes and the server address types; the two parseType overloads
 * are not inverses of each other.
 */
package com.raldarel.android.senukai.ui.address;

/**
 * Address type codes used by the forms: 1 delivery (courier) address, 2 claimer, 3 private payer,
 * 4 company payer.
 */
public class AddressUtils {

  private AddressUtils() {
  }

  /**
   * Any code outside 1 to 4 falls back to the delivery address form.
   */
  public static int parseCreationType(int type) {
    // For example, 0 or 7 give 1, and 3 stays 3.
    switch (type) {
      case 2:
      case 3:
      case 4:
        return type;
      default:
        return 1;
    }
  }

  /**
   * The server type the form code is saved under.
   */
  public static String parseType(int type) {
    switch (type) {
      case 2:
      case 3:
        // Codes 2 and 3 both save as pickup, so a private payer read back comes out as code 2: 3
        // gives pickup, and pickup gives 2.
        return "pickup";
      case 4:
        return "company";
      default:
        return "courier";
    }
  }

  /**
   * The form code a server type is edited with; a "pickup" address is edited as a claimer, which
   * has the same fields as a private payer.
   */
  public static int parseType(String type) {
    // Null and every other type, courier included, give 1.
    if ("company".equals(type)) {
      return 4;
    } else if ("pickup".equals(type)) {
      return 2;
    }
    return 1;
  }
}
