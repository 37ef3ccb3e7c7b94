package ui.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

/**
 * A pager's view group: each child fills it, and WindowInsetsHandler hands the children the
 * window insets.
 */
public class PagerView extends ViewGroup {
    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in the constructor, so the handler sees insets from the first dispatch on.
        ViewCompat.setOnApplyWindowInsetsListener(this, new WindowInsetsHandler(this));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Coordinates are relative to this view, so every child covers it fully, e.g. 0,0 to
            // 1080,1920, and children overlap.
            child.layout(0, 0, right - left, bottom - top);
        }
    }
}
