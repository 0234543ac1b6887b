package algo.api.services;

import algo.api.model.CotegoryItermsModel;
import algo.api.model.CotegoryNameModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiServices {
    /**
     * Fetch the subcategories of a category for a language
     */
    @GET("get_subcategory/{category_name}/{language_id}")
    Call<CotegoryNameModel> fetchCotegaryName(@Path("category_name") String category_name,@Path("language_id") Integer language_id);

    /**
     * Fetch the items of a subcategory
     */
    @GET("get_jokes/{subcategory_id}")
    Call<CotegoryItermsModel> fetchCotegoryItems(@Path("subcategory_id") Integer subcategoryid);

}
