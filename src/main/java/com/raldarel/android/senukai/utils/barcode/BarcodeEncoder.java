package com.raldarel.android.senukai.utils.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Map;

import q9.a_2;
import q9.c_2;
import q9.e_2;
import q9.h_2;

import t9.b_2;

/**
 * Static helpers only; the private constructor blocks instantiation.
 */
public class BarcodeEncoder {

  private BarcodeEncoder() {}

  /**
   * Create bitmap from {@link b_2} object
   * @param original {@link b_2} object
   * @return created bitmap
   */
  private static Bitmap createBitmap(b_2 original) {
    // The c field is used as the row count and b as the column count.
    int height = original.c;
    int width = original.b;
    // One int per pixel in row-major order. For example, 300 by 100 gives 30,000 entries.
    int[] pixels = new int[width * height];
    for (int y = 0; y < height; y++) {
      int offset = y * width;
      for (int x = 0; x < width; x++) {
        // Set cells become opaque black and unset cells opaque white, so the bitmap has no
        // transparent pixels.
        pixels[offset + x] = original.a(x, y) ? Color.BLACK : Color.WHITE;
      }
    }

    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    // The stride equals the width because the rows are packed with no padding.
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    return bitmap;
  }

  /**
   * Encode contents into a {@link b_2} object
   * @param contents object's contents
   * @param format object's format
   * @param width object's width
   * @param height object's height
   * @return encoded {@link b_2}
   * @throws h_2 when encoding fails
   */
  private static b_2 encode(String contents, a_2 format, int width, int height)
      throws h_2 {
    try {
      e_2 writer = new e_2();
      // Null hints leave every option at the writer's default.
      Map<c_2, Object> hints = null;
      return writer.a(contents, format, width, height, hints);
    } catch (h_2 e) {
      // An h_2 is rethrown as it is, so it is not wrapped twice.
      throw e;
    } catch (Exception e) {
      // Any other exception from the writer is wrapped, so callers only ever handle h_2.
      throw new h_2(e);
    }
  }

  /**
   * Encode contents into a {@link b_2} object
   * @param contents object's contents
   * @param format object's format
   * @param width object's width
   * @param height object's height
   * @param hints object's hints
   * @return encoded {@link b_2}
   * @throws h_2 when encoding fails
   */
  private static b_2 encode(String contents, a_2 format, int width, int height,
                            Map<c_2, ?> hints) throws h_2 {
    try {
      e_2 writer = new e_2();
      return writer.a(contents, format, width, height, hints);
    } catch (h_2 e) {
      throw e;
    } catch (Exception e) {
      throw new h_2(e);
    }
  }

  /**
   * Create bitmap from content
   * @param contents content
   * @param format object's format
   * @param width object's width
   * @param height object's height
   * @return bitmap or null
   */
  public static Bitmap encodeBitmap(String contents, a_2 format, int width, int height) {
    try {
      b_2 result = encode(contents, format, width, height);
      return createBitmap(result);
    } catch (h_2 e) {
      // Encoding failures come back as null and callers must check for it. Exceptions thrown while
      // building the bitmap are not caught here.
      return null;
    }
  }

  /**
   * Create bitmap from content
   * @param contents content
   * @param format object's format
   * @param width object's width
   * @param height object's height
   * @param hints object's hints
   * @return bitmap or null
   */
  public static Bitmap encodeBitmap(String contents, a_2 format, int width, int height,
                                    Map<c_2, ?> hints) {
    try {
      b_2 result = encode(contents, format, width, height, hints);
      return createBitmap(result);
    } catch (h_2 e) {
      return null;
    }
  }

}
