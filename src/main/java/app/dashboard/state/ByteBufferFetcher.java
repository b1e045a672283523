/*
 * Turns a ByteBuffer into a source-based fetch result, so the bytes can be decoded later. The
 * nested Factory builds one fetcher per buffer and its Options. fetch first copies the buffer into
 * an okio Buffer. It then makes sure the context's cache directory exists and passes that
 * directory and the copied bytes to ImageSources.create. The SourceResult it returns has no MIME
 * type and reports memory as its data source.
 */
package app.dashboard.state;

import android.content.Context;
import android.graphics.Bitmap;

import coil.ImageLoader;
import app.image3.ImageUtils;
import coil.request.Options;
import coil.fetch.FetchResult;
import coil.fetch.SourceResult;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;


import coil.decode.ImageSources;
import coil.decode.DataSource;

public final class ByteBufferFetcher implements Fetcher {

    public final ByteBuffer buffer;
    public final Options options;

    public ByteBufferFetcher(ByteBuffer buffer, Options options) {
        this.buffer = buffer;
        this.options = options;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        okio.Buffer source;
        // The finally block rewinds the ByteBuffer to position 0, whatever its starting position,
        // even when the copy throws. For example, a 10-byte buffer is left at position 10 by the
        // copy and set back to 0, so a later fetch of the same buffer reads all 10 bytes again.
        try {
            source = new okio.Buffer();
            // okio's Buffer.write(ByteBuffer) consumes the bytes from position to limit, which
            // advances the ByteBuffer's position.
            source.write(buffer);
        } finally {
            ((Buffer) buffer).position(0);
        }

        Context context = options.getContext();
        Bitmap.Config[] configs = ImageUtils.INSTANCE.getAllowedConfigs();
        File cacheDir = context.getCacheDir();
        // Makes sure the cache directory exists before the image source gets it. The result is ignored
        // if the directory is already there.
        cacheDir.mkdirs();

        return new SourceResult(
                ImageSources.create(source, cacheDir, null),
                null,
                DataSource.MEMORY
        );
    }

    public static final class Factory implements Fetcher.Factory<ByteBuffer> {

        @Override
        public Fetcher create(ByteBuffer data, Options options, ImageLoader emitter) {
            return new ByteBufferFetcher(data, options);
        }

    }

}
