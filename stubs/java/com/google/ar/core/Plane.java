// Stand-in for com.google.ar.core.Plane (ARCore, served by no registry reachable here): a detected
// flat surface, which the Session creates.
package com.google.ar.core;

public class Plane implements Trackable {

  public enum Type {
    HORIZONTAL_UPWARD_FACING,
    HORIZONTAL_DOWNWARD_FACING,
    VERTICAL
  }

  private final Type type;
  private final Pose centerPose;

  Plane(Type type, Pose centerPose) {
    this.type = type;
    this.centerPose = centerPose;
  }

  public Type getType() {
    return type;
  }

  public Pose getCenterPose() {
    return centerPose;
  }
}
