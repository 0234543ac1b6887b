// Stand-in for the ads SDK that never loads an ad: listener callbacks are never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
