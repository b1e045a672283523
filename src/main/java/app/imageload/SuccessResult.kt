/*
 * Immutable record of a finished image load: the drawable, its request, the data source, optional
 * cache keys and two flags. equals and hashCode use the same seven fields, so equal results always
 * hash alike.
 */
package app.imageload

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

/** The result of executing an [ImageRequest] successfully. */
class SuccessResult(

    override val drawable: Drawable,

    override val imageInfo: ImageRequest
    , val dataSource: DataSource
    , val memoryCacheKey: MemoryCache.Key?
    , val diskCacheKey: String?
    , val isSampled: Boolean
    , val isPlaceholderCached: Boolean
) : BannerBindingBase() {

    /**
     * dataSource is compared by identity, which matches equality for enum constants; every other
     * field uses equals.
     */
    override fun equals(other: Any?) = this === other || other is SuccessResult &&
        drawable == other.drawable &&
        imageInfo == other.imageInfo &&
        dataSource === other.dataSource &&
        memoryCacheKey == other.memoryCacheKey &&
        diskCacheKey == other.diskCacheKey &&
        isSampled == other.isSampled &&
        isPlaceholderCached == other.isPlaceholderCached

    override fun hashCode(): Int {
        // Standard 31-multiplier hash over the fields equals checks, in the same order; a null
        // cache key adds 0.
        var result = drawable.hashCode()
        result = 31 * result + imageInfo.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
