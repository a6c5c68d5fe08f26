/*
 * Shows a flex-wrapped grid of circular tag icons and, when one is tapped, a single shared card
 * that grows open with that tag's text and colors. The card is centered under the tapped icon and
 * kept inside this layout's width, then shrinks away after a fixed delay. A tap flows from the
 * adapter's click listener into showSelectedText, which grows and fills the card, positions it and
 * restarts the fade timer. The timer's finish runs the shrink animation, whose listener finally
 * sets the card to GONE. The card, adapter and timer are created once and reused for every tap, so
 * a new tap restarts the countdown instead of adding a second one.
 */
package com.raldarel.android.senukai.ui.products.tags.circletag;

import android.animation.Animator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.card.MaterialCardView;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.databinding.ProductCircleTagListBinding;
import com.raldarel.android.senukai.ui.products.tags.ProductTagUtils;

import ee.krauta.android.app.R;

import java.util.List;

public class ProductCircleTagLayout extends ConstraintLayout {

  /**
   * Assigned in init, which every constructor calls, so it is set before any other method runs.
   */
  public ProductCircleTagListBinding binding;
  public final ProductTagCircleAdapter adapter = new ProductTagCircleAdapter();
  /**
   * One timer per layout. Each tap cancels and restarts it, so only the most recent tap decides
   * when the card hides.
   */
  public FadeCountDownTimer fadeTimer = new FadeCountDownTimer();

  public ProductCircleTagLayout(@NonNull Context context) {
    super(context);
    init();
  }

  public ProductCircleTagLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ProductCircleTagLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public ProductCircleTagLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  /**
   * Animates only the vertical scale, to 1 when showing and 0 when hiding, over 200 ms. Visibility
   * is left to the listener, so a hiding card becomes GONE only after it has fully collapsed.
   */
  private void animateResize(View view, boolean show) {
    Float scale = show ? 1.f : 0f;
    ViewPropertyAnimator animate = view.animate()
        .scaleY(scale)
        .setInterpolator(new AccelerateDecelerateInterpolator())
        .setDuration(200);
    animate.setListener(getAnimatorListener(view, show));
    animate.start();
  }

  /**
   * Listener for the older view Animation API: it makes the view visible when an animation starts
   * and GONE when it ends, whatever that animation changes.
   */
  private Animation.AnimationListener getAnimationListener(View view) {
    return new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    };
  }

  /**
   * isSelected true means the view is growing, so it is made visible at the start. False means it
   * is shrinking, so it is set to GONE only at the end. Each end also invalidates this layout so
   * it redraws. Cancel and repeat do nothing.
   */
  private Animator.AnimatorListener getAnimatorListener(View view, boolean isSelected) {
    return new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
        if (isSelected) {
          view.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        if (!isSelected) {
          view.setVisibility(View.GONE);
        }
        invalidate();
      }

      @Override
      public void onAnimationCancel(Animator animator) {

      }

      @Override
      public void onAnimationRepeat(Animator animator) {

      }
    };
  }

  /**
   * measure(0, 0) uses UNSPECIFIED specs, so the card's natural width is known even while it is
   * GONE. The x value centers the card on the tapped view's middle and is then clamped to the
   * range 0 to (this layout's width minus the card width). Example: view x 300, view width 100,
   * card 200, layout 400 gives 300 + 50 - 100 = 250, then min(250, 200) = 200. A card wider than
   * the layout gives a negative bound, which max turns into 0.
   */
  private float getBestX(View parentView, View selectedCard) {
    selectedCard.measure(0, 0);
    float screenMid = parentView.getWidth() / 2f;
    float unsafeX = parentView.getX() + screenMid - selectedCard.getMeasuredWidth() / 2f;
    float safeX = Math.max(Math.min(unsafeX, getMeasuredWidth() - selectedCard.getMeasuredWidth()), 0);
    return safeX;
  }

  /**
   * The card starts GONE and at scale 0, so the first grow animation starts from nothing and the
   * card takes no space until a tap.
   */
  private void init() {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    binding = ProductCircleTagListBinding.inflate(inflater, this, true);
    binding.selectedItemCard.setVisibility(View.GONE);
    binding.selectedItemCard.setScaleY(0f);
    setRecycler();
  }

  /**
   * The Flexbox manager wraps icons into rows. The decoration draws the divider drawable between
   * items both horizontally and vertically, which spaces the circles apart.
   */
  private void setRecycler() {
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
    FlexboxItemDecoration decoration = new FlexboxItemDecoration(getContext());
    decoration.setOrientation(FlexboxItemDecoration.BOTH);
    decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_flexbox_transparent));

    binding.recycler.setLayoutManager(layoutManager);
    binding.recycler.addItemDecoration(decoration);
    binding.recycler.setAdapter(adapter);
  }

  /**
   * cancel before start stops a countdown that is already running. Without it, a second tap within
   * 1500 ms could still let the first countdown hide the card early.
   */
  private void starFadeOutTimer(View view) {
    fadeTimer.setView(view);
    fadeTimer.cancel();
    fadeTimer.start();
  }

  /**
   * The card is made visible before the grow animation so the scale change can be seen. Text,
   * colors and x position are applied right after the animation starts, within the same frame.
   */
  private void showSelectedText(View view, InfoTag tag) {
    binding.selectedItemCard.setVisibility(View.VISIBLE);
    TextView selectedTextView = binding.selectedTextView;
    MaterialCardView card = binding.selectedItemCard;

    animateResize(card, true);

    selectedTextView.setText(ProductTagUtils.getTagText(getContext(), tag));
    selectedTextView.setTextColor(ProductTagUtils.getFrontColor(getContext(), tag));

    card.setCardBackgroundColor(ProductTagUtils.getBackgroundColor(getContext(), tag));
    card.setX(getBestX(view, card));
    card.refreshDrawableState();
    card.invalidate();

    starFadeOutTimer(card);
  }

  /**
   * Replaces the adapter's tags and sends every icon click to showSelectedText, with the tapped
   * icon used as the anchor for positioning.
   */
  public void setInfoTags(List<InfoTag> tags) {
    adapter.setInfoTags(tags);
    adapter.setOnTagClickListener((this::showSelectedText));
  }

  /**
   * Interval and total are both 1500 ms, so onTick has nothing to do and only onFinish matters.
   * onFinish shrinks whatever view was last set, and does nothing while none has been set.
   */
  public class FadeCountDownTimer extends CountDownTimer {

    public FadeCountDownTimer() {
      super(1500, 1500);
    }

    public View view;

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
      if (view != null) {
        animateResize(view, false);
      }
    }

    public void setView(View view) {
      this.view = view;
    }
  }
}
