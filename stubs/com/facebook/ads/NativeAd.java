// Stand-in for the Audience Network SDK: a native ad served from INVENTORY.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAd extends NativeAdBase {

    public static final Map<String, String[]> INVENTORY = new HashMap<>();

    private final String placementId;
    private NativeAdListener listener;
    private String[] ad;
    private List<View> clickableViews = List.of();

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers from INVENTORY and calls the listener before returning, whereas the real SDK fetches
     * the ad over the network and calls back later.
     */
    public void loadAd(MediaCacheFlag flag) {
        String[] served = INVENTORY.get(placementId);
        if (served == null) {
            listener.onError(this, new AdError());
            return;
        }
        ad = served;
        listener.onAdLoaded(this);
    }

    public void downloadMedia() {
        if (listener != null) {
            listener.onMediaDownloaded(this);
        }
    }

    public String getAdvertiserName() {
        return ad[0];
    }

    public String getAdBodyText() {
        return ad[1];
    }

    public String getAdSocialContext() {
        return ad[2];
    }

    public boolean hasCallToAction() {
        return ad[3] != null;
    }

    public String getAdCallToAction() {
        return ad[3];
    }

    public String getSponsoredTranslation() {
        return ad[4];
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView adIconView, List<View> clickViews) {
        clickableViews = clickViews;
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
    }

    public void destroy() {
        unregisterView();
        listener = null;
    }
}
