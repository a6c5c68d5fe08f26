/*
 * Holds the UTF-8 charset and an empty byte array, plus helpers that merge two messages of one
 * type and hash long and boolean values.
 */
package app.data;

import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.s0_2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/** Shared constants and helpers for messages. */
public final class ByteUtils {
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public static final byte[] EMPTY_BYTES;

  public static Object mergeMessages(Object destVal, Object srcVal) {
    j0_2 builder = ((MessageTemplate) destVal).toBuilder();
    MessageTemplate srcMsg = (MessageTemplate) srcVal;
    // The source must be an instance of the class of the builder's b field; otherwise
    // IllegalArgumentException is thrown before i and f run.
    if (!((s0_2) builder).b.getClass().isInstance(srcMsg)) {
      throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    return builder.i(srcMsg).f();
  }

  public static int hashLong(long value) {
    // XORs the high 32 bits into the low 32 bits: 1L << 32 gives 0x1_0000_0001, which narrows to
    // 1.
    return (int) (value ^ (value >>> 32));
  }

  public static int hashBoolean(boolean b) {
    // Same constants as Boolean.hashCode.
    return b ? 1231 : 1237;
  }

  static {
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);
  }
}
