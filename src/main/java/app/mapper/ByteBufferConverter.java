/*
 * Coil mapper that wraps a byte array in a ByteBuffer backed by the same array, without copying.
 */
package app.mapper;

import coil.map.Mapper;
import coil.request.Options;

import java.nio.ByteBuffer;

public final class ByteBufferConverter implements Mapper {
    @Override
    public Object map(Object value, Options options) {
        return ByteBuffer.wrap((byte[]) value);
    }
}
