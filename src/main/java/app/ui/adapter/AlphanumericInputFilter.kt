/*
 * Input filter that keeps only ASCII letters, digits and space characters from newly typed or
 * pasted text.
 */
package app.ui.adapter

import android.text.InputFilter
import android.text.Spanned

class AlphanumericInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val stringBuilder = StringBuilder()
        for (i in start until end) {
            val char = source[i]
            // The ranges are ASCII only, so accented letters are dropped; for example "a-b 1"
            // becomes "ab 1".
            if (char in 'a'..'z' || char in 'A'..'Z' ||
                (char in '0'..'9') || Character.isSpaceChar(char)) {
                stringBuilder.append(char)
            }
        }
        // Nothing was dropped, so the input is accepted unchanged
        if (stringBuilder.length.minus((end - start)) == 0)
            return null
        // The kept characters replace the inserted range; if every character was dropped, this is
        // an empty string, which blocks the input.
        return stringBuilder.toString()
    }
}
