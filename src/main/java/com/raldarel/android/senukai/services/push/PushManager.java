/*
 * Registers, deletes and unlinks the device's Firebase push token with the backend, and turns
 * notification intents into NotificationAction objects. Each public operation checks Prefs flags,
 * fetches the token with getToken, and makes the API call inside Observable.defer, so each retry
 * from retryStrategy sends a fresh request. Calls run on the io scheduler, results arrive on the
 * main thread, and the outcome is written back to the registered flag in Prefs. Delete and unlink
 * usually end with invalidateToken, which deletes the Firebase instance id at most once per
 * manager, tracked by tokenInvalidated.
 */
package com.raldarel.android.senukai.services.push;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.raldarel.android.senukai.data.models.other.NotificationAction;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.error.exceptions.NotFoundException;
import com.raldarel.android.senukai.services.error.exceptions.UnauthorizedException;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.io.IOException;

import retrofit2.Response;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Manager class to handle with push functionality
 */

public class PushManager {

    /**
     * Set to true after a successful deleteInstanceId and never reset in this class. Later
     * invalidations then report true without deleting again.
     */
    public boolean tokenInvalidated = false;

    /**
     * Wraps the API in an Observable so each call can be flatMapped inside a deferred chain.
     */
    public final Observable<MobileAPI> apiObservable;
    public final Prefs prefs;
    public final Gson gson;
    public final Dispatcher dispatcher;
    public final RetryStrategy retryStrategy;

    public PushManager(MobileAPI api,
                       Prefs prefs,
                       Gson gson,
                       Dispatcher dispatcher,
                       RetryStrategy retryStrategy) {
        this.apiObservable = Observable.just(api);
        this.prefs = prefs;
        this.gson = gson;
        this.dispatcher = dispatcher;
        this.retryStrategy = retryStrategy;
    }

    /**
     * Static factory that builds a manager with the same arguments as the constructor.
     */
    public static PushManager create(MobileAPI api,
                                     Prefs prefs,
                                     Gson gson,
                                     Dispatcher dispatcher,
                                     RetryStrategy retryStrategy) {
        return new PushManager(api, prefs, gson, dispatcher, retryStrategy);
    }

    /**
     * Emits the Firebase token. On failure it emits the failure's cause, or the failure itself when
     * it has none.
     */
    private Single<String> getToken() {
        return Single.fromEmitter(emitter -> FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(result -> emitter.onSuccess(result.getToken()))
                .addOnFailureListener(e -> emitter.onError(e.getCause() != null ? e.getCause() : e)));
    }

    public Observable<Boolean> invalidateToken() {
        // Deferred so that the blocking deleteInstanceId runs on subscription on the io scheduler,
        // and the flag is checked at that moment rather than when the method is called.
        return Observable.defer(() -> {
            try {
                // The instance id is deleted only once per manager
                if (tokenInvalidated) {
                    return Observable.just(true);
                }
                FirebaseInstanceId.getInstance().deleteInstanceId();
                tokenInvalidated = true;
            } catch (IOException e) {
                Timber.e(e);
                return Observable.just(false);
            }
            return Observable.just(true);
        })
        .subscribeOn(Schedulers.io());
    }

    ///////////////////////////////////////////////////////////////////////////
    // Delete
    ///////////////////////////////////////////////////////////////////////////
    public Observable<Boolean> delete() {
        // Only a device marked as registered contacts the backend; otherwise the Firebase instance
        // id is just invalidated. A failure to get the token reaches the caller as an error.
        if (prefs.areNotificationsRegistered())
            return getToken().toObservable()
            .flatMap(token -> delete(token));
        return invalidateToken();
    }

    private Observable<Boolean> delete(String token) {
        // Marks the device unregistered for each response emitted, then invalidates the Firebase
        // id. On error it clears the flag only for a NotFoundException, then resumes with
        // invalidateToken, so errors after the token is fetched never reach the subscriber.
        // invalidateToken() is called while the chain is built, but its defer means the deletion
        // happens only if the fallback is subscribed.
        if (token != null)
            return Observable.defer(() -> deleteWithApi(token))
            .retryWhen(retryStrategy.get())
            .doOnNext(this::markDeleted)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(this::invalidateAfterDelete)
            .doOnError(this::clearOnNotFound)
            .onErrorResumeNext(invalidateToken());
        // A null token skips the backend and only invalidates.
        return invalidateToken();
    }

    private Observable<Response> deleteWithApi(String token) {
        return apiObservable.flatMap(api -> deleteToken(token, api));
    }

    private Observable<? extends Response> deleteToken(String token, MobileAPI api) {
        // Sends the stored access token along with the push token.
        return api.deletePushToken(prefs.getAccessToken(), token);
    }

    public Observable<NotificationAction> parseNotificationAction(Intent intent) {
        return Observable.just(intent).flatMap(this::parseNotificationIntent);
    }

    private Observable<NotificationAction> parseNotificationIntent(Intent intent) {
        // The "action" extra is parsed as JSON into a NotificationAction. Malformed JSON throws
        // inside flatMap and reaches the subscriber as an error.
        if (intent != null && intent.hasExtra("action")) {
            String data = intent.getStringExtra("action");
            NotificationAction action = gson.fromJson(data, NotificationAction.class);
            return Observable.just(action);
        }
        // A null intent or a missing extra yields NotificationAction.empty() rather than an error.
        return Observable.just(NotificationAction.empty());
    }

