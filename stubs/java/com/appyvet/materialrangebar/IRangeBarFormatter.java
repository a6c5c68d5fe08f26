// Stand-in for com.appyvet.materialrangebar.IRangeBarFormatter (appyvet material-range-bar, served
// by no registry reachable here): turns a pin's value text into the text reported for it.
package com.appyvet.materialrangebar;

public interface IRangeBarFormatter {

  String format(String value);
}
