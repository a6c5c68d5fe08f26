/*
 * Keeps the signed-in user both in the users table and in Prefs, and turns the MobileOAuth account
 * requests into Rx chains. Each public operation starts from authObservable, flatMaps the client
 * into one request and adds retryWhen from the RetryStrategy. It then hands results to dispatcher
 * objects built with this repository and a number. The static entry points at the end expose the
 * private helpers, which store tokens, persist users or wipe local tables. The user id, email and
 * tokens that persist and handleAuthResponse write to Prefs are read back when later requests are
 * built.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.infostate.CallbackRouter;
import com.raldarel.android.senukai.base.presenter.PresenterCallback;
import com.raldarel.android.senukai.data.models.response.oauth.OAuth;
import com.raldarel.android.senukai.data.models.response.users.CreateUserResponse;
import com.raldarel.android.senukai.data.models.response.users.Profile;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.models.response.users.UserResponse;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TimeUtils;
import com.squareup.sqlbrite.BriteDatabase;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * Instances come only from the private constructor, reached through create.
 */
public class UserRepository extends BaseRepository {
  /**
   * OAuth client of the app, sent with the token, user and revoke requests.
   */
  public static final String CLIENT_ID = "1479f6e93973faaa35a2b5a014e9be84aca76c84eb47df0814e59250880f610c074606ca4b399abcf4e7bc370833dfe0d1e8a727d07d815e198422bbdf4abbd3";
  /**
   * Sent together with CLIENT_ID only by requestAuthentication and requestRevokeAccess.
   */
  public static final String CLIENT_SECRET = "fc2ed999742eb5b43a8ba7eb7b0cbd8f3278e2b07b5a33d9432cc380d037d00c5ebd8a8bf4dd6642a074c501de2bd07a4472b0b92f1bfe5c5835406e46924a3e";

  /**
   * Observable.just over the single client. Each chain flatMaps it, so every subscription, and
   * every resubscription made by retryWhen, issues the request again.
   */
  public final Observable<MobileOAuth> authObservable;
  public final Prefs prefs;
  /**
   * get() is called each time a chain is assembled, not once per repository.
   */
  public final RetryStrategy retryStrategy;

  private UserRepository(BriteDatabase database, MobileOAuth auth, Prefs prefs, RetryStrategy retryStrategy) {
    super(database);
    this.authObservable = Observable.just(auth);
    this.prefs = prefs;
    this.retryStrategy = retryStrategy;
  }

  private void clearUserData() {
    // Session prefs are cleared first and outside the transaction, so if a delete fails and the
    // tables roll back, the prefs stay cleared.
    this.prefs.clearSessionData();
    // The deletes run between newTransaction() and the finally block. markSuccessful() is reached
    // only when all six deletes succeed.
    BriteDatabase.Transaction transaction = getDatabase().newTransaction();
    try {
      // A null where clause deletes every row, so the cart, list, user and address tables all end
      // up empty.
      getDatabase().delete("carts", null);
      getDatabase().delete("cart_items", null);
      getDatabase().delete("lists", null);
      getDatabase().delete("list_items", null);
      getDatabase().delete("users", null);
      getDatabase().delete("addresses", null);
      transaction.markSuccessful();
    } finally {
      transaction.end();
    }
  }

  public static UserRepository create(BriteDatabase database, MobileOAuth auth, Prefs prefs, RetryStrategy strategy) {
    return new UserRepository(database, auth, prefs, strategy);
  }

  private User getUser(long userId) {
    // The id is bound to the placeholder as a string argument, and the resulting cursor is parsed
    // by getUser(Cursor).
    return getUser(getDatabase().query("select * from users where users._id = ?", String.valueOf(userId)));
  }

  private Observable<User> getUserLocal() {
    // defer builds its source per subscription, so the local read happens at subscribe time, not
    // when this method runs.
    return Observable.defer(new RepositoryCallDispatcher(this));
  }

  private Observable<User> getUserRemote() {
    // RepositoryCallable(this) takes its UserRepository case, which leads to fetchRemoteUser. The
    // result is mapped with USER_FROM_RESPONSE, retried, then given to dispatcher number 6 for a
    // side effect and a final flatMap. Because retryWhen sits before doOnNext, a retry resends
    // only the request and mapping, not the side effect.
    return Observable.defer(new RepositoryCallable(this)).map(RepositoryOperation.USER_FROM_RESPONSE).retryWhen(this.retryStrategy.get()).doOnNext(new UserCallbackDispatcher(this, 6)).flatMap(new UserRepositoryDispatcher(this, 6)::apply);
  }

