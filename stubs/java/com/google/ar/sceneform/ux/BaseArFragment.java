// Stand-in for com.google.ar.sceneform.ux.BaseArFragment (Sceneform UX, served by no registry
// reachable here): a fragment showing an ArSceneView, whose session runs while the fragment is
// resumed. A single tap on the view is hit-tested against the session's planes, and the first plane
// hit is reported to the tap listener.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.sceneform.ArSceneView;

public abstract class BaseArFragment extends Fragment {

  public interface OnTapArPlaneListener {
    void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
  }

  private ArSceneView arSceneView;
  private TransformationSystem transformationSystem;
  private OnTapArPlaneListener onTapArPlaneListener;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    FrameLayout frame = new FrameLayout(inflater.getContext());
    arSceneView = new ArSceneView(inflater.getContext());
    frame.addView(arSceneView, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    transformationSystem = new TransformationSystem(getResources().getDisplayMetrics());
    GestureDetector detector = new GestureDetector(inflater.getContext(),
        new GestureDetector.SimpleOnGestureListener() {
          @Override
          public boolean onDown(MotionEvent event) {
            return true;
          }

          @Override
          public boolean onSingleTapUp(MotionEvent event) {
            onSingleTap(event);
            return true;
          }
        });
    arSceneView.setOnTouchListener((view, event) -> detector.onTouchEvent(event));
    return frame;
  }

  @Override
  public void onResume() {
    super.onResume();
    arSceneView.getSession().resume();
  }

  @Override
  public void onPause() {
    arSceneView.getSession().pause();
    super.onPause();
  }

  public ArSceneView getArSceneView() {
    return arSceneView;
  }

  public TransformationSystem getTransformationSystem() {
    return transformationSystem;
  }

  public void setOnTapArPlaneListener(OnTapArPlaneListener listener) {
    onTapArPlaneListener = listener;
  }

  private void onSingleTap(MotionEvent event) {
    if (onTapArPlaneListener == null) {
      return;
    }
    // Sceneform first clears the selected node and reports a plane only while the camera is
    // tracking and the hit pose lies inside the plane's polygon; this stub skips those checks and
    // takes the first plane hit.
    for (HitResult hit : arSceneView.getArFrame().hitTest(event)) {
      if (hit.getTrackable() instanceof Plane) {
        onTapArPlaneListener.onTapPlane(hit, (Plane) hit.getTrackable(), event);
        return;
      }
    }
  }
}
