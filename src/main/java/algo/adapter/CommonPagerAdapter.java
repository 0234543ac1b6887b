/*
 * Serves subcategory content items as ViewPager pages. instantiateItem inflates each page from
 * common_list on demand and attaches it to the container, and destroyItem detaches it once the
 * pager drops it. The page count follows the size of the items list, so that list must not change
 * without the pager being told. layout_pos, fixed in the constructor, decides whether a page shows
 * the item's text, and a listener that also receives a type can be attached later.
 */
package algo.adapter;

import algo.api.model.CotegoryItermsModel;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zaldevex.hako.R;

import java.util.List;

public class CommonPagerAdapter extends PagerAdapter {

    private Context context;
    private List<CotegoryItermsModel.Content> items;
    private LayoutInflater layoutInflater;
    private int select_data_position;
    /**
     * Values 1 and 2 fill tv_poem_story, 3 gives a bare page, and any other value makes
     * instantiateItem throw IllegalStateException.
     */
    private int layout_pos;
    public CallbackOnDataItems callback;
    private boolean check_select = false;
    private int type_value;

    public CommonPagerAdapter(Context context, List<CotegoryItermsModel.Content> items, int layout_pos) {

        this.context = context;
        this.items = items;
        this.layout_pos = layout_pos;
        this.callback = callback;

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public void setCallbackOnPositionof_items(CallbackOnDataItems _callback) {
        this.callback = _callback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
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
                String source = this.items.get(position).getValue();
                // fromHtml parses the stored markup and toString drops the styling spans, so
                // "<b>Hi</b> &amp; bye" shows as "Hi & bye".
                txt_description.setText(Html.fromHtml(source).toString());
                break;

            case 3:
                view = layoutInflater.inflate(R.layout.common_list, container, false);
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + layout_pos);
        }

        // The pager does not attach pages itself, so without this addView the returned page would
        // never be displayed.
        container.addView(view);
        return view;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((RelativeLayout) object);
    }

    public interface CallbackOnDataItems {
        public void on_selected_Play(List<CotegoryItermsModel.Content> items, int position, TextView textView, int type);
    }
}
