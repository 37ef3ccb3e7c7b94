/*
 * Robolectric tests of the start-up path and the home screen: a launcher start ending in
 * HomeActivity with ten photo rows, the splash update flow and its fallback, and the menu,
 * favourites, more-apps, rate, disclaimer, share and back-to-exit actions. Each builds its
 * activity with setup(), clicks views, then checks started intents through the activity's shadow
 * and dialogs through ShadowDialog.
 */
package com.KenangaDev.JuiceWRLD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.KenangaDev.JuiceWRLD.presentation.main.FavoriteActivity;
import com.KenangaDev.JuiceWRLD.presentation.main.HomeActivity;
import com.KenangaDev.JuiceWRLD.presentation.main.SplashActivity;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.MaterialDialog;

import appupdate.UpdateManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import presentation.handlers.CallbackDispatcher;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The web listing that the rate fallback opens and that share appends to its message.
     */
    private static final String LISTING = "http://play.google.com/store/apps/details?id=com.KenangaDev.JuiceWRLD";

    @Test
    public void startsFromTheLauncherIntoHome() throws Exception {
        // launch follows each activity started from the launcher one and waits for the first page
        // of photos.
        Activity shown = AppLauncher.launch();
        assertTrue(shown instanceof HomeActivity);
        // Only PhotoItem rows are counted; rows of other types don't count toward the 10.
        assertEquals(10, ((HomeActivity) shown).adapter.items.stream().filter(item -> item instanceof items.PhotoItem).count());
    }

    @Test
    public void anAvailableUpdateStartsTheFlowAndAFailedCheckStillGoesHome() {
        // Static state outlives this test, so the finally block restores 1.
        UpdateManager.availability = 2;
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Runs work posted to the main looper during setup before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            // The flow must be started with the splash's own request code.
            assertEquals(splash.requestCode, shadowOf(splash).getLastIntentSenderRequest().requestCode);
            assertEquals("market://details?id=com.KenangaDev.JuiceWRLD", shadowOf(splash).getNextStartedActivity().getDataString());
            assertFalse(splash.isFinishing());
            // Drives the failure path directly; after it the splash must start HomeActivity and
            // finish.
            new CallbackDispatcher(splash).onFailure(new IllegalStateException("no store"));
            assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            UpdateManager.availability = 1;
        }
    }

    @Test
    public void menuOpensTheDrawerFavouritesAndMoreApps() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_menu).performClick();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer animates: 30 steps of 20 ms, 600 ms in all, with computeScroll advancing its
        // drag animation, let it settle open before the check.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        home.findViewById(R.id.nav_favorites).performClick();
        // getNextStartedActivity consumes the intent, so the next check sees only the more-apps
        // one.
        assertEquals(FavoriteActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.nav_more_apps).performClick();
        assertEquals(home.getString(R.string.more_app_link), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateOpensTheStoreOrElseTheWebListing() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.nav_rate).performClick();
        // Without checkActivities, Robolectric records a started intent even when nothing resolves
        // it.
        assertEquals("market://details?id=com.KenangaDev.JuiceWRLD", shadowOf(home).getNextStartedActivity().getDataString());
        // From here an unresolved intent throws ActivityNotFoundException, so the store intent
        // fails and rate must fall back to the web listing.
        shadowOf(home.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web listing resolves, to a registered browser entry.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(LISTING)), browser);
        home.findViewById(R.id.nav_rate).performClick();
        assertEquals(LISTING, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void disclaimerAndShare() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.nav_disclaimer).performClick();
        // The last dialog shown, here the disclaimer.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.disclaimer), ((TextView) DialogCustomViewExtKt.getCustomView(dialog)).getText().toString());
        home.findViewById(R.id.nav_share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share to", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The message, a space, then the listing.
        assertEquals(home.getString(R.string.share_message) + " " + LISTING, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksAndYesExits() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Back must only ask: the dialog shows and the activity stays.
        home.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        // Yes dismisses the dialog and finishes the activity.
        DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }
}
