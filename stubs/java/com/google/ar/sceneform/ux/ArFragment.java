// Stand-in for com.google.ar.sceneform.ux.ArFragment (Sceneform UX, served by no registry reachable
// here): the AR fragment a layout declares. No camera permission or ARCore install is asked for,
// since there is no device behind this build.
package com.google.ar.sceneform.ux;

public class ArFragment extends BaseArFragment {
}
