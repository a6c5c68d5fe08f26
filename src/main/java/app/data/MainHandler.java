package app.data;

import android.os.Handler;
import android.os.Looper;

/**
 * A {@link Handler} subclass, optionally bound to a given looper.
 */
public final class MainHandler extends Handler {
  /**
   * Binds to the calling thread's looper, which must already exist.
   */
  public MainHandler() {}

  public MainHandler(Looper looper) {
    super(looper);
  }
}
