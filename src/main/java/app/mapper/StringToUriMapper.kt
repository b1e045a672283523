/*
 * Parses any String input as a Uri; a non-String input throws ClassCastException.
 */
package app.mapper

import android.net.Uri
import androidx.core.net.toUri
import coil.map.Mapper
import coil.request.Options

class StringToUriMapper : Mapper<Any, Uri> {

    override fun map(input: Any, options: Options): Uri? {
        return (input as String).toUri()
    }
}
