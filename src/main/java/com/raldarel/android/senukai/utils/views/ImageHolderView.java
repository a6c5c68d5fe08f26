/*
 * Holds an image, a progress bar and an optional empty-state block in one frame, and switches
 * among three states: content, progress and empty. A switch hides the view of the current state
 * and shows the view of the new one. The state field records which state is current; each show
 * method returns early if already in that state, otherwise toggles the two views and then stores
 * the new state. Passing immediately as true fades the views over 300 ms; false changes visibility
 * at once. The layout comes from the imageHolderLayout attribute or from layout_image_holder, and
 * must contain image and image_progress.
 */
package com.raldarel.android.senukai.utils.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ee.krauta.android.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ImageHolderView extends FrameLayout {

    @IntDef({STATE_CONTENT, STATE_PROGRESS, STATE_EMPTY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    public ImageView imageView;
    public LinearLayout emptyLayout;
    public ProgressBar progressBar;
    public ImageView emptyIcon;

    public TextView emptyTitle;
    public TextView emptyDescription;

    /**
     * Values used by the State annotation; CONTENT is the starting state.
     */
    private static final int STATE_CONTENT = 1;
    private static final int STATE_PROGRESS = 2;
    private static final int STATE_EMPTY = 3;
    /**
     * 0 means no layout was given, so init inflates layout_image_holder.
     */
    public final int layoutResId;
    @State
    public int state = STATE_CONTENT;

    public ImageHolderView(Context context) {
        super(context);
        layoutResId = 0;
        init(context);
    }

    private int getImageHolderLayout(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ImageHolderView);
        // first attribute of the styleable holds the layout resource
        int imageHolderLayout = array.getResourceId(R.styleable.ImageHolderView_imageHolderLayout, 0);
        // Recycled only after reading, since the TypedArray must not be used once recycled.
        array.recycle();
        return imageHolderLayout;
    }

    public ImageHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutResId = getImageHolderLayout(context, attrs);
        init(context);
    }

    public ImageHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutResId = getImageHolderLayout(context, attrs);
        init(context);
    }

    public ImageHolderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        layoutResId = getImageHolderLayout(context, attrs);
        init(context);
    }

    private void init(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the inflater returns this view, so the lookups below
        // search the whole inflated tree.
        final View root = inflater.inflate(layoutResId == 0 ? ee.krauta.android.app.R.layout.layout_image_holder : layoutResId, this, true);

        imageView = root.findViewById(ee.krauta.android.app.R.id.image);
        progressBar = root.findViewById(ee.krauta.android.app.R.id.image_progress);
        emptyLayout = root.findViewById(ee.krauta.android.app.R.id.image_empty);
        emptyIcon = root.findViewById(ee.krauta.android.app.R.id.image_empty_icon);
        emptyTitle = root.findViewById(ee.krauta.android.app.R.id.image_empty_title);
        emptyDescription = root.findViewById(ee.krauta.android.app.R.id.image_empty_description);

        // Only these two views are required; the empty views may be null, and every method that
        // uses them checks first.
        if (imageView == null || progressBar == null) {
            throw new RuntimeException("Incorrect layout elements!");
        }
    }

    public ImageView getImageContainer() {
        return imageView;
    }

    @State
    public int getState() {
        return state;
    }

    public boolean isContent() {
        return state == STATE_CONTENT;
    }

    public boolean isEmpty() {
        return state == STATE_EMPTY;
    }

    public boolean isProgress() {
        return state == STATE_PROGRESS;
    }

    public void setHeight(int height) {
        // getLayoutParams is null until the view has layout params, so call this only after the
        // view has been added to a parent or given params.
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    public void setState(@State int state) {
        // Stores the state only and shows or hides no view, so later show calls work out their
        // transition from this value.
        this.state = state;
    }

    public void showContent(boolean immediately) {
        // A move from PROGRESS or EMPTY to CONTENT swaps views.
        if (isContent()) {
            return;
        }

        // From PROGRESS the spinner is hidden, from EMPTY the empty block is hidden; in either
        // case the image is then shown.
        if (isProgress()) {
            toggleProgress(false, immediately);
            toggleContent(true, immediately);
        } else if (isEmpty()) {
            toggleEmpty(false, immediately);
            toggleContent(true, immediately);
        }

        setState(STATE_CONTENT);
    }

    private void toggleContent(boolean visible, boolean immediately) {
        // Only showing has this check; a hide runs even when the image is already hidden.
        if (visible && imageView.getVisibility() == VISIBLE) {
            return;
        }

        if (immediately) {
            if (visible) {
                // Visibility is set at once while alpha climbs from 0 to 1.
                ObjectAnimator.ofFloat(imageView, View.ALPHA, 0f, 1f).setDuration(300).start();
                imageView.setVisibility(VISIBLE);
            } else {
                final ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, View.ALPHA, 1f, 0f).setDuration(300);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The image ends INVISIBLE rather than GONE, so it keeps its space in the
                        // layout after the fade.
                        imageView.setVisibility(INVISIBLE);
                    }
                });
                animator.start();
            }
        } else {
            imageView.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    private void showEmpty(boolean immediately) {
        if (isEmpty()) {
            return;
        }

        // From PROGRESS or CONTENT the old view is hidden and the empty block shown; the state
        // becomes EMPTY even when the layout has no empty block.
        if(isProgress()) {
            toggleProgress(false, immediately);
            toggleEmpty(true, immediately);
        } else if(isContent()) {
            toggleContent(false, immediately);
            toggleEmpty(true, immediately);
        }

        setState(STATE_EMPTY);
    }

    public void showEmpty(@StringRes int text, boolean immediately) {
        // The overloads that take only a title hide the description and the icon.
        setEmpty(getString(text), null, 0);
        showEmpty(immediately);
    }

    public void showEmpty(@StringRes int title, @StringRes int description, boolean immediately) {
        setEmpty(getString(title), getString(description), 0);
        showEmpty(immediately);
    }

    public void showEmpty(@StringRes int title, @StringRes int description, @DrawableRes int icon, boolean immediately) {
        setEmpty(getString(title), getString(description), icon);
        showEmpty(immediately);
    }

    public void showEmpty(CharSequence title, boolean immediately) {
        setEmpty(title, null, 0);
        showEmpty(immediately);
    }

    public void showEmpty(CharSequence title, CharSequence description, boolean immediately) {
        setEmpty(title, description, 0);
        showEmpty(immediately);
    }

    public void showEmpty(CharSequence title, CharSequence description, int icon, boolean immediately) {
        setEmpty(title, description, icon);
        showEmpty(immediately);
    }

    private String getString(@StringRes int resId) {
        // Falls back to an empty string when there is no context.
        return getContext() != null ? getContext().getString(resId) : "";
    }

    private void setEmpty(@Nullable CharSequence title, @Nullable CharSequence description, @DrawableRes int icon) {
        if (emptyTitle != null) {
            emptyTitle.setText(title != null ? title : "");
            // A null title hides its view; an empty title stays visible but shows nothing.
            emptyTitle.setVisibility(title != null ? VISIBLE : GONE);
        }

        if (emptyDescription != null) {
            emptyDescription.setText(description != null ? description : "");
            emptyDescription.setVisibility(description != null ? VISIBLE : GONE);
        }

        if (emptyIcon != null) {
            // Icon 0 hides the icon view and leaves its old drawable in place; any other value is
            // loaded first.
            if(icon != 0) {
                emptyIcon.setImageResource(icon);
            }
            emptyIcon.setVisibility(icon == 0 ? GONE : VISIBLE);
        }
    }

    private void toggleEmpty(boolean visible, boolean immediately) {
        // Without an empty block there is nothing to fade.
        if (emptyLayout == null) {
            return;
        }

        if (visible && emptyLayout.getVisibility() == VISIBLE) {
            return;
        }

        if (immediately) {
            if (visible) {
                ObjectAnimator.ofFloat(emptyLayout, View.ALPHA, 0f, 1f).setDuration(300).start();
                emptyLayout.setVisibility(VISIBLE);
            } else {
                final ObjectAnimator animator = ObjectAnimator.ofFloat(emptyLayout, View.ALPHA, 1f, 0f).setDuration(300);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Unlike the image, the empty block ends GONE and takes no space.
                        emptyLayout.setVisibility(GONE);
                    }
                });
                animator.start();
            }
        } else {
            emptyLayout.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void showProgress(boolean immediately) {
        if (isProgress()) {
            return;
        }

        // Progress is shown when coming from CONTENT or EMPTY.
        if (isContent()) {
            // The spinner is shown before the old view is hidden, so in the animated case both
            // fades run at once.
            toggleProgress(true, immediately);
            toggleContent(false, immediately);
        } else if (isEmpty()) {
            toggleProgress(true, immediately);
            toggleEmpty(false, immediately);
        }

        setState(STATE_PROGRESS);
    }

    private void toggleProgress(boolean visible, boolean immediately) {
        // Follows the same rules as toggleContent, except that a hidden progress bar ends GONE.
        if (visible && progressBar.getVisibility() == VISIBLE) {
            return;
        }

        if (immediately) {
            if (visible) {
                ObjectAnimator.ofFloat(progressBar, View.ALPHA, 0f, 1f).setDuration(300).start();
                progressBar.setVisibility(VISIBLE);
            } else {
                final ObjectAnimator animator = ObjectAnimator.ofFloat(progressBar, View.ALPHA, 1f, 0f).setDuration(300);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        progressBar.setVisibility(GONE);
                    }
                });
                animator.start();
            }
        } else {
            progressBar.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
