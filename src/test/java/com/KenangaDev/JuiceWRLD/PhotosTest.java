/*
 * Robolectric tests drive the app's screens, services and WallpaperManager against a local server
 * whose base URL AppLauncher.serve returns before each test. The photo list held by
 * PhotoResultHandler.INSTANCE is the shared state: the update service appends fetched pages to it,
 * the viewer's pager pages through it, and tests add the photos they need before opening the
 * viewer. Work that finishes off the main thread is waited out with AppLauncher.await polling a
 * condition. Tasks posted to the main looper are run by idling the shadowed looper, with idleFor
 * used where a delay must pass. Wallpaper writes go to the Wallpapers shadow declared here, whose
 * map the set test inspects.
 */
package com.KenangaDev.JuiceWRLD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.KenangaDev.JuiceWRLD.presentation.main.FavoriteActivity;
import com.KenangaDev.JuiceWRLD.presentation.main.HomeActivity;
import com.KenangaDev.JuiceWRLD.presentation.main.PhotoViewActivity;
import com.KenangaDev.JuiceWRLD.service.MaterialLiveWallpaperService;
import com.KenangaDev.JuiceWRLD.service.UpdateDataService;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.ads.nativead.GoogleNativeAdBinder;
import app.ads.nativead.StartAppAdBinder;
import app.config.AdConfig;
import callbacks.PhotoResultHandler;
import io.reactivex.Single;
import listitem.ListItemViewHolder;
import model.Photo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import prefs.WallpaperPrefs;
import state.Resource;
import viewmodel.BaseViewModel;

