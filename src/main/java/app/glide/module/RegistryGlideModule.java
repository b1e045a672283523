/*
 * Base module whose registerComponents is a no-op, so subclasses override it only when they
 * register components.
 */
package app.glide.module;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class RegistryGlideModule implements GlideComponents {
    @Override
    public void registerComponents(
            Context context, com.bumptech.glide.Glide glide, Registry registry) {
        // Do nothing.
    }
}