    private void markDeleted(Response response) {
        prefs.setNotificationsRegistered(false);
    }

    private Observable<Boolean> invalidateAfterDelete(Response response) {
        return invalidateToken();
    }

    /**
     * A 404 means the backend no longer holds this token, so the local registered flag is cleared.
     */
    private void clearOnNotFound(Throwable error) {
        if (error instanceof NotFoundException) {
            prefs.setNotificationsRegistered(false);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Register
    ///////////////////////////////////////////////////////////////////////////
    public Observable<Boolean> register() {
        return register((NotificationPermissionRequestListener) null);
    }

    /**
     * The listener callback and the dispatched action run as soon as this method is called,
     * whether or not the result is subscribed. The stream always emits false.
     */
    public Observable<Boolean> requestNotificationPermission(@Nullable NotificationPermissionRequestListener listener) {
        if (listener != null) {
            listener.onShowPermission();
        }

        dispatcher.send(Action.create("action.request.permission.notification"));
        return Observable.just(false).subscribeOn(Schedulers.io());
    }

    public Observable<Boolean> register(@Nullable NotificationPermissionRequestListener listener) {
        // Chooses among three paths. If notifications are enabled, the token is registered.
        // Otherwise, unless notifications were explicitly disabled or onboarding is still
        // required, permission is requested. For example, with enabled, disabled and onboarding
        // all false, the result is a permission request that emits false.
        if (prefs.areNotificationsEnabled()) {
            return getToken().toObservable()
            .flatMap(token -> register(token));
        }

        if (!prefs.areNotificationsDisabled() && !prefs.isOnboardingRequired()) {
            return requestNotificationPermission(listener);
        }

        // Falls back to delete(), which may unregister from the backend and invalidate the token.
        return delete();
    }

    private Observable<Boolean> register(String token) {
        // markRegistered runs before retryWhen, once for each response an attempt emits. The
        // stream then emits response.isSuccessful(), so a non-2xx response gives false rather than
        // an error. A null token gives false without any API call.
        if (token != null)
            return Observable.defer(() -> registerWithApi(token))
            .doOnNext(this::markRegistered)
            .retryWhen(retryStrategy.get())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(PushManager::isSuccessful);
        return Observable.just(false);
    }

    private Observable<Response> registerWithApi(String token) {
        return apiObservable.flatMap(api -> registerPushToken(token, api));
    }

    private Observable<? extends Response> registerPushToken(String token, MobileAPI api) {
        // Registers the token under the literal provider name "FCM".
        return api.registerPushToken(prefs.getAccessToken(), token, "FCM");
    }

    private void markRegistered(Response response) {
        prefs.setNotificationsRegistered(true);
    }

    public static Observable<Boolean> isSuccessful(Response response) {
        return Observable.just(response.isSuccessful());
    }

    ///////////////////////////////////////////////////////////////////////////
    // Unlink
    ///////////////////////////////////////////////////////////////////////////
    public Observable<Boolean> unlink() {
        // As with delete, only a registered device contacts the backend; otherwise the Firebase id
        // is just invalidated.
        if (prefs.areNotificationsRegistered()) return getToken().toObservable()
        .flatMap(token -> unlink(token));
        return invalidateToken();
    }

    private Observable<Boolean> unlink(String token) {
        // Needs both a token and a stored access token, or it only invalidates. recoverUnlinkError
        // sits before retryWhen, so 401 and 404 responses are not retried. The success value is
        // discarded, and the stream emits the result of invalidateToken. Errors left after retries
        // reach the subscriber.
        if (token != null && prefs.getAccessToken() != null)
            return Observable.defer(() -> flatMapUnlink(token))
            .onErrorResumeNext(PushManager::recoverUnlinkError)
            .retryWhen(retryStrategy.get())
            .doOnNext(this::markUnregistered)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(PushManager::isSuccessfulResponse)
            .flatMap(result -> invalidateToken());
        return invalidateToken();
    }

    private Observable<? extends Response> unlinkPushToken(String token, MobileAPI api) {
        return api.unlinkPushToken(prefs.getAccessToken(), token);
    }

    public static Observable<Response> recoverUnlinkError(Throwable error) {
        // A 401 or 404 counts as already unlinked, and Retrofit's success(null) stands in with a
        // 200 status so the chain continues normally.
        if (error instanceof UnauthorizedException || error instanceof NotFoundException) {
            return Observable.just(Response.<Boolean>success(null));
        }
        return Observable.error(error);
    }

    private Observable<Response> flatMapUnlink(String token) {
        return apiObservable.flatMap(api -> unlinkPushToken(token, api));
    }

    /**
     * Runs for recovered responses as well as real ones.
     */
    private void markUnregistered(Response response) {
        prefs.setNotificationsRegistered(false);
    }

    /**
     * Same test as isSuccessful: emits response.isSuccessful() as a single value.
     */
    public static Observable<Boolean> isSuccessfulResponse(Response response) {
        return Observable.just(response.isSuccessful());
    }

    /**
     * Called by requestNotificationPermission before it dispatches the permission-request action.
     */
    public interface NotificationPermissionRequestListener {
        void onShowPermission();
    }

}
