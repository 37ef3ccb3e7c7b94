/*
 * Builds the home list from the photo list that PhotoResultHandler posts, and starts
 * UpdateDataService to fetch a page. Each posted list rebuilds every row in showPhotos, with ad
 * rows mixed in at a fixed interval. Choosing a photo opens the viewer on it. Back shows an exit
 * dialog instead of leaving straight away.
 */
package com.KenangaDev.JuiceWRLD.presentation.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.KenangaDev.JuiceWRLD.R;
import com.KenangaDev.JuiceWRLD.service.UpdateDataService;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.google.android.gms.ads.nativead.NativeAd;
import com.startapp.sdk.ads.nativead.NativeAdDetails;

import java.util.List;

import app.ads.nativead.GoogleNativeAdBinder;
import app.ads.nativead.StartAppAdBinder;
import app.config.AdConfig;
import callbacks.PhotoResultHandler;
import items.ItemAdapter;
import items.ItemViewHolder;
import items.PhotoItem;
import kotlin.Pair;
import listitem.ListItem;
import model.Photo;
import navigation.ActivityStarter;
import presentation.handlers.DismissFinishClickListener;
import presentation.handlers.HomeActionClickListener;
import presentation.handlers.HomeMenuClickListener;

/** The album's photos, with native ads between them, and the drawer menu. */
public final class HomeActivity extends AppCompatActivity implements ItemViewHolder.Callback {
    public final ItemAdapter adapter = new ItemAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.btn_menu).setOnClickListener(new HomeMenuClickListener(this, 0));
        findViewById(R.id.nav_favorites).setOnClickListener(new HomeMenuClickListener(this, 1));
        findViewById(R.id.nav_more_apps).setOnClickListener(new HomeMenuClickListener(this, 2));
        findViewById(R.id.nav_rate).setOnClickListener(new HomeActionClickListener(this, 0));
        findViewById(R.id.nav_disclaimer).setOnClickListener(new HomeActionClickListener(this, 1));
        findViewById(R.id.nav_share).setOnClickListener(new HomeActionClickListener(this, 2));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The observer is tied to this activity's lifecycle. A recreated activity gets the latest
        // posted list again, without waiting for a new page.
        PhotoResultHandler.INSTANCE.state.observe(this, this::showPhotos);
        // Runs in every onCreate, so each creation, including a recreate, starts another page
        // fetch.
        startService(new Intent(this, UpdateDataService.class));
    }

    /** A row per photo, and an ad row after every adInterval photos, its network taken in turn. */
    public void showPhotos(List<Photo> photos) {
        adapter.items.clear();
        List<String> networks = AdConfig.INSTANCE.getAdNetworks();
        // slot counts the ad positions reached, not the ads added. Example: interval 3, networks
        // [ADMOB, STARTAPP], 7 photos gives an ADMOB row after photo 3 and a STARTAPP row after
        // photo 6, and no row after photo 7.
        for (int i = 0, slot = 0; i < photos.size(); i++) {
            adapter.items.add(new PhotoItem(photos.get(i), this));
            // An interval of 0 makes this modulo throw ArithmeticException.
            if ((i + 1) % AdConfig.INSTANCE.getAdInterval() == 0) {
                // slot advances even when the network gives no row, so the rotation keeps its
                // order. An empty network list throws as soon as the first ad position is reached.
                ListItem ad = nativeAd(networks.get(slot++ % networks.size()));
                if (ad != null) {
                    adapter.items.add(ad);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** The native ad row of a network, or null for one that has no native ads. */
    private static ListItem nativeAd(String network) {
        switch (network) {
            case "ADMOB":
                return new GoogleNativeAdBinder(new NativeAd());
            case "STARTAPP":
                return new StartAppAdBinder(new NativeAdDetails());
            default:
                // Network names other than these two leave that ad position empty.
                return null;
        }
    }

    @Override
    public void onItemSelected(Photo photo) {
        ActivityStarter.start(this, PhotoViewActivity.class, new Pair<>("photo", photo));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the activity by itself. Only the dialog's yes
        // button, through DismissFinishClickListener, leaves.
        MaterialDialog dialog = new MaterialDialog(this, ModalDialog.INSTANCE);
        DialogCustomViewExtKt.customView(dialog, R.layout.dialog_exit, null, false, false, false, false);
        View view = DialogCustomViewExtKt.getCustomView(dialog);
        view.findViewById(R.id.btn_yes).setOnClickListener(new DismissFinishClickListener(dialog, this));
        dialog.show();
    }
}
