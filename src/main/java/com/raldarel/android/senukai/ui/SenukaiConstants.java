/*
 * Holds the shortcut ids, the server date patterns and an API level check that is read once when
 * the class loads. The class cannot be instantiated.
 */
package com.raldarel.android.senukai.ui;

import android.os.Build;

/**
 * App-wide constants.
 */
public final class SenukaiConstants {

    /**
     * App shortcuts (ShortcutManager) exist from API 25 on.
     */
    public static final boolean SHORTCUTS_SUPPORTED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;

    /**
     * Ids of the app shortcuts that open search and the scanner.
     */
    public static final String SEARCH_SHORTCUT_ID = "search";

    /**
     * ShortcutManager matches shortcuts by id, so these ids must stay the same for shortcuts
     * already in place.
     */
    public static final String SCANNER_SHORTCUT_ID = "scanner";

    /**
     * Pattern of the timestamps the server sends (created_at, updated_at), e.g.
     * 2020-01-31T10:15:00+0200.
     */
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * The repositories read the same server timestamps under these names.
     */
    public static final String DATE_FORMAT = SERVER_DATE_FORMAT;

    /**
     * These are aliases, so a change to SERVER_DATE_FORMAT changes all three.
     */
    public static final String TIME_FORMAT_DEFAULT_2 = SERVER_DATE_FORMAT;

    private SenukaiConstants() {
    }
}
