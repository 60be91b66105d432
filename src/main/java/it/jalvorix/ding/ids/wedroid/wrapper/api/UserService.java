/*
 * Retrofit calls to sign in and to read one user; login posts form fields to a path outside api.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.api;

import it.jalvorix.ding.ids.wedroid.wrapper.entity.Token;
import it.jalvorix.ding.ids.wedroid.wrapper.entity.User;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit service for the user calls of the API.
 */
public interface UserService {
    /**
     * Signs in; the answer carries the user id and the token that the api/ calls need.
     */
    @FormUrlEncoded
    @POST("users/login")
    Call<Token> login(@Field("username") String username, @Field("password") String password);

    /**
     * Gson reads the username and the admin flag into User and ignores other keys.
     */
    @GET("api/users/{userId}")
    Call<User> getUser(@Path("userId") String userId);
}
