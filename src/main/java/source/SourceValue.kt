package source

/**
 * An already loaded object handed to the image loader's converters; FieldReader passes its value
 * on unchanged.
 */
class SourceValue(@JvmField val value: Any?)
