/*
 * Renders a message object as indented text by reflecting over its declared methods. printMessage
 * collects the no-argument getters sorted by name, then treats each as a list field, a map field,
 * or a singular field with a matching setter. The value is read through t0_2.j and handed to
 * printField under a snake_case name. printField expands lists and maps into repeated entries,
 * recurses into nested t0_2 messages two spaces deeper, and quotes strings and byte strings after
 * passing them through k0_2.c. Unknown fields held on the message are printed last, under their
 * field numbers.
 */
package app.data;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.t0_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class TextFormatPrinter {
  public static void printMessage(
      MessageTemplate message, StringBuilder output, int indentLevel) {
    // Two name-to-method maps: one holds every declared method and is used to find setters, the
    // other holds only no-argument methods and is used for get and has lookups.
    final Map<java.lang.String, Method> nameToNoArgMethod =
        new HashMap<java.lang.String, Method>();
    final Map<java.lang.String, Method> nameToMethod =
        new HashMap<java.lang.String, Method>();
    final Method[] methods = message.getClass().getDeclaredMethods();
    // Sorted names of the no-argument getters.
    final Set<java.lang.String> methodNames = new TreeSet<java.lang.String>();
    // Every method goes into nameToMethod, but only no-argument methods whose names start with get
    // become candidate fields.
    for (final Method method : methods) {
      nameToMethod.put(method.getName(), method);
      if (method.getParameterTypes().length == 0) {
        nameToNoArgMethod.put(method.getName(), method);
        if (method.getName().startsWith("get")) {
          methodNames.add(method.getName());
        }
      }
    }

    for (final java.lang.String name : methodNames) {
      // Every entry in methodNames starts with get, so the prefix is always stripped; for example,
      // getFooBarList gives FooBarList.
      java.lang.String capitalizedName = name.startsWith("get") ? name.substring(3) : name;

      // A ...List getter is a repeated field. For example, FooBarList becomes fooBar and then
      // foo_bar. Names ending in OrBuilderList and a bare getList are excluded.
      if (capitalizedName.endsWith("List")
          && !capitalizedName.endsWith("OrBuilderList")
          && !capitalizedName.equals("List")) {
        java.lang.String camelCased =
            capitalizedName.substring(0, 1).toLowerCase() + capitalizedName.substring(1, capitalizedName.length() - "List".length());

        final Method getMethod = nameToNoArgMethod.get(name);
        // Only an exact java.util.List return type qualifies; anything else falls through to the
        // map and singular checks.
        if (getMethod != null && getMethod.getReturnType().equals(List.class)) {
          printField(output, indentLevel, camelCasedToSnakeCase(camelCased), t0_2.j(getMethod, message));
          continue;
        }
      }

      // A map field needs an exact Map return type, a public getter and no Deprecated annotation;
      // for example, getLabelsMap prints as labels.
      if (capitalizedName.endsWith("Map") && !capitalizedName.equals("Map")) {
        java.lang.String camelCased = capitalizedName.substring(0, 1).toLowerCase() + capitalizedName.substring(1, capitalizedName.length() - "Map".length());
        final Method getMethod = nameToNoArgMethod.get(name);
        if (getMethod != null && getMethod.getReturnType().equals(Map.class)
            && !getMethod.isAnnotationPresent(Deprecated.class)
            && Modifier.isPublic(getMethod.getModifiers())) {
          printField(output, indentLevel, camelCasedToSnakeCase(camelCased), t0_2.j(getMethod, message));
          continue;
        }
      }

      // A singular field is printed only when a setter of the same name exists in any arity, so
      // getters without a setter are skipped.
      final Method setMethod = nameToMethod.get("set" + capitalizedName);
      if (setMethod == null) {
        continue;
      }

      // Skip the "...Bytes" accessor of a field that also has a plain getter.
      if (capitalizedName.endsWith("Bytes")) {
        // Use the capitalized name without the "Bytes" suffix to get the original field.
        if (methodNames.contains(
                "get" + capitalizedName.substring(0, capitalizedName.length() - "Bytes".length()))) {
          // This is a method added for ".*Bytes()" method, skip over it.
          continue;
        }
      }

      // Camel-case the name.
      java.lang.String camelCased =
          java.lang.String.valueOf(capitalizedName.substring(0, 1).toLowerCase())
              .concat(java.lang.String.valueOf(capitalizedName.substring(1)));

      // A has method, when present, decides presence outright; otherwise presence is inferred from
      // the value.
      final Method getMethod = nameToNoArgMethod.get("get" + capitalizedName);
      final Method hasMethod = nameToNoArgMethod.get("has" + capitalizedName);
      if (getMethod != null) {
        final Object value = t0_2.j(getMethod, message);
        final boolean hasValue;
        // Without a has method, Integer 0, Boolean false, an empty String or an enum at ordinal 0
        // print nothing, while types not listed below, such as Long, always count as present.
        if (hasMethod == null) {
          // Without a "has" method, default values are left out.
          if (value instanceof java.lang.Boolean) {
            hasValue = ((java.lang.Boolean) value).booleanValue();
          } else if (value instanceof java.lang.Integer) {
            hasValue = (((Integer) value).intValue() != 0);
          } else if (value instanceof java.lang.Float) {
            hasValue = (((Float) value).floatValue() != 0);
          } else if (value instanceof java.lang.Double) {
            hasValue = (((Double) value).doubleValue() != 0);
          } else if (value instanceof java.lang.String) {
            hasValue = !value.equals("");
          } else if (value instanceof m0_2) {
            // Only a value equal to the shared m0_2.c instance counts as unset.
            hasValue = !value.equals(m0_2.c);
          } else if (value instanceof MessageTemplate) {
            // A nested message counts as unset only when it is the very same object as its default
            // instance; identity is compared, not equality.
            hasValue = (value != ((MessageTemplate) value).defaultInstance());
          } else if (value instanceof java.lang.Enum) {
            hasValue = (((Enum<?>) value).ordinal() != 0);
          } else {
            hasValue = true;
          }

        } else {
          // The has method's result is unboxed, so t0_2.j must return a non-null Boolean here.
          hasValue = (java.lang.Boolean) t0_2.j(hasMethod, message);
        }

        if (hasValue) {
          printField(output, indentLevel, camelCasedToSnakeCase(camelCased), value);
        }
      }
    }

    if (message instanceof ExtensionMessage) {
      ExtensionMessage extendableMessage = (ExtensionMessage) message;
      throw null;
    }

    // The cast requires every message reaching this point to be a t0_2, and a ClassCastException
    // follows otherwise.
    final a1_2 unknownFields = ((t0_2) message).zzc;
    if (unknownFields != null) {
      // Unknown fields are printed under their field number.
      for (int i = 0; i < unknownFields.a; i++) {
        // For each i below unknownFields.a, b[i] is read as the tag and c[i] as the value.
        final int tag = unknownFields.b[i];
        final Object value = unknownFields.c[i];
        // The low three bits of a protobuf tag are the wire type, so shifting them off leaves the
        // field number; for example, tag 26 becomes field 3.
        final int fieldNumber = tag >>> 3;
        printField(output, indentLevel, java.lang.String.valueOf(fieldNumber), value);
      }
    }
  }

  public static final void printField(StringBuilder buffer, int indentLevel, java.lang.String field, Object value) {
    // Lists and maps print one entry per element under the same field name, so an empty one prints
    // nothing.
    if (value instanceof List) {
      List<?> array = (List<?>) value;
      for (final Object entryValue : array) {
        printField(buffer, indentLevel, field, entryValue);
      }
    } else if (value instanceof Map) {
      final Map<?, ?> map = (Map<?, ?>) value;
      for (final Map.Entry<?, ?> entry : map.entrySet()) {
        printField(buffer, indentLevel, field, entry);
      }
    } else {
      // Each scalar starts on a new line indented by indentLevel spaces; for example, indent 2,
      // field id and value 5 give a newline followed by two spaces and "id: 5".
      buffer.append("\n");
      for (int j = 0; j < indentLevel; j++) {
        buffer.append(' ');
      }
      buffer.append(field);
      if (value instanceof java.lang.String) {
        m0_2 empty = m0_2.c;
        // The string is encoded as UTF-8 into an l0_2 so it goes through the same k0_2.c rendering
        // as byte strings, and the result is wrapped in double quotes.
        buffer.append(": \"").append(k0_2.c(
            new l0_2(((java.lang.String) value).getBytes(ByteUtils.UTF_8)))).append('\"');
      } else if (value instanceof m0_2) {
        buffer.append(": \"").append(k0_2.c((m0_2) value)).append('\"');
      } else if (value instanceof t0_2) {
        // A nested message opens a brace, prints its fields two spaces deeper, and closes on a new
        // line at the current indent.
        buffer.append(" {");
        printMessage((t0_2) value, buffer, indentLevel + 2);
        buffer.append("\n");
        for (int j = 0; j < indentLevel; j++) {
          buffer.append(' ');
        }
        buffer.append("}");
      } else if (value instanceof Map.Entry) {
        // A map entry prints as a nested block holding key and value fields.
        buffer.append(" {");
        final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
        printField(buffer, indentLevel + 2, "key", entry.getKey());
        printField(buffer, indentLevel + 2, "value", entry.getValue());
        buffer.append("\n");
        for (int j = 0; j < indentLevel; j++) {
          buffer.append(' ');
        }
        buffer.append("}");
      } else {
        // Numbers, booleans, enums and any other remaining values are printed with toString after
        // a colon.
        buffer.append(": ").append(value.toString());
      }
    }
  }

  /** Convert a java style camel case name to c++ style name. */
  public static final java.lang.String camelCasedToSnakeCase(java.lang.String camelCase) {
    // Puts an underscore before each uppercase char and lowercases that char; for example,
    // fooBarBaz becomes foo_bar_baz, and a leading capital produces a leading underscore.
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < camelCase.length(); i++) {
      char c = camelCase.charAt(i);
      if (Character.isUpperCase(c)) {
        builder.append("_");
      }
      builder.append(Character.toLowerCase(c));
    }
    return builder.toString();
  }
}
