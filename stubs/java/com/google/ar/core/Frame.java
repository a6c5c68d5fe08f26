// Stand-in for com.google.ar.core.Frame (ARCore, served by no registry reachable here). With no
// camera image to project a tap into, a hit test meets every plane of the session at its centre.
package com.google.ar.core;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class Frame {

  private final Session session;

  Frame(Session session) {
    this.session = session;
  }

  public List<HitResult> hitTest(MotionEvent motionEvent) {
    List<HitResult> hits = new ArrayList<>();
    for (Plane plane : session.getAllTrackables(Plane.class)) {
      hits.add(new HitResult(plane.getCenterPose(), plane));
    }
    return hits;
  }
}
