package gif.decode;

import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.IOException;

public class GifFrameEncoder implements jg.e_2 {

  @Override
  public boolean c(Object image, File file, jg.d_2 options) {
    // Writes the original GIF bytes rather than decoded frames, which matches the SOURCE strategy
    // below.
    wg.c_2 drawable = (wg.c_2) ((lg.j_2) image).get();
    boolean success = false;
    try {

      // A read-only view is written, so the shared buffer's own position is not moved.
      fh.a_2.d(drawable.c.a.a.getData().asReadOnlyBuffer(), file);
      success = true;

    } catch (IOException e) {
      Log.isLoggable("GifEncoder", Log.WARN);
    }

    // Returns false after an IOException, so the file counts as not written.
    return success;
  }

  @Override
  public EncodeStrategy d(jg.d_2 options) {
    return EncodeStrategy.SOURCE;
  }
}
