// Stand-in for com.google.ar.sceneform.AnchorNode (Sceneform, served by no registry reachable
// here): a node fixed to an ARCore anchor.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;

public class AnchorNode extends Node {

  private final Anchor anchor;

  public AnchorNode(Anchor anchor) {
    this.anchor = anchor;
  }
}
