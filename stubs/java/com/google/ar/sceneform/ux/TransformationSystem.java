// Stand-in for com.google.ar.sceneform.ux.TransformationSystem (Sceneform UX, served by no registry
// reachable here): keeps which transformable node is selected (one at a time).
package com.google.ar.sceneform.ux;

import android.util.DisplayMetrics;

public class TransformationSystem {

  private TransformableNode selectedNode;

  /**
   * The display metrics are ignored in this stub.
   */
  public TransformationSystem(DisplayMetrics displayMetrics) {
  }

  public boolean selectNode(TransformableNode node) {
    selectedNode = node;
    return node != null;
  }
}
