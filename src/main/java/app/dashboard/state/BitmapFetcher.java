/*
 * Wraps an in-memory Bitmap as an image-loading fetch result. The nested Factory builds one
 * fetcher per bitmap and its Options. fetch wraps the bitmap in a BitmapDrawable built on the
 * resources of the Options context, and returns it at once as a DrawableResult from memory. No
 * decoding happens along this path.
 */
package app.dashboard.state;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import coil.ImageLoader;
import coil.request.Options;
import coil.fetch.DrawableResult;
import coil.fetch.FetchResult;

import kotlin.coroutines.Continuation;

import coil.decode.DataSource;

public final class BitmapFetcher implements Fetcher {

    public final Bitmap bitmap;
    public final Options options;

    public BitmapFetcher(Bitmap bitmap, Options options) {
        this.bitmap = bitmap;
        this.options = options;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        // The false argument is the sampled flag: the bitmap is passed on at whatever size it
        // already has.
        return new DrawableResult(new BitmapDrawable(options.getContext().getResources(), bitmap),
                false,
                DataSource.MEMORY);
    }

    public static final class Factory implements app.dashboard.state.Fetcher.Factory<Bitmap> {

        @Override
        public app.dashboard.state.Fetcher create(Bitmap data, Options options, ImageLoader emitter) {
            return new BitmapFetcher(data, options);
        }

    }

}
