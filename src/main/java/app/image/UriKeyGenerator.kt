package app.image

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

class UriKeyGenerator : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        // The same android.resource URI yields different keys in light and dark mode, since the
        // resource may resolve differently.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Keys of resource URIs carry the night-mode bits of the current configuration
            "${data}-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            // Other schemes key on the URI string alone, so configuration changes never alter
            // them.
            data.toString()
        }
    }
}
