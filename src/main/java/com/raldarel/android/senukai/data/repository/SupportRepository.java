/*
 * Provides app settings from stored preferences and from the remote API as RxJava observables, and
 * derives the privacy and terms URLs from them. The remote fetch is deferred, has a five-second
 * timeout and is retried through the retry strategy, while the local read emits nothing when no
 * settings are stored. The URL getters block on the first settings emitted by strategy 1, so
 * cached settings answer without a network call, and a fixed URL is returned when the sequence
 * completes without settings.
 */
package com.raldarel.android.senukai.data.repository;

import com.squareup.sqlbrite.BriteDatabase;

import com.raldarel.android.senukai.data.models.response.settings.Settings;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public class SupportRepository extends BaseRepository {

    public final Observable<MobileAPI> mobileApi;
    public final Prefs prefs;
    public final RetryStrategy retryStrategy;

    private SupportRepository(BriteDatabase database,
                              MobileAPI mobileApi,
                              Prefs prefs,
                              RetryStrategy retryStrategy) {

        super(database);

        this.mobileApi = Observable.just(mobileApi);
        this.prefs = prefs;
        this.retryStrategy = retryStrategy;
    }

    public static SupportRepository create(BriteDatabase database,
                                           MobileAPI mobileApi,
                                           Prefs prefs,
                                           RetryStrategy retryStrategy) {

        return new SupportRepository(database, mobileApi, prefs, retryStrategy);
    }

    private Observable<Settings> getSettingsLocal() {
        return Observable.defer(() -> settingsLocalFiltered());
    }

    /**
     * The timeout sits before retryWhen, so each attempt gets its own five-second limit and a
     * timeout reaches the retry strategy like any other error.
     */
    private Observable<Settings> getSettingsRemote() {
        return Observable.defer(() -> fetchSettingsFromApi())
                .timeout(5L, TimeUnit.SECONDS)
                .retryWhen(retryStrategy.get());
    }

    Observable<Settings> settingsLocalFiltered() {
        // The filter drops a missing value, so concat goes straight on to the remote fetch when
        // nothing is cached.
        return Observable.just(prefs.getSettings()).filter(settings -> settings != null);
    }

    private Observable<Settings> fetchSettingsFromApi() {
        return mobileApi.flatMap(api -> api.getSettings());
    }

    /**
     * Blocks the caller while subscribing on the io scheduler; firstOrDefault takes only the first
     * emission, so the remote fetch is never started when cached settings exist.
     */
    public String getPrivacyUrl() {
        Settings settings = getSettings(1)
                .subscribeOn(Schedulers.io())
                .toBlocking().firstOrDefault(null);

        if (settings == null) {
            return "https://www.shop.example/kp/e-poe-kasutustingimused/n?mobile=1";
        } else {
            return settings.getPrivacyUrl();
        }
    }

    // Strategy 1 emits the cached settings first, then the remote ones
    public Observable<Settings> getSettings(int strategy) {
        if (strategy == 1) {
            return Observable.concat(getSettingsLocal(), getSettingsRemote());
        }
        return getSettingsRemote();
    }

    /**
     * Works like getPrivacyUrl but returns the terms URL, with the same fixed fallback.
     */
    public String getTermsUrl() {
        Settings settings = getSettings(1)
                .subscribeOn(Schedulers.io())
                .toBlocking().firstOrDefault(null);

        if (settings == null) {
            return "https://www.shop.example/kp/e-poe-kasutustingimused/n?mobile=1";
        } else {
            return settings.getTermsUrl();
        }
    }
}
