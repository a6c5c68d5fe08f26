/*
 * Draws a horizontal row of rounded badges, one per status string. The first badge is colored by
 * the order's state and drawn on top, and the others are white with a gray outline underneath it.
 * setStatuses stores the list, refills the badge holders from a reuse pool, picks the colors, then
 * asks for a new layout and a redraw. onMeasure adds up text widths plus padding, and onDraw
 * computes each badge's box and text position before painting. The single textBounds Rect is
 * shared scratch space for every text measurement and geometry step.
 */
package com.raldarel.android.senukai.ui.orders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderStatusView extends View {

    /**
     * Pool of holders released by earlier setStatuses calls; getBadgeRect draws from it before
     * allocating new ones.
     */
    public final List<StatusBadgeRect> recycledBadgeRects = new ArrayList<>();
    /**
     * Holds one entry per element of statuses, in the same order; onDraw reads both lists with the
     * same index, so setStatuses refills this list to statuses.size() before any draw.
     */
    public final List<StatusBadgeRect> badgeRects = new ArrayList<>();
    public int badgeInset;
    public int badgeHeight;
    public int badgePadding;
    public int badgeRadius;
    public Paint statusPaint;
    public Paint textPaint;
    public Paint inactiveTextPaint;
    public Paint badgeFillPaint;
    public Paint badgeStrokePaint;
    /**
     * Baseline y shared by every badge text, computed once in init.
     */
    public int textBaselineY;
    /**
     * Reused for measuring and for building each badge's rectangles; this works because setBoxRect
     * and setTextRect copy its values rather than keeping it.
     */
    public Rect textBounds;
    public String currentStatus;
    /**
     * Starts empty, so before setStatuses the view draws nothing and measures badgeInset wide.
     */
    public List<String> statuses = Collections.emptyList();

    public OrderStatusView(Context context) {
        super(context);

        init();
    }

    public OrderStatusView(Context context,
                           AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public OrderStatusView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public OrderStatusView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Running right edge of the badges laid out so far; the next badge's visible part starts
        // here.
        int totalWidth = 0;
        final int size = statuses.size();

        // Each badge after the first starts under the previous one, overlapping it by twice the corner radius.
        for (int index = 0; index < size; index++) {
            final StatusBadgeRect rect = badgeRects.get(index);
            rect.setText(statuses.get(index));

            textPaint.getTextBounds(rect.text, 0, rect.text.length(), textBounds);
            final int textWidth = textBounds.width();
            // Adds padding on both sides of the text; with 16 px padding and 40 px of text,
            // actualWidth is 72.
            final int actualWidth = textWidth + (2 * badgePadding);

            // The first badge starts at badgeInset, and the top and bottom sit badgeInset inside
            // badgeHeight; with 12 px radius, a second badge after a 72 px first one spans 48 to
            // 72 plus its own width.
            textBounds.set(totalWidth > 0 ? totalWidth - 2 * badgeRadius : badgeInset,
                    badgeInset,
                    totalWidth + actualWidth,
                    badgeHeight - badgeInset);
            rect.setBoxRect(textBounds);

            // Centers the text in the span from totalWidth to totalWidth plus actualWidth, the
            // part the earlier badge does not cover; left holds x and top holds the baseline. For
            // 60 px text after a 72 px badge: 46 + 72 - 30 = 88.
            textBounds.set(actualWidth / 2 + totalWidth - textWidth / 2,
                    textBaselineY,
                    0, 0);
            rect.setTextRect(textBounds);

            totalWidth += actualWidth;
        }

        // Drawn last to first so that the first badge ends up on top.
        for (int i = size - 1; i >= 0; i--) {
            final StatusBadgeRect rect = badgeRects.get(i);

            // Only badge 0 uses statusPaint and textPaint, whose colors updatePaint sets; the rest
            // use the fixed white fill, gray stroke and gray text.
            if (i > 0) {
                canvas.drawRoundRect(rect.boxRect, badgeRadius, badgeRadius, badgeFillPaint);
                canvas.drawRoundRect(rect.boxRect, badgeRadius, badgeRadius, badgeStrokePaint);
            } else {
                canvas.drawRoundRect(rect.boxRect, badgeRadius, badgeRadius, statusPaint);
            }

            canvas.drawText(rect.text, rect.textRect.left, rect.textRect.top, i > 0 ? inactiveTextPaint : textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For two texts of 40 and 60 px with 16 px padding: 1 + 72 + 92 = 165.
        int totalWidth = badgeInset;
        final int size = statuses.size();

        for (int index = 0; index < size; index++) {
            final String status = statuses.get(index);
            textPaint.getTextBounds(status, 0, status.length(), textBounds);

            totalWidth += textBounds.width() + (2 * badgePadding);
        }

        // resolveSize lets the parent's measure spec cap or replace the wanted size.
        setMeasuredDimension(resolveSize(totalWidth, widthMeasureSpec),
                resolveSize(badgeHeight, heightMeasureSpec));
    }

    /**
     * Sets the statuses shown as badges and the current status used to pick the first badge's colors.
     */
    public void setStatuses(List<String> statuses, String currentStatus) {
        this.currentStatus = currentStatus;
        this.statuses = statuses;

        // Old holders go back to the pool first so populateBadges can reuse them for the new list.
        scrapBadges();
        populateBadges(statuses.size());
        // Runs after both fields are assigned because it reads statuses and currentStatus.
        updatePaint();

        // The measured width depends on the statuses.
        requestLayout();
        invalidate();
    }

    private StatusBadgeRect getBadgeRect() {
        // Takes holders from the front of the pool, allocating only when the pool is empty.
        if (recycledBadgeRects.size() > 0) {
            final StatusBadgeRect rect = recycledBadgeRects.get(0);
            recycledBadgeRects.remove(0);
            return rect;
        }

        return new StatusBadgeRect();
    }

    private int getMeasuredTextHeight() {
        textPaint.getTextBounds("A", 0, 1, textBounds);
        // Puts the baseline so a capital letter is vertically centered: with a 22 px badge and a 9
        // px tall A, this gives 11 + 4 = 15.
        return badgeHeight / 2 + textBounds.height() / 2;
    }

    private void init() {
        // All sizes are converted from dp so the badges scale with screen density.
        badgeHeight = Utils.convertDp2Pixels(getContext(), 22);
        badgePadding = Utils.convertDp2Pixels(getContext(), 16);
        badgeRadius = Utils.convertDp2Pixels(getContext(), 12);
        badgeInset = Utils.convertDp2Pixels(getContext(), 1);

        statusPaint = new Paint();
        textPaint = new Paint();
        badgeFillPaint = new Paint();
        badgeStrokePaint = new Paint();
        inactiveTextPaint = new Paint();

        statusPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        badgeFillPaint.setStyle(Paint.Style.FILL);
        badgeStrokePaint.setStyle(Paint.Style.STROKE);

        final int stroke = Utils.convertDp2Pixels(getContext(), 1);
        statusPaint.setStrokeWidth(stroke);
        badgeFillPaint.setStrokeWidth(stroke);
        badgeStrokePaint.setStrokeWidth(stroke);

        // 12 sp, so the text size also follows the user's font scale.
        final float textHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()
        );
        textPaint.setTextSize(textHeight);
        inactiveTextPaint.setTextSize(textHeight);

        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular));
        inactiveTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular));

        badgeFillPaint.setColor(Color.WHITE);
        badgeStrokePaint.setColor(Color.parseColor("#FFD4D4D4"));
        inactiveTextPaint.setColor(Color.parseColor("#FFBFBFBF"));

        // Must come after the text size and typeface are set and before getMeasuredTextHeight,
        // which measures into textBounds with textPaint.
        textBounds = new Rect();
        textBaselineY = getMeasuredTextHeight();
    }

    private void populateBadges(int size) {
        for (int index = 0; index < size; index++) {
            badgeRects.add(getBadgeRect());
        }
    }

    private void scrapBadges() {
        recycledBadgeRects.addAll(badgeRects);
        badgeRects.clear();
    }

    private void updateCurrentPaintError() {
        statusPaint.setColor(ColorUtils.getColor(getContext(), R.color.error));
        textPaint.setColor(Color.WHITE);
    }

    private void updateCurrentPaintProgress() {
        statusPaint.setColor(ColorUtils.getColor(getContext(), R.color.yellow));
        textPaint.setColor(ColorUtils.getColor(getContext(), R.color.dim_gray));
    }

    private void updateCurrentPaintSuccess() {
        statusPaint.setColor(ColorUtils.getColor(getContext(), R.color.green));
        textPaint.setColor(Color.WHITE);
    }

    private void updatePaint() {
        // More than one status gives the progress colors. A single status gives the error colors
        // only when currentStatus is "canceled", and null or any other value gives success. An
        // empty list also falls to success, but nothing is drawn.
        if (statuses.size() > 1) {
            updateCurrentPaintProgress();
        } else if ("canceled".equals(currentStatus)) {
            updateCurrentPaintError();
        } else {
            updateCurrentPaintSuccess();
        }
    }

    /**
     * Mutable holder for one badge's text, its rounded box, and its text origin, kept in a pool so
     * redraws do not allocate.
     */
    public static class StatusBadgeRect {
        public final RectF boxRect = new RectF();
        public final Rect textRect = new Rect();
        public String text;

        public void setBoxRect(Rect boxRect) {
            this.boxRect.set(boxRect);
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextRect(Rect textRect) {
            this.textRect.set(textRect);
        }
    }
}
