// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database, not served by any
// registry reachable here): a location in the in-memory FirebaseDatabase. push() makes a child
// with a time-ordered key (8 characters of millisecond time, 12 random characters, both in the
// service's documented 64-character alphabet, so keys sort in creation order); setValue stores a
// copy of the value (maps, lists, strings, booleans and numbers) at the location.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class DatabaseReference {

  private static final String PUSH_CHARS =
      "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
  private static final Random RANDOM = new SecureRandom();
  private static long lastPushTime;
  private static final int[] lastRandom = new int[12];

  private final FirebaseDatabase database;
  private final List<String> path;

  DatabaseReference(FirebaseDatabase database, List<String> path) {
    this.database = database;
    this.path = path;
  }

  public DatabaseReference push() {
    List<String> childPath = new ArrayList<>(path);
    childPath.add(nextPushId());
    return new DatabaseReference(database, Collections.unmodifiableList(childPath));
  }

  public Task<Void> setValue(Object value) {
    database.write(path, copy(value));
    // The task has already succeeded here; Firebase completes it only once the server confirms the
    // write.
    return Tasks.forResult(null);
  }

  static List<String> normalize(String path) {
    List<String> keys = new ArrayList<>();
    if (path != null) {
      for (String key : path.split("/")) {
        if (key.isEmpty()) {
          continue;
        }
        if (key.matches(".*[.#$\\[\\]].*")) {
          throw new IllegalArgumentException(
              "Invalid path: '" + path + "'. Paths must not contain '.', '#', '$', '[', or ']'");
        }
        keys.add(key);
      }
    }
    return Collections.unmodifiableList(keys);
  }

  private static Object copy(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean
        || value instanceof Long || value instanceof Double) {
      return value;
    }
    if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
      return ((Number) value).longValue();
    }
    if (value instanceof Float) {
      return ((Float) value).doubleValue();
    }
    if (value instanceof Map) {
      Map<String, Object> result = new LinkedHashMap<>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        if (!(entry.getKey() instanceof String)) {
          throw new IllegalArgumentException("Maps with non-string keys are not supported");
        }
        normalize((String) entry.getKey());
        Object child = copy(entry.getValue());
        if (child != null) {
          result.put((String) entry.getKey(), child);
        }
      }
      return result;
    }
    if (value instanceof List) {
      // Firebase stores a list as a map keyed by index; this stub keeps the list itself.
      List<Object> result = new ArrayList<>();
      for (Object item : (List<?>) value) {
        result.add(copy(item));
      }
      return result;
    }
    // Firebase would also serialise other objects, such as beans with getters or public fields;
    // this stub rejects them.
    throw new IllegalArgumentException("Value of type " + value.getClass().getName() + " is not supported");
  }

  private static synchronized String nextPushId() {
    long now = System.currentTimeMillis();
    boolean sameMillisecond = now == lastPushTime;
    lastPushTime = now;
    char[] timeChars = new char[8];
    long time = now;
    for (int i = 7; i >= 0; i--) {
      timeChars[i] = PUSH_CHARS.charAt((int) (time % 64));
      time /= 64;
    }
    if (sameMillisecond) {
      // Counts the random part up by one so keys of the same millisecond still sort in order.
      int i = 11;
      while (i >= 0 && lastRandom[i] == 63) {
        lastRandom[i] = 0;
        i--;
      }
      if (i >= 0) {
        lastRandom[i]++;
      }
    } else {
      for (int i = 0; i < 12; i++) {
        lastRandom[i] = RANDOM.nextInt(64);
      }
    }
    StringBuilder id = new StringBuilder(20).append(timeChars);
    for (int digit : lastRandom) {
      id.append(PUSH_CHARS.charAt(digit));
    }
    return id.toString();
  }
}
