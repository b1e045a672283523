/*
 * Reacts to a checked-state change on a compound button for one of six screens or items, chosen
 * when the listener is built. Each public constructor passes a fixed kind code to the private
 * primary constructor, together with the screen or item and one extra value, so the casts in
 * onCheckedChanged match what was stored. Depending on the kind, a change updates a delivery
 * instruction field, a title, a selected reason, a collection of suggestion chip ids or a
 * favourite flag.
 */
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
 * Kind codes: 0 delivery instructions sheet, 1 competition dates, 2 info sheet, 3 reason dialog, 4
 * rating feedback, 5 store item; target and extra are held as Any and cast back by kind.
 */
internal class ChipSelectionListener private constructor(private val kind: Int, private val target: Any, private val extra: Any) : CompoundButton.OnCheckedChangeListener {
    constructor(target: StoreItem, extra: StoreItemAdapter.ItemViewHolder) : this(5, target, extra)

    constructor(target: InfoSheetFragment, extra: Chip) : this(2, target, extra)

    constructor(target: ReasonSelectionDialog, extra: Reasons) : this(3, target, extra)

    constructor(target: CompetitionDatesFragment, extra: Chip) : this(1, target, extra)

    constructor(target: DismissibleSheet, extra: String) : this(0, target, extra)

    constructor(target: RatingFeedbackFragment, extra: Chip) : this(4, target, extra)

    /**
     * z is the new checked state; each branch casts target and extra to the types its constructor
     * accepted.
     */
    override fun onCheckedChanged(button: CompoundButton, z: Boolean) {
        when (kind) {
            0 -> {
                val dismissibleSheet = target as DismissibleSheet
                val instruction = extra as String
                // The watcher is removed before the programmatic setText and added back
                // afterwards, so the text written here is not passed to textWatcher.
                dismissibleSheet.binding.etInstruction.removeTextChangedListener(dismissibleSheet.textWatcher)
                // Checking copies the chip's instruction into the field; unchecking clears the
                // field only while hasInstructionText is true.
                if (z) dismissibleSheet.binding.etInstruction.setText(instruction)
                else if (dismissibleSheet.hasInstructionText) dismissibleSheet.binding.etInstruction.setText("")
                dismissibleSheet.updateDoneButtonState()
                dismissibleSheet.hasInstructionText = true
                dismissibleSheet.binding.etInstruction.addTextChangedListener(dismissibleSheet.textWatcher)
            }

            1 -> {
                val competitionDatesFragment = target as CompetitionDatesFragment
                val chip = extra as Chip
                // Only a check updates the title, taken from the chip's tag; unchecking leaves the
                // last title in place.
                if (z) competitionDatesFragment.title = chip.tag.toString()
            }

            2 -> {
                val infoSheetFragment = target as InfoSheetFragment
                val chip = extra as Chip
                // Same rule as kind 1: only a check changes the title.
                if (z) infoSheetFragment.title = chip.tag.toString()
            }

            3 -> {
                val reasonSelectionDialog = target as ReasonSelectionDialog
                val reason = extra as Reasons
                // Unchecking clears the selected reason, so the submit button state is refreshed
                // in both cases.
                if (z) {
                    reasonSelectionDialog.selectedReason = reason
                    reasonSelectionDialog.updateSubmitButton()
                } else {
                    reasonSelectionDialog.selectedReason = null
                    reasonSelectionDialog.updateSubmitButton()
                }
            }

            4 -> {
                val ratingFeedbackFragment = target as RatingFeedbackFragment
                val chip = extra as Chip
                if (z) {
                    // Chip ids are added on check and removed on uncheck, and submit stays enabled
                    // only while at least one remains; for example, checking two chips sets the
                    // count to 2, and unchecking both sets it to 0 and disables submit.
                    ratingFeedbackFragment.selectedSuggestionIds.add(chip.id)
                } else {
                    ratingFeedbackFragment.selectedSuggestionIds.remove(chip.id)
                }
                ratingFeedbackFragment.binding.submitButton.isEnabled = ratingFeedbackFragment.selectedSuggestionIds.isNotEmpty()
                ratingFeedbackFragment.binding.setCount(ratingFeedbackFragment.selectedSuggestionIds.size)
            }

            else -> {
                // Any other kind is the store item case, kind 5: the item's favourite flag follows
                // the new state, then the holder's callback gets the button, the item and the
                // holder's current adapter position.
                val storeItem = target as StoreItem
                val itemViewHolder = extra as StoreItemAdapter.ItemViewHolder
                storeItem.setIsFavorite(z)
                itemViewHolder.favouriteCallback.onItemAction(button, storeItem, itemViewHolder.getAdapterPosition())
            }
        }
    }
}
