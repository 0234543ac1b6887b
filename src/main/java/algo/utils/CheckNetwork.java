/*
 * Reports whether an active network is connected, and shows a long toast when it is not; the
 * caller decides when to show that toast.
 */
package algo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class CheckNetwork {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void networkNotAvailableAction(Context context) {
        Toast.makeText(context, "No internet connection", Toast.LENGTH_LONG).show();
    }
}
