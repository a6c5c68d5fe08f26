/*
 * Shows a yellow, centred, horizontal banner inflated from layout_info_panel, hidden until
 * toggle(true) is called. A tap on the child with id close calls the listener's onCloseClick and
 * then hides the panel. A tap elsewhere on the panel calls onOpenClick and leaves the panel shown.
 * setText writes into the child with id text.
 */
package com.raldarel.android.senukai.utils.infopanel;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.raldarel.android.senukai.ui.RuntimeConstants;

import ee.krauta.android.app.R;

public class InfoPanel extends LinearLayout {

    public TextView m_title;

    public OnClickListener onClickListener;

    /**
     * Callback for the panel's two taps. It has two abstract methods, so it is not a functional
     * interface and must be implemented as a class, not a lambda.
     */
    public interface OnClickListener {
        void onCloseClick(InfoPanel infoPanel);
        void onOpenClick(InfoPanel infoPanel);
    }

    public InfoPanel(Context context) {
        super(context);
        initialize(context);
    }

    public InfoPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public InfoPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public InfoPanel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    private void initialize(Context context) {
        inflate(context, R.layout.layout_info_panel, this);

        new RuntimeConstants(context);

        // The panel starts hidden, so a caller must call toggle(true) to show it.
        setVisibility(GONE);
        setClickable(true);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        setBackgroundResource(R.color.yellow);

        // setText only works if the layout holds a view with this id; otherwise m_title stays
        // null.
        m_title = findViewById(R.id.text);

        // The layout must contain a view with id close, because its listener is set without a null
        // check.
        View closeView = findViewById(R.id.close);
        closeView.setOnClickListener(this::onCloseClicked);

        // Taps on the panel body go to onOpenClicked, since the close child handles its own taps.
        setOnClickListener(this::onOpenClicked);
    }

    public void onCloseClicked(View view) {
        if (onClickListener != null) {
            onClickListener.onCloseClick(this);
        }

        // The listener runs before the panel is hidden, so it still sees the panel visible.
        toggle(false);
    }

    public void onOpenClicked(View view) {
        if (onClickListener != null) {
            onClickListener.onOpenClick(this);
        }
    }

    /**
     * Replaces any earlier listener; null turns both callbacks off, since both handlers check for
     * it.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setText(String text) {
        m_title.setText(text);
    }

    /**
     * true makes the panel VISIBLE; false makes it GONE, so it takes no layout space.
     */
    public void toggle(boolean toggle) {
        setVisibility(toggle ? View.VISIBLE : View.GONE);
    }
}
