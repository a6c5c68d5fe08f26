/*
 * Gathers user-account callbacks behind one kind code. apply, called directly, maps 0, 3, 5 and 7
 * to revoke, fetch-user, delete and export requests on MobileOAuth. It maps 2 to loading the local
 * user after a Google sign-up, and any other kind to the same after a Facebook sign-up. call, the
 * Action1 side, handles Google and Facebook auth, OAuth responses and user persistence, and
 * otherwise a newly created user. Each side reads kind through its own switch, so a kind meant for
 * one side falls to the other side's default branch.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.oauth.OAuth;
import com.raldarel.android.senukai.data.models.response.users.CreateUserResponse;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.services.MobileOAuth;

import rx.functions.Action1;

public final class UserCallbackDispatcher implements Action1 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final UserRepository repository;

    /**
     * The single default branch assigns the repository for every kind, so the final field is
     * always set.
     */
    public UserCallbackDispatcher(UserRepository repo, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.repository = repo;
        }
    }

    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return UserRepository.revokeAccessRequest(repository, (MobileOAuth) value);
            case 2:
                return UserRepository.localUserAfterGoogleAuth(repository, (CreateUserResponse) value);
            case 3:
                return UserRepository.userRequest(repository, (MobileOAuth) value);
            case 5:
                return UserRepository.deleteUserRequest(repository, (MobileOAuth) value);
            case 7:
                return UserRepository.exportUserRequest(repository, (MobileOAuth) value);
            default:
                return UserRepository.localUserAfterFacebookAuth(repository, (CreateUserResponse) value);
        }
    }

    @Override
    public void call(Object value) {
        // Kinds 1, 4, 6 and 8 each have their own handler. Kinds 0, 2, 3, 5 and 7, and any others,
        // reach onCreatedUser, which expects a CreateUserResponse.
        switch (kind) {
            case 1:
                UserRepository.onGoogleAuth(repository, (CreateUserResponse) value);
                break;
            case 4:
                UserRepository.onAuthResponse(repository, (OAuth) value);
                break;
            case 6:
                UserRepository.persistUser(repository, (User) value);
                break;
            case 8:
                UserRepository.onFacebookAuth(repository, (CreateUserResponse) value);
                break;
            default:
                UserRepository.onCreatedUser(repository, (CreateUserResponse) value);
                break;
        }
    }
}
