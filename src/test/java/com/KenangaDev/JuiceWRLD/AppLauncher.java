package com.KenangaDev.JuiceWRLD;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.function.BooleanSupplier;

import callbacks.PhotoResultHandler;
import config.ApiConfig;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import photoserver.PhotoServer;

/**
 * The start: runs the app under Robolectric as Android's launcher would, with the photo API
 * stand-in on this machine, and prints the shown activity and the texts of its views.
 */
@RunWith(RobolectricTestRunner.class)
public final class AppLauncher {
    public static void main(String[] args) {
        // JUnitCore lets main run the Robolectric test as a plain program; the exit code is 0 only
        // when every test passed.
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity shown = launch();
        System.out.println("Shown: " + shown.getClass().getSimpleName());
        print(shown.getWindow().getDecorView());
    }

    /**
     * Starts the photo API stand-in, then the manifest's launcher activity, and follows each activity
     * and service that the shown activity starts, until the first page of photos has arrived.
     */
    public static Activity launch() throws Exception {
        serve();
        Application app = RuntimeEnvironment.getApplication();
        // The same intent the launcher sends: MAIN plus LAUNCHER, limited to this package.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first matching activity; throws when the manifest declares none.
        intent.setClassName(app, app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
        Activity activity = null;
        while (intent != null) {
            // setup runs create, start, postCreate, resume and visible, so the activity is showing
            // before its started intents are read.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Runs posted main-thread work so that starts made from it are recorded before being
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
                // Each started service is created and given one start command, with start id 1.
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service).create().startCommand(0, 1);
            }
            // The loop ends when the shown activity starts no other; the last one built is
            // returned.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Photos arrive through work of other threads, so wait for them rather than for the
        // activity.
        await(() -> !PhotoResultHandler.INSTANCE.photos.isEmpty());
        return activity;
    }

    /** Starts the photo API stand-in, points the app at it and forgets the photos fetched so far. */
    public static String serve() throws java.io.IOException {
        // Cleared first so the wait in launch is not satisfied by photos from an earlier run.
        PhotoResultHandler.INSTANCE.photos.clear();
        // The app's base URL becomes the address start returns for the local album.
        return ApiConfig.BASE_URL = PhotoServer.start(new File("stubs/photoserver/album"), ApiConfig.API_KEY);
    }

    /** Runs the main looper until done holds, for 10 s at most: work of other threads posts to it. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms cap the wait at about 10 s; it returns without error when done never
        // holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle runs work posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(View view) {
        // Hidden views and their children are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof RecyclerView) {
            System.out.println("  list of " + ((RecyclerView) view).getAdapter().getItemCount() + " rows");
        }
        // A RecyclerView is reported by row count, not walked, since its children are only the
        // rows on screen.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
