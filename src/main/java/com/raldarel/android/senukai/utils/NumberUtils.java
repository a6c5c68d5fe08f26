/*
 * Parses whole numbers from text, falling back to 0.
 */
package com.raldarel.android.senukai.utils;

public class NumberUtils {

    private NumberUtils() {
    }

    /**
     * Returns 0 for text that is not a whole number.
     */
    public static int parseInt(String text) {
        try {
            // Spaces around the digits are dropped, so " 42 " gives 42, while "4.5" or a value
            // beyond int range gives 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
