package algo.fragments;

import algo.adapter.SubCategoryAdapter;
import algo.api.model.CotegoryNameModel;
import algo.api.services.ApiServices;
import algo.api.services.RetrofitClient;
import algo.app.MApplication;
import algo.utils.RecyclerItemClickListener;
import algo.utils.Store;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.hako.R;
import com.zaldevex.hako.ReadJokesActivity;
import com.tuyenmonkey.mkloader.MKLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Grid of sub-categories fetched from the API. It is narrowed to those that have a matching image
 * in the assets folder named after the category.
 */
public class FragmentSubCategory extends Fragment implements View.OnClickListener {
  private MKLoader mk_loader;
  private RecyclerView recyclerview;
  private SubCategoryAdapter subCategoryAdapter;
  private List<CotegoryNameModel.SubCategory> subCategories = null;
  private String category_name;

  // The framework re-creates the fragment through this one; the category comes from the arguments.
  public FragmentSubCategory() {
  }

  public FragmentSubCategory(String category_name) {
    this.category_name = category_name;
    Bundle arguments = new Bundle();
    arguments.putString("category_name", category_name);
    setArguments(arguments);
  }

  public static FragmentSubCategory newInstance(String v) {
    return new FragmentSubCategory(v);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_sub_category, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    category_name = getArguments().getString("category_name");
    init_ad();
    fetchapi();
  }

  // OnClick
  @Override
  public void onClick(View view) {
  }

  /**
   * The loader is hidden once the answer or the failure arrives. An answer that comes after the
   * view is gone is dropped; the view asks again when it is created anew.
   */
  private void fetchapi() {
    mk_loader = getView().findViewById(R.id.mk_loader);
    mk_loader.setVisibility(View.VISIBLE);
    ApiServices apiServices = RetrofitClient.getRestClientApi().create(ApiServices.class);
    apiServices.fetchCotegaryName(category_name, Store.getLanguage()).
            enqueue(new Callback<CotegoryNameModel>() {
              @Override
              public void onResponse(Call<CotegoryNameModel> call, Response<CotegoryNameModel> response) {
                if (getView() == null) return;
                CotegoryNameModel data = response.body();
                mk_loader.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                  subCategories = data.getSubCategory();// list of sub categories
                  //now get image name by appending category name and category id
                  for (int i = 0; i < subCategories.size(); i++) {
                    CotegoryNameModel.SubCategory temp = subCategories.get(i);
                    // Names must be set before refining, because refining compares them with asset
                    // file names. For example, category "funny" with id 7 gives "funny_7.png",
                    // looked up under assets/funny/.
                    temp.setImage_name(category_name + "_" + temp.getId() + ".png");
                  }
                  subCategories = refine_sub_catgories(subCategories);
                  init(getView());
                } else if (data != null) {
                  Toast.makeText(getActivity(), data.getMsg(), Toast.LENGTH_SHORT).show();
                }
              }

              @Override
              public void onFailure(Call<CotegoryNameModel> call, Throwable t) {
                mk_loader.setVisibility(View.GONE);
                Log.d("response onFailoure ", "response_data " + t);
              }
            });

  }

  private void init(View view) {
    recyclerview = view.findViewById(R.id.recyclerview);
    subCategoryAdapter = new SubCategoryAdapter(getActivity(), subCategories);
    recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    recyclerview.setAdapter(subCategoryAdapter);
    recyclerview.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        Intent readJokesActivity = new Intent(getActivity(), ReadJokesActivity.class);
        // The position indexes the refined list, so it can differ from the item's index in the API
        // response.
        readJokesActivity.putExtra("select_data_pos", position);
        readJokesActivity.putExtra("sub_category", category_name);
        readJokesActivity.putExtra("subCategory_title", subCategories.get(position).getName());
        readJokesActivity.putExtra("subCategory_id", subCategories.get(position).getId());
        startActivity(readJokesActivity);

      }
    }));
  }

  /**
   * here we manage the images on base of there names that we are saved
   * name of the images according to above is category_name+"_"+Id so we
   * load only that photos are available on assets in output of response data
   **/
  private List<CotegoryNameModel.SubCategory> refine_sub_catgories(List<CotegoryNameModel.SubCategory> sub_catgory_list) {
    // A null result comes only from a failed listing, and then nothing is filtered and no drawable
    // or colour is set. An empty folder instead removes every entry.
    String[] asset_images = get_images();
    if (asset_images == null) {
      return sub_catgory_list;
    }
    CotegoryNameModel.SubCategory temp;
    for (int i = 0; i < sub_catgory_list.size(); i++) {
      temp = sub_catgory_list.get(i);
      //initiate with status dead it is help us when,image is not available and user want to move then
      //get dead tru and remove this model from list
      temp.setDead(true);
      // Exact, case-sensitive match against file names; the first match wins.
      for (int y = 0; y < asset_images.length; y++) {
        if (temp.getImage_name().contentEquals(asset_images[y])) {
          temp.setDrawable(get_bitmp(temp.getImage_name()));
          //background color of the card
          temp.setColor_code(get_color(0));
          temp.setDead(false);
          break;
        }
      }
    }
    // Removing through the iterator avoids ConcurrentModificationException. The list passed in is
    // changed in place and then returned.
    Iterator<CotegoryNameModel.SubCategory> iterator = sub_catgory_list.iterator();
    while (iterator.hasNext()) {

      temp = iterator.next();
      if (temp.isDead()) {
        iterator.remove();
      }
    }
    return sub_catgory_list;
  }

  /**
   * Returns null when the asset cannot be opened or decoded.
   */
  public Drawable get_bitmp(String image_name) {
    Drawable image = null;
    AssetManager assetManager = null;
    InputStream istr = null;
    try {
      assetManager = getActivity().getAssets();
      assetManager.list(category_name);
      istr = getResources().getAssets().open(category_name + "/" + image_name);
      image = Drawable.createFromStream(istr, null);
      istr.close();

    } catch (IOException e) {
      e.printStackTrace();
    }
    return image;
  }

  /*This array is help us to add background the catgory accordingly*/
  private String get_color(int position) {
    // Always called with index 0, so every card gets the first colour. The array must not be
    // empty.
    return getResources().getStringArray(R.array.bg_cl_card)[position];

  }

  /**
   * Returns bare file names, not paths, directly under the category's asset folder.
   */
  private String[] get_images() {
    AssetManager assetManager = getActivity().getAssets();
    String[] files = null;
    try {
      files = assetManager.list(category_name);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return files;
  }

  /*Ad*/
  private void init_ad() {
    ((MApplication) getActivity().getApplication()).init_banner(getActivity(), null);
  }
}
