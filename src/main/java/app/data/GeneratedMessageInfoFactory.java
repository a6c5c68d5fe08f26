/*
 * A singleton factory for subclasses of t0_2. isSupported checks assignability. messageInfoFor
 * builds a fixed MessageInfo around the class's default instance, which is fetched once per call.
 */
package app.data;

import com.google.android.gms.internal.measurement.t0_2;

/** Gives the MessageInfo of generated lite messages (t0_2), which are proto2 and no message sets. */
public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
  public static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory();

  private GeneratedMessageInfoFactory() {}

  @Override
  public boolean isSupported(Class<?> messageType) {
    return t0_2.class.isAssignableFrom(messageType);
  }

  @Override
  public MessageInfo messageInfoFor(Class<?> messageType) {
    // This repeats the check in isSupported, so a direct call with another class fails fast
    // instead of returning wrong info.
    if (!t0_2.class.isAssignableFrom(messageType)) {
      throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }
    final MessageTemplate defaultInstance = t0_2.defaultInstanceFor(messageType);
    return new MessageInfo() {
      @Override
      public boolean isMessageSet() {
        return false;
      }

      @Override
      public MessageTemplate getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public int getSyntax() {
        // Proto2, as MessageInfo.getSyntax defines 1.
        return 1;
      }
    };
  }
}
