/*
 * Draws an eye icon with a thin vertical separator at the right edge of a text field, and tapping
 * the icon switches between masked and visible password input. onMeasure works out the icon,
 * touch-area and separator geometry from the measured size and padding, and onDraw reads it.
 * onFocusChanged and onTouchEvent change the tint, stroke width and alpha of the two shared
 * paints. passwordVisible decides which icon bitmap is drawn and which input type the next tap
 * switches to.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

public class PasswordToggleEditText extends ErrorStateEditText {

    /**
     * Starts false. On a tap, false switches the field to visible input and true switches it to
     * masked input, and then the flag flips.
     */
    public boolean passwordVisible = false;

    /**
     * Pixel sizes converted in init from 24dp and 2dp.
     */
    public int iconSize;
    public int iconPadding;

    /**
     * Holds the last focus state so touch handling can go back to the resting alpha: 80 when
     * focused, 40 when not.
     */
    public boolean focused = false;

    public Paint iconPaint;
    public ColorFilter normalColorFilter;
    public ColorFilter activeColorFilter;
    /**
     * Set only in onMeasure, so it stays all zero until the first measure pass.
     */
    public final Rect iconBounds = new Rect();
    /**
     * Wider than iconBounds by iconPadding on the left, reaches the view's right edge, and sits
     * iconPadding lower than the icon.
     */
    public final Rect touchBounds = new Rect();

    public Paint linePaint;

    /**
     * Start and stop X are always equal, so the separator is a vertical line as tall as the icon.
     */
    public int lineStartX = 0;
    public int lineStopX = 0;
    public int lineTop = 0;
    public int lineBottom = 0;

    public PasswordToggleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordToggleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PasswordToggleEditText(Context context) {
        super(context);
        init();
    }

    /**
     * The resting look is the dark tint at alpha 40 for both paints, which is the same as the
     * unfocused branch of onFocusChanged.
     */
    private void init() {
        iconSize = Utils.convertDp2Pixels(getContext(), 24);
        iconPadding = Utils.convertDp2Pixels(getContext(), 2);

        normalColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.text_dark), PorterDuff.Mode.SRC_ATOP);
        activeColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_ATOP);

        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        iconPaint.setColorFilter(normalColorFilter);
        iconPaint.setAlpha(40);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.text_dark), PorterDuff.Mode.SRC_ATOP));
        linePaint.setAlpha(40);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (iconBounds != null) {
            // The bitmap is decoded from resources every time onDraw runs. The hide icon is chosen
            // while the password is shown.
            Bitmap icon;
            if (passwordVisible) {
                icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_visibility_off);
            } else {
                icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_visibility);
            }

            // The separator is drawn before the icon so the icon paints over it. Both use the
            // geometry from the last onMeasure.
            canvas.drawLine(lineStartX, lineTop, lineStopX, lineBottom, linePaint);
            canvas.drawBitmap(icon, null, iconBounds, iconPaint);
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        this.focused = focused;
        // Focused means primary tint, alpha 80 and a separator 3 wide. Unfocused goes back to the
        // init values: dark tint, alpha 40 and width 2.
        if (focused) {
            iconPaint.setColorFilter(activeColorFilter);
            iconPaint.setAlpha(80);

            linePaint.setColorFilter(activeColorFilter);
            linePaint.setStrokeWidth(3);
            linePaint.setAlpha(80);
        } else {
            iconPaint.setColorFilter(normalColorFilter);
            iconPaint.setAlpha(40);

            linePaint.setColorFilter(normalColorFilter);
            linePaint.setStrokeWidth(2);
            linePaint.setAlpha(40);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        int scrollY = getScrollY();
        int groupBottom = scrollY + height - getPaddingBottom();
        // Adding twice iconPadding moves the vertical centre of the icon down by iconPadding.
        groupBottom += iconPadding * 2;

        // Example with height 120, top and bottom padding 20, scrollY 0, iconPadding 5, iconSize
        // 48 and width 400: groupBottom is 100+10=110 and the centre is (110-20)/2+20=65. That
        // gives an icon from x 347 to 395 and y 41 to 89, a touch area from x 342 to 400 and y 46
        // to 94, and a separator at x 342.
        iconBounds.set(width - iconSize - iconPadding,
                (groupBottom - getPaddingTop()) / 2 - iconSize / 2 + getPaddingTop(),
                width - iconPadding,
                (groupBottom - getPaddingTop()) / 2 + iconSize / 2 + getPaddingTop());

        touchBounds.set(width - iconSize - (iconPadding * 2),
                (groupBottom - getPaddingTop()) / 2 - iconSize / 2 + iconPadding + getPaddingTop(),
                width,
                (groupBottom - getPaddingTop()) / 2 + iconSize / 2 + iconPadding + getPaddingTop());

        lineStartX = lineStopX = iconBounds.left - iconPadding;
        lineTop = iconBounds.top;
        lineBottom = iconBounds.bottom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Within the touch area, DOWN shows the icon at full alpha, UP restores the resting alpha
        // and toggles the input, and CANCEL restores the alpha. A touch anywhere else also
        // restores it. In every case the field still gets the event afterwards.
        if (touchBounds != null && touchBounds.contains((int) event.getX(), (int) event.getY())) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                iconPaint.setAlpha(255);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                iconPaint.setAlpha(focused ? 80 : 40);

                if (passwordVisible) {
                    // This reads the flag before it flips below, so a visible password becomes
                    // masked and a masked one becomes visible.
                    setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }

                // Places the caret after the last character once the input type has changed.
                setSelection(getText().length());

                // setInputType can switch password variations to a monospace typeface, so the
                // typeface is set again afterwards. The second call wins, which leaves sans-serif.
                setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular));
                setTypeface(Typeface.SANS_SERIF);

                passwordVisible = !passwordVisible;
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                iconPaint.setAlpha(focused ? 80 : 40);
            }
        } else {
            iconPaint.setAlpha(focused ? 80 : 40);
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        super.setOnFocusChangeListener(l);
    }
}
