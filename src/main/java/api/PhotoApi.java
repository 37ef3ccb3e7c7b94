package api;

import java.util.List;

import config.ApiConfig;
import io.reactivex.Single;
import model.Photo;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PhotoApi {
    /** One page of an album: page is the album name followed by the page number. */
    @GET("photos")
    Single<List<Photo>> getPhoto(@Query("key") String key, @Query("page") String page);

    /** The API at ApiConfig.BASE_URL; requests run off the calling thread. */
    static PhotoApi create() {
        // Retrofit needs a base URL that ends in a slash. BASE_URL is read only when create runs.
        return new Retrofit.Builder().baseUrl(ApiConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build().create(PhotoApi.class);
    }
}
