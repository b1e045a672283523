/*
 * Casts a view to Chip with as?, giving null for any other view.
 */
package dravora

import android.view.View
import com.google.android.material.chip.Chip

internal object ChipCaster2 : Function1<View, Chip?> {
    override fun invoke(it: View): Chip? = it as? Chip
}
