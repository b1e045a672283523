package gif.decode;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * Applies a bitmap transformation to animated GIF drawables.
 */
public class GifDrawableTransformation implements jg.f_2<wg.c_2> {
  /**
   * Never null: the constructor throws NullPointerException for a null argument.
   */
  public final jg.f_2<Bitmap> wrapped;

  public GifDrawableTransformation(jg.f_2<Bitmap> wrapped) {
    this.wrapped = Objects.requireNonNull( wrapped, "Argument must not be null");
  }

  @Override
  public lg.j_2<wg.c_2> a(Context context, lg.j_2<wg.c_2> resource, int outWidth, int outHeight) {
    wg.c_2 drawable = resource.get();
    mg.d_2 bitmapPool = com.bumptech.glide.c_2.b(context).d;

    Bitmap bitmap = drawable.b();
    sg.c_2 drawableBitmapResource = new sg.c_2(bitmap, bitmapPool);

    lg.j_2<Bitmap> transformed = wrapped.a(context, drawableBitmapResource, outWidth, outHeight);

    // Recycle the intermediate resource when the transformation produced a new one.
    if (!drawableBitmapResource.equals(transformed)) {
      drawableBitmapResource.b();
    }

    // The transformed result is kept on the drawable state and is not recycled here.
    drawable.c.a.c(wrapped, transformed.get());

    return resource;
  }

  @Override
  public void b(MessageDigest messageDigest) {
    // Only the wrapped transformation feeds the cache key digest.
    wrapped.b(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    // Equality and hashCode follow the wrapped transformation, so two wrappers around equal
    // transformations count as equal.
    if (o instanceof GifDrawableTransformation) {
      GifDrawableTransformation other = (GifDrawableTransformation) o;
      return wrapped.equals(other.wrapped);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return wrapped.hashCode();
  }
}
