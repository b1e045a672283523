/*
 * Module base with no-op option and registration hooks that reports itself enabled. Subclasses
 * override only the hooks they use.
 */
package app.glide.module;

import android.content.Context;

public abstract class BaseGlideModule extends RegistryGlideModule implements LegacyOptionsModule {
    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        // Default implementation does nothing.
    }

    public boolean isEnabled() {
        return true;
    }
}
