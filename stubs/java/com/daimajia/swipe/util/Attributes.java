// Stand-in for com.daimajia.swipe.util.Attributes (daimajia AndroidSwipeLayout, served by no
// registry reachable here): whether one row or many rows of a swipe adapter may be open at once.
package com.daimajia.swipe.util;

public class Attributes {

  public enum Mode {
    Single,
    Multiple
  }
}
