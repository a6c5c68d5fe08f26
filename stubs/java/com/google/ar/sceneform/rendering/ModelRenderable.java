// Stand-in for com.google.ar.sceneform.rendering.ModelRenderable (Sceneform, served by no registry
// reachable here). The model is read from its source on a background thread and the future
// completes on the main thread, as with the real loader. This stand-in reads glTF models (binary
// .glb or JSON .gltf) and takes the model's bounding box from the min/max of the vertex positions
// of all mesh primitives (node transforms are not applied); any other content, or a failing
// source, completes the future exceptionally.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Vector3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ModelRenderable extends Renderable {

  private static final int GLB_MAGIC = 0x46546C67;
  private static final int GLB_JSON_CHUNK = 0x4E4F534A;
  private static final Executor LOADER = Executors.newCachedThreadPool(runnable -> {
    Thread thread = new Thread(runnable, "ModelRenderable loader");
    thread.setDaemon(true);
    return thread;
  });

  private ModelRenderable(Box box) {
    super(box);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private Callable<InputStream> source;

    private Builder() {
    }

    /**
     * The context is ignored in this stub; Sceneform's builder keeps it for loading the model.
     */
    public Builder setSource(Context context, Callable<InputStream> inputStreamCreator) {
      this.source = inputStreamCreator;
      return this;
    }

    public CompletableFuture<ModelRenderable> build() {
      CompletableFuture<ModelRenderable> result = new CompletableFuture<>();
      Handler main = new Handler(Looper.getMainLooper());
      Callable<InputStream> modelSource = source;
      LOADER.execute(() -> {
        try {
          if (modelSource == null) {
            throw new IllegalStateException("ModelRenderable must have a source.");
          }
          Box box;
          try (InputStream in = modelSource.call()) {
            box = readBounds(readAll(in));
          }
          ModelRenderable renderable = new ModelRenderable(box);
          main.post(() -> result.complete(renderable));
        } catch (Throwable t) {
          main.post(() -> result.completeExceptionally(t));
        }
      });
      return result;
    }
  }

  private static byte[] readAll(InputStream in) throws IOException {
    if (in == null) {
      throw new IOException("Model source gave no stream");
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }

  private static Box readBounds(byte[] data) throws IOException, JSONException {
    String json;
    ByteBuffer header = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    if (data.length >= 20 && header.getInt(0) == GLB_MAGIC) {
      int chunkLength = header.getInt(12);
      if (header.getInt(16) != GLB_JSON_CHUNK || chunkLength < 0 || 20 + chunkLength > data.length) {
        throw new IOException("Malformed binary glTF model");
      }
      json = new String(data, 20, chunkLength, StandardCharsets.UTF_8);
    } else {
      json = new String(data, StandardCharsets.UTF_8).trim();
      if (!json.startsWith("{")) {
        throw new IOException("Unsupported model format: only glTF (.glb, .gltf) can be read");
      }
    }
    JSONObject gltf = new JSONObject(json);
    JSONArray accessors = gltf.optJSONArray("accessors");
    JSONArray meshes = gltf.optJSONArray("meshes");
    float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
    float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
    boolean found = false;
    for (int m = 0; meshes != null && accessors != null && m < meshes.length(); m++) {
      JSONArray primitives = meshes.getJSONObject(m).optJSONArray("primitives");
      for (int p = 0; primitives != null && p < primitives.length(); p++) {
        JSONObject attributes = primitives.getJSONObject(p).optJSONObject("attributes");
        if (attributes == null || !attributes.has("POSITION")) {
          continue;
        }
        JSONObject accessor = accessors.getJSONObject(attributes.getInt("POSITION"));
        JSONArray accessorMin = accessor.optJSONArray("min");
        JSONArray accessorMax = accessor.optJSONArray("max");
        if (accessorMin == null || accessorMax == null) {
          continue;
        }
        for (int axis = 0; axis < 3; axis++) {
          min[axis] = Math.min(min[axis], (float) accessorMin.getDouble(axis));
          max[axis] = Math.max(max[axis], (float) accessorMax.getDouble(axis));
        }
        found = true;
      }
    }
    if (!found) {
      throw new IOException("Model has no vertex positions with bounds");
    }
    return new Box(new Vector3(max[0] - min[0], max[1] - min[1], max[2] - min[2]),
        new Vector3((max[0] + min[0]) / 2, (max[1] + min[1]) / 2, (max[2] + min[2]) / 2));
  }
}
