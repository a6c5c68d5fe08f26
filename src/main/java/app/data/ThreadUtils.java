package app.data;

import android.os.Looper;

/**
 * Utility functions for threads and threading.
 */
public final class ThreadUtils {

  /**
   * Only a variant other than 1 has any effect.
   */
  public ThreadUtils(int variant) {
    if (variant != 1) {
      // Reading the lock makes sure PhenotypeFlag is initialized.
      Object lock = PhenotypeFlag.LOCK;
      return;
    }
  }

  /** Checks if current thread is the main thread. */
  public static final boolean isMainThread() {
    // A thread without a looper gets null from myLooper(), so it reports false.
    return Looper.myLooper() == Looper.getMainLooper();
  }
}
