// Stand-in for com.google.ar.sceneform.math.Quaternion (Sceneform, served by no registry reachable
// here): a rotation.
package com.google.ar.sceneform.math;

public class Quaternion {

  public float x;
  public float y;
  public float z;
  public float w = 1f;

  public Quaternion() {
  }

  /** Rotation by the given angle in degrees around the given axis. */
  public static Quaternion axisAngle(Vector3 axis, float degrees) {
    float length = (float) Math.sqrt(axis.x * axis.x + axis.y * axis.y + axis.z * axis.z);
    Quaternion result = new Quaternion();
    if (length == 0f) {
      return result;
    }
    double half = Math.toRadians(degrees) / 2;
    float sin = (float) Math.sin(half) / length;
    result.x = axis.x * sin;
    result.y = axis.y * sin;
    result.z = axis.z * sin;
    result.w = (float) Math.cos(half);
    return result;
  }

  @Override
  public String toString() {
    return "[x=" + x + ", y=" + y + ", z=" + z + ", w=" + w + "]";
  }
}
