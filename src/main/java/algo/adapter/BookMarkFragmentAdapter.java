package algo.adapter;

import algo.fragments.FragmentBookMark;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Bookmark tabs, one FragmentBookMark per category name.
 */
public class BookMarkFragmentAdapter extends FragmentPagerAdapter{

    private Context myContext;
    int totalTabs;

    public BookMarkFragmentAdapter(Context context, FragmentManager fm, int totalTabs) {
        // Only the page shown is resumed: FragmentBookMark takes the activity's buttons then.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        myContext = context;
        this.totalTabs = totalTabs;
    }

    // this is for fragment tabs
    @Override
    public Fragment getItem(int position) {
        String[] categries={"jokes","ghazal","shayri","quotes","status"};
        // Position indexes a five-entry array, so totalTabs must not exceed 5; tab order follows
        // this array.
        return FragmentBookMark.newInstance(categries[position]);
    }
    // this counts total number of tabs
    @Override
    public int getCount() {
        return totalTabs;
    }
}
