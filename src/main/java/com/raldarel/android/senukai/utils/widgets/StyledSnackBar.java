package com.raldarel.android.senukai.utils.widgets;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import ee.krauta.android.app.R;

/**
 * Extended {@link Snackbar} implementation which allows
 * limited styling, e.g. adds icon support and text coloring, etc.
 *
 * Checkout {@link #make(View, CharSequence, int)} for more details
 * on how to create an instance of this class.
 */
@SuppressWarnings({"PublicMethodNotExposedInInterface", "unused"})
public class StyledSnackBar {

    /** ID for SnackBar's text view used to display message */
    private static final int snackbarTextId = R.id.snackbar_text;

    // Created once in the constructor; the styling setters change its views before show().
    public final Snackbar snackBar; // actual snackBar for which we are setting the styles
    public View background; // SnackBar's main view
    public TextView messageView; // TextView which represents SnackBar's message

    private StyledSnackBar(@NonNull View view, @NonNull CharSequence text, int duration) {
        snackBar = Snackbar.make(view, text, duration);
        initViews();
    }

    /**
     * Creates a new SnackBar with an ability to use
     * a broader range of styling options.
     *
     * Chain methods like {@link #setBackgroundColor(int)}, etc for styling
     * and invoke {@link #show()} at the end for the final displaying.
     *
     * For API details {@see Snackbar}
     */
    public static StyledSnackBar make(@NonNull View parent, @NonNull CharSequence text, int duration) {
        // Message text defaults to white; call setMessageTextColor after make() to override it.
        return new StyledSnackBar(parent, text, duration).setMessageTextColor(Color.WHITE);
    }

    @Nullable
    private View getView() {
        return snackBar.getView();
    }

    /**
     * Initialises the created instance.
     */
    private void initViews() {
        // Views are looked up once. If getView() returns null, every styling setter is a no-op but
        // still returns this, so chains keep working.
        background = getView();
        if (background != null) {
            // The message view is found by the snackbar_text id. If it is absent, the image and
            // text colour setters do nothing.
            messageView = (TextView) background.findViewById(snackbarTextId);
        }
    }

    /**
     * Sets SnackBar's background color
     */
    public StyledSnackBar setBackgroundColor(@ColorInt int color) {
        if (background != null) {
            background.setBackgroundColor(color);
        }
        return this;
    }

    /**
     * Sets an image to display in SnackBar
     */
    public StyledSnackBar setImage(Drawable image) {
        if (messageView != null) {
            // The image is placed at the left of the message text and sized to its intrinsic
            // bounds.
            messageView.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
        }
        return this;
    }

    /**
     * Sets SnackBar image padding.
     * An icon view must be set in order for padding to work.
     */
    public StyledSnackBar setImagePadding(int padding) {
        if (messageView != null) {
            messageView.setCompoundDrawablePadding(padding);
        }
        return this;
    }

    /**
     * Sets TextView color for displaying a message
     */
    public StyledSnackBar setMessageTextColor(@ColorInt int color) {
        if (messageView != null) {
            messageView.setTextColor(color);
        }
        return this;
    }

    /**
     * Displays the SnackBar
     */
    public void show() {
        snackBar.show();
    }
}
