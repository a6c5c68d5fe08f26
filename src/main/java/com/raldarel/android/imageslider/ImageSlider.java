/*
 * Shows a list of image URLs as an endlessly swiping pager with a row of dots under it. initViews
 * inflates the layout, puts a SlideAdapter into the SwipeLockPager and installs a page-change hook
 * that keeps the SimpleCirclePageIndicator on the current item. Pages turn a possibly negative
 * Integer indicator into a list index by wrapping it modulo the item count, and a caller-supplied
 * SlideImageLoader fills each page's ImageView. Auto-scroll runs on a Handler only while the view
 * is attached. Detaching cancels it and saves the pager state, which the next attach restores.
 */
package com.raldarel.android.imageslider;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.raldarel.android.infinitepager.InfiniteViewPager;

import ee.krauta.android.app.R;

import java.util.List;

public class ImageSlider extends FrameLayout {

  public SwipeLockPager pager;
  public SimpleCirclePageIndicator indicator;
  public SlideAdapter adapter;

  public interface SlideListener {
    void onSlideClick(int position);
  }

  /**
   * Delay in milliseconds before the first auto-scroll step and between later steps.
   */
  public long intervalMillis = 5000;
  /**
   * Created lazily by scheduleAutoScroll and set to null on detach, so it is null whenever no
   * auto-scroll can be pending.
   */
  public Handler handler;
  public SlideImageLoader imageLoader;
  /**
   * Pager state captured in onDetachedFromWindow and restored on the next attach; it stays null
   * until the first detach.
   */
  public Bundle savedPagerState;
  public SlideListener listener;
  public boolean attached = false;
  public boolean autoScroll = false;
  /**
   * Set once a task is posted and cleared only by onDetachedFromWindow, so further
   * scheduleAutoScroll calls do nothing while the view stays attached.
   */
  public boolean scheduled = false;

  /**
   * Each run asks the pager for item 2 with animation and then reposts itself, so once started it
   * repeats every intervalMillis until removeCallbacks runs on detach.
   */
  public Runnable autoScrollTask = new Runnable() {
    @Override
    public void run() {
      if (pager != null) {
        pager.setCurrentItem(2, true);
      }
      if (handler != null) {
        handler.postDelayed(autoScrollTask, intervalMillis);
      }
    }
  };

  public ImageSlider(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.initViews(context);
  }

  public final void initViews(Context context) {
    inflate(context, R.layout.image_slider, this);

    this.pager = findViewById(R.id.pager);
    this.indicator = findViewById(R.id.indicator);
    this.adapter = new SlideAdapter(context, 0);
    pager.setAdapter(adapter);
    pager.setPageMargin(20);
    // The pager reports the indicator of the page it scrolled to, which drives the dots, and calls
    // continueScroll to re-arm auto-scroll when that is enabled.
    pager.pageChangeHandler = new InfiniteViewPager.PageChangeHandler() {
      @Override public void onPageScrolled(Object indicator) {
        updateIndicator(indicator);
      }

      @Override public void continueScroll() {
        if (autoScroll) {
          scheduleAutoScroll();
        }
      }
    };
  }

  public ImageSlider setData(List<String> urls) {
    // Stores the caller's list itself; a null list is allowed and counts as zero items.
    adapter.items = urls;
    refreshPages();
    // Resyncs the dot count and position at once, because swapping the data fires no page-change
    // event.
    updateIndicator(adapter.currentIndicator);
    return this;
  }

  public ImageSlider setListener(SlideListener listener) {
    this.listener = listener;
    return this;
  }

  public ImageSlider setImageLoader(SlideImageLoader imageLoader) {
    this.imageLoader = imageLoader;
    refreshPages();
    return this;
  }

  public ImageSlider enableAutoScroll() {
    this.autoScroll = true;
    return this;
  }

  /**
   * Rebuilds the pages already created, so new data or a new loader shows at once.
   */
  private void refreshPages() {
    adapter.notifyDataSetChanged();
  }

