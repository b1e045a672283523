package app.glide

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Disk caching used for the app's remote images.
 */
object ImageCacheStrategy {
    /** Glide's automatic strategy: remote data is cached as downloaded, local data as resized. */
    @JvmField
    val DEFAULT: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
