package app.image3

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import app.imageload.q_2
import g6.b_2
import g6.g_2
import pk.u_2
import java.io.Closeable

/**
 * Holds shared image helpers and device-dependent bitmap defaults.
 */
object ImageUtils {

    val emptyStringValues: u_2 = u_2(ArrayList<String>(20).toTypedArray(), null)

    /**
     * HARDWARE bitmaps exist only from API 26, so older devices fall back to ARGB_8888.
     */
    val defaultConfig: Bitmap.Config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Bitmap.Config.HARDWARE
    } else {
        Bitmap.Config.ARGB_8888
    }

    /**
     * RGBA_F16 is also API 26+, so earlier devices allow ARGB_8888 alone.
     */
    val allowedConfigs: Array<Bitmap.Config> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    } else {
        arrayOf(Bitmap.Config.ARGB_8888)
    }

    /** Return 'true' if this URI is for a file under android_asset. */
    fun Uri.isAndroidAsset(): Boolean {
        if (scheme == ContentResolver.SCHEME_FILE) {
            return pathSegments.firstOrNull() == "android_asset"
        }
        return false
    }

    /**
     * Look up the mime type for the file extension at the end of [contentType],
     * ignoring any fragment, query and leading path.
     */
    fun getMimeType(
        mimeTypeMap: MimeTypeMap,
        contentType: String?,
    ): String? {
        // Example: "a/b.png?x=1#y" yields extension "png"; a name without a dot passes "" to the
        // map.
        if (contentType == null || contentType.isBlank()) {
            return null
        }
        return mimeTypeMap.getMimeTypeFromExtension(
            contentType
                .substringBeforeLast('#')
                .substringBeforeLast('?')
                .substringAfterLast('/')
                .substringAfterLast('.', missingDelimiterValue = ""),
        )
    }

    /**
     * Return the request manager stored in this view's tag, creating and
     * attaching a new one if there is none yet.
     */
    fun View.requestManager(): q_2 {
        return (getTag(coil.base.R.id.coil_request_manager) as? q_2)
            ?: synchronized(this) {
                (getTag(coil.base.R.id.coil_request_manager) as? q_2)
                    ?: q_2(this).also {
                        addOnAttachStateChangeListener(it)
                        setTag(coil.base.R.id.coil_request_manager, it)
                    }
            }
    }

    fun getDimension(
        dimension: b_2,
        scale: g_2,
    ) = when (dimension) {
        is b_2.a_2 -> dimension.a
        else -> when (scale) {
            g_2.FILL -> Int.MIN_VALUE
            g_2.FIT -> Int.MAX_VALUE
        }
    }

    fun Closeable.closeQuietly() {
        try {
            close()
        } catch (thrown: RuntimeException) {
            throw thrown
        } catch (e: Exception) {
        }
    }
}
