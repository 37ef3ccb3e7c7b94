/*
 * Serializable holder of one photo's URL, so it fits in a Bundle.
 */
package model;

import java.io.Serializable;

public final class Photo implements Serializable {
    public final String url;

    public Photo(String url) {
        this.url = url;
    }
}
