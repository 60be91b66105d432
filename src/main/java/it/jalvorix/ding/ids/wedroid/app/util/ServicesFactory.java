/*
 * Builds one Retrofit instance over an OkHttp client and makes service proxies from it; the base
 * URL is read once, here, while the token is read again for every request.
 */
package it.jalvorix.ding.ids.wedroid.app.util;

import android.os.Handler;
import android.os.Looper;

import it.jalvorix.ding.ids.wedroid.wrapper.api.BoardService;
import it.jalvorix.ding.ids.wedroid.wrapper.api.ListService;
import it.jalvorix.ding.ids.wedroid.wrapper.api.UserService;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the API's services on the stored base URL; every request carries the stored token.
 */
public class ServicesFactory {

    private final Retrofit retrofit;

    public ServicesFactory(PreferenceReader reader) {
        // Because the header is built at send time, a token stored after construction is still
        // sent; a null token goes out as Bearer null.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + reader.getToken()).build()))
                .build();
        // Retrofit rejects a malformed address, or one whose path lacks a trailing slash, with
        // IllegalArgumentException, which LoginActivity catches.
        retrofit = new Retrofit.Builder()
                .baseUrl(reader.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, where the screens touch their views.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public BoardService getBoardService() {
        return retrofit.create(BoardService.class);
    }

    public UserService getUserService() {
        return retrofit.create(UserService.class);
    }

    public ListService getListService() {
        return retrofit.create(ListService.class);
    }
}
