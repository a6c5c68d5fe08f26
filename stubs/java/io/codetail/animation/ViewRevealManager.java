// Stand-in for io.codetail.animation.ViewRevealManager (ozodrukh CircularReveal, served by no
// registry reachable here). On API 21 and later, which is all this app supports, the platform
// clips the revealed view itself, so the manager only marks a container as able to reveal.
package io.codetail.animation;

public class ViewRevealManager {
}
