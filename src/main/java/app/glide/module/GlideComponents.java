/*
 * Deprecated hook for registering components into a Glide Registry, given the context and the
 * Glide instance.
 */
package app.glide.module;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface GlideComponents {
    void registerComponents(
            Context context, com.bumptech.glide.Glide glideContext, Registry registry);
}
