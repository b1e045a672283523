package app.mapper

import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import coil.map.Mapper
import coil.request.Options

/** Convert an [Int] resource ID to a [Uri] that points to the resource file. */
class ResourceIdToUriMapper : Mapper<Any, Uri> {

    override fun map(input: Any, options: Options): Uri? {
        // Any Number is accepted and narrowed with toInt, so a Long outside the Int range wraps.
        val resId = (input as Number).toInt()
        val context = options.context

        // Return 'null' if the resource ID does not exist.
        val resources = context.resources
        try {
            // An unknown ID throws NotFoundException, so both the null result and the exception
            // mean no such resource.
            if (resources.getResourceEntryName(resId) == null) return null
        } catch (e: Resources.NotFoundException) {
            return null
        }

        // Convert the resource ID to a URI. 'android.resource://<package-name>/<resource-ID>'
        val uriString = "android.resource://" +
                context.packageName + '/' +
                resId
        return uriString.toUri()
    }
}
