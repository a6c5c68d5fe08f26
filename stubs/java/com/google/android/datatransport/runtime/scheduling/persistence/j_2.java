// Stand-in for an R8 lambda class of the measurement SDK's phenotype code that R8 placed in this
// package (R8 name j_2): it reads the key/value rows of a ConfigurationContentLoader's content URI into
// a map. No registry serves it; written from its callers in app.data.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import app.data.ConfigurationContentLoader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class j_2 {
  private final ConfigurationContentLoader loader;

  public j_2(ConfigurationContentLoader loader) {
    this.loader = loader;
  }

  /** Queries the loader's URI; an absent or empty result gives an empty map. */
  public Object a() {
    Cursor cursor = loader.resolver.query(loader.uri, ConfigurationContentLoader.PROJECTION, null, null, null);
    if (cursor == null) {
      return Collections.emptyMap();
    }
    try {
      int count = cursor.getCount();
      if (count == 0) {
        return Collections.emptyMap();
      }
      Map<String, String> map = count <= 256 ? new ArrayMap<>(count) : new HashMap<>(count, 1.0f);
      while (cursor.moveToNext()) {
        map.put(cursor.getString(0), cursor.getString(1));
      }
      return map;
    } finally {
      cursor.close();
    }
  }
}
