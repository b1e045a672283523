/*
 * Casts a view to Chip, or gives null, so mapNotNull drops non-chip views.
 */
package rating.fragment

import android.view.View
import com.google.android.material.chip.Chip

object ChipCastFunction: (View) -> Chip? {
    override fun invoke(view: View): Chip? {
        return view as? Chip
    }
}
