// Stand-in for com.google.ar.core.Trackable (ARCore, served by no registry reachable here):
// something the device tracks in the world, such as a plane.
package com.google.ar.core;

public interface Trackable {
}
