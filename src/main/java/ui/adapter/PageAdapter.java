/*
 * Abstract page adapter contract: subclasses supply the page count, create, match and destroy page
 * objects, save and restore state, and report item positions. observable holds the registered data
 * set observers.
 */
package ui.adapter;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PageAdapter {
    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract Object instantiateItem(ViewGroup container, int position);
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract Parcelable saveState();
    public abstract void restoreState(Parcelable state, ClassLoader loader);

    public abstract int getItemPosition(Object object);

    public final DataSetObservable observable = new DataSetObservable();

}
