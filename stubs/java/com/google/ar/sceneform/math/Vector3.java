// Stand-in for com.google.ar.sceneform.math.Vector3 (Sceneform, served by no registry reachable
// here): a point or size in metres.
package com.google.ar.sceneform.math;

public class Vector3 {

  public float x;
  public float y;
  public float z;

  public Vector3() {
  }

  public Vector3(float x, float y, float z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public Vector3(Vector3 other) {
    this(other.x, other.y, other.z);
  }

  @Override
  public String toString() {
    return "[x=" + x + ", y=" + y + ", z=" + z + "]";
  }
}