  /**
   * Points the dot row at the item the given indicator stands for.
   */
  private void updateIndicator(Object current) {
    // The dot count follows the item count, and layout is requested only when it changes because
    // the indicator's measured width depends on pageCount.
    int count = adapter.countItems();
    if (indicator.pageCount != count) {
      indicator.pageCount = count;
      indicator.requestLayout();
    }
    // Wraps the indicator onto 0..count-1: with count 3, position -4 gives 4 % 3 = 1, then 3 - 1 =
    // 2, and -3 gives 0. Checking count first avoids a modulo by zero.
    if (count > 0 && current instanceof Integer) {
      int position = (Integer) current;
      int index = Math.abs(position) % count;
      if (position < 0) {
        index = index == 0 ? 0 : count - index;
      }
      indicator.currentPage = index;
    }
    indicator.invalidate();
  }

  public final void scheduleAutoScroll() {
    // Posts only when the view is attached, nothing is scheduled yet and there are at least two
    // items to move between.
    if (attached && !scheduled && adapter.countItems() > 1) {
      if (handler == null) {
        handler = new Handler();
      }
      // Removing any pending copy first keeps at most one copy of the task queued.
      handler.removeCallbacks(autoScrollTask);
      handler.postDelayed(autoScrollTask, intervalMillis);
      scheduled = true;
    }
  }

  /**
   * Reports the flag kept by the attach and detach callbacks instead of the framework's own state.
   */
  @Override public boolean isAttachedToWindow() {
    return attached;
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    attached = true;

    if (savedPagerState != null) {
      pager.onRestoreInstanceState(savedPagerState);
    }
    pager.requestLayout();
    if (autoScroll) {
      scheduleAutoScroll();
    }
  }

  @Override public void onDetachedFromWindow() {
    // Captured before the pager is detached so the next onAttachedToWindow can put it back.
    savedPagerState = (Bundle) pager.onSaveInstanceState();
    super.onDetachedFromWindow();
    attached = false;
    if (handler != null) {
      handler.removeCallbacks(autoScrollTask);
    }
    handler = null;
    scheduled = false;
  }

  public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.initViews(context);
  }

  public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.initViews(context);
  }

  /**
   * Uses Integer indicators that step by one in either direction without bounds; parseIndicator
   * and indicatorToString convert them to and from text.
   */
  public class SlideAdapter extends ListPagerAdapter<Integer, String> {

    public Context context;
    final ImageSlider imageSlider = ImageSlider.this;

    public SlideAdapter(Context context, Integer indicator) {
      super(indicator);
      this.context = context;
    }

    @Override public Integer parseIndicator(String s) {
      return Integer.valueOf(s);
    }

    @Override public String indicatorToString(Integer item) {
      return String.valueOf(item);
    }

    @Override public Integer previousIndicator() {
      return currentIndicator - 1;
    }

    @Override public Integer nextIndicator() {
      return currentIndicator + 1;
    }

    @Override public ViewGroup createPage(Integer item) {
      FrameLayout frameLayout = new FrameLayout(context);
      ImageView iv = new ImageView(context);
      frameLayout.addView(iv);
      // With no items the page is an empty frame, with no image and no click handling.
      int count = countItems();
      if (count > 0) {
        if (imageLoader != null) {
          List<String> items = this.items;
          int position = item;
          // Wrap the indicator, which may be negative, onto an index into the items
          int index = Math.abs(position) % count;
          if (position < 0) {
            index = index == 0 ? 0 : count - index;
          }
          String url = items.get(index);
          imageLoader.loadImage(iv, url);
        }
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The listener keeps the item count from the moment the page was built and uses it to map
        // clicks to an index.
        frameLayout.setOnClickListener(new SlideClickListener(this, count));
      }
      // Tags the page with the indicator value it was built for.
      frameLayout.setTag(item);
      return frameLayout;
    }
  }

  /**
   * Called once for each created page with the URL chosen for it; how the image gets loaded is
   * left to the implementation.
   */
  public interface SlideImageLoader {
    void loadImage(ImageView imageView, String url);
  }

}
