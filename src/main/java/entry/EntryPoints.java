package entry;

import java.util.Set;

/**
 * Entry points the application component exposes.
 */
public final class EntryPoints {

    private EntryPoints() {
    }

    /**
     * Application-level entry point: the flags that switch off the fragment getContext() fix.
     */
    public interface AppEntry {
        Set<Boolean> getDisabledFlags();
    }
}
