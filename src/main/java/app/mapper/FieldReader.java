package app.mapper;

import coil.map.Mapper;
import coil.request.Options;

import source.SourceValue;

/**
 * Converter that simply returns the value of a field, given an already loaded object.
 */
public final class FieldReader implements Mapper {
    @Override
    public Object map(Object value, Options options) {
        // The value must be a SourceValue, otherwise the cast throws.
        return ((SourceValue) value).value;
    }
}
