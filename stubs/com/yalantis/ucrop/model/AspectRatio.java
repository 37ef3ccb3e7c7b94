// Stand-in for uCrop's aspect ratio: a title and the x:y proportion.
package com.yalantis.ucrop.model;

public final class AspectRatio {
    public final String title;
    public final float x;
    public final float y;

    public AspectRatio(String title, float x, float y) {
        this.title = title;
        this.x = x;
        this.y = y;
    }
}
