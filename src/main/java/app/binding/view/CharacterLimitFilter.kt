package app.binding.view

import android.text.InputFilter
import android.text.Spanned

/**
 * An [InputFilter] that limits the number of characters in a field.
 *
 *  @param maxLength The maximum number of characters.
 *  @param characterToIgnore Text that is not counted towards the limit. Usually applicable when a mask is being used.
 */
class CharacterLimitFilter(private val maxLength: Int, private val characterToIgnore: String) : InputFilter {
    /**
     * Counts the field's text after the edit, excluding every occurrence of characterToIgnore, and
     * rejects the whole insertion if that count would exceed maxLength.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val source = source.toString().replace(characterToIgnore, "")
        val dest = dest.toString().replace(characterToIgnore, "")
        // null keeps the input, an empty string rejects it
        return if (source.length + dest.length - (dend - dstart) <= maxLength) null else ""
    }
}
