/*
 * Builds Retrofit clients for the content API at BASE_URL, each using Gson to turn JSON bodies
 * into model objects. Each instance makes its own ApiServices proxy in the constructor, while the
 * static methods return either a shared client or a fresh one per call.
 */
package algo.api.services;

import algo.utils.CheckNetwork;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    // The system property hako.base_url points runs and tests at another server.
    private static final String BASE_URL = System.getProperty("hako.base_url", "https://content.example/api_v2/hako/");
    private static Retrofit retrofit;
    private static Retrofit testretrofit;
    private ApiServices apiService;

    public RetrofitClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = retrofit.create(ApiServices.class);
    }

    public static Retrofit getRestClientApi() {
        // Built on the first call and reused afterwards, so every caller shares one OkHttpClient
        // and its connection pool.
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient();

            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(BASE_URL)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getfetchRestClientApi() {
        // No RxJava2 adapter is added here, so services built from this client cannot return
        // RxJava types.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public ApiServices getApiServices(Context c) {
        // The same proxy is returned either way; when there is no network,
        // networkNotAvailableAction runs first.
        if (!CheckNetwork.isNetworkAvailable(c)) {
            CheckNetwork.networkNotAvailableAction(c);
            return apiService;
        } else {
            return apiService;
        }
    }
}
