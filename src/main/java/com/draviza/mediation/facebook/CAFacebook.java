/*
 * Starts the SDK with the given activity, then sets the child-directed flag through a static
 * AdSettings call, so that setting covers every adapter and the last call wins.
 */
package com.draviza.mediation.facebook;

import android.app.Activity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

// Sets up the Audience Network SDK for the facebook adapters.
public class CAFacebook {

    private static final CAFacebook instance = new CAFacebook();

    public static CAFacebook Instance() {
        return instance;
    }

    public void initialize(Activity activity, boolean isChildDirected) {
        AudienceNetworkAds.initialize(activity);
        AdSettings.setIsChildDirected(isChildDirected);
    }
}
