package function;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * This interface provides abstraction for suppliers of non-primitive values. Its suppliers (the
 * injecting application and activity bases) hand out their component, so the served Hilt runtime
 * reads it as their generated component.
 *
 * @param <T> The type of value supplied by this supplier.
 */
public interface ValueSupplier<T> extends GeneratedComponentManager<T> {

    /**
     * Returns the supplied value.
     */
    T get();

    @Override
    default T generatedComponent() {
        return get();
    }
}
