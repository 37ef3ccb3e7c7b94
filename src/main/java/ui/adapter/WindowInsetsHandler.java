package ui.adapter;

import android.graphics.Rect;
import android.view.View;

import insets.InsetsInfo;
import insets.InsetsListener;
import insets.ViewInsets;

public class WindowInsetsHandler implements InsetsListener {
    public final PagerView parent;
    /**
     * Reused on every call instead of allocating a new Rect each time.
     */
    public final Rect tempRect;

    public WindowInsetsHandler(PagerView parent) {
        this.parent = parent;
        this.tempRect = new Rect();
    }

    @Override
    public InsetsInfo onApplyInsets(View view, InsetsInfo insets) {
        InsetsInfo processedInsets = ViewInsets.applyInsets(view, insets);

        // Consumed insets are returned as they are, and no child sees them.
        if (processedInsets.isConsumed()) {
            return processedInsets;
        }

        tempRect.left = processedInsets.getLeft();
        tempRect.top = processedInsets.getTop();
        tempRect.right = processedInsets.getRight();
        tempRect.bottom = processedInsets.getBottom();

        // Keep the smallest inset any child reports on each side
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            // Every child receives the same processed insets, not what an earlier sibling
            // returned.
            InsetsInfo childInsets = ViewInsets.dispatchInsets(child, processedInsets);

            tempRect.left = Math.min(childInsets.getLeft(), tempRect.left);
            tempRect.top = Math.min(childInsets.getTop(), tempRect.top);
            tempRect.right = Math.min(childInsets.getRight(), tempRect.right);
            tempRect.bottom = Math.min(childInsets.getBottom(), tempRect.bottom);
        }

        // Example: parent left inset 24, children report 24 and 0, so the returned left inset is
        // 0.
        return processedInsets.replace(tempRect.left, tempRect.top, tempRect.right, tempRect.bottom);
    }
}
