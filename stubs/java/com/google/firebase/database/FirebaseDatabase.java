// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, not served by any
// registry reachable here). The database lives in memory for this process: references address
// slash-separated paths in one tree, and written values are kept there and written to the Android
// log under the tag "FirebaseDatabase". Nothing is synchronised with a server.
package com.google.firebase.database;

import android.text.TextUtils;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

  private static final String TAG = "FirebaseDatabase";
  private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

  private final Map<String, Object> root = new LinkedHashMap<>();

  private FirebaseDatabase() {
  }

  public static FirebaseDatabase getInstance() {
    return INSTANCE;
  }

  public DatabaseReference getReference(String path) {
    return new DatabaseReference(this, DatabaseReference.normalize(path));
  }

  @SuppressWarnings("unchecked")
  synchronized void write(List<String> path, Object value) {
    if (path.isEmpty()) {
      root.clear();
      // A non-map value at the root is dropped here and the root stays empty, whereas Firebase
      // would store it.
      if (value instanceof Map) {
        root.putAll((Map<String, Object>) value);
      }
    } else {
      Map<String, Object> node = root;
      for (String key : path.subList(0, path.size() - 1)) {
        Object child = node.get(key);
        if (!(child instanceof Map)) {
          child = new LinkedHashMap<String, Object>();
          node.put(key, child);
        }
        node = (Map<String, Object>) child;
      }
      String last = path.get(path.size() - 1);
      if (value == null) {
        node.remove(last);
      } else {
        node.put(last, value);
      }
    }
    Log.i(TAG, "set /" + TextUtils.join("/", path) + " = " + value);
  }
}
