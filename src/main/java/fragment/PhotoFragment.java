/*
 * Shows one photo as a page: of() stores the Photo in the fragment's arguments under "photo",
 * getPhoto reads it back, and onViewCreated loads its URL into the image view and sets a
 * MultiClickListener on the root view.
 */
package fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.KenangaDev.JuiceWRLD.R;

import model.Photo;
import presentation.handlers.MultiClickListener;
import ui.ViewExtensions;

/** One page of the viewer: its photo; a tap toggles it as a favourite. */
public final class PhotoFragment extends Fragment {
    /**
     * Android recreates fragments through this no-argument constructor; passing fragment_photo
     * lets Fragment's default onCreateView inflate it.
     */
    public PhotoFragment() {
        super(R.layout.fragment_photo);
    }

    /**
     * Arguments are restored when the system recreates the fragment, while constructor fields
     * would be lost.
     */
    public static PhotoFragment of(Photo photo) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("photo", photo);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * requireArguments throws IllegalStateException for a fragment made with new instead of of().
     */
    public Photo getPhoto() {
        return (Photo) requireArguments().getSerializable("photo");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ViewExtensions.loadImage(view.findViewById(R.id.image), getPhoto().url);
        view.setOnClickListener(new MultiClickListener(this));
    }
}
