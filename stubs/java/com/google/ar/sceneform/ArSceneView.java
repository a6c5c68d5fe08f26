// Stand-in for com.google.ar.sceneform.ArSceneView (Sceneform, served by no registry reachable
// here): the view an AR fragment shows, holding the ARCore session and the scene. Nothing is
// rendered: there is no camera and no renderer behind this build.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.SurfaceView;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;

public class ArSceneView extends SurfaceView {

  private final Scene scene = new Scene();
  private final Session session;

  public ArSceneView(Context context) {
    super(context);
    // The real view has no session, and gives null, until one is set up.
    session = new Session(context);
  }

  public Scene getScene() {
    return scene;
  }

  public Session getSession() {
    return session;
  }

  public Frame getArFrame() {
    return session.update();
  }
}
