// Stand-in for the Audience Network SDK: why an ad did not load.
package com.facebook.ads;

public class AdError {

    public final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
