/*
 * Bundles further kind-coded UserRepository callbacks: a cursor parser that always yields a User,
 * an apply step and an Action1. apply turns an OAuth result into a remote user fetch (4) and a
 * fetched User into the local user (6). Any other kind loads the local user after account
 * creation. call reacts to revoked access, deleted users, updated users or consent, and Google and
 * Facebook users. By default it handles an authenticated new user.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.oauth.OAuth;
import com.raldarel.android.senukai.data.models.response.users.CreateUserResponse;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.models.response.users.UserResponse;

import rx.functions.Action1;
import retrofit2.Response;

public final class UserRepositoryDispatcher implements Action1, BaseRepository.Func<User> {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final UserRepository repository;

    public UserRepositoryDispatcher(UserRepository repo, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.repository = repo;
        }
    }

    /**
     * Parsing ignores kind, and the generic parameter lets it return User without a cast at the
     * call site.
     */
    @Override
    public User call(Cursor cursor) {
        return UserRepository.parseUserFrom(repository, cursor);
    }

    public Object apply(Object value) {
        // Only kinds 4 and 6 have their own branch. Every other kind, including those meant for
        // call, expects a CreateUserResponse here.
        switch (kind) {
            case 4:
                return UserRepository.remoteUserAfterAuthentication(repository, (OAuth) value);
            case 6:
                return UserRepository.localUserAfterRemoteFetch(repository, (User) value);
            default:
                return UserRepository.localUserAfterCreation(repository, (CreateUserResponse) value);
        }
    }

    @Override
    public void call(Object value) {
        // Kinds 0 and 5 receive a bare Response, 3 and 7 a UserResponse, and 1 and 8 a
        // CreateUserResponse. The default branch also expects a CreateUserResponse.
        switch (kind) {
            case 0:
                UserRepository.onAccessRevoked(repository, (Response) value);
                break;
            case 1:
                UserRepository.onGoogleUser(repository, (CreateUserResponse) value);
                break;
            case 3:
                UserRepository.onUserUpdated(repository, (UserResponse) value);
                break;
            case 5:
                UserRepository.onUserDeleted(repository, (Response) value);
                break;
            case 7:
                UserRepository.onConsentUpdated(repository, (UserResponse) value);
                break;
            case 8:
                UserRepository.onFacebookUser(repository, (CreateUserResponse) value);
                break;
            default:
                UserRepository.onCreatedUserAuth(repository, (CreateUserResponse) value);
                break;
        }
    }
}
