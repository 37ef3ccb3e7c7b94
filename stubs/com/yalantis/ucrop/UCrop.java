// Stand-in for uCrop 2.2.8 (2.2.0, the one served, needs the pre-AndroidX support library): the
// calls PhotoViewCallback and PhotoViewActivity make, with UCropActivity as a plain crop screen.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.model.AspectRatio;

public final class UCrop {
    public static final int REQUEST_CROP = 69;
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";

    private final Intent intent = new Intent();

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(EXTRA_INPUT_URI, source).putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        // Only the ratio at the selected index is passed on, where real uCrop shows every listed
        // ratio on its crop screen for the user to pick.
        AspectRatio ratio = options.ratios[options.selected];
        intent.putExtra(EXTRA_RATIO_X, ratio.x).putExtra(EXTRA_RATIO_Y, ratio.y);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(intent.setClass(activity, UCropActivity.class), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static final class Options {
        int selected;
        AspectRatio[] ratios;

        public void setAspectRatioOptions(int selectedByDefault, AspectRatio... aspectRatios) {
            selected = selectedByDefault;
            ratios = aspectRatios;
        }
    }
}
