/*
 * Accumulates text and spans in one SpannableStringBuilder, each append returning this so calls
 * chain, and toSpannable snapshots the result.
 */
package com.raldarel.android.senukai.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

/**
 * Chainable builder of styled text that works on every API level.
 */
public class SpannableStringBuilderCompat {

    public final SpannableStringBuilder builder;

    private SpannableStringBuilderCompat(CharSequence text) {
        // A null start text becomes empty.
        this.builder = new SpannableStringBuilder(text != null ? text : "");
    }

    public static SpannableStringBuilderCompat valueOf(CharSequence text) {
        return new SpannableStringBuilderCompat(text);
    }

    public SpannableStringBuilderCompat append(CharSequence text) {
        builder.append(text);
        return this;
    }

    /**
     * Appends text with every span in spans over it, set with flags.
     */
    public SpannableStringBuilderCompat append(CharSequence text, int flags, Object... spans) {
        // start is taken before appending so the spans cover only the new text; zero-length text
        // with SPAN_EXCLUSIVE_EXCLUSIVE makes setSpan throw, and a span object already set
        // elsewhere is moved here.
        int start = builder.length();
        builder.append(text);
        for (Object span : spans) {
            builder.setSpan(span, start, builder.length(), flags);
        }
        return this;
    }

    public Spannable toSpannable() {
        // Copies the current contents, so later appends do not show in the returned Spannable.
        return new SpannableString(builder);
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
