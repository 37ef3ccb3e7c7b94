/*
 * Each start command hands the current count of held photos to an AppUpdateHandler built with the
 * first SEO keyword, which gets the next page. The service does not ask to be restarted if it is
 * killed. Destroying it disposes the subscriptions held in disposables.
 */
package com.KenangaDev.JuiceWRLD.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import api.PhotoApi;
import app.config.SeoConfig;
import callbacks.PhotoResultHandler;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import presentation.handlers.AppUpdateHandler;

/** Fetches the album's next page of photos on each start. */
public final class UpdateDataService extends Service {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Lazy<PhotoApi> api = LazyKt.lazy(PhotoApi::create);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The number of photos already held is passed in, from which the next page is taken; with
        // 10 photos per page, 20 photos held means two pages already fetched.
        new AppUpdateHandler(this, SeoConfig.INSTANCE.getKeywords().get(0)).accept(PhotoResultHandler.INSTANCE.photos.size());
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Disposing stops the delivery of any request still pending in disposables.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
