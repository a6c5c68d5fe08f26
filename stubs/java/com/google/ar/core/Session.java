// Stand-in for com.google.ar.core.Session (ARCore, served by no registry reachable here): the
// device's view of the world. The device stands in a room: once the session is resumed, its first
// update finds the floor, one horizontal plane a short way in front of the camera.
package com.google.ar.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Session {

  private final List<Trackable> trackables = new ArrayList<>();
  private volatile boolean resumed;

  public Session(Context context) {
  }

  public void resume() {
    resumed = true;
  }

  public void pause() {
    resumed = false;
  }

  /**
   * Returns a frame even when the session is paused, unlike ARCore, whose update throws
   * SessionPausedException then.
   */
  public Frame update() {
    synchronized (trackables) {
      if (resumed && trackables.isEmpty()) {
        trackables.add(new Plane(Plane.Type.HORIZONTAL_UPWARD_FACING,
            new Pose(new float[] {0f, -1f, -1f}, new float[] {0f, 0f, 0f, 1f})));
      }
    }
    return new Frame(this);
  }

  public <T extends Trackable> Collection<T> getAllTrackables(Class<T> filterType) {
    List<T> result = new ArrayList<>();
    synchronized (trackables) {
      for (Trackable trackable : trackables) {
        if (filterType.isInstance(trackable)) {
          result.add(filterType.cast(trackable));
        }
      }
    }
    return result;
  }
}