  private void handleAuthResponse(OAuth auth) {
    // A non-null response stores both tokens and marks the session logged in; the cart token is
    // left as it was.
    if (auth != null) {
      this.prefs.setAccessToken(auth.getAccessToken());
      this.prefs.setRefreshToken(auth.getRefreshToken());
      this.prefs.setLoggedIn(true);
      return;
    }
    // A null response marks the session logged out and sets the access, refresh and cart tokens to
    // null.
    this.prefs.setLoggedIn(false);
    this.prefs.setAccessToken(null);
    this.prefs.setRefreshToken(null);
    this.prefs.setCartToken(null);
  }

  public static Observable requestAuthentication(String email, String pass, MobileOAuth auth) {
    // Uses the OAuth "password" grant, sending both client credentials with the email and
    // password.
    return auth.authenticate(CLIENT_ID, CLIENT_SECRET, "password", email, pass);
  }

  private Observable remoteUserAfterAuth(OAuth auth) {
    return getUserRemote();
  }

  private Observable requestFacebookAuth(String providerToken, String providerUserId, MobileOAuth auth) {
    // Sends the provider token with the access token currently in prefs; the token is read when
    // flatMap calls this method.
    return auth.authFacebook(CLIENT_ID, providerToken, this.prefs.getAccessToken());
  }

  private void handleFacebookAuth(CreateUserResponse response) {
    handleAuthResponse(response.getOauth());
  }

  private void persistFacebookUser(CreateUserResponse response) {
    persist(response.getUser());
  }

  private Observable localUserAfterFacebook(CreateUserResponse response) {
    return getUserLocal();
  }

  private Observable requestGoogleAuth(String providerToken, String providerUserId, MobileOAuth auth) {
    // Same request shape as requestFacebookAuth, sent through authGoogle.
    return auth.authGoogle(CLIENT_ID, providerToken, this.prefs.getAccessToken());
  }

  private void handleGoogleAuth(CreateUserResponse response) {
    handleAuthResponse(response.getOauth());
  }

  private void persistGoogleUser(CreateUserResponse response) {
    persist(response.getUser());
  }

  private Observable localUserAfterGoogle(CreateUserResponse response) {
    return getUserLocal();
  }

  private static Observable requestCreateUser(User user, String password, boolean subscribe, String code, boolean consentDesirable, boolean consentRequired, MobileOAuth auth) {
    // Booleans become 1 or 0 for the API. For example, subscribe=true, consentDesirable=false,
    // consentRequired=true sends 1, 0, 1 in those positions.
    return auth.createUser(CLIENT_ID, user.getFirstName(), user.getLastName(), user.getEmail(), password, subscribe ? 1 : 0, code, consentDesirable ? 1 : 0, consentRequired ? 1 : 0);
  }

  private void handleCreatedUserAuth(CreateUserResponse response) {
    handleAuthResponse(response.getOauth());
  }

  private void persistCreatedUser(CreateUserResponse response) {
    persist(response.getUser());
  }

  private Observable localUserAfterCreate(CreateUserResponse response) {
    return getUserLocal();
  }

  private Observable requestDeleteUser(MobileOAuth auth) {
    return auth.deleteUser(this.prefs.getAccessToken());
  }

  private void handleUserDeleted(Response response) {
    // The response is not inspected, so any response passed here clears local data.
    clearUserData();
  }

  private Observable requestExportUser(MobileOAuth auth) {
    return auth.exportUser(this.prefs.getAccessToken());
  }

  private Observable loadLocalUser() {
    // getUser runs before Observable.just wraps its result, using the user id held in prefs at
    // that moment.
    return Observable.just(getUser(this.prefs.getUserId()));
  }

  private Observable requestUser(MobileOAuth auth) {
    return auth.getUser(this.prefs.getAccessToken());
  }

  private Observable fetchRemoteUser() {
    // Reached from RepositoryCallable's UserRepository case; which request is made on the client
    // is decided by UserCallbackDispatcher number 3.
    return this.authObservable.flatMap((Func1) new UserCallbackDispatcher(this, 3)::apply);
  }

  private Observable localUserAfterRemote(User user) {
    return getUserLocal();
  }

