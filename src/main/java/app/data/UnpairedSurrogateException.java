/*
 * Illegal-argument error that reports the index of an unpaired surrogate and the input length.
 */
package app.data;

public final class UnpairedSurrogateException extends IllegalArgumentException {
  public UnpairedSurrogateException(int index, int length) {
    super("Unpaired surrogate at index " + index + " of " + length);
  }
}
