/*
 * Loads the content items of one sub-category from a REST service, shuffles them and shows them
 * one per page in a ViewPager, with buttons to share, copy, send to WhatsApp, page back and forth,
 * or toggle a bookmark stored through a local database DAO. The shown page's plain text and id
 * live in share_Copy_Text and content_id; the first page's values are set when the response
 * arrives and later ones on each page change, and the click handlers read them. Ads are shown
 * through the application object on open and on leaving.
 */
package com.zaldevex.hako;

import algo.adapter.CommonPagerAdapter;
import algo.api.model.CotegoryItermsModel;
import algo.api.services.ApiServices;
import algo.api.services.RetrofitClient;
import algo.app.MApplication;
import algo.db.Applicationdatabase;
import algo.roomdb.dao.BookMarkDao;
import algo.roomdb.model.BookMarkModel;
import algo.utils.Utils;

import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.tuyenmonkey.mkloader.MKLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReadJokesActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tv_sub_category_name;
    private RelativeLayout rl_back;
    private MKLoader mk_loader;
    private ImageView imv_back, imv_bukmark, imv_previous, imv_share, imv_copy, imv_whatsapp, imv_next;
    private CommonPagerAdapter commonPagerAdapter;
    /**
     * Starts as an empty list in onCreate and is replaced by the server's list on a successful
     * response.
     */
    private List<CotegoryItermsModel.Content> contentList = null;
    private ViewPager viewPager;
    /**
     * share_Copy_Text holds the shown page's text with HTML removed, and is the text that is
     * shared, copied and bookmarked.
     */
    private String sub_category, sub_category_name, share_Copy_Text, category_name;
    /**
     * content_id 0 means no page is current, and setBook_Marks ignores clicks while it is 0.
     */
    private  int subCotegary_id , content_id = 0;
    private Applicationdatabase db;

    @Override
    protected  void  onCreate(  Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readjokes);
        init_ad_banner();
        db = ((MApplication) getApplication()).getDatabase();

        sub_category  = getIntent().getStringExtra("sub_category");
        sub_category_name = getIntent().getStringExtra("subCategory_title");
        category_name = getIntent().getStringExtra("category_name");
        // A missing extra gives 0, and the request is still sent with that id.
        subCotegary_id =  getIntent().getIntExtra("subCategory_id", 0);

        // Found before the fetch because fetchCotegoryItems shows the loader at once.
        mk_loader = findViewById(R.id.mk_loader);

        contentList = new ArrayList<>();
        // The request is sent before init() runs, but Retrofit delivers the callback on the main
        // thread after onCreate returns, so the views that init() finds are set by the time the
        // response is handled.
        fetchCotegoryItems(subCotegary_id);

        // Installs a VM policy with no checks enabled, replacing any VM policy set earlier for the
        // process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        init();
    }

    private  void  init() {
        tv_sub_category_name = findViewById(R.id.tv_sub_category_name);
        rl_back = findViewById(R.id.rl_back);
        imv_back = findViewById(R.id.imv_back);
        imv_bukmark = findViewById(R.id.imv_bukmark);
        imv_previous = findViewById(R.id.imv_previous);
        imv_share = findViewById(R.id.imv_share);
        imv_copy = findViewById(R.id.imv_copy);
        imv_whatsapp = findViewById(R.id.imv_whatsapp);
        imv_next = findViewById(R.id.imv_next);

        imv_back.setOnClickListener(this);
        imv_bukmark.setOnClickListener(this);
        imv_previous.setOnClickListener(this);
        imv_share.setOnClickListener(this);
        imv_copy.setOnClickListener(this);
        imv_whatsapp.setOnClickListener(this);
        imv_next.setOnClickListener(this);
        rl_back.setOnClickListener(this);

        setSubCategoryName(sub_category_name);
        viewPager = findViewById(R.id.viewPager);
    }

    private  void  init_ad_banner(){
        ((MApplication) this.getApplication()).init_banner(this, null);
    }

    private  void  fetchCotegoryItems(int subCategory_id){
        // The loader stays visible until onResponse or onFailure hides it.
        mk_loader.setVisibility(View.VISIBLE);
        RetrofitClient.getRestClientApi().create(ApiServices.class).fetchCotegoryItems(subCategory_id).enqueue(new Callback<CotegoryItermsModel>() {
            @Override
            public void onResponse(Call<CotegoryItermsModel> call, Response<CotegoryItermsModel> response) {
                CotegoryItermsModel response_data = response.body();
                mk_loader.setVisibility(View.GONE);

                if (response.isSuccessful()) {

                    // Replaces the empty list created in onCreate, so later code reads the
                    // server's items.
                    contentList = response_data.getContent();

                    // The order changes each time the screen opens, so a page index does not match
                    // the server's order.
                    Collections.shuffle(contentList);
                    // An empty list leaves no page: content_id stays 0, so nothing can be bookmarked.
                    if (!contentList.isEmpty()) {
                        // ViewPager does not call onPageSelected for the page shown when the
                        // adapter is set, so page 0's share text, id and bookmark icon are set here.
                        booMarkFirstPosition(contentList);
                    }

                    // The adapter and page listener are only set up for a successful response; on
                    // failure the pager has no adapter and the arrow buttons do nothing.
                    showViewPager(contentList, 1);
                } else {
                    // error responses carry no parsed body
                    String msg = response_data != null ? response_data.getMsg() : response.message();
                    Toast.makeText(ReadJokesActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CotegoryItermsModel> call, Throwable t) {
                mk_loader.setVisibility(View.GONE);
                // Failures are only logged, with no message shown to the user.
                Log.d("response onFailoure ", "response_data " + t);
            }
        });
    }

    private void showViewPager(final List<CotegoryItermsModel.Content> list_data_items, int mode) {
        viewPager = findViewById(R.id.viewPager);
        commonPagerAdapter = new CommonPagerAdapter(ReadJokesActivity.this, list_data_items, mode);
        viewPager.setAdapter(commonPagerAdapter);

        // Each selected page refreshes the shared text, the id and the bookmark icon; filled for
        // an id the DAO already counts, outline otherwise.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Html.fromHtml parses the item's markup and toString drops the styling, giving
                // plain text for sharing, copying and bookmarks.
                share_Copy_Text = Html.fromHtml(list_data_items.get(position).getValue()).toString();
                content_id = list_data_items.get(position).getId();
                if (db.getBookMarkDao().count(content_id) == 0) {
                    imv_bukmark.setImageResource(R.mipmap.bookmark);
                } else {
                    imv_bukmark.setImageResource(R.mipmap.bookmark_);
                }
                Log.d("bookmark_position ", "deenupp " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setSubCategoryName(String sub_category) {
        tv_sub_category_name.setSelected(true);
        tv_sub_category_name.setText(sub_category);
    }

    /**
     * Same work as onPageSelected but for index 0, so it needs a non-empty list.
     */
    private  void  booMarkFirstPosition(List<CotegoryItermsModel.Content> list_data_items ){
        share_Copy_Text = Html.fromHtml(list_data_items.get(0).getValue()).toString();
        content_id = list_data_items.get(0).getId();
        if (db.getBookMarkDao().count(content_id) == 0) {
            imv_bukmark.setImageResource(R.mipmap.bookmark);
        } else {
            imv_bukmark.setImageResource(R.mipmap.bookmark_);
        }
    }

    private void init_ad_fullpage() {
        ((MApplication) this.getApplication()).showFullpage();
    }

    /**
     * Share, copy and WhatsApp send share_Copy_Text, which is null until a page has been set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_back:
            case R.id.rl_back:
                init_ad_fullpage();
                finish();
                break;
            case R.id.imv_bukmark:
                setBook_Marks();
                break;
            case R.id.imv_previous:
                viewPager.setCurrentItem(getItem(-1), true);
                break;
            case R.id.imv_share:
                Utils.Share(this, share_Copy_Text);
                break;
            case R.id.imv_copy:
                Utils.copy_Clipboard(this, share_Copy_Text);
                break;
            case R.id.imv_whatsapp:
                Utils.shareWhatsApp(this, "com.whatsapp", share_Copy_Text);
                break;
            case R.id.imv_next:
                // Going past the last page asks for an index equal to the item count, which
                // ViewPager clamps to the last page.
                viewPager.setCurrentItem(getItem(+1), true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The full-page ad is requested after the default back handling has run.
        init_ad_fullpage();
        finish();
    }

    /**
     * Returns the current page plus the offset without bounds checks; from page 0 an offset of -1
     * gives -1, which ViewPager clamps to 0 so nothing moves.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    private void setBook_Marks() {
        // Returns when no page has been made current, such as before the response or for an empty
        // list.
        if(content_id == 0) return;

        BookMarkDao bookMarkDao = db.getBookMarkDao();

        // Works as a toggle: for id 42 with no row, count is 0, so the filled icon is shown and a
        // row is inserted; a second click finds one row and deletes it.
        if (bookMarkDao.count(content_id) == 0) {
            imv_bukmark.setImageResource(R.mipmap.bookmark_);
            // The row stores the sub_category extra, not the displayed name, along with the
            // current text.
            bookMarkDao.insert(new BookMarkModel(content_id, 0, share_Copy_Text,sub_category));
            Log.d("abc ", "xyz " + category_name);
        } else {
            imv_bukmark.setImageResource(R.mipmap.bookmark);
            bookMarkDao.delete(content_id);
        }
    }
}