  public static Observable requestPasswordReset(String email, MobileOAuth auth) {
    return auth.resetPassword(email);
  }

  private Observable requestRevokeAccess(MobileOAuth auth) {
    // Sends both client credentials plus the current access token.
    return auth.revokeAccess(CLIENT_ID, CLIENT_SECRET, this.prefs.getAccessToken());
  }

  private void handleAccessRevoked(Response response) {
    clearUserData();
  }

  private Observable requestUpdateUser(User user, MobileOAuth auth) {
    // Sends the access token with the name, phone, gender and birth date; the email is not part of
    // this request.
    return auth.updateUser(this.prefs.getAccessToken(), user.getFirstName(), user.getLastName(), user.getPhoneNumber(), user.getGender(), user.getBirthDate());
  }

  private void persistUpdatedUser(UserResponse response) {
    persist(response.getUser());
  }

  private static Observable requestConsentUpdate(boolean consentDesirable, boolean consentRequired, MobileOAuth auth) {
    // The consent flags are sent as 1 or 0, the same way requestCreateUser encodes them.
    return auth.updateConsent(consentDesirable ? 1 : 0, consentRequired ? 1 : 0);
  }

  private void persistConsentUser(UserResponse response) {
    persist(response.getUser());
  }

  private User parseUser(@NonNull Cursor cursor) {
    // Reads columns by position from a select * row: 0 to 5, then 8, 9 and 10, skipping 6 and 7.
    // The users table's column order must match these indexes. guest is true only when column 5
    // holds exactly 1.
    return User.builder().id(cursor.getLong(0)).firstName(cursor.getString(1)).lastName(cursor.getString(2)).email(cursor.getString(3)).phoneNumber(cursor.getString(4)).guest(cursor.getInt(5) == 1).token(cursor.getString(10)).profile(Profile.builder().gender(cursor.getString(8)).birthDate(cursor.getString(9)).build()).build();
  }

  private void persist(User user) {
    // A fresh ContentValues is created on each call, so no values carry over between users.
    persist(user, new ContentValues());
  }

  private long persist(User user, ContentValues contentValues) {
    // Prefs are updated before the insert, whatever the insert then does. The consent flags are
    // kept only in prefs and never written to the row.
    this.prefs.setUserId(user.getId());
    this.prefs.setUserEmail(user.getEmail());
    this.prefs.setUserToken(user.getToken());
    this.prefs.setConsentDesirable(user.isConsentDesirable());
    this.prefs.setConsentRequired(user.isConsentRequired());
    // Cleared so that a reused ContentValues holds only this user's columns.
    contentValues.clear();
    contentValues.put("_id", Long.valueOf(user.getId()));
    contentValues.put("users_first_name", user.getFirstName());
    contentValues.put("users_last_name", user.getLastName());
    contentValues.put("users_email", user.getEmail());
    contentValues.put("users_phone", user.getPhoneNumber());
    contentValues.put("users_guest", Integer.valueOf(user.isGuest() ? 1 : 0));
    contentValues.put("users_gender", user.getGender());
    contentValues.put("users_birth_date", user.getBirthDate());
    contentValues.put("users_token", user.getToken());
    // The created and updated dates are parsed with DATE_FORMAT into timestamps before they are
    // stored.
    contentValues.put("users_created_at", Long.valueOf(TimeUtils.convertToTimestamp(user.getCreatedAt(), SenukaiConstants.DATE_FORMAT)));
    contentValues.put("users_updated_at", Long.valueOf(TimeUtils.convertToTimestamp(user.getUpdatedAt(), SenukaiConstants.DATE_FORMAT)));
    // CONFLICT_REPLACE replaces an existing row with the same _id, so saving the same user twice
    // leaves one row.
    getDatabase().insert("users", contentValues, SQLiteDatabase.CONFLICT_REPLACE);
    // Returns the user id; persist(User) ignores it.
    return user.getId();
  }

  private User getUser(@Nullable Cursor cursor) {
    return parseCursor(cursor, User.empty(), new UserRepositoryDispatcher(this, 2));
  }

  public Observable<User> authenticate(String email, String pass) {
    // PresenterCallback.mapValue supplies the request, and only that request is retried.
    // Dispatcher 4's side effect and flatMap run once on each result.
    return this.authObservable.flatMap((Func1) new PresenterCallback(email, pass)::mapValue).retryWhen(this.retryStrategy.get()).doOnNext(new UserCallbackDispatcher(this, 4)).flatMap(new UserRepositoryDispatcher(this, 4)::apply);
  }

