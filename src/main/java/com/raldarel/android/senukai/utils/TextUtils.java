/*
 * Builds styled CharSequences: concatenation that keeps spans, superscript footnote marks, and
 * space-separated runs each drawn in its own typeface.
 */
package com.raldarel.android.senukai.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Text helpers on top of {@link android.text.TextUtils}.
 */
public class TextUtils {

    private TextUtils() {
    }

    public static boolean isEmpty(@Nullable CharSequence text) {
        // True for null as well as for zero length.
        return android.text.TextUtils.isEmpty(text);
    }

    /**
     * Joins the texts and keeps their spans.
     */
    public static CharSequence concat(CharSequence... texts) {
        // The result is a Spanned when any piece has spans, otherwise a plain String.
        return android.text.TextUtils.concat(texts);
    }

    /**
     * Returns text raised and at a smaller size, as a footnote mark.
     */
    public static CharSequence supersript(String text) {
        SpannableString spannable = new SpannableString(text);
        // The superscript and the 0.7 relative size both cover the whole text, which must not be
        // null.
        spannable.setSpan(new SuperscriptSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new RelativeSizeSpan(0.7f), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Joins the keys with a space between them, each drawn in the typeface it maps to. A null
     * typeface leaves its text in the view's own.
     */
    public static CharSequence typefaceString(Map<String, Typeface> strings) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Words follow the map's iteration order, so a LinkedHashMap gives a fixed order.
        for (Map.Entry<String, Typeface> entry : strings.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            // The space goes in before start is taken, so it never carries a typeface, and an
            // empty key after the first still adds its space. Example: {"Sale": bold, "50%": null}
            // gives "Sale 50%" with only "Sale" bold.
            if (builder.length() > 0) {
                builder.append(' ');
            }
            int start = builder.length();
            builder.append(entry.getKey());
            if (entry.getValue() != null) {
                builder.setSpan(new TypefaceSpanCompat(entry.getValue()), start, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
