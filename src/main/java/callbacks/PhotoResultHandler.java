package callbacks;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.functions.Consumer;
import model.Photo;

/**
 * Keeps the photos of every page fetched so far, in page order, and posts the whole list after each
 * page.
 */
public final class PhotoResultHandler implements Consumer {
    public static final PhotoResultHandler INSTANCE = new PhotoResultHandler();

    /**
     * Copy-on-write, so other threads can iterate it while pages are being appended.
     */
    public final List<Photo> photos = new CopyOnWriteArrayList<>();
    public final MutableLiveData<List<Photo>> state = new MutableLiveData<>();

    @Override
    public void accept(Object page) {
        photos.addAll((List<Photo>) page);
        // postValue works from any thread. Observers get a copy, so pages added later do not
        // change a list already delivered.
        state.postValue(new ArrayList<>(photos));
    }
}
