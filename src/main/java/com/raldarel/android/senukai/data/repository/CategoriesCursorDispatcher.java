/*
 * Pairs a cursor-to-category-list parser with an Action1 that persists a CategoryInfo. Both
 * delegate to the same CategoriesRepository.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;

import rx.functions.Action1;

public final class CategoriesCursorDispatcher implements Action1, BaseRepository.Func {
    public final CategoriesRepository repository;

    public CategoriesCursorDispatcher(CategoriesRepository repository, int kind) {
        this.repository = repository;
    }

    @Override
    public Object call(Cursor cursor) {
        return repository.parseCategoryList(cursor);
    }

    @Override
    public void call(Object value) {
        // The value must be a CategoryInfo, and any other type throws ClassCastException.
        repository.persist((CategoryInfo) value);
    }
}