  public Observable<User> authenticateFacebook(String providerToken, String providerUserId) {
    // The provider request comes from UserOAuthDispatcher kind 1, while Google uses kind 0. After
    // the retry, the two doOnNext steps run in order before dispatcher 9's flatMap produces the
    // emitted user.
    return this.authObservable.flatMap(new UserOAuthDispatcher(this, providerToken, providerUserId, 1)).retryWhen(this.retryStrategy.get()).doOnNext(new UserCallbackDispatcher(this, 8)).doOnNext(new UserRepositoryDispatcher(this, 8)).flatMap(new UserCallbackDispatcher(this, 9)::apply);
  }

  public Observable<User> authenticateGoogle(String providerToken, String providerUserId) {
    // Mirrors authenticateFacebook, using kind 0 and dispatchers 1 and 2.
    return this.authObservable.flatMap(new UserOAuthDispatcher(this, providerToken, providerUserId, 0)).retryWhen(this.retryStrategy.get()).doOnNext(new UserCallbackDispatcher(this, 1)).doOnNext(new UserRepositoryDispatcher(this, 1)).flatMap(new UserCallbackDispatcher(this, 2)::apply);
  }

  public Observable<User> createUser(User user, String password, boolean subscribe, String code, boolean consentDesirable, boolean consentRequired) {
    // The lambda captures every argument, so requestCreateUser rebuilds the same request on each
    // retry. The two doOnNext steps then run in order for each response.
    return this.authObservable.flatMap(auth -> requestCreateUser(user, password, subscribe, code, consentDesirable, consentRequired, auth)).retryWhen(this.retryStrategy.get()).doOnNext(new UserRepositoryDispatcher(this, 9)).doOnNext(new UserCallbackDispatcher(this, 10)).flatMap(new UserRepositoryDispatcher(this, 10)::apply);
  }

  public Observable<Response<Void>> deleteUser() {
    // doOnNext comes before retryWhen here, so an error thrown by the side effect also
    // resubscribes and sends the delete request again.
    return this.authObservable.flatMap((Func1) new UserCallbackDispatcher(this, 5)::apply).doOnNext(new UserRepositoryDispatcher(this, 5)).retryWhen(this.retryStrategy.get());
  }

  public Observable<Response<Void>> exportUser() {
    // Only the request and its retry are involved; no local side effect follows.
    return this.authObservable.flatMap((Func1) new UserCallbackDispatcher(this, 7)::apply).retryWhen(this.retryStrategy.get());
  }

  /**
   * With fetchType == 1, the stored user is emitted first. concat subscribes to the remote fetch only
   * after the local read completes. Any other value fetches from the remote only.
   */
  public Observable<User> get(int fetchType) {
    if (fetchType == 1) {
      return Observable.concat(getUserLocal(), getUserRemote());
    }
    return getUserRemote();
  }

  public Observable<Response<Void>> resetPassword(String email) {
    // The request is built from the email alone, so no prefs or tokens are involved.
    return this.authObservable.flatMap((Func1) new CallbackRouter(email)::mapValue).retryWhen(this.retryStrategy.get());
  }

  public Observable<Response<Void>> revokeAccess() {
    // Same ordering as deleteUser: the side effect sits inside the retried section.
    return this.authObservable.flatMap((Func1) new UserCallbackDispatcher(this, 0)::apply).doOnNext(new UserRepositoryDispatcher(this, 0)).retryWhen(this.retryStrategy.get());
  }

  public Observable<User> update(User user) {
    // doOnNext sees the raw response before USER_FROM_UPDATE_RESPONSE maps it to the emitted user.
    return this.authObservable.flatMap((Func1) new PresenterCallback(this, user)::mapValue).retryWhen(this.retryStrategy.get()).doOnNext(new UserRepositoryDispatcher(this, 3)).map(RepositoryOperation.USER_FROM_UPDATE_RESPONSE);
  }

  public Observable<User> updateConsent(boolean consentDesirable, boolean consentRequired) {
    // Same ordering as update, using the consent response mapper instead.
    return this.authObservable.flatMap(auth -> requestConsentUpdate(consentDesirable, consentRequired, auth)).retryWhen(this.retryStrategy.get()).doOnNext(new UserRepositoryDispatcher(this, 7)).map(RepositoryOperation.USER_FROM_CONSENT_RESPONSE);
  }

