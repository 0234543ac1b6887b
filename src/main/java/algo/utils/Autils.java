/*
 * Sends the user to this app's listing in the app store, keyed by the package name, and falls back
 * to the store's web page when no installed app handles the store link.
 */
package algo.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Autils {

    /**
     * Opens this app's store page; the web page when no store app can open it.
     */
    public static void rate(Context context) {
        String packageName = context.getPackageName();
        try {
            // NEW_TASK lets the start succeed from a non-activity context, such as the
            // application.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
