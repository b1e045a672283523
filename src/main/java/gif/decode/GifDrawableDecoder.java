package gif.decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.util.LogTime;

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
                            BitmapPool bitmapPool,
                            ArrayPool arrayPool) {
    BufferPool bufferPool= GifDrawableDecoder.bufferPool;
    DecoderFactory decoderFactory =GifDrawableDecoder.decoderFactory;

    this.context=context.getApplicationContext();
    this.parsers=parsers;
    this.factory=decoderFactory;
    this.bitmapProvider=new GifBitmapProvider(bitmapPool,arrayPool);
    this.pool=bufferPool;

   }

  @Override
  public boolean handles(Object source, Options options) throws IOException {
    ByteBuffer byteBuffer = (ByteBuffer) source;
    // Declines when animation is disabled. Otherwise it accepts only data the header
    // parsers identify as GIF.
    return !options.get(GifOptions.DISABLE_ANIMATION) && ImageHeaderParserUtils.getType(parsers, byteBuffer) == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public Resource decode(
      Object source, int width, int height, Options options) throws IOException {
    ByteBuffer byteBuffer = (ByteBuffer) source;
    GifHeaderParser parser;
    // Take a parser from the pool and reset it onto a read-only view of the data.
    synchronized (pool) {
      GifHeaderParser pooled = pool.queue.poll();
      parser = pooled == null ? new GifHeaderParser() : pooled;
      // A reused parser is fully reset by setData, so nothing from its previous image carries
      // over. It reads a read-only, rewound, little-endian view and leaves the caller's buffer
      // untouched.
      parser.setData(byteBuffer);
    }
    // The finally returns the parser to the pool even when decoding throws or returns null.
    try {
      return decodeFrame(byteBuffer, width, height, parser, options);
    } finally {
      pool.release(parser);
    }

  }

  public final GifDrawableResource decodeFrame(ByteBuffer byteBuffer, int width, int height, GifHeaderParser parser, Options options) {
    long startTime = LogTime.getLogTime();
    try {
      GifHeader header = parser.parseHeader();
      // Returns null unless there are frames and the header parsed without error.
      if (header.getNumFrames() <= 0 || header.getStatus() != GifDecoder.STATUS_OK) {
        return null;
      }

      // Uses RGB_565 only when that format is requested. Any other value, including none, decodes
      // as ARGB_8888.
      final Bitmap.Config config = options.get(GifOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;

      // width and height must be positive, or the division throws. Example: header height 300 /
      // height 100 = 3 and header width 400 / width 100 = 4 gives 3, which rounds to 2 below. A target larger
      // than the source gives 0, which becomes 1.
      int sampleSize = Math.min(header.getHeight() / height, header.getWidth() / width);
      
      // Round down to a power of 2, but never below 1.
      int downsampledSize = sampleSize == 0 ? 0 : Integer.highestOneBit(sampleSize);
      int targetSampleSize = Math.max(1, downsampledSize);
      Log.isLoggable("BufferGifDecoder", Log.VERBOSE);

      StandardGifDecoder decoder = new StandardGifDecoder(bitmapProvider, header, byteBuffer, targetSampleSize);

      decoder.setDefaultBitmapConfig(config);
      // Advance the frame pointer, wrapping around the frame count.
      decoder.advance();
      
      // If no bitmap comes back, the whole decode returns null.
      Bitmap resource = decoder.getNextFrame();

      if (resource == null) {
        return null;
      }

      UnitTransformation<Bitmap> transform = UnitTransformation.get();


      GifDrawable drawable = new GifDrawable(context, decoder, transform, width, height, resource);
      return new GifDrawableResource(drawable);
    } finally {
      // Elapsed time is reported only when verbose logging is on for this tag. startTime was taken
      // before any decoding.
      if (Log.isLoggable("BufferGifDecoder", Log.VERBOSE)) {
          LogTime.getElapsedMillis(startTime);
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
    public final Queue<GifHeaderParser> queue;

    public BufferPool() {
      queue = new ArrayDeque<>(0);
    }

    public synchronized void release(GifHeaderParser parser) {
      // Drops the data and header references so a pooled parser keeps no image bytes alive.
      parser.clear();
      queue.offer(parser);
    }
  }

}
