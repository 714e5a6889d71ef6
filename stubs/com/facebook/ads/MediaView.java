// Stand-in for the Audience Network SDK: a view that an ad fills.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context) {
        super(context);
    }
}
