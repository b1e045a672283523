package app.checkout.ui

import android.widget.CompoundButton
import app.competition.ui.CompetitionDatesFragment
import app.store.ui.StoreItemAdapter
import app.ui.sheet.ReasonSelectionDialog
import com.app.dravano.lanberix.data.model.Reasons
import com.app.dravano.v2.models.store.StoreItem
import com.google.android.material.chip.Chip
import rating.fragment.RatingFeedbackFragment
import referral.InfoSheetFragment

/**
 * One listener serves six screens. kind picks the branch and fixes the runtime types of target and
 * extra, which only the matching constructor sets.
 */
internal class ChipSelectionListener private constructor(private val kind: Int, private val target: Any, private val extra: Any) : CompoundButton.OnCheckedChangeListener {
    constructor(target: StoreItem, extra: StoreItemAdapter.ItemViewHolder) : this(5, target, extra)

    constructor(target: InfoSheetFragment, extra: Chip) : this(2, target, extra)

    constructor(target: ReasonSelectionDialog, extra: Reasons) : this(3, target, extra)

    constructor(target: CompetitionDatesFragment, extra: Chip) : this(1, target, extra)

    constructor(target: DismissibleSheet, extra: String) : this(0, target, extra)

    constructor(target: RatingFeedbackFragment, extra: Chip) : this(4, target, extra)

    override fun onCheckedChanged(button: CompoundButton, z: Boolean) {
        when (kind) {
            0 -> {
                val b = target as DismissibleSheet
                val c1 = extra as String
                // The watcher is removed while the text is set from a chip, so these setText calls
                // never reach it. It is added back at the end.
                b.binding.etInstruction.removeTextChangedListener(b.textWatcher)
                if (z) b.binding.etInstruction.setText(c1)
                else if (b.hasInstructionText) b.binding.etInstruction.setText("")
                b.updateDoneButtonState()
                // Set back to true after every chip change, whether checked or unchecked.
                b.hasInstructionText = true
                b.binding.etInstruction.addTextChangedListener(b.textWatcher)
            }

            1 -> {
                val b = target as CompetitionDatesFragment
                val c1 = extra as Chip
                // Only checking changes the title; unchecking keeps the previous one.
                if (z) b.title = c1.tag.toString()
            }

            2 -> {
                val b = target as InfoSheetFragment
                val c1 = extra as Chip
                if (z) b.title = c1.tag.toString()
            }

            3 -> {
                val b = target as ReasonSelectionDialog
                val c1 = extra as Reasons
                // Unchecking clears the reason, so the submit state is recomputed in both cases.
                if (z) {
                    b.selectedReason = c1
                    b.updateSubmitButton()
                } else {
                    b.selectedReason = null
                    b.updateSubmitButton()
                }
            }

            4 -> {
                val b = target as RatingFeedbackFragment
                val c1 = extra as Chip
                if (z) {
                    // Tracks chip view ids. Submit stays disabled while the set is empty, and the
                    // count always equals its size.
                    b.selectedSuggestionIds.add(c1.id)
                } else {
                    b.selectedSuggestionIds.remove(c1.id)
                }
                b.binding.submitButton.isEnabled = b.selectedSuggestionIds.isNotEmpty()
                b.binding.setCount(b.selectedSuggestionIds.size)
            }

            else -> {
                // The else branch is kind 5, from the StoreItem constructor. The favourite flag is
                // set before the callback receives the item.
                val b = target as StoreItem
                val c1 = extra as StoreItemAdapter.ItemViewHolder
                b.setIsFavorite(z)
                c1.favouriteCallback.onItemAction(button, b, c1.getAdapterPosition())
            }
        }
    }
}
