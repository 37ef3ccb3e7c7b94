// Stand-in for StartApp's native ad: no ad service is reached here, so an ad has no title or image.
package com.startapp.sdk.ads.nativead;

import android.view.View;

import java.util.List;

public class NativeAdDetails {
    public String getTitle() { return null; }
    public String getImageUrl() { return null; }
    public float getRating() { return 0f; }
    public boolean isApp() { return false; }

    /** Taps would go to the ad network; there is none here. */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
    }
}
