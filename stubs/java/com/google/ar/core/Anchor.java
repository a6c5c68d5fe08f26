// Stand-in for com.google.ar.core.Anchor (ARCore, served by no registry reachable here): a fixed
// place in the world that nodes are attached to.
package com.google.ar.core;

public class Anchor {

  private final Pose pose;

  Anchor(Pose pose) {
    this.pose = pose;
  }
}
