package gif.decode;

import android.graphics.Bitmap;

/**
 * A resource wrapping an animated GIF drawable.
 */
public class GifDrawableResource extends ug.c_2<wg.c_2> {

  public GifDrawableResource(wg.c_2 drawable) {
    super(drawable);
  }

  @Override
  public void initialize() {
    c.b().prepareToDraw();
  }

  @Override
  public int getSize() {
    wg.g_2 state = c.c.a;
    return state.a.f() + state.o;
  }

  /**
   * Stops the drawable before tearing down its state. Each reference is nulled after release, so a
   * second call skips what is already gone.
   */
  @Override
  public void b() {
    c.stop();
    c.g = true;
    wg.g_2 state = c.c.a;
    // Release the cached bitmap, pending targets and the decoder.
    state.c.clear();
    Bitmap bitmap = state.l;
    if (bitmap != null) {
      state.e.d(bitmap);
      state.l = null;
    }
    state.f = false;
    wg.g_2.a_2 current = state.i;
    if (current != null) {
      state.d.l(current);
      state.i = null;
    }
    wg.g_2.a_2 next = state.k;
    if (next != null) {
      state.d.l(next);
      state.k = null;
    }
    wg.g_2.a_2 pending = state.n;
    if (pending != null) {
      state.d.l(pending);
      state.n = null;
    }
    // state.j is set only after every release above has run.
    state.a.clear();
    state.j = true;
  }

  @Override
  public Class<wg.c_2> c() {
    return wg.c_2.class;
  }
}
