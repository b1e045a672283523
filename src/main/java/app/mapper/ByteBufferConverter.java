package app.mapper;

import app.imageload.MapperOptions;

import java.nio.ByteBuffer;

public final class ByteBufferConverter implements Converter {
    @Override
    public Object convert(Object value, MapperOptions options) {
        // The value must be a byte[] or the cast throws. The buffer wraps the array without
        // copying it.
        return ByteBuffer.wrap((byte[]) value);
    }
}
