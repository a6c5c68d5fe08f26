// Stand-in for com.google.ar.sceneform.ux.ScaleController (Sceneform UX, served by no registry
// reachable here): the scale range a user's pinch may give a node. With no gestures behind this
// build the node keeps its scale; the range is only kept.
package com.google.ar.sceneform.ux;

public class ScaleController {

  private float minScale = 0.75f;
  private float maxScale = 1.75f;

  ScaleController() {
  }

  public void setMinScale(float minScale) {
    this.minScale = minScale;
  }

  public void setMaxScale(float maxScale) {
    this.maxScale = maxScale;
  }
}
