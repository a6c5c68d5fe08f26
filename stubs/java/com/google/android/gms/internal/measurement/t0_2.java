// Stand-in for the measurement SDK's shaded protobuf-lite GeneratedMessageLite (R8 name t0_2).
// No registry serves play-services-measurement; written from the callers in app.data. Messages keep
// their fields in instance fields of the subclass; a null field or an empty list is unset.
package com.google.android.gms.internal.measurement;

import app.data.MessageTemplate;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class t0_2 implements MessageTemplate {
  private static final Map<Class<?>, t0_2> defaultInstances = new ConcurrentHashMap<>();

  /** The unknown fields of this message. */
  public a1_2 zzc = new a1_2();

  protected static <T extends t0_2> T registerDefaultInstance(T instance) {
    defaultInstances.put(instance.getClass(), instance);
    return instance;
  }

  /** The default instance of a message class, initializing the class if needed. */
  public static t0_2 defaultInstanceFor(Class<?> type) {
    t0_2 instance = defaultInstances.get(type);
    if (instance == null) {
      try {
        Class.forName(type.getName(), true, type.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException("Class initialization cannot fail.", e);
      }
      instance = defaultInstances.get(type);
    }
    // When the class registers no default instance even after it is initialized, null comes back
    // here; protobuf-lite throws IllegalStateException instead.
    return instance;
  }

  @Override
  public final MessageTemplate defaultInstance() {
    return defaultInstanceFor(getClass());
  }

  @Override
  public final j0_2 toBuilder() {
    return new s0_2((t0_2) defaultInstance()).i(this);
  }

  final t0_2 newMutableInstance() {
    try {
      java.lang.reflect.Constructor<? extends t0_2> constructor = getClass().getDeclaredConstructor();
      constructor.setAccessible(true);
      return constructor.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  /** Copies the set fields of other into this message and appends its list elements. */
  final void mergeFrom(t0_2 other) {
    try {
      // Only fields declared by the message's own class are walked, so zzc, declared in t0_2, is
      // never merged, though protobuf-lite merges unknown fields. A non-null singular value
      // replaces the old one outright, where protobuf-lite would merge a nested message field by
      // field.
      for (Field field : getClass().getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers())) {
          continue;
        }
        field.setAccessible(true);
        Object value = field.get(other);
        if (value instanceof List) {
          ((List<Object>) field.get(this)).addAll((List<?>) value);
        } else if (value != null) {
          field.set(this, value);
        }
      }
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

  /** invokeOrDie: calls a no-argument accessor and rethrows what it throws unchecked. */
  public static Object j(Method method, Object object) {
    try {
      return method.invoke(object);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(
          "Couldn't use Java reflection to implement protocol message reflection.", e);
    } catch (InvocationTargetException e) {
      final Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      } else if (cause instanceof Error) {
        throw (Error) cause;
      } else {
        throw new RuntimeException(
            "Unexpected exception thrown by generated accessor method.", cause);
      }
    }
  }
}
