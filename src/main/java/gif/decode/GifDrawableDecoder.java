package gif.decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

/**
 * Decodes GIF data held in a {@link ByteBuffer} into an animated drawable resource.
 */
public class GifDrawableDecoder implements ResourceDecoder {

  public final List<ImageHeaderParser> parsers;

  public final Context context;

  public final GifBitmapProvider bitmapProvider;


  public final DecoderFactory factory;

  public final BufferPool pool;

  public static final DecoderFactory decoderFactory = new DecoderFactory();
  public static final BufferPool bufferPool = new BufferPool();

  /**
   * Only the application context is kept, so the decoder never holds an activity. The factory and
   * buffer pool are the static instances, so every decoder shares one parser pool.
   */
  public GifDrawableDecoder(Context context, List<ImageHeaderParser> parsers,
                            mg.d_2 bitmapPool,
                            mg.b_2 arrayPool) {
    BufferPool bufferPool= GifDrawableDecoder.bufferPool;
    DecoderFactory decoderFactory =GifDrawableDecoder.decoderFactory;

    this.context=context.getApplicationContext();
    this.parsers=parsers;
    this.factory=decoderFactory;
    this.bitmapProvider=new GifBitmapProvider(bitmapPool,arrayPool);
    this.pool=bufferPool;

   }

  @Override
  public boolean handles(Object source, jg.d_2 options) throws IOException {
    ByteBuffer byteBuffer = (ByteBuffer) source;
    // Declines when the option keyed by wg.i_2.b is set. Otherwise it accepts only data the header
    // parsers identify as GIF.
    return !options.c(wg.i_2.b) && ImageHeaderParserUtils.getType(parsers, byteBuffer) == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public lg.j_2 decode(
      Object source, int width, int height, jg.d_2 options) throws IOException {
    ByteBuffer byteBuffer = (ByteBuffer) source;
    ig.d_2 parser;
    // Take a parser from the pool and reset it onto a read-only view of the data.
    synchronized (pool) {
      ig.d_2 pooled = pool.queue.poll();
      parser = pooled == null ? new ig.d_2() : pooled;
      // A reused parser is fully reset here, so nothing from its previous image carries over.
      parser.b = null;
      Arrays.fill(parser.a, (byte) 0);
      parser.c = new ig.c_2();
      parser.d = 0;
      // The read-only view shares the bytes but keeps its own position and byte order. Rewinding
      // it and switching to little-endian leave the caller's buffer untouched.
      parser.b = byteBuffer.asReadOnlyBuffer();
      ((Buffer) parser.b).position(0);
      parser.b.order(ByteOrder.LITTLE_ENDIAN);
    }
    // The finally returns the parser to the pool even when decoding throws or returns null.
    try {
      return decodeFrame(byteBuffer, width, height, parser, options);
    } finally {
      pool.release(parser);
    }

  }

  public final GifDrawableResource decodeFrame(ByteBuffer byteBuffer, int width, int height, ig.d_2 parser, jg.d_2 options) {
    long startTime = SystemClock.elapsedRealtimeNanos();
    try {
      ig.c_2 header = parser.b();
      // Returns null unless header.c is positive and header.b is zero.
      if (header.c <= 0 || header.b != 0) {
        return null;
      }

      // Uses RGB_565 only when that format is requested. Any other value, including none, decodes
      // as ARGB_8888.
      final Bitmap.Config config = options.c(wg.i_2.a) == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;

      // width and height must be positive, or the division throws. Example: header.g 300 / height
      // 100 = 3 and header.f 400 / width 100 = 4 gives 3, which rounds to 2 below. A target larger
      // than the source gives 0, which becomes 1.
      int sampleSize = Math.min(header.g / height, header.f / width);
      
      // Round down to a power of 2, but never below 1.
      int downsampledSize = sampleSize == 0 ? 0 : Integer.highestOneBit(sampleSize);
      int targetSampleSize = Math.max(1, downsampledSize);
      Log.isLoggable("BufferGifDecoder", Log.VERBOSE);

      ig.e_2 decoder = new ig.e_2(bitmapProvider, header, byteBuffer, targetSampleSize);

      decoder.h(config);
      // Advance the frame pointer, wrapping around the frame count.
      decoder.k = (decoder.k + 1) % decoder.l.c;
      
      // If no bitmap comes back, the whole decode returns null.
      Bitmap resource = decoder.a();

      if (resource == null) {
        return null;
      }

      rg.b_2 transform = (rg.b_2) rg.b_2.b;


      wg.c_2 drawable = new wg.c_2(context, decoder, transform, width, height, resource);
      return new GifDrawableResource(drawable);
    } finally {
      // Elapsed time is reported only when verbose logging is on for this tag. startTime was taken
      // before any decoding.
      if (Log.isLoggable("BufferGifDecoder", Log.VERBOSE)) {
          fh.h_2.a(startTime);
      }
    }
  }

  // Holds no state; decoders are created directly in decodeFrame.
  public static class DecoderFactory {
  }

  /**
   * Parsers are reused across decodes. The queue starts empty and grows only as parsers are
   * released. Taking and releasing both lock this pool object, so decoders on several threads can
   * share it.
   */
  public static class BufferPool {
    public final Queue<ig.d_2> queue;

    public BufferPool() {
      queue = new ArrayDeque<>(0);
    }

    public synchronized void release(ig.d_2 parser) {
      // Drops the data and header references so a pooled parser keeps no image bytes alive.
      parser.b = null;
      parser.c = null;
      queue.offer(parser);
    }
  }

}
