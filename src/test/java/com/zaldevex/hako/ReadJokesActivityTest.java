/*
 * Tests the reader under Robolectric against TestServer, opened on the jokes category with the
 * Office title and a chosen subcategory id. It covers paging, share, copy, the direct send to a
 * package, the toast when that package is missing, bookmark toggling and its icon, error and empty
 * answers, and leaving. click presses a button and then lets the pager's scroll settle, so shown
 * reads the page at rest. A page's text is checked for membership in OFFICE, not for a fixed
 * order.
 */
package com.zaldevex.hako;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import algo.app.MApplication;
import algo.roomdb.dao.BookMarkDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReadJokesActivityTest {
    /**
     * The three items the reader must show as plain text for subcategory 23.
     */
    private static final List<String> OFFICE = Arrays.asList(
            "My boss said the meeting would be short.\nThat was three coffees ago.",
            "I told the printer I needed it.\nIt answered with a paper jam.",
            "Our office plant gets more water breaks than we do.");
    private ReadJokesActivity activity;
    private ViewPager pager;

    @Before
    public void start() throws Exception {
        TestServer.start();
    }

    /**
     * Builds the reader with the three extras it reads; only the id changes between tests, and it
     * decides what the server answers.
     */
    private void open(int subCategoryId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ReadJokesActivity.class)
                .putExtra("sub_category", "jokes").putExtra("subCategory_title", "Office").putExtra("subCategory_id", subCategoryId);
        activity = Robolectric.buildActivity(ReadJokesActivity.class, intent).setup().get();
        pager = activity.findViewById(R.id.viewPager);
    }

    private void load() throws Exception {
        // The pager gets its adapter only once an answer is in, so a non-null adapter means
        // loading is done.
        TestServer.waitFor(() -> pager.getAdapter() != null);
    }

    /** The plain text of the page shown. */
    private String shown() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page shown is the child whose left edge equals the pager's scroll offset;
            // neighbouring pages stay as children too. For example, with pages W wide, item 1 sits
            // at left W when scrollX is W.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return ((TextView) pager.getChildAt(i).findViewById(R.id.tv_poem_story)).getText().toString().trim();
            }
        }
        throw new AssertionError("no page shown");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // lets the pager's smooth scroll come to rest (computeScroll stands in for the draw pass)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
    }

    private int icon() {
        // Returns the resource id the bookmark icon was created from. In the asserts below,
        // bookmark_ is the saved state and bookmark the unsaved one.
        return shadowOf(((ImageView) activity.findViewById(R.id.imv_bukmark)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void readerPagesThroughTheSubcategoryAsPlainText() throws Exception {
        open(23);
        load();
        TextView title = activity.findViewById(R.id.tv_sub_category_name);
        assertEquals("Office", title.getText().toString());
        assertTrue(title.isSelected());
        assertEquals(3, pager.getAdapter().getCount());
        String first = shown();
        assertTrue(first, OFFICE.contains(first));

        // Next and then previous must return to page 0 with the same text, so paging neither
        // reloads nor reorders the pages.
        click(R.id.imv_next);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(OFFICE.contains(shown()));
        click(R.id.imv_previous);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(first, shown());
    }

    @Test
    public void shareCopyAndWhatsAppTakeThePageShown() throws Exception {
        open(23);
        load();
        click(R.id.imv_next);
        String text = shown();

        click(R.id.imv_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Texts are trimmed before comparing, as shown trims the page text.
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).trim());

        click(R.id.imv_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim());

        click(R.id.imv_whatsapp);
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        // The direct send names its target package on the intent and uses no chooser.
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
        assertEquals(text, whatsapp.getStringExtra(Intent.EXTRA_TEXT).trim());
    }

    @Test
    public void whatsAppMissingIsSaidInsteadOfCrashing() throws Exception {
        open(23);
        load();
        // checkActivities makes startActivity throw ActivityNotFoundException when no activity
        // matches, so the reader's catch and toast path runs.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.imv_whatsapp);
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookmarkTogglesTheStoredItemAndTheIconFollowsEachPage() throws Exception {
        open(23);
        BookMarkDao dao = ((MApplication) activity.getApplication()).getDatabase().getBookMarkDao();
        load();
        assertEquals(R.mipmap.bookmark, icon());
        String text = shown();
        click(R.id.imv_bukmark);
        assertEquals(R.mipmap.bookmark_, icon());
        assertEquals(1, dao.getCategoryWiseData("jokes").size());
        assertEquals(text, dao.getCategoryWiseData("jokes").get(0).getValue().trim());

        // A page that is not saved shows the unsaved icon, and going back shows the saved one
        // again, so the icon is recomputed for each page.
        click(R.id.imv_next);
        assertEquals(R.mipmap.bookmark, icon());
        click(R.id.imv_previous);
        assertEquals(R.mipmap.bookmark_, icon());

        // A second click on a saved page deletes its row, which leaves the table empty.
        click(R.id.imv_bukmark);
        assertEquals(R.mipmap.bookmark, icon());
        assertTrue(dao.getitems().isEmpty());
    }

    @Test
    public void anErrorOrEmptyResponseLeavesNoPageToBookmark() throws Exception {
        // The server answers Not Found for id 12345. The reader toasts that message and sets no
        // adapter, and clicking bookmark afterwards stores nothing.
        open(12345);
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(null, pager.getAdapter());
        click(R.id.imv_bukmark);

        // Id 1000 gives an empty list: the adapter has zero pages, and neither next nor bookmark
        // stores anything.
        open(1000);
        load();
        assertEquals(0, pager.getAdapter().getCount());
        click(R.id.imv_next);
        click(R.id.imv_bukmark);
        assertTrue(((MApplication) activity.getApplication()).getDatabase().getBookMarkDao().getitems().isEmpty());
    }

    @Test
    public void backLeavesTheReader() throws Exception {
        open(23);
        load();
        click(R.id.rl_back);
        assertTrue(activity.isFinishing());

        // A second reader checks that the back key finishes it too.
        open(23);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
