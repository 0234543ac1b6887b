package com.zaldevex.hako;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import contentserver.ContentServer;

import java.net.BindException;
import java.net.URI;
import java.util.concurrent.Callable;

/**
 * Starts the content server's replacement (stubs/server) where hako.base_url points, and runs the
 * main looper until the app's callbacks have arrived.
 */
public class TestServer {

    public static void start() throws Exception {
        try {
            ContentServer.start(URI.create(System.getProperty("hako.base_url")).getPort(), System.getProperty("hako.data"));
        } catch (BindException e) {
            // already started by an earlier test of this run
        }
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
