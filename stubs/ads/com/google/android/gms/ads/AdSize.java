// Stand-in for the ads SDK that never loads an ad: only the banner size the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
