package gif.decode;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A resource wrapping an animated GIF drawable.
 */
public class GifDrawableResource extends DrawableResource<GifDrawable> {

  public GifDrawableResource(GifDrawable drawable) {
    super(drawable);
  }

  @Override
  public void initialize() {
    drawable.getFirstFrame().prepareToDraw();
  }

  @Override
  public int getSize() {
    // The decoder's byte size plus the size of the first frame.
    return drawable.getSize();
  }

  /**
   * Stops the drawable before tearing down its state. Each reference is nulled after release, so a
   * second call skips what is already gone.
   */
  @Override
  public void recycle() {
    drawable.stop();
    // Marks the drawable recycled and releases the cached bitmap, pending frames and the decoder.
    drawable.recycle();
  }

  @Override
  public Class<GifDrawable> getResourceClass() {
    return GifDrawable.class;
  }
}
