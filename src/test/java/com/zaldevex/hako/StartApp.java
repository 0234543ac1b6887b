package com.zaldevex.hako;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start (not part of the test run): the content server's replacement on this machine,
 * and the launcher in Robolectric against it, printing what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] categories = {"jokes", "ghazal"};
        for (int page = 0; page < categories.length; page++) {
            System.out.println(categories[page] + ": " + MainActivityTest.names(MainActivityTest.grid(activity, page)));
        }
    }
}
