// Stand-in for com.google.ar.sceneform.NodeParent (Sceneform, served by no registry reachable
// here): something nodes can be attached to, the scene or another node.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NodeParent {

  private final List<Node> children = new ArrayList<>();

  public final List<Node> getChildren() {
    return Collections.unmodifiableList(children);
  }

  void attach(Node child) {
    children.add(child);
  }

  void detach(Node child) {
    children.remove(child);
  }
}
