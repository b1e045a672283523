/*
 * Supplies an in-memory Drawable as a fetch result and rasterizes vector drawables first. The
 * nested Factory builds one fetcher per drawable and its Options. When the drawable is a platform
 * VectorDrawable or a VectorDrawableCompat, fetch draws it into a Bitmap through DrawableToBitmap,
 * using the config, size, scale and RGB-565 setting from Options. It then wraps that bitmap in a
 * BitmapDrawable on the context resources. Any other drawable is returned as given, and every
 * result is marked as coming from memory.
 */
package app.dashboard.state;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil.ImageLoader;
import app.image3.DrawableToBitmap;
import app.image3.ImageUtils;
import coil.request.Options;
import coil.fetch.DrawableResult;
import coil.fetch.FetchResult;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import kotlin.coroutines.Continuation;

import coil.decode.DataSource;

public final class DrawableFetcher implements Fetcher {

    public final Drawable drawable;
    public final Options options;

    public DrawableFetcher(Drawable drawable, Options options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        Drawable drawable = this.drawable;
        Bitmap.Config[] configs = ImageUtils.INSTANCE.getAllowedConfigs();
        // Both the platform and the support-library vector classes are checked, so a vector from
        // either one is rasterized. A non-vector such as a ShapeDrawable passes through unchanged.
        boolean isVector = drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat;

        // vector drawables are rasterized into a bitmap
        if (isVector) {
            Bitmap icon = DrawableToBitmap.INSTANCE.drawableToBitmap(
                    drawable,
                    options.getConfig(),
                    options.getSize(),
                    options.getScale(),
                    options.getAllowRgb565()
            );
            drawable = new BitmapDrawable(options.getContext().getResources(), icon);
        }
        // isVector also serves as the sampled flag. It is true only when the drawable was redrawn
        // from options.getSize(), and false when the original drawable is returned.
        return new DrawableResult(drawable, isVector, DataSource.MEMORY);
    }

    public static final class Factory implements Fetcher.Factory<Drawable> {

        @Override
        public Fetcher create(Drawable data, Options options, ImageLoader emitter) {
            return new DrawableFetcher(data, options);
        }

    }

}
