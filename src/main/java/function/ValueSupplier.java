package function;

/**
 * This interface provides abstraction for suppliers of non-primitive values.
 *
 * @param <T> The type of value supplied by this supplier.
 */
public interface ValueSupplier<T> {

    /**
     * Returns the supplied value.
     */
    T get();
}
