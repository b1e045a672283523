/*
 * Drives the store search screen from several LiveData streams, and the kind given at construction
 * picks one branch per value. Kind 0 shares a product link and clears the item. Kind 1 rebuilds
 * the suggestion chip row behind a results-count chip, and kind 2 runs a search for a non-empty
 * query. Kind 3 shows a maximum-quantity notice and clears its flag, and any other kind builds a
 * styled empty-state message. Chip clicks and queries feed back into the fragment's searchView and
 * submitSearch.
 */
package app.store.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.bottomsheet.options.AlertDialogFragment
import app.binding.view.XoomPartnerCallback
import app.dravano.extensions.hideKeyboard
import app.dravano.extensions.shareProductLink
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.v2.models.store.StoreDetailItem
import com.app.dravano.v2.models.store.StoreItem
import com.app.dravano.v2.ui.store.StoreSearchFragment
import com.google.android.material.chip.Chip

class StoreSearchObserver(
    val fragment: StoreSearchFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val `this` = fragment
        when (kind) {
            0 -> {
                val item = value as StoreItem?

                if (item != null) {
                    // The share runs only while the fragment has an activity, and it uses partner
                    // id 0 when there is no current partner. The item LiveData is cleared either
                    // way, so a later null is skipped.
                    `this`.activity?.shareProductLink(
                        `this`.partnerState.currentPartner?.id() ?: 0,
                        item.slug(),
                        `this`.partnerState.partnerCategory
                    )
                    `this`.partnerState.storeItemLiveData.setValue(null)
                }
            }

            1 -> {
                // Copied into a mutable list so the count chip can be inserted without changing
                // the emitted list. The cast needs a non-null list.
                val i12 = (value as List<String>).toMutableList()
                // An empty list hides the row, still clears the group below and adds no chips.
                `this`.mToolbarBinding.chipsContainer.visibility = if (i12.isNotEmpty()) View.VISIBLE else View.GONE
                if (i12.isNotEmpty()) {
                    // The first chip shows the number of results
                    val msg = `this`.getString(
                        R.string.label_results,
                        (`this`.searchViewModel.resultItems.value as List<StoreDetailItem>?)?.filter { it.item != null }?.size ?: 0
                    )
                    // Example: suggestions [a, b] with five results, four of which carry an item,
                    // give chips [results label for 4, a, b] with ids 0, 1 and 2.
                    i12.add(0, msg)
                }
                val group = `this`.mToolbarBinding.chipGroup
                // Old chips are removed first, so each emission replaces the row instead of adding
                // to it.
                group.removeAllViews()

                i12.forEachIndexed { index, string ->
                    val chip = LayoutInflater.from(group.context)
                        .inflate(R.layout.suggestion_chip, group, false) as Chip
                    chip.text = string
                    // Ids start again at 0 on every emission, so the first chip always has id 0.
                    chip.id = index
                    group.addView(chip)
                    if (index == 0) {
                        // performClick runs before this listener is attached, so this click does
                        // not call chipClick; only later clicks do.
                        chip.performClick()
                        chip.setOnClickListener {
                            `this`.chipClick()
                        }
                    } else {
                        chip.setOnClickListener {
                            // A suggestion click copies its own text into the search field, hides
                            // the keyboard and submits. This is the same sequence the kind 2
                            // branch uses.
                            val query = chip.text.toString()
                            `this`.mToolbarBinding.searchView.searchText = query
                            `this`.mToolbarBinding.searchView.hideKeyboard()
                            `this`.submitSearch(false)
                        }
                    }
                }
            }

            2 -> {
                val query = value as String?
                if (!query.isNullOrEmpty()) {
                    `this`.mToolbarBinding.searchView.searchText = query
                    `this`.mToolbarBinding.searchView.hideKeyboard()
                    `this`.submitSearch(false)
                }
            }

            3 -> {
                // Only true shows the notice, on the child fragment manager, and the flag is set
                // back to null afterwards.
                if ((value as Boolean?) == true) {
                    val context = `this`.requireContext()
                    val fragmentManager = `this`.childFragmentManager
                    val dialog = AlertDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("ARG_TITLE", null)
                    bundle.putString("ARG_MESSAGE", context.getString(R.string.message_max_quantity))
                    bundle.putString("ARG_POSITIVE_BUTTON", context.getString(R.string.action_okay))
                    bundle.putString("ARG_NEGATIVE_BUTTON", context.getString(R.string.action_cancel))
                    bundle.putString("ARG_NEUTRAL_BUTTON", null)
                    bundle.putBoolean("ARG_CANCELABLE", false)
                    bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                    dialog.arguments = bundle
                    SheetContract.show(dialog, fragmentManager, XoomPartnerCallback(context))
                    `this`.partnerState.isSelectedLiveData.setValue(null)
                }
            }

            else -> {
                // Needs a non-null Boolean; true picks the overflow title and false the not-found
                // title.
                val stateFull = value as Boolean
                val msg = with(SpannableStringBuilder()) {
                    append(
                        `this`.getString(
                            when {
                                stateFull -> R.string.title_store_overflow
                                else -> R.string.title_store_not_found
                            }
                        )
                    )
                    // The title was appended at offset 0, so each title span runs from 0 to the
                    // title's length. The string is fetched again for each length, and the same
                    // resource gives the same length.
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        `this`.getString(
                            when (stateFull) {
                                true -> R.string.title_store_overflow
                                else -> R.string.title_store_not_found
                            }
                        ).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        RelativeSizeSpan(1.1f),
                        0,
                        `this`.getString(
                            when (stateFull) {
                                true -> R.string.title_store_overflow
                                else -> R.string.title_store_not_found
                            }
                        ).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(`this`.requireContext(), R.color.impulse)),
                        0,
                        `this`.getString(
                            when (stateFull) {
                                true -> R.string.title_store_overflow
                                else -> R.string.title_store_not_found
                            }
                        ).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append("\n\n")
                    // Start is taken after the blank line, so the description spans leave it out.
                    // For a 12-character title, start is 14 and the spans end at 14 plus the
                    // description length.
                    val start = length
                    append(`this`.getString(R.string.desc_store_not_found))
                    setSpan(
                        RelativeSizeSpan(0.9f),
                        start,
                        start + `this`.getString(R.string.desc_store_not_found).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(`this`.requireContext(), R.color.wine_berry)),
                        start,
                        start + `this`.getString(R.string.desc_store_not_found).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Inside with, plain this is the SpannableStringBuilder, which becomes msg;
                    // the backtick-quoted this still means the fragment.
                    this
                }
                // The description is the same for both flags; only the bold heading changes.
                `this`.mBinding.screenInfo.setEmptyContent(
                    R.drawable.im_store_error,
                    msg,
                    R.color.jet_stream,
                    true
                )
                // The info view also gets the jet_stream background, the same colour resource
                // passed to setEmptyContent.
                `this`.mBinding.screenInfo.setBackgroundColor(
                    ContextCompat.getColor(`this`.requireContext(), R.color.jet_stream)
                )
            }
        }
    }
}
