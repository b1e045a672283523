package stream;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.IOException;

/** Supplies a stream of bytes. */
public interface Source extends Closeable {
    /**
     * Reads up to {@code byteCount} bytes from this source into {@code sink} and returns the number
     * of bytes read.
     */
    long read(Buffer sink, long byteCount) throws IOException;

    /** Returns the timeout for this source. */
    Timeout timeout();

    /**
     * Redeclared from Closeable; any Source works in try-with-resources.
     */
    @Override void close() throws IOException;
}
