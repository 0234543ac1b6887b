/*
 * Tests the launcher under Robolectric against TestServer, started before each test. It covers the
 * jokes grid and banner, a category page whose answer arrives after its view is gone, a card tap
 * that opens ReadJokesActivity with the subcategory extras, the bookmarks button, and the back
 * dialog's rate and exit buttons. grid waits for a page's answer to be shown before returning its
 * RecyclerView, and names reads the card titles from it.
 */
package com.zaldevex.hako;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import algo.api.services.RetrofitClient;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // The server is started before the activity is built, so requests sent during setup have a
        // server to reach.
        TestServer.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** The RecyclerView of the category page at the given pager position, once its data is shown. */
    static RecyclerView grid(androidx.fragment.app.FragmentActivity activity, int page) throws Exception {
        final ViewPager pager = activity.findViewById(R.id.viewPager);
        // Finds the page's fragment by the tag form FragmentPagerAdapter uses: the pager id, then
        // the position.
        final String tag = "android:switcher:" + pager.getId() + ":" + page;
        TestServer.waitFor(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            // An adapter on the RecyclerView marks that the page's answer has arrived and been
            // shown.
            return fragment != null && ((RecyclerView) fragment.getView().findViewById(R.id.recyclerview)).getAdapter() != null;
        });
        // Another 100 ms of main-looper time lets layout and short posted work finish, so the grid
        // has its children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recyclerview);
    }

    static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        // Reads only the laid-out children, so the list holds the visible cards, not every adapter
        // item.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_jokesName)).getText().toString());
        }
        return names;
    }

    @Test
    public void launcherShowsTheGridOfSubcategoriesWithAnImageAndABanner() throws Exception {
        RecyclerView jokes = grid(activity, 0);
        // 999 has no image in assets/jokes, so it is left out
        assertEquals(4, jokes.getAdapter().getItemCount());
        assertEquals("[Office, School, Family, Animals]", names(jokes).toString());
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) jokes.getLayoutManager()).getSpanCount());
        assertEquals(5, ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertTrue(((ViewGroup) activity.findViewById(R.id.adView)).getChildCount() > 0);
    }

    @Test
    public void aCategoryPageOutlivesAnAnswerAfterItsViewAndTheActivityBeingRecreated() throws Exception {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        grid(activity, 0);
        // quotes and status ask for their grids, and their views are gone before the answers come
        pager.setCurrentItem(4, false);
        pager.setCurrentItem(0, false);
        // Waits until OkHttp's dispatcher has no running or queued call, which means every late
        // answer is back. The looper is then idled so their callbacks run before page 4 is shown
        // again.
        Dispatcher dispatcher = ((OkHttpClient) RetrofitClient.getRestClientApi().callFactory()).dispatcher();
        TestServer.waitFor(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(4, false);
        // Page 4 must still list its three subcategories once its view is rebuilt after the late
        // answer.
        assertEquals("[Mood, Weekend, Coffee]", names(grid(activity, 4)).toString());

        // After recreate, the new activity rebuilds the page, and it must show the same names.
        controller.recreate();
        activity = controller.get();
        assertEquals("[Mood, Weekend, Coffee]", names(grid(activity, 4)).toString());
    }

    @Test
    public void tappingACardOpensTheReaderForThatSubcategory() throws Exception {
        RecyclerView jokes = grid(activity, 0);
        View card = jokes.getChildAt(1);
        // Taps the centre of the second visible card with a down, then an up 50 ms later. That is
        // short enough to count as a single tap and not a long press.
        float x = card.getLeft() + card.getWidth() / 2f, y = card.getTop() + card.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        jokes.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        jokes.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadJokesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("jokes", started.getStringExtra("sub_category"));
        assertEquals("School", started.getStringExtra("subCategory_title"));
        assertEquals(86, started.getIntExtra("subCategory_id", 0));
    }

    @Test
    public void bookmarksButtonOpensTheBookmarksScreen() {
        activity.findViewById(R.id.btn_bookmarks).performClick();
        assertEquals(BookMarkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backKeyAsksToRateOrExit() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rate intent is looked up on the application's shadow, not the activity's.
        Intent rate = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(rate);
        assertEquals("market://details?id=com.zaldevex.hako", rate.getDataString());

        // A fresh back press builds a new dialog. Its negative button exits, which finishes the
        // activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
