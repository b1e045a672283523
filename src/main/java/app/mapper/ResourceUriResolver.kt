/*
 * Maps an android.resource URI of the form authority/type/name to one that names the numeric
 * resource ID instead, and maps any other URI to null.
 */
package app.mapper

import android.net.Uri
import androidx.core.net.toUri
import coil.map.Mapper
import coil.request.Options

class ResourceUriResolver : Mapper<Any, Uri> {
    override fun map(input: Any, options: Options): Uri? {
        val uri = input as Uri

        return run {
            val accept = when {
                uri.scheme != "android.resource" -> false
                uri.authority.isNullOrBlank() -> false
                uri.pathSegments.size != 2 -> false
                else -> true
            }
            if (!accept) return@run null

            val autho = uri.authority ?: ""
            val resources = options.context.packageManager.getResourcesForApplication(autho)
            val id = resources.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], autho)
            // A name that resolves to no resource throws IllegalStateException rather than giving
            // null.
            check(id != 0) { "Invalid android.resource URI: $uri" }

            "android.resource://$autho/$id".toUri()
        }

    }
}
