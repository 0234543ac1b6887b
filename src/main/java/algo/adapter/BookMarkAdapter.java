/*
 * Turns a list of saved bookmarks into ViewPager pages. getCount sizes the pager from the list,
 * instantiateItem inflates common_list for a position and adds it to the container, and
 * destroyItem removes that page when the pager discards it. The layout_pos given at construction
 * decides how pages are filled, and it is checked only when a page is first built. A
 * CallbackOnDataItems listener can be attached after construction through
 * setCallbackOnPositionof_items.
 */
package algo.adapter;

import algo.roomdb.model.BookMarkModel;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zaldevex.hako.R;

import java.util.List;

public class BookMarkAdapter extends PagerAdapter {

    private Context context;
    private List<BookMarkModel> items;
    private LayoutInflater layoutInflater;
    /**
     * Layout mode: 1 and 2 show the bookmark text, 3 leaves the page unfilled, and any other value
     * throws IllegalStateException on the first page request.
     */
    private int layout_pos;
    public CallbackOnDataItems callback;

    public BookMarkAdapter(Context context, List<BookMarkModel> items, int layout_pos) {

        this.context = context;
        this.items = items;
        this.layout_pos = layout_pos;
        this.callback = callback;

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public void setCallbackOnPositionof_items(CallbackOnDataItems _callback){
        this.callback=_callback;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The pager identifies each page by its root view, so the common_list root must be a
        // RelativeLayout or this cast throws ClassCastException.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        View view;
        switch (layout_pos) {

            case 1:
            case 2:
                view = layoutInflater.inflate(R.layout.common_list, container, false);
                TextView txt_description = view.findViewById(R.id.tv_poem_story);
                LinearLayout lin_tv_content = view.findViewById(R.id.lin_tv_content);
                // The pager passes only positions below getCount, so the items list must not
                // shrink behind the pager's back.
                String source = this.items.get(position).getValue();

                // show the stored HTML as plain text
                txt_description.setText(Html.fromHtml(source).toString());

                break;

            case 3:
                view = layoutInflater.inflate(R.layout.common_list, container, false);
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + layout_pos);
        }

        container.addView(view);
        return view;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((RelativeLayout) object);
    }


    public interface CallbackOnDataItems {
        public void on_selected_Play(List<BookMarkModel> items, int position, TextView textView);
    }
}
