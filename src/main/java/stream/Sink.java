package stream;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** Receives a stream of bytes. */
public interface Sink extends Closeable, Flushable {
    /** Removes {@code byteCount} bytes from {@code source} and appends them to this sink. */
    void write(Buffer source, long byteCount) throws IOException;

    /**
     * Redeclared from Flushable with an unchanged signature.
     */
    @Override
    void flush() throws IOException;

    /** Returns the timeout for this sink. */
    Timeout timeout();

    /**
     * Redeclared from Closeable; any Sink works in try-with-resources.
     */
    @Override void close() throws IOException;
}
