// Stand-in for com.google.ar.sceneform.rendering.ViewRenderable (Sceneform, served by no registry
// reachable here): an Android view shown in the scene. The layout is inflated on the main thread
// and the future completes there; the box it occupies is the view's measured size at 250 dp per
// metre, standing on its bottom edge.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Vector3;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {

  private static final float DP_PER_METER = 250f;

  private final View view;

  private ViewRenderable(View view, Box box) {
    super(box);
    this.view = view;
  }

  public static Builder builder() {
    return new Builder();
  }

  public View getView() {
    return view;
  }

  public static final class Builder {

    private Context context;
    private int layoutResId;

    private Builder() {
    }

    public Builder setView(Context context, int resourceId) {
      this.context = context;
      this.layoutResId = resourceId;
      return this;
    }

    public CompletableFuture<ViewRenderable> build() {
      CompletableFuture<ViewRenderable> result = new CompletableFuture<>();
      Context viewContext = context;
      int resourceId = layoutResId;
      new Handler(Looper.getMainLooper()).post(() -> {
        try {
          if (viewContext == null) {
            throw new IllegalStateException("ViewRenderable must have a source.");
          }
          View view = LayoutInflater.from(viewContext)
              .inflate(resourceId, new FrameLayout(viewContext), false);
          int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
          view.measure(unspecified, unspecified);
          float pxPerMeter = viewContext.getResources().getDisplayMetrics().density * DP_PER_METER;
          float width = view.getMeasuredWidth() / pxPerMeter;
          float height = view.getMeasuredHeight() / pxPerMeter;
          result.complete(new ViewRenderable(view,
              new Box(new Vector3(width, height, 0f), new Vector3(0f, height / 2, 0f))));
        } catch (Throwable t) {
          result.completeExceptionally(t);
        }
      });
      return result;
    }
  }
}
