/*
 * Applies a bitmap transformation to a GIF drawable by running it once on the first frame. It then
 * stores the result and the transformation on the drawable, so the same resource comes back
 * changed in place. Equality, hash code and the disk cache key all depend only on the wrapped
 * transformation.
 */
package gif.decode;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * Applies a bitmap transformation to animated GIF drawables.
 */
public class GifDrawableTransformation implements Transformation<GifDrawable> {
  public final Transformation<Bitmap> wrapped;

  public GifDrawableTransformation(Transformation<Bitmap> wrapped) {
    // A null wrapped transformation throws NullPointerException here rather than failing later in
    // transform.
    this.wrapped = Objects.requireNonNull( wrapped, "Argument must not be null");
  }

  @Override
  public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int outWidth, int outHeight) {
    GifDrawable drawable = resource.get();
    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();

    Bitmap bitmap = drawable.getFirstFrame();
    // The first frame is wrapped in a pool-backed resource so that the wrapped transformation can
    // process it like any other bitmap.
    BitmapResource drawableBitmapResource = new BitmapResource(bitmap, bitmapPool);

    Resource<Bitmap> transformed = wrapped.transform(context, drawableBitmapResource, outWidth, outHeight);

    // Recycle the intermediate resource when the transformation produced a new one.
    if (!drawableBitmapResource.equals(transformed)) {
      drawableBitmapResource.recycle();
    }

    // The drawable keeps both the transformation and its output, so later frames can be
    // transformed to match the new first frame.
    drawable.setFrameTransformation(wrapped, transformed.get());

    // The same resource is returned, so callers keep the drawable they passed in.
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Two GIF transformations that wrap equal bitmap transformations share disk cache entries.
    wrapped.updateDiskCacheKey(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GifDrawableTransformation) {
      GifDrawableTransformation other = (GifDrawableTransformation) o;
      // Only another GIF transformation can be equal, and only when their wrapped transformations
      // are equal; hashCode delegates to the same field.
      return wrapped.equals(other.wrapped);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return wrapped.hashCode();
  }
}
