/*
 * Passes system window insets from a pager view to each of its children and returns the insets
 * with, on each side, the smallest value left over.
 */
package ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public final PagerView parent;
    /**
     * tempRect is reused across calls, so its values are meaningful only within one call.
     */
    public final Rect tempRect;

    public WindowInsetsHandler(PagerView parent) {
        this.parent = parent;
        this.tempRect = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The view applies the insets to itself first; if that consumes them, the children are
        // never visited.
        WindowInsetsCompat processedInsets = ViewCompat.onApplyWindowInsets(view, insets);

        if (processedInsets.isConsumed()) {
            return processedInsets;
        }

        tempRect.left = processedInsets.getSystemWindowInsetLeft();
        tempRect.top = processedInsets.getSystemWindowInsetTop();
        tempRect.right = processedInsets.getSystemWindowInsetRight();
        tempRect.bottom = processedInsets.getSystemWindowInsetBottom();

        // Keep the smallest inset any child reports on each side
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            // Every child receives the parent's processed insets, not what an earlier child left.
            // For example, a top of 24 with one child returning 0 and another returning 24 gives a
            // top of 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(child, processedInsets);

            tempRect.left = Math.min(childInsets.getSystemWindowInsetLeft(), tempRect.left);
            tempRect.top = Math.min(childInsets.getSystemWindowInsetTop(), tempRect.top);
            tempRect.right = Math.min(childInsets.getSystemWindowInsetRight(), tempRect.right);
            tempRect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), tempRect.bottom);
        }

        // With no children, the result carries the parent's processed insets unchanged.
        return processedInsets.replaceSystemWindowInsets(tempRect.left, tempRect.top, tempRect.right, tempRect.bottom);
    }
}
