/*
 * Immutable pair of an id and display text; the factory takes text first and id second.
 */
package com.raldarel.android.senukai.utils.widgets;

/**
 * One choice of a {@link SelectorLayout}: an id and the text shown for it.
 */
public class SelectorItem {

    public final long id;
    public final String text;

    private SelectorItem(String text, long id) {
        this.text = text;
        this.id = id;
    }

    public static SelectorItem create(String text, long id) {
        return new SelectorItem(text, id);
    }

    /**
     * These getters return the same values as the public final fields.
     */
    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
