// Stand-in for com.google.ar.core.Session (ARCore, served by no registry reachable here): the
// device's view of the world. There is no camera behind this build, so nothing is detected on its
// own; a test adds planes with addPlane (a member of this stand-in only).
package com.google.ar.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Session {

  private final List<Trackable> trackables = new ArrayList<>();

  public Session(Context context) {
  }

  public Frame update() {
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

  /** Stand-in only: the device now tracks this plane. */
  public void addPlane(Plane plane) {
    synchronized (trackables) {
      trackables.add(plane);
    }
  }
}
