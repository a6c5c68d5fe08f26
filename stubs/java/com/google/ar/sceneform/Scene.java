// Stand-in for com.google.ar.sceneform.Scene (Sceneform, served by no registry reachable here):
// the root of the scene graph shown by an ArSceneView.
package com.google.ar.sceneform;

public class Scene extends NodeParent {

  Scene() {
  }
}
