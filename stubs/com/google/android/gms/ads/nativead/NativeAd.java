// Stand-in for the Google Mobile Ads native ad: no ad service is reached here, so an ad has no
// assets (no call to action, no icon).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
