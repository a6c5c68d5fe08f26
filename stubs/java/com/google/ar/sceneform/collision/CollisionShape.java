// Stand-in for com.google.ar.sceneform.collision.CollisionShape (Sceneform, served by no registry
// reachable here): the shape a renderable occupies.
package com.google.ar.sceneform.collision;

public abstract class CollisionShape {
}
