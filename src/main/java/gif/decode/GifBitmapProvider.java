package gif.decode;

/**
 * Supplies byte arrays for decoding. Both pool references are kept exactly as passed, and
 * arrayPool may be null.
 */
public final class GifBitmapProvider implements ig.a_2.a_3 {
  public final mg.d_2 bitmapPool;
  public final mg.b_2 arrayPool;
  public GifBitmapProvider(mg.d_2 bitmapPool, mg.b_2 arrayPool) {
    this.bitmapPool = bitmapPool;
    this.arrayPool = arrayPool;
  }
  // Hands out byte arrays, taking them from the array pool when one is set.
  public byte[] a(int size) {
    if (arrayPool == null) {
      return new byte[size];
    }
    return arrayPool.c(size, byte[].class);
  }
}
