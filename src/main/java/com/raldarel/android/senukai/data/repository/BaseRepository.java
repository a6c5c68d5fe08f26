package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import database.Database;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BaseRepository {

    public static Database database;

    public BaseRepository(Database database) {
        // Only the first repository built sets the shared database. The argument is ignored for
        // every later one.
        if (BaseRepository.database == null) BaseRepository.database = database;
    }

    public interface Func<T> {
        T call(Cursor cursor);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FetchType {}

    public Database getDatabase() {
        return database;
    }

    /**
     * Returns defValue for a null or empty cursor. A non-null cursor is always closed, even if
     * func throws.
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
