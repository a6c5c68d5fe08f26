/*
 * Gives CategoriesRepository two callbacks in one object: a parser for a single-category cursor
 * and an Action1 that persists a CategoryInfo.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;

import rx.functions.Action1;

public final class CategoriesRepositoryDispatcher implements BaseRepository.Func, Action1 {
    public final CategoriesRepository repository;

    public CategoriesRepositoryDispatcher(CategoriesRepository repository, int kind) {
        this.repository = repository;
    }

    @Override
    public Object call(Cursor cursor) {
        return repository.parseCategoryCursor(cursor);
    }

    @Override
    public void call(Object value) {
        repository.persist((CategoryInfo) value);
    }
}
