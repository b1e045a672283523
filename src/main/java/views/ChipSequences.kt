package views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Child views of a group (such as a ChipGroup) as a sequence.
 */
object ChipSequences {

    @JvmStatic
    fun children(group: ViewGroup): Sequence<View> = group.children
}
