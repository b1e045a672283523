package stream;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

/**
 * A source that keeps a buffer internally.
 */
public interface BufferedSource extends Source, ReadableByteChannel {
    /** Returns this source's internal buffer. */
    Buffer getBuffer();

    /** Returns true if there are no more bytes in this source. */
    boolean exhausted() throws IOException;

    /** Returns when the buffer contains at least {@code byteCount} bytes. */
    void require(long byteCount) throws IOException;

    /** Removes a byte from this source and returns it. */
    byte readByte() throws IOException;

    /** Removes two bytes from this source and returns them as a short. */
    short readShort() throws IOException;

    short readShortLe() throws IOException;

    /** Removes four bytes from this source and returns them as an int. */
    int readInt() throws IOException;

    int Q() throws IOException;

    long S() throws IOException;

    long z() throws IOException;

    long g(ByteString bytes) throws IOException;

    /** Returns a source that can read this source without consuming it. */
    BufferedSource peek();

    /**
     * Removes all bytes from this source, writes them to {@code sink}, and returns the total number
     * of bytes written to {@code sink}.
     */
    long readAll(Sink sink) throws IOException;

    String k(long byteCount) throws IOException;

    String r() throws IOException;

    String readString(Charset charset) throws IOException;

    /** Removes all remaining bytes from this source and returns them as a byte string. */
    ByteString readByteString() throws IOException;

    /** Removes {@code byteCount} bytes from this source and returns them as a byte string. */
    ByteString readByteString(long byteCount) throws IOException;

    /** Removes {@code byteCount} bytes from this source and returns them as a byte array. */
    byte[] readByteArray(long byteCount) throws IOException;

    /**
     * No-argument overload; the overload above reads a fixed byteCount.
     */
    byte[] readByteArray() throws IOException;

    int select(Options options) throws IOException;

    /**
     * Boolean counterpart to require, which returns void.
     */
    boolean request(long byteCount) throws IOException;

    void skip(long byteCount) throws IOException;

    /**
     * kotlin.Deprecated is not java.lang.Deprecated, so only Kotlin callers see this warning. Java
     * callers should move to getBuffer() by hand.
     */
    @kotlin.Deprecated(
            message = "moved to val: use getBuffer() instead",
            replaceWith = @ReplaceWith(
                    expression = "buffer",
                    imports = {}
            ),
            level = DeprecationLevel.WARNING
    )
    Buffer buffer();

    /**
     * Besides the ReadableByteChannel methods, this is the other way to read through standard Java
     * I/O types.
     */
    InputStream inputStream();
}
