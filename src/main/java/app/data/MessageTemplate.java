/*
 * GeneratedMessageInfoFactory hands out such a default instance through
 * MessageInfo.getDefaultInstance.
 */
package app.data;

import com.google.android.gms.internal.measurement.j0_2;

/** A protocol message: a builder primed with its fields, and the default instance of its type. */
public interface MessageTemplate {
  j0_2 toBuilder();

  MessageTemplate defaultInstance();
}
