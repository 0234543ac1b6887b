/*
 * Checks that the bookmarks screen's shared controls (copy, next, share and the empty picture) act
 * for the category page shown. Each page's own pager position must survive paging away and the
 * activity being recreated. Before the activity starts, three bookmarks are stored through the
 * application's DAO: two under jokes and one under quotes.
 */
package com.zaldevex.hako;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import algo.app.MApplication;
import algo.roomdb.dao.BookMarkDao;
import algo.roomdb.model.BookMarkModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BookMarkActivityTest {
    private BookMarkActivity activity;

    /**
     * Clicks copy and reads the clipboard's first item, which gives the text of the bookmark on
     * the page shown.
     */
    private String copied() {
        activity.findViewById(R.id.imv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    /**
     * Switches pages without smooth scrolling, then drains the main looper so the page change and
     * any posted view updates finish before the asserts.
     */
    private void showCategory(ViewPager categories, int page) {
        categories.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCategoryShownOwnsTheButtonsAndTheEmptyPicture() {
        BookMarkDao dao = ((MApplication) RuntimeEnvironment.getApplication()).getDatabase().getBookMarkDao();
        // Page 0 shows jokes, page 1 ghazal and page 3 quotes, as the assertions below rely on.
        // Jokes gets two rows so that next has a second bookmark to move to.
        dao.insert(new BookMarkModel(1, 0, "first joke", "jokes"));
        dao.insert(new BookMarkModel(2, 0, "second joke", "jokes"));
        dao.insert(new BookMarkModel(40, 0, "a quote", "quotes"));
        ActivityController<BookMarkActivity> controller = Robolectric.buildActivity(BookMarkActivity.class).setup();
        activity = controller.get();
        ViewPager categories = activity.findViewById(R.id.viewPager);
        ImageView empty = activity.findViewById(R.id.img_empty);

        // jokes is shown, ghazal (no bookmarks) is built beside it
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("first joke", copied());
        activity.findViewById(R.id.imv_next).performClick();
        assertEquals("second joke", copied());

        showCategory(categories, 1);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(R.mipmap.empty, shadowOf(empty.getDrawable()).getCreatedFromResId());

        showCategory(categories, 0);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("second joke", copied());

        // Quotes holds one bookmark, and share must send it; the text is read from the chooser's
        // wrapped EXTRA_INTENT.
        showCategory(categories, 3);
        assertEquals(View.GONE, empty.getVisibility());
        activity.findViewById(R.id.imv_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("a quote", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // jokes' view was destroyed three pages away; its pager comes back on the second bookmark
        showCategory(categories, 0);
        assertEquals("second joke", copied());

        // recreated, each page keeps its category and the jokes pager its bookmark
        controller.recreate();
        // recreate replaces the activity instance, so the field is read again before copied uses
        // it.
        activity = controller.get();
        assertEquals("second joke", copied());
    }
}
