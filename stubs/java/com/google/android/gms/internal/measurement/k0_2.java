// Stand-in for an R8-merged class of the measurement SDK (R8 name k0_2): the shaded Suppliers.memoize,
// the binder-identity helper of the phenotype code, protobuf-lite's TextFormat.escapeBytes, and the
// token type of the message builders' constructors. No registry serves play-services-measurement;
// written from the callers in app.data.
package com.google.android.gms.internal.measurement;

import android.os.Binder;

import app.data.FlagSupplier;

import com.google.android.datatransport.runtime.scheduling.persistence.j_2;

public final class k0_2 {
  private k0_2() {}

  /** Suppliers.memoize: asks delegate once, on the first get(), and keeps the answer. */
  public static <T> FlagSupplier<T> d(FlagSupplier<T> delegate) {
    if (delegate instanceof MemoizingSupplier) {
      return delegate;
    }
    return new MemoizingSupplier<>(delegate);
  }

  private static final class MemoizingSupplier<T> implements FlagSupplier<T> {
    private volatile FlagSupplier<T> delegate;
    private volatile boolean initialized;
    private T value;

    MemoizingSupplier(FlagSupplier<T> delegate) {
      if (delegate == null) {
        throw new NullPointerException();
      }
      this.delegate = delegate;
    }

    @Override
    public T get() {
      if (!initialized) {
        synchronized (this) {
          if (!initialized) {
            T t = delegate.get();
            value = t;
            initialized = true;
            delegate = null;
            return t;
          }
        }
      }
      return value;
    }
  }

  /**
   * Runs block; if it throws SecurityException, runs it again with the calling binder identity
   * cleared.
   */
  public static Object b(j_2 block) {
    try {
      return block.a();
    } catch (SecurityException e) {
      long token = Binder.clearCallingIdentity();
      try {
        return block.a();
      } finally {
        Binder.restoreCallingIdentity(token);
      }
    }
  }

  /** TextFormat.escapeBytes: escapes the bytes as in C string literals. */
  public static String c(m0_2 input) {
    final StringBuilder builder = new StringBuilder(input.i());
    for (int i = 0; i < input.i(); i++) {
      final byte b = input.e(i);
      switch (b) {
        case 0x07:
          builder.append("\\a");
          break;
        case '\b':
          builder.append("\\b");
          break;
        case '\f':
          builder.append("\\f");
          break;
        case '\n':
          builder.append("\\n");
          break;
        case '\r':
          builder.append("\\r");
          break;
        case '\t':
          builder.append("\\t");
          break;
        case 0x0b:
          builder.append("\\v");
          break;
        case '\\':
          builder.append("\\\\");
          break;
        case '\'':
          builder.append("\\\'");
          break;
        case '"':
          builder.append("\\\"");
          break;
        default:
          if (b >= 0x20 && b <= 0x7e) {
            builder.append((char) b);
          } else {
            builder.append('\\');
            builder.append((char) ('0' + ((b >>> 6) & 3)));
            builder.append((char) ('0' + ((b >>> 3) & 7)));
            builder.append((char) ('0' + (b & 7)));
          }
          break;
      }
    }
    return builder.toString();
  }
}
