// Stand-in for the Audience Network SDK: a view that an ad fills.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdIconView extends View {

    public AdIconView(Context context) {
        super(context);
    }
}
