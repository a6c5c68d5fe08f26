// Stand-in for com.google.ar.sceneform.Node (Sceneform, served by no registry reachable here): an
// element of the scene graph with a parent, children, a renderable, a place and rotation relative
// to its parent, and an enabled flag (a disabled node is not shown).
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {

  private NodeParent parent;
  private Renderable renderable;
  private Vector3 localPosition = new Vector3();
  private Quaternion localRotation = new Quaternion();
  private boolean enabled = true;

  public void setParent(NodeParent newParent) {
    if (newParent == this) {
      throw new IllegalArgumentException("A node cannot be its own parent");
    }
    if (parent != null) {
      parent.detach(this);
    }
    parent = newParent;
    if (newParent != null) {
      newParent.attach(this);
    }
  }

  public NodeParent getParent() {
    return parent;
  }

  public void setRenderable(Renderable renderable) {
    this.renderable = renderable;
  }

  public Renderable getRenderable() {
    return renderable;
  }

  public void setLocalPosition(Vector3 position) {
    localPosition = new Vector3(position);
  }

  public Vector3 getLocalPosition() {
    return new Vector3(localPosition);
  }

  public void setLocalRotation(Quaternion rotation) {
    // Keeps the caller's object, unlike Sceneform, which copies the rotation, so a later change to
    // that object changes this node here.
    localRotation = rotation;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
