/*
 * Covers six repositories with one Func0 type. Each constructor records which repository it
 * received as kind 0 through 5. call casts the stored object back to that type and runs its local
 * or deferred read. Because kind is set only by the constructors, the cast in call always matches
 * the stored type.
 */
package com.raldarel.android.senukai.data.repository;

import rx.Observable;
import rx.functions.Func0;

public final class RepositoryCallDispatcher implements Func0 {
    // Set by the constructor used; selects which repository is held
    public final int kind;
    public final Object repository;

    public RepositoryCallDispatcher(ListRepository repo) {
        this.kind = 0;
        this.repository = repo;
    }

    public RepositoryCallDispatcher(OrderRepository repo) {
        this.kind = 1;
        this.repository = repo;
    }

    public RepositoryCallDispatcher(PromotionRepository repo) {
        this.kind = 2;
        this.repository = repo;
    }

    public RepositoryCallDispatcher(StoreRepository repo) {
        this.kind = 3;
        this.repository = repo;
    }

    public RepositoryCallDispatcher(SupportRepository repo) {
        this.kind = 4;
        this.repository = repo;
    }

    public RepositoryCallDispatcher(UserRepository repo) {
        this.kind = 5;
        this.repository = repo;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return ((ListRepository) repository).getWishListsFromDb();
            case 1:
                // The order list is read inside call and wrapped in a one-item Observable, unlike
                // the other branches, which return the repository method's result directly.
                return Observable.just(((OrderRepository) repository).getOrders());
            case 2:
                // The promotion and user branches go through static helpers that take the
                // repository as an argument, not through instance methods.
                return PromotionRepository.promotionFiltersFlat((PromotionRepository) repository);
            case 3:
                return ((StoreRepository) repository).getStoresLocalJust();
            case 4:
                return ((SupportRepository) repository).settingsLocalFiltered();
            default:
                return UserRepository.localUserSource((UserRepository) repository);
        }
    }
}
