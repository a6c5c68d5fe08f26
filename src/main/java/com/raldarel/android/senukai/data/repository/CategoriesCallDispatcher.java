/*
 * Defers work for one category id until call is invoked. Kind 0 fetches the category from the API
 * and any other kind builds the category info.
 */
package com.raldarel.android.senukai.data.repository;

import rx.functions.Func0;

public final class CategoriesCallDispatcher implements Func0 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final CategoriesRepository repository;
    public final long id;

    public CategoriesCallDispatcher(CategoriesRepository repository, long id, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return repository.fetchCategoryFromApi(id);
            default:
                return repository.buildCategoryInfo(id);
        }
    }
}
