/*
 * String helpers for capitalising, Base64 decoding, URL encoding, colour validation, whitespace
 * removal and locale-independent lowercasing, each returning a new value.
 */
@file:JvmName("StringUtilsKt")

package app.dravano.extensions

import android.graphics.Color
import android.util.Base64
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

fun String.capitalizeFirst() : String {
    val sb = StringBuilder()
    if (this.isNotEmpty()) {
        val firstChar = this.get(0)

        (if(firstChar.isLowerCase())
            firstChar.titlecase(Locale.getDefault())
        else
            firstChar.toString()).run(sb::append)

        sb.append(this.substring(1))
    }

    return sb.toString()
}

fun String.decodeBase64() = String(Base64.decode(this, Base64.DEFAULT))

@Throws(UnsupportedEncodingException::class)
fun String?.urlEncode(): String? {
    return if (this == null) null else URLEncoder.encode(this, "UTF-8")
}

fun String.isValidColor(): Boolean {
    return try {
        Color.parseColor(this)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        // Any string Color.parseColor rejects, such as "red2" or "#12", returns false.
        false
    }
}

fun String.removeWhitespace(): String {
    return this.replace("""\s+""".toRegex(), "")
}

fun String.toEnglishLowerCase() : String {
    return lowercase(Locale.ENGLISH)
}
