/*
 * Describes the account endpoints with Retrofit annotations: sign-in with a password grant, token
 * refresh and revocation, sign-up by email or by a third-party token, and reading, changing,
 * deleting and exporting the user. Each method is one request returning an RxJava Observable of
 * the decoded body, or of Response<Void> where only the status matters. The token calls post
 * client_id and client_secret as form fields to the OAuth paths. Most user calls then pass the
 * resulting access_token.
 */
package com.raldarel.android.senukai.services;

import com.raldarel.android.senukai.data.models.response.oauth.OAuth;
import com.raldarel.android.senukai.data.models.response.users.CreateUserResponse;
import com.raldarel.android.senukai.data.models.response.users.UserResponse;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface MobileOAuth {
    /**
     * The email is sent in the username field. This is the only call in the interface that adds an
     * explicit Accept: application/json header.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/oauth/token")
    Observable<OAuth> authenticate(@Field("client_id") String clientId,
                                   @Field("client_secret") String clientSecret,
                                   @Field("grant_type") String grantType,
                                   @Field("username") String email,
                                   @Field("password") String password);

    /**
     * Hits the same token endpoint as authenticate. The grant type is supplied by the caller, so
     * that argument decides which grant the server applies.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Observable<OAuth> refreshTokenObservable(@Field("client_id") String clientId,
                                             @Field("client_secret") String clientSecret,
                                             @Field("refresh_token") String refreshToken,
                                             @Field("grant_type") String grantType);

    /**
     * has_physical_card and the two consents are primitive ints and are always sent.
     * physical_card_number is a String, so it is left out of the form when null.
     */
    @FormUrlEncoded
    @POST("/v1/users.json")
    Observable<CreateUserResponse> createUser(@Field("client_id") String clientId,
                                              @Field("first_name") String firstName,
                                              @Field("last_name") String lastName,
                                              @Field("email") String email,
                                              @Field("password") String password,
                                              @Field("has_physical_card") int hasPhysicalCard,
                                              @Field("physical_card_number") String cardNumber,
                                              @Field("marketing_consent_1") int consent1,
                                              @Field("marketing_consent_2") int consent2);

    /**
     * The parameter names differ from the field names: accessToken fills facebook_access_token and
     * appGrantAccess fills access_token, so swapping the arguments sends each token under the
     * wrong name.
     */
    @FormUrlEncoded
    @POST("/v1/users/facebook.json")
    Observable<CreateUserResponse> authFacebook(@Field("client_id") String clientId,
                                                @Field("facebook_access_token") String accessToken,
                                                @Field("access_token") String appGrantAccess);

    /**
     * Mirrors authFacebook: accessToken goes to google_access_token and appGrantAccess to
     * access_token.
     */
    @FormUrlEncoded
    @POST("/v1/users/google_oauth2.json")
    Observable<CreateUserResponse> authGoogle(@Field("client_id") String clientId,
                                              @Field("google_access_token") String accessToken,
                                              @Field("access_token") String appGrantAccess);

    /**
     * Revokes the given token with the client credentials and returns only the status.
     */
    @FormUrlEncoded
    @POST("/oauth/revoke")
    Observable<Response<Void>> revokeAccess(@Field("client_id") String clientId,
                                            @Field("client_secret") String clientSecret,
                                            @Field("token") String token);

    /**
     * Sends only the email, with no token or client id.
     */
    @FormUrlEncoded
    @POST("/v1/users/password.json")
    Observable<Response<Void>> resetPassword(@Field("email") String email);

    /**
     * The token travels in the query string, so this call needs no form body.
     */
    @GET("/v1/me.json")
    Observable<UserResponse> getUser(@Query("access_token") String accessToken);

    /**
     * Deletes the account of the given token and returns only the status.
     */
    @DELETE("/v1/users.json")
    Observable<Response<Void>> deleteUser(@Query("access_token") String accessToken);

    /**
     * Predefined consent management methods
     */
    @FormUrlEncoded
    @PATCH("/v1/users.json")
    Observable<UserResponse> updateConsent(
        @Field("marketing_consent_1") int consent1,
        @Field("marketing_consent_2") int consent2);

    /**
     * The bracketed names profile[gender] and profile[birth_date] send those two values under a
     * profile key. Any argument passed as null is left out of the form body.
     */
    @FormUrlEncoded
    @PATCH("/v1/users.json")
    Observable<UserResponse> updateUser(
            @Field("access_token") String token,
            @Field("first_name") String firstName,
            @Field("last_name") String lastName,
            @Field("phone_number") String phone,
            @Field("profile[gender]") String gender,
            @Field("profile[birth_date]") String dob);


    @POST("/v1/users/export.json")
    Observable<Response<Void>> exportUser(@Query("access_token") String accessToken);

}
