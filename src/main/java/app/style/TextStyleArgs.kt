/*
 * Builds a Compose TextStyle from flat arguments that Java can pass. textStyle turns each Long
 * colour into a Color, unpacks each Long text unit through textUnit, and casts the Any? parameters
 * to their Compose types. For each parameter, the defaults bit mask then picks either the argument
 * or an unspecified or null value.
 */
package app.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * TextStyle's constructor with default arguments, for Java code (which cannot call it): the
 * parameters in the constructor's order, colors and text units as their packed Long values, and
 * last the mask of parameters left at their defaults (bit i set = parameter i takes its default).
 */
object TextStyleArgs {
    /**
     * Bits 32 to 39 of a packed text unit hold its unit type, and the lower 32 bits hold the raw
     * bits of its float value.
     */
    private const val UNIT_TYPE_MASK = 0xFFL shl 32
    /**
     * Type code for sp.
     */
    private const val UNIT_TYPE_SP = 0x1L shl 32
    /**
     * Type code for em; any other code, zero included, gives TextUnit.Unspecified.
     */
    private const val UNIT_TYPE_EM = 0x2L shl 32

    /** The TextUnit a packed value stands for (unit in the upper 32 bits, float value in the lower 32). */
    private fun textUnit(packed: Long): TextUnit {
        // toInt keeps only the lower 32 bits, so the type bits never reach the value: (0x1 shl 32)
        // or the bits of 16f gives 16.sp.
        val value = Float.fromBits(packed.toInt())
        // Only the masked type bits decide the unit here; the float bits are cleared by the mask.
        return when (packed and UNIT_TYPE_MASK) {
            UNIT_TYPE_SP -> value.sp
            UNIT_TYPE_EM -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * An argument of the wrong type in any Any? parameter makes its cast throw ClassCastException,
     * while a null textAlign or textDirection becomes Unspecified.
     */
    @JvmStatic
    fun textStyle(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
        textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
        textDecoration: TextDecoration?, shadow: Shadow?, textAlign: Any?, textDirection: Any?, lineHeight: Long,
        textIndent: TextIndent?, defaults: Int
    ): TextStyle {
        // True when bit [bit] of defaults is clear: with defaults = 3, color and fontSize become
        // Unspecified and every later parameter takes its argument.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return TextStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(1)) textUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            fontStyle = if (given(3)) fontStyle as FontStyle? else null,
            fontSynthesis = if (given(4)) fontSynthesis as FontSynthesis? else null,
            fontFamily = if (given(5)) fontFamily else null,
            fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
            letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
            baselineShift = if (given(8)) baselineShift as BaselineShift? else null,
            textGeometricTransform = if (given(9)) textGeometricTransform else null,
            localeList = if (given(10)) localeList else null,
            background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
            textDecoration = if (given(12)) textDecoration else null,
            shadow = if (given(13)) shadow else null,
            textAlign = if (given(14)) textAlign as TextAlign? ?: TextAlign.Unspecified else TextAlign.Unspecified,
            textDirection = if (given(15)) textDirection as TextDirection? ?: TextDirection.Unspecified
            else TextDirection.Unspecified,
            lineHeight = if (given(16)) textUnit(lineHeight) else TextUnit.Unspecified,
            textIndent = if (given(17)) textIndent else null
        )
    }
}
