/*
 * Carries a category id so a Func1 that receives freshly synced CategoryInfo can read that
 * category back from local storage. Kind 0 and every other kind resolve to the same repository
 * call.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;

import rx.functions.Func1;

public final class CategoriesItemDispatcher implements Func1 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final CategoriesRepository repository;
    public final long id;

    public CategoriesItemDispatcher(CategoriesRepository repository, long id, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object call(Object value) {
        switch (kind) {
            case 0:
                return repository.getCategoryLocalAfterSync(id, (CategoryInfo) value);
            default:
                return repository.getCategoryLocalAfterSync(id, (CategoryInfo) value);
        }
    }
}
