/*
 * Formats amounts as strings for a currency id, with id 2 shown as "€", id 1 as "Lt" and any other
 * id with no symbol, using two decimals or whole numbers. Also maps ids to symbols and codes and
 * removes a fixed 21% VAT.
 */
package com.raldarel.android.senukai.utils;

public class CurrencyUtils {

    /**
     * Currency 2 formats with "€", currency 1 with "Lt", any other ID with no symbol.
     */
    private static String getCurrencyFormat(int currencyId, boolean showDecimals) {
        switch (currencyId) {
            case 2:
                return showDecimals ? "%.2f €" : "%.0f €";
            case 1:
                return showDecimals ? "%.2f Lt" : "%.0f Lt";
            default:
                return showDecimals ? "%.2f" : "%.0f";
        }
    }

    public static String formatCurrency(
      String amount, int currencyId, boolean showDecimals
    ) {
        double value = 0;
        try {
            // An unparseable amount formats as zero, e.g. "abc" with currency 2 and decimals gives
            // "0.00 €".
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // String.format uses the default locale, so the decimal separator varies, e.g. 12.5 may
        // print as "12.50 €" or "12,50 €"; without decimals it rounds half up to "13 €".
        return String.format(
          getCurrencyFormat(currencyId, showDecimals),
          value
        );
    }

    public static String formatCurrency(
      double amount,
      double vat,
      int currencyId,
      boolean showDecimals
    ) {
        // The amount is multiplied by vat, e.g. 100 and 1.21 give "121.00 €" for currency 2.
        return String.format(
          getCurrencyFormat(currencyId, showDecimals),
          amount * vat
        );
    }

    /**
     * Same output as the VAT overload with a factor of 1.
     */
    public static String formatCurrency(
      double amount,
      int currencyId,
      boolean showDecimals
    ) {
        return String.format(
          getCurrencyFormat(currencyId, showDecimals),
          amount
        );
    }

    public static String getCurrencySymbol(int currencyId) {
        switch (currencyId) {
            case 2:
                return "€";
            case 1:
                return "Lt";
            default:
                return "";
        }
    }

    /**
     * Unlike the symbol lookup, an unknown id falls back to "EUR" rather than an empty string.
     */
    public static String getCurrencyCode(int currencyId) {
        switch (currencyId) {
            case 2:
                return "EUR";
            case 1:
                return "LT";
            default:
                return "EUR";
        }
    }

    public static String getDefaultCurrencyCode() {
        return getCurrencyCode(2);
    }

    public static double getValueWithoutVAT(double value) {
        // Assumes a 21% VAT rate, e.g. 121 gives about 100.
        return value / 1.21;
    }
}
