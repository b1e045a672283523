/*
 * Maps a Uri with no scheme, or the file scheme, and an absolute non-empty path to a File. Uris
 * that ImageUtils reports as Android assets give null, as do other schemes.
 */
package app.mapper

import android.net.Uri
import app.image3.ImageUtils
import coil.map.Mapper
import coil.request.Options
import java.io.File

class UriToFileMapper : Mapper<Any, File> {
    override fun map(input: Any, options: Options): File? {
        val u = input as Uri

        val accept = when {
            with(ImageUtils) { u.isAndroidAsset() } -> false
            u.scheme == null || u.scheme == "file" -> (u.path ?: "").startsWith('/') && u.pathSegments.firstOrNull() != null
            else -> false
        }

        // The scheme is stripped before the Uri text becomes the File path.
        return if (accept) File((if (u.scheme != null) u.buildUpon().scheme(null).build() else u).toString()) else null
    }
}
