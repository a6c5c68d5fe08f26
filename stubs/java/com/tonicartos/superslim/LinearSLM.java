// Stand-in for com.tonicartos.superslim.LinearSLM (tonicartos SuperSLiM, served by no registry
// reachable here): the id of the linear section layout, the one layout the stand-in LayoutManager
// gives every section.
package com.tonicartos.superslim;

/**
 * Holds only ID; SuperSLiM's LinearSLM is a section layout class.
 */
public final class LinearSLM {

  public static final int ID = LayoutManager.SECTION_MANAGER_LINEAR;

  private LinearSLM() {
  }
}
