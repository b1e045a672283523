/*
 * Deprecated hook that lets a module apply options to a GlideBuilder, given the context.
 */
package app.glide.module;

import android.content.Context;

@Deprecated
public interface LegacyOptionsModule {
    void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder);
}
