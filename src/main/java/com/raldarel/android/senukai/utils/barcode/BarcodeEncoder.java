package com.raldarel.android.senukai.utils.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * Static helpers only; the private constructor blocks instantiation.
 */
public class BarcodeEncoder {

  private BarcodeEncoder() {}

  /**
   * Create bitmap from {@link BitMatrix} object
   * @param original {@link BitMatrix} object
   * @return created bitmap
   */
  private static Bitmap createBitmap(BitMatrix original) {
    int height = original.getHeight();
    int width = original.getWidth();
    // One int per pixel in row-major order. For example, 300 by 100 gives 30,000 entries.
    int[] pixels = new int[width * height];
    for (int y = 0; y < height; y++) {
      int offset = y * width;
      for (int x = 0; x < width; x++) {
        // Set cells become opaque black and unset cells opaque white, so the bitmap has no
        // transparent pixels.
        pixels[offset + x] = original.get(x, y) ? Color.BLACK : Color.WHITE;
      }
    }

    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    // The stride equals the width because the rows are packed with no padding.
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    return bitmap;
  }

  /**
   * Encode contents into a {@link BitMatrix} object
   * @param contents object's contents
   * @param format object's format
   * @param width object's width
   * @param height object's height
   * @return encoded {@link BitMatrix}
   * @throws WriterException when encoding fails
   */
  private static BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException {
    try {
      MultiFormatWriter writer = new MultiFormatWriter();
      // Null hints leave every option at the writer's default.
      Map<EncodeHintType, Object> hints = null;
      return writer.encode(contents, format, width, height, hints);
    } catch (WriterException e) {
      // A WriterException is rethrown as it is, so it is not wrapped twice.
      throw e;
    } catch (Exception e) {
      // Any other exception from the writer is wrapped, so callers only ever handle WriterException.
      throw new WriterException(e);
    }
  }

  /**
   * Encode contents into a {@link BitMatrix} object
   * @param contents object's contents
   * @param format object's format
   * @param width object's width
   * @param height object's height
   * @param hints object's hints
   * @return encoded {@link BitMatrix}
   * @throws WriterException when encoding fails
   */
  private static BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {
    try {
      MultiFormatWriter writer = new MultiFormatWriter();
      return writer.encode(contents, format, width, height, hints);
    } catch (WriterException e) {
      throw e;
    } catch (Exception e) {
      throw new WriterException(e);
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
  public static Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height) {
    try {
      BitMatrix result = encode(contents, format, width, height);
      return createBitmap(result);
    } catch (WriterException e) {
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
  public static Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height,
                                    Map<EncodeHintType, ?> hints) {
    try {
      BitMatrix result = encode(contents, format, width, height, hints);
      return createBitmap(result);
    } catch (WriterException e) {
      return null;
    }
  }

}
