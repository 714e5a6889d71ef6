// Stand-in for the Audience Network SDK: the base of native ads.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {

    public enum MediaCacheFlag {
        /**
         * Only NONE here; the SDK also has ALL.
         */
        NONE
    }
}
