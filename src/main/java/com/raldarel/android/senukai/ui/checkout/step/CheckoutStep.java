/*
 * A step indicator view that inflates its own layout and shows a title plus a circular status
 * badge. setStatus maps one of four status constants to a look: the step number or an image inside
 * the badge, an accent or a gray circle, and dark or light title text. Every constructor calls
 * init, which looks up the child views once. setPosition, setStatus and setTitle then work on
 * those views, so the layout must provide the four ids.
 */
package com.raldarel.android.senukai.ui.checkout.step;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;

import ee.krauta.android.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CheckoutStep extends LinearLayout {

    /**
     * IntDef checks the constants only when compiling; with SOURCE retention nothing is kept at
     * runtime.
     */
    @IntDef({StepStatus.UPCOMING, StepStatus.CURRENT, StepStatus.PAST, StepStatus.COMPLETE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StepStatus {

        int CURRENT = 1;
        int PAST = 2;
        int UPCOMING = 3;
        int COMPLETE = 4;
    }

    public TextView titleView;
    public TextView statusTextView;
    public ImageView statusImageView;
    public View statusBackground;

    public CheckoutStep(Context context) {
        super(context);
        init();
    }

    public CheckoutStep(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckoutStep(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This constructor is limited to API 21 and up because the matching LinearLayout super
     * constructor is.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CheckoutStep(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the layout's views as children, which the
        // findViewById calls below then search.
        LinearLayout.inflate(getContext(), R.layout.layout_checkout_step, this);
        setGravity(Gravity.CENTER);

        titleView = findViewById(R.id.title);
        statusTextView = findViewById(R.id.status_text);
        statusImageView = findViewById(R.id.status_image);
        statusBackground = findViewById(R.id.status_background);
    }

    /**
     * Complete and past both show the image instead of the number. Complete keeps the accent
     * circle and dark title, while past uses the nobel circle and light title.
     */
    private void setStatusComplete() {
        titleView.setTextColor(ColorUtils.getColor(getContext(), R.color.text_dark));
        statusTextView.setVisibility(GONE);
        statusImageView.setVisibility(VISIBLE);
        ResourceUtils.setBackground(statusBackground, ResourceUtils.getTintedDrawable(getContext(), R.drawable.bg_circle, R.color.accent));
    }

    /**
     * Current and upcoming both show the number and hide the image. They differ only in title and
     * circle colors.
     */
    private void setStatusCurrent() {
        titleView.setTextColor(ColorUtils.getColor(getContext(), R.color.text_dark));
        statusTextView.setVisibility(VISIBLE);
        statusImageView.setVisibility(GONE);
        ResourceUtils.setBackground(statusBackground, ResourceUtils.getTintedDrawable(getContext(), R.drawable.bg_circle, R.color.accent));
    }

    private void setStatusPast() {
        titleView.setTextColor(ColorUtils.getColor(getContext(), R.color.text_gray_light));
        statusTextView.setVisibility(GONE);
        statusImageView.setVisibility(VISIBLE);
        ResourceUtils.setBackground(statusBackground, ResourceUtils.getTintedDrawable(getContext(), R.drawable.bg_circle, R.color.nobel));
    }

    private void setStatusUpcoming() {
        titleView.setTextColor(ColorUtils.getColor(getContext(), R.color.text_gray_light));
        statusTextView.setVisibility(VISIBLE);
        statusImageView.setVisibility(GONE);
        ResourceUtils.setBackground(statusBackground, ResourceUtils.getTintedDrawable(getContext(), R.drawable.bg_circle, R.color.nobel));
    }

    /**
     * Only sets the badge text, which is visible just for the current and upcoming statuses.
     */
    public void setPosition(int position) {
        statusTextView.setText(String.valueOf(position));
    }

    public void setStatus(@StepStatus int status) {
        switch (status) {
            case StepStatus.CURRENT:
                setStatusCurrent();
                break;
            case StepStatus.PAST:
                setStatusPast();
                break;
            case StepStatus.COMPLETE:
                setStatusComplete();
                break;
            case StepStatus.UPCOMING:
            // Upcoming is also the fallback for any value outside the four constants, such as 0.
            default:
                setStatusUpcoming();
                break;
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
