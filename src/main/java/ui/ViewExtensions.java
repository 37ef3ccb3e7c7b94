/*
 * Static view helpers: show makes a view visible, and loadImage has Glide fetch a URL into an
 * ImageView.
 */
package ui;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ViewExtensions {
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
