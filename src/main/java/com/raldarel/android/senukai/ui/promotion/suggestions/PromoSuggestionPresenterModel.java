/*
 * Data-binding state for one row. hasMore and currentlyShowingMore are plain fields, and
 * updateState derives the two observable flags from them each time a setter runs. Example: hasMore
 * true with currentlyShowingMore false gives showingLess true and showingMore false.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * Model of one promotion suggestion row (li_promo_suggestion). A row with child promotions is
 * either expanded (showingMore) or collapsed (showingLess); a row without children is neither.
 */
public class PromoSuggestionPresenterModel {

  public interface OnShowMoreChangedListener {
    void onShowMoreChanged(boolean showMore);
  }

  public final ObservableBoolean showingMore = new ObservableBoolean(false);
  public final ObservableBoolean showingLess = new ObservableBoolean(false);
  public final ObservableField<String> mainPromoImageUrl = new ObservableField<>();

  public View.OnClickListener onClickListener;
  public OnShowMoreChangedListener onShowMoreChangedListener;

  /**
   * Writing these fields directly does not refresh the observable flags; only the setters keep the
   * flags in step.
   */
  public boolean hasMore;
  public boolean currentlyShowingMore;

  public PromoSuggestionPresenterModel() {
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
    updateState();
  }

  public void setCurrentlyShowingMore(boolean currentlyShowingMore) {
    this.currentlyShowingMore = currentlyShowingMore;
    updateState();
  }

  public void toggleShowMore() {
    // A row without children ignores the toggle, and the listener is not told.
    if (!hasMore) {
      return;
    }
    // The state changes before the listener runs, so the listener's argument and the flags already
    // agree.
    setCurrentlyShowingMore(!currentlyShowingMore);
    if (onShowMoreChangedListener != null) {
      onShowMoreChangedListener.onShowMoreChanged(currentlyShowingMore);
    }
  }

  /**
   * Passes the clicked view through to the listener; with no listener the click does nothing.
   */
  public void onPromotionClicked(View view) {
    if (onClickListener != null) {
      onClickListener.onClick(view);
    }
  }

  private void updateState() {
    showingMore.set(hasMore && currentlyShowingMore);
    showingLess.set(hasMore && !currentlyShowingMore);
  }
}