/**
 * Registering the Wallpapers shadow routes every WallpaperManager call in these tests to its map
 * instead of the framework implementation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhotosTest.Wallpapers.class)
public class PhotosTest {
    /**
     * The list belongs to a singleton, so whatever the service or a test adds stays visible to the
     * activities created afterwards.
     */
    private final List<Photo> photos = PhotoResultHandler.INSTANCE.photos;
    private String base;

    @Before
    public void serve() throws Exception {
        // Photo URLs in the assertions are built as this base followed by a number and an
        // extension, for example base + "1.png".
        base = AppLauncher.serve();
    }

    private void startService() throws Exception {
        // The size is taken first so the wait ends either when the service has appended photos or
        // when a PhotoApi log entry reports a failed request; both outcomes are covered.
        int before = photos.size();
        // startCommand receives flags 0 and start id 1, running one update per call.
        Robolectric.buildService(UpdateDataService.class).create().startCommand(0, 1);
        AppLauncher.await(() -> photos.size() > before || ShadowLog.getLogsForTag("PhotoApi").size() > 0);
    }

    @Test
    public void updateFetchesTheNextPageAndKeepsThePhotosWhenARequestFails() throws Exception {
        // Trace: the first run fetches a page of ten photos (1.png to 10.png), the second fetches
        // the next page, which adds only 11.png, and the third request fails with a 404 that is
        // logged while the eleven photos stay.
        startService();
        assertEquals(10, photos.size());
        assertEquals(base + "1.png", photos.get(0).url);
        startService();
        assertEquals(11, photos.size());
        assertEquals(base + "11.png", photos.get(10).url);
        startService();
        assertEquals(11, photos.size());
        // The failure is checked through the throwable attached to the first PhotoApi log entry,
        // whose message carries the HTTP status.
        assertTrue(ShadowLog.getLogsForTag("PhotoApi").get(0).throwable.getMessage().contains("404"));
    }

    /**
     * Maps each number to a Photo on the local server, so photos(1, 2) yields base + "1.png" and
     * base + "2.png".
     */
    private List<Photo> photos(int... numbers) {
        return IntStream.of(numbers).mapToObj(n -> new Photo(base + n + ".png")).collect(Collectors.toList());
    }

    private PhotoViewActivity viewer(Photo photo) {
        // The photo travels as a Serializable extra under "photo", the same key the home and
        // favourites tests read back from the launched intent.
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, new Intent().putExtra("photo", photo)).setup().get();
        // Idling runs what the activity posted during setup, so the pager and its pages exist
        // before the test touches them.
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    @Test
    public void homeListsPhotosWithAdsInTurnAndARowOpensTheViewer() {
        // An interval of 2 puts an ad slot after every two photos; the finally block sets it back
        // to 10 because AdConfig.INSTANCE outlives this test.
        AdConfig.INSTANCE.setAdInterval(2);
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // Eight photos with an interval of 2 give four ad slots: after photos 2, 4, 7 and 9 in
            // list order. The UNITY slot yields no row, so eight photos plus three ads make the
            // eleven characters checked below.
            home.showPhotos(photos(1, 2, 3, 4, 6, 7, 8, 9));
            // ADMOB, STARTAPP, UNITY (no native ad: its slot is left out), ADMOB
            assertEquals("PPGPPSPPPPG", home.adapter.items.stream().map(item -> item instanceof GoogleNativeAdBinder ? "G"
                    : item instanceof StartAppAdBinder ? "S" : "P").collect(Collectors.joining()));
            RecyclerView list = home.findViewById(R.id.list);
            // Measuring and laying out at 4000 pixels high lets the RecyclerView create holders
            // for all rows, so positions 2 and 5 can be looked up.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            ListItemViewHolder google = (ListItemViewHolder) list.findViewHolderForAdapterPosition(2);
            // Before an ad with content is bound, the call-to-action view of the ADMOB row stays
            // invisible.
            assertEquals(View.INVISIBLE, google.itemView.findViewById(R.id.ad_call_to_action).getVisibility());
            // The ADMOB row is reused for an ad with an icon, the STARTAPP row for one with a title.
            new GoogleNativeAdBinder(new NativeAd() {
                public Image getIcon() {
                    return new Image() {
                        public Drawable getDrawable() {
                            return new ColorDrawable(Color.RED);
                        }
                    };
                }
            }).bind(google, 2);
            assertEquals(View.VISIBLE, google.itemView.findViewById(R.id.ad_app_icon).getVisibility());
            // Position 5 is the STARTAPP slot in "PPGPPSPPPPG".
            ListItemViewHolder startApp = (ListItemViewHolder) list.findViewHolderForAdapterPosition(5);
            new StartAppAdBinder(new NativeAdDetails() {
                public String getTitle() {
                    return "Ad";
                }
            }).bind(startApp, 5);
            assertEquals(View.VISIBLE, startApp.itemView.findViewById(R.id.titleContainer).getVisibility());
            // Position 1 holds the second photo, so the click opens the viewer on 2.png.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent open = shadowOf(home).getNextStartedActivity();
            assertEquals(PhotoViewActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(base + "2.png", ((Photo) open.getSerializableExtra("photo")).url);
        } finally {
            AdConfig.INSTANCE.setAdInterval(10);
        }
    }

    @Test
    public void viewerShowsTheTappedPhotoFollowsSwipesAndPostsAFailedLoad() {
        // The viewer pages through the shared list, so three photos give three pages and three
        // tabs, and opening photos.get(1) starts at index 1.
        photos.addAll(photos(1, 2, 3));
        PhotoViewActivity viewer = viewer(photos.get(1));
        ViewPager2 pager = viewer.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, ((TabLayout) viewer.findViewById(R.id.tabs)).getTabCount());
        // Passing false switches pages without smooth scrolling, so currentPhoto updates before
        // the next assertion.
        pager.setCurrentItem(2, false);
        assertEquals(base + "3.png", viewer.currentPhoto.url);
        // The provider is keyed to the viewer, so it returns the BaseViewModel stored for that
        // activity.
        BaseViewModel model = new androidx.lifecycle.ViewModelProvider(viewer).get(BaseViewModel.class);
        // A failing Single must leave the model in Resource.Error with loading cleared once the
        // main looper has run the posted result.
        model.load(Single.error(new IllegalStateException("gone")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.getState().getValue() instanceof Resource.Error);
        assertFalse(model.loading);
        viewer.findViewById(R.id.btn_back).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void setCropsThenSetsTheChosenTargets() throws Exception {
        PhotoViewActivity viewer = viewer(new Photo(base + "1.png"));
        viewer.findViewById(R.id.btn_set).performClick();
        // The crop screen is started for a result only after asynchronous work, hence the wait
        // rather than an immediate check.
        AppLauncher.await(() -> shadowOf(viewer).peekNextStartedActivityForResult() != null);
        Intent crop = shadowOf(viewer).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // Running UCropActivity on the captured intent produces RESULT_OK and a result intent that
        // is fed back to the viewer each round.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // Each button maps to the wallpaper flags it must set: home to FLAG_SYSTEM (1), lock to
        // FLAG_LOCK (2), both to both keys.
        int[] buttons = {R.id.btn_home, R.id.btn_lock, R.id.btn_both};
        String[] targets = {"[1]", "[2]", "[1, 2]"};
        for (int i = 0; i < 3; i++) {
            // Clearing before each round makes the printed key set reflect only the button pressed
            // in that round.
            Wallpapers.set.clear();
            // Delivering the crop result again reopens the target dialog, so each round gets a
            // fresh dialog to click.
            shadowOf(viewer).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
            MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
            DialogCustomViewExtKt.getCustomView(choice).findViewById(buttons[i]).performClick();
            assertFalse(choice.isShowing());
            assertEquals(targets[i], Wallpapers.set.keySet().toString());
        }
    }

    /** Robolectric 4.18.1's own wallpaper shadow needs API 36 classes: this one keeps what is set. */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        /**
         * A TreeMap keeps the flag keys in ascending order, so both targets print as "[1, 2]".
         */
        static final Map<Integer, byte[]> set = new TreeMap<>();

        @Implementation
        protected void clear() {
            set.clear();
        }

        @Implementation
        protected int setStream(InputStream in, Rect crop, boolean backup, int which) throws IOException {
            for (int flag : new int[] {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
                if ((which & flag) != 0) {
                    set.put(flag, in.readAllBytes());
                }
            }
            // The framework method returns a wallpaper id; the shadow always returns 1.
            return 1;
        }
    }

    @Test
    public void aGifBecomesTheLiveWallpaperThatPlaysIt() throws Exception {
        // A .gif photo takes the live-wallpaper path instead of the crop flow used for the .png in
        // the set test.
        PhotoViewActivity viewer = viewer(new Photo(base + "5.gif"));
        viewer.findViewById(R.id.btn_set).performClick();
        AppLauncher.await(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        assertEquals(new ComponentName(viewer, MaterialLiveWallpaperService.class),
                chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        // The stored path must point at an existing file on disk.
        assertTrue(new File(viewer.prefs.getValue().preferences.getString("wallpaper_path", "")).isFile());
        MaterialLiveWallpaperService.GifEngine engine = (MaterialLiveWallpaperService.GifEngine)
                Robolectric.setupService(MaterialLiveWallpaperService.class).onCreateEngine();
        // Becoming visible starts playback from frame 0; 200 ms of main-looper time then advances
        // it by exactly one frame.
        engine.onVisibilityChanged(true);
        assertEquals(0, engine.decoder.getCurrentFrameIndex());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, engine.decoder.getCurrentFrameIndex());
    }

    @Test
    public void saveStoresThePhotoInPicturesAndTellsWhereASecondLater() throws Exception {
        PhotoViewActivity viewer = viewer(new Photo(base + "2.png"));
        // The expected file is the URL's last segment inside the public Pictures directory.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "2.png");
        viewer.findViewById(R.id.btn_save).performClick();
        AppLauncher.await(saved::isFile);
        // The toast is posted a second after the file appears, so looper time has to advance
        // before the text can be checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapTogglesAFavouriteThatTheFavouritesScreenOpens() {
        photos.addAll(photos(1, 2));
        PhotoViewActivity viewer = viewer(photos.get(0));
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, which gives
        // access to each page's views.
        RecyclerView pages = (RecyclerView) ((ViewPager2) viewer.findViewById(R.id.viewPager)).getChildAt(0);
        // Tapping the image toggles the favourite; this first tap adds the photo, and the same tap
        // at the end removes it.
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        assertEquals(1, new WallpaperPrefs(viewer).getFavorites().size());
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        RecyclerView list = favorites.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(favorites).getNextStartedActivity();
        assertEquals(base + "1.png", ((Photo) open.getSerializableExtra("photo")).url);
        // A photo opened from the favourites screen carries favorites=true.
        assertTrue(open.getBooleanExtra("favorites", false));
        favorites.findViewById(R.id.btn_back).performClick();
        assertTrue(favorites.isFinishing());
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        assertEquals(0, new WallpaperPrefs(viewer).getFavorites().size());
    }
}
