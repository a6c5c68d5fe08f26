/*
 * Fetches the available languages from the mobile API, retrying through the given strategy, and
 * emits the items of the collection response; nothing is cached locally.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.other.Language;
import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.List;

import rx.Observable;

public class LanguageRepository {
    public final MobileAPI api;
    public final RetryStrategy retryStrategy;

    public LanguageRepository(MobileAPI api, Prefs prefs, RetryWithDelay retryStrategy) {
        this.api = api;
        this.retryStrategy = retryStrategy;
    }

    public static LanguageRepository create(MobileAPI api, Prefs prefs,
            RetryWithDelay retryStrategy) {
        return new LanguageRepository(api, prefs, retryStrategy);
    }

    /**
     * Failed attempts are resubscribed according to the strategy's retry handler before the items
     * are unwrapped from the response.
     */
    public Observable<List<Language>> getLanguages() {
        return api.getLanguages()
                .retryWhen(retryStrategy.get())
                .map(CollectionResponse::getItems);
    }
}
