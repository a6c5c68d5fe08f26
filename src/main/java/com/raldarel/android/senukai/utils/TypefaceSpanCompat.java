/*
 * Text span that applies one Typeface to the paint both when measuring and when drawing, so the
 * spanned text's layout width and its rendering use the same font.
 */
package com.raldarel.android.senukai.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

class TypefaceSpanCompat extends MetricAffectingSpan {

    public final Typeface typeface;

    public TypefaceSpanCompat(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint textPaint) {
        textPaint.setTypeface(typeface);
    }
}
