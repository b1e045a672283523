package app.glide

import com.bumptech.glide.load.Key
import java.security.MessageDigest

/**
 * Cache signature of an image request made from its URL, so a changed URL never reuses a cached
 * image of the old one.
 */
class ImageUrlSignature(private val url: String?) : Key {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((url ?: "").toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is ImageUrlSignature && other.url == url

    override fun hashCode(): Int = url?.hashCode() ?: 0

    override fun toString(): String = "ImageUrlSignature{url=$url}"
}
