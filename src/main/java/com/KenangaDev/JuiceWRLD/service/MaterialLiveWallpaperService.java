/*
 * Supplies a wallpaper engine that plays a saved GIF. The engine decodes the file the first time a
 * frame is needed, then keeps the decoder. Each run draws one frame and posts itself again on the
 * main looper after that frame's delay. Visibility changes cancel the pending frame and restart
 * the loop only when visible, and destroy cancels it.
 */
package com.KenangaDev.JuiceWRLD.service;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import prefs.WallpaperPrefs;

/** A live wallpaper that plays the GIF saved as wallpaper_path. */
public final class MaterialLiveWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    /** Draws the GIF's frames one after another, each for its own delay, while it is visible. */
    public final class GifEngine extends Engine implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        public StandardGifDecoder decoder;

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Removing the pending run first keeps a second chain of posts from starting, which
            // would play the GIF faster.
            handler.removeCallbacks(this);
            if (visible) {
                // Draws the next frame at once, and the loop goes on from there.
                run();
            }
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(this);
            super.onDestroy();
        }

        @Override
        public void run() {
            // Decoding happens once. A failed read returns before anything is posted, so the loop
            // stops until the next visibility change retries the read.
            if (decoder == null) {
                String path = new WallpaperPrefs(MaterialLiveWallpaperService.this).preferences.getString("wallpaper_path", "");
                // A pool of size 0 keeps no bitmaps for reuse.
                StandardGifDecoder gif = new StandardGifDecoder(new GifBitmapProvider(new LruBitmapPool(0)));
                try {
                    if (gif.read(Files.readAllBytes(new File(path).toPath())) != GifDecoder.STATUS_OK) {
                        return;
                    }
                } catch (IOException ex) {
                    Log.e("LiveWallpaper", "Could not read " + path, ex);
                    return;
                }
                decoder = gif;
            }
            // advance must come before getNextFrame. The first call moves to frame 0, and later
            // calls wrap around the GIF.
            decoder.advance();
            SurfaceHolder holder = getSurfaceHolder();
            // lockCanvas returns null while the surface is unavailable. That frame is skipped, but
            // the loop still posts the next one.
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                // The frame is stretched to fill the whole surface.
                canvas.drawBitmap(decoder.getNextFrame(), null, holder.getSurfaceFrame(), null);
                holder.unlockCanvasAndPost(canvas);
            }
            // getNextDelay is in milliseconds.
            handler.postDelayed(this, decoder.getNextDelay());
        }
    }
}
