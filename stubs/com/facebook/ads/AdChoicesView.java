// Stand-in for the Audience Network SDK: the AdChoices mark of an ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {

    /**
     * Ignores ad and expandable, unlike the SDK, which draws the ad's AdChoices icon.
     */
    public AdChoicesView(Context context, NativeAdBase ad, boolean expandable) {
        super(context);
    }
}
