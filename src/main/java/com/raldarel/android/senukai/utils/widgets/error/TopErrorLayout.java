/*
 * Shows an error banner that slides down into place by animating translationY and slides back up
 * above its own top. All pending steps go through one Handler slot, pendingRunnable; scheduling a
 * new step removes the previous one, so at most one step waits at a time. An entry that runs to
 * its end schedules an exit 4000 ms later. A new error while an animation runs first slides the
 * banner out and then back in with the new text. The presenter and view state arrive as Lazy
 * fields, so createPresenter depends on injectComponent having run.
 */
package com.raldarel.android.senukai.utils.widgets.error;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.view.BaseMvpLinearLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class TopErrorLayout extends BaseMvpLinearLayout<TopErrorView, TopErrorPresenter> implements TopErrorView {

  /**
   * The no-argument Handler binds to the looper of the constructing thread, so the view must be
   * created on a thread that has one, such as the main thread.
   */
  public final Handler handler = new Handler();

  public TextView errorText;
  /**
   * Holds the one scheduled step that a new schedule cancels before posting its own.
   */
  public Runnable pendingRunnable;
  public Animator outAnimator;
  public Animator inAnimator;
  /**
   * Text shown by the next slide-in; callers set it before scheduling.
   */
  public String errorMessage = "";

  public Lazy<TopErrorPresenter> presenterLazy;

  public Lazy<TopErrorViewState> viewStateLazy;

  public TopErrorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TopErrorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public TopErrorLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  public TopErrorLayout(Context context) {
    super(context);
    init();
  }

  /**
   * hideAfter picks a 300 ms slide when true and an instant jump (duration 0) otherwise.
   */
  private void animateErrorIn(final int delay, final boolean hideAfter) {
    if (pendingRunnable != null) {
      handler.removeCallbacks(pendingRunnable);
    }
    pendingRunnable = () -> {
      // The text is set before the animator starts, so the new message is already in place while
      // the banner moves.
      errorText.setText(errorMessage);
      // Starts from the current translation, so an interrupted slide continues from where it
      // stopped.
      inAnimator = ObjectAnimator.ofFloat(TopErrorLayout.this, View.TRANSLATION_Y,
          getTranslationY(), 0f);
      inAnimator.setDuration(hideAfter ? 300 : 0);
      inAnimator.setStartDelay(delay);
      inAnimator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationCancel(Animator animation) {
          inAnimator = null;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          // Only an entry that was not cancelled schedules the exit 4000 ms later.
          if (inAnimator != null) {
            animateErrorOut(4000, false);
          }
          inAnimator = null;
        }
      });
      inAnimator.start();
    };
    handler.postDelayed(pendingRunnable, delay);
  }

  /**
   * Moves the banner to -getHeight(), which places it fully above its own top edge.
   */
  private synchronized void animateErrorOut(final int delay, final boolean animateBack) {
    if (pendingRunnable != null) {
      handler.removeCallbacks(pendingRunnable);
    }
    pendingRunnable = () -> {
      outAnimator = ObjectAnimator.ofFloat(TopErrorLayout.this, View.TRANSLATION_Y,
          getTranslationY(), -getHeight());
      outAnimator.setDuration(300);
      outAnimator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationCancel(Animator animation) {
          outAnimator = null;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          // With animateBack, a completed exit slides straight back in with the current
          // errorMessage; showError swaps text this way.
          if (animateBack && outAnimator != null) {
            animateErrorIn(0, true);
          }
          outAnimator = null;
        }
      });
      outAnimator.start();
    };
    handler.postDelayed(pendingRunnable, delay);
  }

  /**
   * Inflates the banner layout into this view and keeps its text view for later setText calls.
   */
  private void init() {
    inflate(getContext(), R.layout.layout_top_error, this);
    errorText = findViewById(R.id.top_error_text);
  }

  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((ErrorInjection.Component) component).inject(this);
  }

  @Override
  public void restoreState(String errorMessage, int state) {
    this.errorMessage = errorMessage;
    switch (state) {
      case TopErrorViewState.SHOWN_WITH_ANIMATION:
        animateErrorIn(0, true);
        break;
      case TopErrorViewState.SHOWN:
        animateErrorIn(0, false);
        break;
      default:
        // Don't need to do anything
        break;
    }
  }

  @Override
  public void showError(String errorMessage) {
    this.errorMessage = errorMessage;
    if (inAnimator != null) {
      inAnimator.cancel();
      animateErrorOut(0, true);
    } else if (outAnimator != null) {
      outAnimator.cancel();
      animateErrorOut(0, true);
    } else {
      animateErrorIn(0, true);
    }
  }

  /**
   * presenterLazy is assigned only by injection, so this must run after injectComponent.
   */
  @NonNull
  @Override
  public TopErrorPresenter createPresenter() {
    return presenterLazy.get();
  }
}
