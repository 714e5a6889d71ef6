// Stand-in for the Audience Network SDK: an ad that was asked for.
package com.facebook.ads;

public interface Ad {
}
