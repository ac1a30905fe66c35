/*
 * Creates the app's Retrofit services once, in a static initializer, on ApiClient's plain client:
 * one for the configured API base URL and one for a fixed line URL. Both use RxJava 2 call
 * adapters and Gson conversion.
 */
package app.net;

import app.nav.WebNavigator;

import com.belrerel.tourist.AppConstants;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceFactory {

    public static OkHttpClient client;

    public static ApiService apiService;
    public static ApiService apiLine;

    static {
        client = ApiClient.createPlainClient();
        apiService = createApiService(WebNavigator.configLoader.getApiBaseUrl(), ApiService.class);
        apiLine = createApiService(AppConstants.lineDevApiUrl, ApiService.class);
    }

    public static ApiService getApiService() {
        if (apiService == null) {
            throw new IllegalArgumentException("mApiService is null");
        }
        return apiService;
    }

    public static ApiService getApiLine() {
        if (apiLine == null) {
            throw new IllegalArgumentException("mApiLine is null");
        }
        return apiLine;
    }


    /**
     * validateEagerly checks every interface method at creation, so a bad annotation fails during
     * static initialization. The cast requires c to be ApiService or a subtype.
     */
    public static ApiService createApiService(String baseUrl, Class c) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .validateEagerly(true)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return (ApiService) retrofit.create(c);
    }
}
