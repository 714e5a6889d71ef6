/*
 * Declares the calls the mediation layer makes on an adapter: initialize readies the network,
 * showAd and requestAd drive loading, and the native-ad methods take the views to fill, return the
 * loaded ad object and release it.
 */
package com.draviza.mediation;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.constants.RequestState;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

import java.util.HashMap;

// The base of every ad network adapter.
public abstract class AdNetwork {

    /**
     * Ad unit ids by key; the Facebook native adapter reads its placement under "adUnitID".
     */
    public HashMap<String, String> adIDs = new HashMap<>();
    public boolean isInitialized;
    public RequestState isAdLoaded;
    /**
     * Echoed as the last value of each DraviZa load report.
     */
    public int adManagerListIndex;

    public abstract boolean initialize(String placement, String type, boolean isChildDirected, Activity activity);

    public abstract void configureFacebookNativeAd(int tag, LinearLayout adView, LinearLayout adChoicesContainer,
        AdIconView nativeAdIcon, TextView nativeAdTitle, MediaView nativeAdMedia, TextView nativeAdSocialContext, TextView nativeAdBody, TextView sponsoredLabel, Button nativeAdCallToAction);

    public abstract boolean showAd(Activity activity);

    public abstract void onDestroyForNativeAd();

    public abstract Object getNativeAdObject();

    public abstract void requestAd(PlaceholderName placement);
}
