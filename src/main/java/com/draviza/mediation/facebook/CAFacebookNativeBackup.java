/*
 * Loads a Facebook Audience Network native ad as a mediation backup and fills host-supplied views
 * with it. showAd does not display anything itself: it discards any earlier NativeAd and starts a
 * fresh load. onAdLoaded then triggers a media download, and only onMediaDownloaded marks the
 * request Completed, reports success to DraviZa and inflates the views, provided
 * configureFacebookNativeAd ran first. Load errors report failure unless an ad is already
 * inflated. onDestroyForNativeAd clears the views and releases the ad.
 */
package com.draviza.mediation.facebook;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draviza.mediation.AdNetwork;
import com.draviza.mediation.CALogManager;
import com.draviza.mediation.DraviZa;
import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.AdNetworkName;
import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.constants.RequestState;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class CAFacebookNativeBackup extends AdNetwork implements NativeAdListener {

    private LinearLayout adView,adChoicesContainer;
    private MediaView nativeAdMedia;
    private TextView nativeAdTitle,nativeAdBody,nativeAdSocialContext,sponsoredLabel;
    private Button nativeAdCallToAction;
    private AdIconView nativeAdIcon;
    private NativeAd nativeAd;
    private boolean isAdShown = false;
    private Activity activity;
    private boolean isConfiguredCalled =false;

    @Override
    public boolean initialize(String placement, String type, boolean isChildDirected, Activity activity) {
        // An empty or "-1" ad unit id marks the network uninitialized but still returns true, so
        // callers get no failure signal from the return value.
        if (TextUtils.isEmpty(adIDs.get("adUnitID")) || adIDs.get("adUnitID").trim().equals("-1")) {
            CALogManager.Instance().Log(CALogManager.LogType.INFO, getClass().getSimpleName(), "initialize", "Failed to call initialize", adIDs.get("adUnitID"));
            isInitialized = false;
            return true;
        }
        this.activity = activity;
        CALogManager.Instance().Log(CALogManager.LogType.INFO, getClass().getSimpleName(), "initialize", "called , adunitID : ", adIDs.get("adUnitID"));

        // The shared CAFacebook setup runs once per instance; later calls only refresh the stored
        // activity.
        if (!isInitialized) {
            CAFacebook.Instance().initialize(activity, isChildDirected);
            isInitialized = true;
        }
        return true;
    }


    @Override
    public void configureFacebookNativeAd(int tag, LinearLayout adView, LinearLayout adChoicesContainer,
                                    AdIconView nativeAdIcon, TextView nativeAdTitle, MediaView nativeAdMedia, TextView nativeAdSocialContext, TextView nativeAdBody, TextView sponsoredLabel, Button nativeAdCallToAction) {
        // This flag decides whether onMediaDownloaded inflates the views itself; without it, the
        // loaded ad is only available through getNativeAdObject.
        isConfiguredCalled =true;
        this.adView=adView;
        this.adChoicesContainer=adChoicesContainer;
        this.nativeAdIcon=nativeAdIcon;
        this.nativeAdTitle=nativeAdTitle;
        this.nativeAdMedia=nativeAdMedia;
        this.nativeAdSocialContext=nativeAdSocialContext;
        this.nativeAdBody=nativeAdBody;
        this.sponsoredLabel=sponsoredLabel;
        this.nativeAdCallToAction=nativeAdCallToAction;
    }



    @Override
    public boolean showAd(final Activity activity) {
        if (TextUtils.isEmpty(adIDs.get("adUnitID")) || adIDs.get("adUnitID").trim().equals("-1")) {
            CALogManager.Instance().Log(CALogManager.LogType.INFO, getClass().getSimpleName(), "showAd", "Failed to call requestAd", adIDs.get("adUnitID"));
            return true;
        }
        this.activity = activity;
        // The old ad's listener is cleared before destroying it, so its late callbacks cannot
        // reach this instance once a new load starts.
        if (nativeAd != null) {
            nativeAd.setAdListener(null);
            nativeAd.destroy();
            nativeAd = null;
        }
        isAdShown = false;
        // A null state means a request is pending, so getNativeAdObject returns null until the
        // media download completes.
        isAdLoaded = null;
        nativeAd = new NativeAd(activity, adIDs.get("adUnitID"));
        nativeAd.setAdListener(this);
        // MediaCacheFlag.NONE defers media, which is fetched explicitly through downloadMedia in
        // onAdLoaded.
        nativeAd.loadAd(NativeAdBase.MediaCacheFlag.NONE);
        return true;
    }

    @Override
    public void onDestroyForNativeAd() {
        isAdShown = false;
        if(adChoicesContainer!=null) {
            adChoicesContainer.removeAllViews();
        }
        if(adView!=null){
            adView.setVisibility(View.GONE);
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public Object getNativeAdObject() {
        // The ad is handed out only after its media has downloaded; a pending or Failed request
        // yields null.
        if (isAdLoaded == RequestState.Completed) {
            return nativeAd;
        }
        return null;
    }

    @Override
    public void requestAd(PlaceholderName placement) {
        // Do Nothing
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // The identity check drops callbacks from an ad that a later showAd has already replaced.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        isAdLoaded = RequestState.Completed;
        DraviZa.Instance().onAdLoadSuccess(AdNetworkName.FACEBOOKNATIVE, AdFormat.NATIVE, adManagerListIndex);
        if(isConfiguredCalled){
            inflateAd(nativeAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Once an ad has been inflated, a later error neither downgrades the state nor reports a
        // failure.
        if (isAdShown) {
            return;
        }
        isAdLoaded = RequestState.Failed;
        DraviZa.Instance().onAdLoadFailed(AdNetworkName.FACEBOOKNATIVE, AdFormat.NATIVE, adManagerListIndex);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (nativeAd == null || nativeAd != ad) {
            // Ignore callbacks for an ad that is no longer the current one
            return;
        }
        // Download the ad media
        nativeAd.downloadMedia();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Do Nothing
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Do Nothing
    }

    /**
     * Requires every view from configureFacebookNativeAd to be non-null and an activity stored by
     * showAd or initialize, or it throws a NullPointerException.
     */
    private void inflateAd(NativeAd nativeAd) {
        isAdShown = true;

        // Unregister last ad
        nativeAd.unregisterView();
       adView.setVisibility(View.VISIBLE);

        // Add the AdChoices icon
        adChoicesContainer.removeAllViews();
        AdChoicesView adChoicesView = new AdChoicesView(activity, nativeAd, true);
        // The container is cleared first, so repeated inflations leave exactly one AdChoices icon
        // at index 0.
        adChoicesContainer.addView(adChoicesView, 0);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's layout space when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and call-to-action button become clickable; the media and icon views are
        // passed to registerViewForInteraction separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
