// Stand-in for com.tonicartos.superslim.LayoutManager (tonicartos SuperSLiM, served by no registry
// reachable here). It lays sections out one under the other as a vertical list, each section's
// header inline above its items (the linear section layout, LinearSLM); headers do not stick to
// the top. Rows carry LayoutParams saying whether they are a header and where their section
// starts.
package com.tonicartos.superslim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout is LinearLayoutManager's own, so isHeader, firstPosition, headerDisplay and the section
 * kind are stored on the params but never read by this manager. SuperSLiM groups rows into
 * sections by them.
 */
public class LayoutManager extends LinearLayoutManager {

  public static final int SECTION_MANAGER_LINEAR = 0x01;

  public LayoutManager(Context context) {
    super(context, RecyclerView.VERTICAL, false);
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
    return new LayoutParams(context, attrs);
  }

  @Override
  public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
    return LayoutParams.from(params);
  }

  @Override
  public boolean checkLayoutParams(RecyclerView.LayoutParams params) {
    return params instanceof LayoutParams;
  }

  public static class LayoutParams extends RecyclerView.LayoutParams {

    public static final int HEADER_INLINE = 0x01;

    public boolean isHeader;
    public int headerDisplay = HEADER_INLINE;
    public int sectionManagerKind = SECTION_MANAGER_LINEAR;
    private int firstPosition = RecyclerView.NO_POSITION;

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public LayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }

    /** The same params when they already are section params, else section params copying them. */
    public static LayoutParams from(ViewGroup.LayoutParams params) {
      if (params == null) {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
      if (params instanceof LayoutParams) {
        return (LayoutParams) params;
      }
      if (params instanceof ViewGroup.MarginLayoutParams) {
        return new LayoutParams((ViewGroup.MarginLayoutParams) params);
      }
      return new LayoutParams(params);
    }

    /** Adapter position of the header that starts this row's section. */
    public void setFirstPosition(int position) {
      if (position < 0) {
        throw new IllegalArgumentException("Invalid first position given.");
      }
      firstPosition = position;
    }

    public int getFirstPosition() {
      return firstPosition;
    }

    public void setSlm(int id) {
      sectionManagerKind = id;
    }
  }
}
