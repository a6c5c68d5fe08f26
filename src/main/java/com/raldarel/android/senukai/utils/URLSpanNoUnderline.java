/*
 * Keeps URLSpan's link colour and click handling but removes the underline.
 */
package com.raldarel.android.senukai.utils;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * Link span drawn without the underline.
 */
public class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        // Runs after super, which turns the underline on, so this setting wins.
        paint.setUnderlineText(false);
    }
}
