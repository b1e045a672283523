package stream;

import okio.Buffer;
import okio.ByteString;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * A sink that keeps a buffer internally.
 */
public interface BufferedSink extends Sink, WritableByteChannel {
    /** Returns this sink's internal buffer. */
    Buffer getBuffer();

    /** Removes all bytes from {@code source} and appends them to this sink. */
    long writeAll(Source source) throws IOException;

    /**
     * Returns a BufferedSink, so calls can be chained.
     */
    BufferedSink C(long v) throws IOException;

    /**
     * Returns a BufferedSink, so calls can be chained.
     */
    BufferedSink N(long v) throws IOException;

    /**
     * Redeclared from Sink with the same signature. Being a WritableByteChannel too,
     * implementations also need isOpen and write(ByteBuffer).
     */
    @Override
    void flush() throws IOException;

    /** Copies all of {@code byteString} to this sink's buffer. */
    BufferedSink write(ByteString byteString) throws IOException;

    /** Writes the UTF-8 encoded bytes of {@code string} to this sink's buffer. */
    BufferedSink writeUtf8(String string) throws IOException;

    /** Copies all of {@code source} to this sink's buffer. */
    BufferedSink write(byte[] source) throws IOException;

    /** Copies the next {@code byteCount} bytes from {@code source} to this sink's buffer. */
    BufferedSink write(byte[] source, int offset, int byteCount)
            throws IOException;

    /** Writes a byte to this sink's buffer. */
    BufferedSink writeByte(int b) throws IOException;

    /** Writes a 32-bit int to this sink's buffer. */
    BufferedSink writeInt(int i) throws IOException;

    /** Writes a 16-bit short to this sink's buffer. */
    BufferedSink writeShort(int s) throws IOException;
}
