/*
 * Sets up process-wide services when the app starts and hands them to screens. onCreate gives
 * Store the context, opens the Room database and starts loading a full-page ad. A listener reloads
 * that ad each time it is closed. Screens fetch the database through getDatabase, attach a banner
 * with init_banner and call showFullpage when they want the full-page ad. Requests built by
 * requestAd carry the listed test device ids.
 */
package algo.app;

import algo.db.Applicationdatabase;
import algo.utils.Store;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zaldevex.hako.R;

public class MApplication extends Application {
    /**
     * Each id is added as a test device to every request built by requestAd; the first
     * interstitial load in onCreate uses a plain request without them.
     */
    private final String [] device_test_id = new String[]{"A7BCADC3C23D612E999E4053A5469C36","CC0CC610A9C244171DD5D65657133A88",
            "965CA23E569A206C54C26410B5E68252"};
    private Applicationdatabase applicationdatabase;
    private InterstitialAd interstitial;
    @Override
    public void onCreate() {
        super.onCreate();
        // Store gets the context before anything else runs, so later calls through Store can use
        // it.
        Store.setContext(this);
        // Built once per process; every screen shares this instance through getDatabase.
        applicationdatabase = Applicationdatabase.createPersistentDatabase(this);

        if(interstitial==null){
            interstitial = new InterstitialAd(getApplicationContext());
            interstitial.setAdUnitId(getResources().getString(R.string.fullpage_id));
            AdRequest adRequest=new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
            // Loading again after a close means the next showFullpage call finds a fresh ad ready.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    interstitial.loadAd(requestAd());
                }
            });
        }
    }

    public Applicationdatabase getDatabase() {
        return applicationdatabase;
    }
    public void init_banner(Activity activity,View view){
        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(getString(R.string.banner_id));
        ViewGroup adContainer= null;
        if (view!=null)//a view is given when the banner is shown in a fragment
        {adContainer=view.findViewById(R.id.adView);

        }
        else
        {adContainer=activity.findViewById(R.id.adView);}

        // The layout given, or the activity's layout, must contain a ViewGroup with id adView.
        adContainer.addView(mAdView);
        AdRequest adRequest = requestAd();
        mAdView.loadAd(adRequest);
    }
    public void showFullpage(){
        // If no ad has finished loading yet, the call does nothing and the user is not kept
        // waiting.
        if(interstitial.isLoaded()){
            interstitial.show();
        }
    }
    private AdRequest requestAd(){
        AdRequest.Builder builder= new AdRequest.Builder();
        for(int i=0;i<device_test_id.length;i++){
            builder.addTestDevice(device_test_id[i]);
        }
        return builder.build();
    }



}
