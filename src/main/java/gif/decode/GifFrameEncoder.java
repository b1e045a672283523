/*
 * Caches a GIF by writing the drawable's source bytes unchanged to a file. It returns true only
 * when that write completes without an IOException.
 */
package gif.decode;

import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;

public class GifFrameEncoder implements ResourceEncoder {

  @Override
  public boolean encode(Object image, File file, Options options) {
    // The argument must be a Resource holding a GifDrawable, or the casts throw
    // ClassCastException.
    GifDrawable drawable = (GifDrawable) ((Resource) image).get();
    boolean success = false;
    try {

      ByteBufferUtil.toFile(drawable.getBuffer(), file);
      success = true;

    } catch (IOException e) {
      Log.isLoggable("GifEncoder", Log.WARN);
    }

    return success;
  }

  @Override
  public EncodeStrategy getEncodeStrategy(Options options) {
    // SOURCE matches encode, which stores the original GIF bytes rather than any decoded frames.
    return EncodeStrategy.SOURCE;
  }
}
