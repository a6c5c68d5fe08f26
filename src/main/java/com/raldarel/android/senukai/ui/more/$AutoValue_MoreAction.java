/*
 * Gson JSON conversion for MoreAction: write emits an object with the keys title and action, and
 * read rebuilds an AutoValue_MoreAction from those keys. In both directions the String and Action
 * adapters are fetched from the Gson instance on first use and kept in the fields, so later calls
 * reuse them.
 */
package com.raldarel.android.senukai.ui.more;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.utils.dispatcher.Action;

import java.io.IOException;

abstract class $AutoValue_MoreAction extends $$AutoValue_MoreAction {

  $AutoValue_MoreAction(
      String title,
      Action action) {
    super(title, action);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MoreAction> {
    private final Gson gson;
    /**
     * Volatile so an adapter stored by one thread is seen by others. Two threads racing on first
     * use only repeat the lookup, which gives them equivalent adapters.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Action> action_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MoreAction object) throws IOException {
      // A null MoreAction becomes JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      {
        // The field is read once into a local, so the null check and the call below use the same
        // adapter.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("action");
      {
        TypeAdapter<Action> action_adapter = this.action_adapter;
        if (action_adapter == null) {
          this.action_adapter = action_adapter = gson.getAdapter(Action.class);
        }
        action_adapter.write(jsonWriter, object.getAction());
      }
      jsonWriter.endObject();
    }

    @Override
    public MoreAction read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null becomes a null MoreAction, matching what write emits for null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = null;
      Action action = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so that property keeps its null
        // start value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
            break;
          }
          case "action": {
            TypeAdapter<Action> action_adapter = this.action_adapter;
            if (action_adapter == null) {
              this.action_adapter = action_adapter = gson.getAdapter(Action.class);
            }
            action = action_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, so extra fields do not break parsing. For example,
            // {"title":"Help","extra":1} yields title "Help" with action still null.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing key leaves its property null; nothing here checks for that before building.
      return new AutoValue_MoreAction(title, action);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "MoreAction" + ")";
    }
  }
}
