// Stand-in for com.google.ar.core.HitResult (ARCore, served by no registry reachable here): where a
// screen tap met a tracked surface.
package com.google.ar.core;

public class HitResult {

  private final Pose hitPose;
  private final Trackable trackable;

  HitResult(Pose hitPose, Trackable trackable) {
    this.hitPose = hitPose;
    this.trackable = trackable;
  }

  public Trackable getTrackable() {
    return trackable;
  }

  public Anchor createAnchor() {
    return new Anchor(hitPose);
  }
}
