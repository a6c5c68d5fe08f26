// Stand-in for com.google.ar.core.Pose (ARCore, served by no registry reachable here): a position
// (metres) and rotation (quaternion x, y, z, w) in the world.
package com.google.ar.core;

public class Pose {

  private final float[] translation;
  private final float[] rotation;

  public Pose(float[] translation, float[] rotation) {
    this.translation = translation.clone();
    this.rotation = rotation.clone();
  }
}
