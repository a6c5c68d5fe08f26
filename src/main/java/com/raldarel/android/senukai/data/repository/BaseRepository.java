/*
 * Base for repositories: one static BriteDatabase shared by every subclass, plus parseCursor to
 * turn a query cursor into a value and close it.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.squareup.sqlbrite.BriteDatabase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BaseRepository {

    public static BriteDatabase database;

    public BaseRepository(BriteDatabase database) {
        // Only the first database passed to any subclass is kept.
        if (BaseRepository.database == null) BaseRepository.database = database;
    }

    public interface Func<T> {
        T call(Cursor cursor);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FetchType {}

    public BriteDatabase getDatabase() {
        return database;
    }

    /**
     * Returns defValue for a null or empty cursor; otherwise func receives the cursor on its first
     * row. The cursor is closed even if func throws.
     */
    public <T> T parseCursor(Cursor cursor, T defValue, Func<T> func) {
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    defValue = func.call(cursor);
                }
            } finally {
                cursor.close();
            }
        }
        return defValue;
    }
}
