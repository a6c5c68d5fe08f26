/*
 * Binds a query string and a Location so a Func1 can search with whichever API client the stream
 * supplies. Kind 0 expects a RetailApi and looks up a retail product. Any other kind expects the
 * MobileAPI and queries the scanner endpoint.
 */
package com.raldarel.android.senukai.data.repository;

import android.location.Location;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.RetailApi;

import rx.functions.Func1;

public final class SearchRepositoryDispatcher implements Func1 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final SearchRepository repository;
    public final String query;
    public final Location location;

    public SearchRepositoryDispatcher(SearchRepository repo, String query, Location location, int kind) {
        this.kind = kind;
        this.repository = repo;
        this.query = query;
        this.location = location;
    }

    @Override
    public final Object call(Object value) {
        switch (kind) {
            case 0:
                return repository.findRetailProduct(query, location, (RetailApi) value);
            default:
                return repository.queryScannerApi(query, location, (MobileAPI) value);
        }
    }
}
