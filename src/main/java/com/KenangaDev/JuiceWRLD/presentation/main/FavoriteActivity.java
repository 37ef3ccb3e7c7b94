/*
 * Shows the saved favourites as a list. The list is rebuilt from WallpaperPrefs on every resume,
 * so it reflects changes made in the viewer. Choosing a row opens PhotoViewActivity with the
 * favorites extra set, so the pager there shows only favourites.
 */
package com.KenangaDev.JuiceWRLD.presentation.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.KenangaDev.JuiceWRLD.R;

import items.ItemAdapter;
import items.ItemViewHolder;
import items.PhotoItem;
import kotlin.Pair;
import model.Photo;
import navigation.ActivityStarter;
import prefs.WallpaperPrefs;
import presentation.handlers.MultiClickListener;

/** The favourite photos; a row opens them in the viewer. */
public final class FavoriteActivity extends AppCompatActivity implements ItemViewHolder.Callback {
    public final ItemAdapter adapter = new ItemAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        findViewById(R.id.btn_back).setOnClickListener(new MultiClickListener(this));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The viewer may have changed the favourites.
        adapter.items.clear();
        // Every resume reads the whole favourites list again rather than patching the old rows.
        for (Photo photo : new WallpaperPrefs(this).getFavorites()) {
            adapter.items.add(new PhotoItem(photo, this));
        }
        // The rows were replaced wholesale, so the whole adapter is refreshed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(Photo photo) {
        // The favorites extra makes the viewer load the favourites instead of the shared album
        // list.
        ActivityStarter.start(this, PhotoViewActivity.class, new Pair<>("photo", photo), new Pair<>("favorites", true));
    }
}
