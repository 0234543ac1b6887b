/*
 * Shows the bookmarks of one category one per page in a ViewPager, steered by previous, next,
 * copy, share and WhatsApp buttons in the host activity. onViewCreated reads the category from the
 * arguments and loads its bookmarks from the Room database. onResume binds the activity buttons to
 * this page and then shows either the empty picture or the pager. The pager is built only once.
 * Each page change updates the text that the copy and share buttons send.
 */
package algo.fragments;

import algo.adapter.BookMarkAdapter;
import algo.app.MApplication;
import algo.db.Applicationdatabase;
import algo.roomdb.model.BookMarkModel;
import algo.utils.Utils;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zaldevex.hako.R;

import java.util.List;

public class FragmentBookMark extends Fragment implements View.OnClickListener {
  private RelativeLayout rl_back;
  private ViewPager pager_book_mark;
  private BookMarkAdapter bookMarkAdapter;
  private String category_name;
  /**
   * All but the pager live in the activity layout, not in this fragment's view.
   */
  private ImageView imv_previous, imv_next, imv_share, imv_copy, imv_whatsapp, img_empty;
  private Applicationdatabase db;
  private int selected_position;
  /**
   * Stays null when the category has no bookmarks, so copy and share then pass null.
   */
  private String share_Copy_Text;
  private List<BookMarkModel> boomark_data;

  // The framework re-creates the fragment through this one; the category comes from the arguments.
  public FragmentBookMark() {
  }

  /**
   * Putting the category into the arguments lets it survive recreation through the empty
   * constructor.
   */
  public FragmentBookMark(String category_name) {
    this.category_name = category_name;
    Bundle arguments = new Bundle();
    arguments.putString("category_name", category_name);
    setArguments(arguments);
  }

  public static FragmentBookMark newInstance(String v) {
    return new FragmentBookMark(v);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_bookmarks, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    category_name = getArguments().getString("category_name");
    // Runs on the main thread, which the database builder allows. The list is fixed when the view
    // is created, so bookmarks added later show only when the view is made again.
    boomark_data = ((MApplication) getActivity().getApplication()).getDatabase().getBookMarkDao().getCategoryWiseData(category_name);
    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
    // A fresh builder with no settings replaces the process VM policy with one that checks
    // nothing.
    StrictMode.setVmPolicy(builder.build());

  }

  /**
   * The pager resumes only the page shown, so that page takes the activity's buttons and empty
   * picture here, not a neighbouring page when it is created.
   */
  @Override
  public void onResume() {
    super.onResume();
    init(getView());
    if (boomark_data.size() == 0) {
      img_empty.setVisibility(View.VISIBLE);
      img_empty.setImageResource(R.mipmap.empty);
    } else {
      img_empty.setVisibility(View.GONE);
      // Building the adapter only once stops every resume from resetting the pager to page 0.
      if (pager_book_mark.getAdapter() == null) {
        showViewPager(boomark_data);
        //share text starts with the page the pager shows: the first, or the one it restored.
        share_Copy_Text=boomark_data.get(pager_book_mark.getCurrentItem()).getValue();
      }
    }
  }

  private void init(View view) {

    img_empty = getActivity().findViewById(R.id.img_empty);
    imv_previous = getActivity().findViewById(R.id.imv_previous);
    imv_share = getActivity().findViewById(R.id.imv_share);
    imv_copy = getActivity().findViewById(R.id.imv_copy);
    imv_whatsapp = getActivity().findViewById(R.id.imv_whatsapp);
    imv_next = getActivity().findViewById(R.id.imv_next);
    imv_previous.setOnClickListener(this);
    imv_share.setOnClickListener(this);
    imv_copy.setOnClickListener(this);
    imv_whatsapp.setOnClickListener(this);
    imv_next.setOnClickListener(this);
    // The pager is looked up in this fragment's own view, unlike the activity buttons above.
    pager_book_mark = getView().findViewById(R.id.pager_book_mark);
  }

  private void showViewPager(final List<BookMarkModel> list_data_items) {
    bookMarkAdapter = new BookMarkAdapter(getActivity(), list_data_items, 1);
    pager_book_mark.setAdapter(bookMarkAdapter);
    // The listener keeps share_Copy_Text and selected_position in step with the visible page.
    pager_book_mark.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageSelected(int i) {
        share_Copy_Text = list_data_items.get(i).getValue();
        selected_position = i;
      }

      @Override
      public void onPageScrollStateChanged(int i) {
      }

    });
  }

  @Override
  public void onClick(View view) {
    // One handler serves all five activity buttons and tells them apart by view id.
    int id = view.getId();
    switch (id) {
      case R.id.imv_copy:
        Utils.copy_Clipboard(getActivity(), share_Copy_Text);
        break;
      case R.id.imv_next:
        // Without bookmarks the pager has no adapter, so navigation is skipped.
        if (boomark_data.size() != 0) {
          pager_book_mark.setCurrentItem(getItem(+1), true);
        }
        break;
      case R.id.imv_previous:
        if (boomark_data.size() != 0) {
          pager_book_mark.setCurrentItem(getItem(-1), true);
        }
        break;
      case R.id.imv_share:
        Utils.Share(getActivity(), share_Copy_Text);
        break;
      case R.id.imv_whatsapp:
        Utils.shareWhatsApp(getActivity(), "com.whatsapp", share_Copy_Text);
        break;
    }
  }

  /**
   * Gives the target index for a step. From page 2, +1 gives 3 and -1 gives 1. ViewPager clamps a
   * target past either end to the first or last page.
   */
  private int getItem(int i) {
    return pager_book_mark.getCurrentItem() + i;
  }
}
