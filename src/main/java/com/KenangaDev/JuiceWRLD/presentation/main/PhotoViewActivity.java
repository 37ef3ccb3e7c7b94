/*
 * Pages through photos, one fragment per photo, starting from the photo extra. BaseViewModel loads
 * the list once and keeps it across recreation; the list is either the saved favourites or the
 * album list held by PhotoResultHandler. A finished crop opens a dialog whose buttons lead to
 * setWallpaper, which streams the cropped image to WallpaperManager using the chosen target's
 * flags.
 */
package com.KenangaDev.JuiceWRLD.presentation.main;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.KenangaDev.JuiceWRLD.R;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.google.android.material.tabs.TabLayoutMediator;
import com.yalantis.ucrop.UCrop;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import callbacks.PhotoResultHandler;
import fragment.PhotoFragment;
import io.reactivex.Single;
import kotlin.Lazy;
import kotlin.LazyKt;
import model.Photo;
import prefs.WallpaperPrefs;
import presentation.handlers.EmptyTabListener;
import presentation.handlers.PhotoViewCallback;
import presentation.handlers.PhotoViewClickListener;
import presentation.handlers.WallpaperChoiceClickListener;
import viewmodel.BaseViewModel;
import wallpaper.WallpaperTarget;

/**
 * The photos one per page, opened at the photo extra; the favourites alone when the favorites extra
 * is set.
 */
public final class PhotoViewActivity extends AppCompatActivity {
    public final List<Photo> photos = new ArrayList<>();
    public Photo currentPhoto;
    /**
     * The lazy value defers creating WallpaperPrefs until the first getValue, so nothing is built
     * while fields are being initialized.
     */
    public final Lazy<WallpaperPrefs> prefs = LazyKt.lazy(() -> new WallpaperPrefs(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        // Without a photo extra, currentPhoto stays null.
        currentPhoto = (Photo) getIntent().getSerializableExtra("photo");
        findViewById(R.id.btn_back).setOnClickListener(new PhotoViewClickListener(this, 0));
        findViewById(R.id.btn_set).setOnClickListener(new PhotoViewClickListener(this, 1));
        findViewById(R.id.btn_save).setOnClickListener(new PhotoViewClickListener(this, 2));
        BaseViewModel viewModel = new ViewModelProvider(this).get(BaseViewModel.class);
        viewModel.getState().observe(this, new PhotoViewCallback(this, 0));
        // The ViewModel outlives recreation, so the list is loaded only when its state has never
        // been set.
        if (viewModel.getState().getValue() == null) {
            boolean favorites = getIntent().getBooleanExtra("favorites", false);
            // fromCallable defers choosing the list until it is subscribed. The album branch hands
            // over PhotoResultHandler's list itself, not a snapshot of it.
            viewModel.load(Single.fromCallable(() -> favorites ? prefs.getValue().getFavorites() : PhotoResultHandler.INSTANCE.photos));
        }
    }

    public void setWallpaper(WallpaperTarget target, Uri uri) {
        // try-with-resources closes the stream whether or not setting the wallpaper succeeds.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // A null crop hint uses the whole image, true allows the wallpaper to be backed up,
            // and target.flags selects home, lock or both.
            WallpaperManager.getInstance(this).setStream(in, null, true, target.flags);
        } catch (IOException ex) {
            Toast.makeText(this, "Could not set the wallpaper", Toast.LENGTH_LONG).show();
        }
    }

    /** The crop's result: where to set it, home, lock or both. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a crop that completed is handled. Other request codes and cancelled crops stop
        // after the super call.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            Uri uri = UCrop.getOutput(data);
            MaterialDialog dialog = new MaterialDialog(this, ModalDialog.INSTANCE);
            DialogCustomViewExtKt.customView(dialog, R.layout.dialog_set_wallpaper, null, false, false, false, false);
            View view = DialogCustomViewExtKt.getCustomView(dialog);
            view.findViewById(R.id.btn_home).setOnClickListener(new WallpaperChoiceClickListener(this, uri, dialog, 0));
            view.findViewById(R.id.btn_lock).setOnClickListener(new WallpaperChoiceClickListener(this, uri, dialog, 1));
            view.findViewById(R.id.btn_both).setOnClickListener(new WallpaperChoiceClickListener(this, uri, dialog, 2));
            dialog.show();
        }
    }

    public final class PhotoAdapter extends FragmentStateAdapter {
        public PhotoAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public Fragment createFragment(int position) {
            // position runs from 0 to photos.size() - 1, matching getItemCount.
            return PhotoFragment.of(photos.get(position));
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }

        /** The dots follow this adapter's pages once the pager holds it. */
        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // A new mediator is created and attached each time the adapter is attached.
            new TabLayoutMediator(findViewById(R.id.tabs), findViewById(R.id.viewPager), EmptyTabListener.INSTANCE).attach();
        }
    }
}
