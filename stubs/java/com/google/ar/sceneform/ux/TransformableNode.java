// Stand-in for com.google.ar.sceneform.ux.TransformableNode (Sceneform UX, served by no registry
// reachable here): a node the user may select and scale, within the limits of its scale
// controller.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class TransformableNode extends Node {

  private final TransformationSystem transformationSystem;
  /**
   * Sceneform's node also has translation and rotation controllers; only scale here.
   */
  private final ScaleController scaleController = new ScaleController();

  public TransformableNode(TransformationSystem transformationSystem) {
    this.transformationSystem = transformationSystem;
  }

  public ScaleController getScaleController() {
    return scaleController;
  }

  public boolean select() {
    return transformationSystem.selectNode(this);
  }
}
