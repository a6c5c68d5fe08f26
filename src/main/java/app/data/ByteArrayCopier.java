/*
 * Returns the bytes of original between from and to.
 */
package app.data;

/** Copies a range of a byte array. */
public interface ByteArrayCopier {
  byte[] copyRange(byte[] original, int from, int to);
}
