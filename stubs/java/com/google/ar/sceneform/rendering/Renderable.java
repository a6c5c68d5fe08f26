// Stand-in for com.google.ar.sceneform.rendering.Renderable (Sceneform, served by no registry
// reachable here): something a node can show, with the box it occupies. Nothing is drawn: there is
// no renderer behind this build.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.collision.CollisionShape;

public abstract class Renderable {

  private final CollisionShape collisionShape;
  private boolean shadowCaster = true;

  Renderable(CollisionShape collisionShape) {
    this.collisionShape = collisionShape;
  }

  public CollisionShape getCollisionShape() {
    return collisionShape;
  }

  public void setShadowCaster(boolean castsShadows) {
    shadowCaster = castsShadows;
  }
}
