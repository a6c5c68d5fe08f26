// Stand-in for io.codetail.animation.RevealViewGroup (ozodrukh CircularReveal, served by no
// registry reachable here): a container whose children can be revealed; it owns the manager.
package io.codetail.animation;

public interface RevealViewGroup {

  ViewRevealManager getRevealManager();
}