  // Static entry points used by the callback and dispatcher classes of this package.

  public static Observable deleteUserRequest(UserRepository repository, MobileOAuth auth) {
    return repository.requestDeleteUser(auth);
  }

  public static void onCreatedUserAuth(UserRepository repository, CreateUserResponse response) {
    repository.handleCreatedUserAuth(response);
  }

  public static Observable authenticationRequest(String email, String pass, MobileOAuth auth) {
    return requestAuthentication(email, pass, auth);
  }

  public static Observable localUserAfterRemoteFetch(UserRepository repository, User user) {
    return repository.localUserAfterRemote(user);
  }

  public static void onGoogleUser(UserRepository repository, CreateUserResponse response) {
    repository.persistGoogleUser(response);
  }

  public static void onUserUpdated(UserRepository repository, UserResponse response) {
    repository.persistUpdatedUser(response);
  }

  public static Observable exportUserRequest(UserRepository repository, MobileOAuth auth) {
    return repository.requestExportUser(auth);
  }

  public static void onConsentUpdated(UserRepository repository, UserResponse response) {
    repository.persistConsentUser(response);
  }

  public static void onFacebookUser(UserRepository repository, CreateUserResponse response) {
    repository.persistFacebookUser(response);
  }

  public static void onFacebookAuth(UserRepository repository, CreateUserResponse response) {
    repository.handleFacebookAuth(response);
  }

  public static void onGoogleAuth(UserRepository repository, CreateUserResponse response) {
    repository.handleGoogleAuth(response);
  }

  public static void persistUser(UserRepository repository, User user) {
    // Public path into the private persist(User), which also rewrites the user prefs.
    repository.persist(user);
  }

  public static void onAuthResponse(UserRepository repository, OAuth auth) {
    repository.handleAuthResponse(auth);
  }

  public static Observable localUserAfterFacebookAuth(UserRepository repository, CreateUserResponse response) {
    return repository.localUserAfterFacebook(response);
  }

  public static Observable facebookAuthRequest(UserRepository repository, String providerToken, String providerUserId, MobileOAuth auth) {
    return repository.requestFacebookAuth(providerToken, providerUserId, auth);
  }

  public static Observable passwordResetRequest(String email, MobileOAuth auth) {
    return requestPasswordReset(email, auth);
  }

  public static User parseUserFrom(UserRepository repository, Cursor cursor) {
    // Exposes the positional parser; the cursor must already be on a row for the column reads to
    // succeed.
    return repository.parseUser(cursor);
  }

  public static Observable googleAuthRequest(UserRepository repository, String providerToken, String providerUserId, MobileOAuth auth) {
    return repository.requestGoogleAuth(providerToken, providerUserId, auth);
  }

  public static Observable localUserAfterCreation(UserRepository repository, CreateUserResponse response) {
    return repository.localUserAfterCreate(response);
  }

  public static Observable localUserSource(UserRepository repository) {
    return repository.loadLocalUser();
  }

  public static Observable remoteUserSource(UserRepository repository) {
    // Target of RepositoryCallable's UserRepository case, which getUserRemote defers.
    return repository.fetchRemoteUser();
  }

  public static void onAccessRevoked(UserRepository repository, Response response) {
    repository.handleAccessRevoked(response);
  }

  public static Observable revokeAccessRequest(UserRepository repository, MobileOAuth auth) {
    return repository.requestRevokeAccess(auth);
  }

  public static void onCreatedUser(UserRepository repository, CreateUserResponse response) {
    repository.persistCreatedUser(response);
  }

  public static Observable updateUserRequest(UserRepository repository, User user, MobileOAuth auth) {
    return repository.requestUpdateUser(user, auth);
  }

  public static Observable remoteUserAfterAuthentication(UserRepository repository, OAuth auth) {
    // The OAuth result is not used; this only starts the remote user fetch.
    return repository.remoteUserAfterAuth(auth);
  }

  public static void onUserDeleted(UserRepository repository, Response response) {
    repository.handleUserDeleted(response);
  }

  public static Observable localUserAfterGoogleAuth(UserRepository repository, CreateUserResponse response) {
    return repository.localUserAfterGoogle(response);
  }

  public static Observable userRequest(UserRepository repository, MobileOAuth auth) {
    // The access token is read from prefs at the moment the request is built.
    return repository.requestUser(auth);
  }
}
