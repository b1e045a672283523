/*
 * Casts any view to Chip, returning null for other view types.
 */
package app.store.ui

import android.view.View
import com.google.android.material.chip.Chip

object AsChipMapper : (View) -> Chip? {
    override fun invoke(view: View): Chip? = (view as? Chip)
}
