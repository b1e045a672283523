/*
 * Deprecated module type that combines component registration with GlideBuilder option hooks.
 */
package app.glide.module;

@Deprecated
public interface LegacyGlideModule extends GlideComponents, LegacyOptionsModule {}
