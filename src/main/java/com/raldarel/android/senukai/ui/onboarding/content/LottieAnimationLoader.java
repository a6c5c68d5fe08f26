/*
 * Turns a stream of Lottie JSON into a String. It copies the stream into memory in 4096-byte
 * chunks and decodes all the bytes at once, so a multi-byte UTF-8 character split across chunks
 * still decodes correctly.
 */
package com.raldarel.android.senukai.ui.onboarding.content;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

/**
 * Reads a Lottie animation (JSON text) from a stream.
 */
public final class LottieAnimationLoader {

  private LottieAnimationLoader() {
  }

  /**
   * Reads the stream fully as UTF-8 and closes it.
   */
  public static String loadLottieAnimation(InputStream inputStream) {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    try {
      int read;
      while ((read = inputStream.read(buffer)) != -1) {
        output.write(buffer, 0, read);
      }
    } catch (IOException e) {
      // A read error is logged, not thrown; the method then returns whatever was read before it,
      // which may be an empty string.
      Timber.e(e, e.getMessage());
    } finally {
      // Runs on both paths so the stream is always released; a failing close is only logged.
      try {
        inputStream.close();
      } catch (IOException e) {
        Timber.e(e, e.getMessage());
      }
    }
    return new String(output.toByteArray(), StandardCharsets.UTF_8);
  }
}
