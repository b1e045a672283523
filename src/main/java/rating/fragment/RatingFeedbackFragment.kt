/*
 * Shows a vendor rating screen with a rating bar, suggestion chips and a submit button, through a
 * layout binding and a view model obtained against the host activity. onViewCreated seeds state
 * from the arguments, then from the last order rating or else the existing review, and attaches
 * listener classes that write back into the public binding, vendorRating and
 * selectedSuggestionIds. An existing review opens read-only, with only its selected chips visible,
 * until enableRatingEditing makes all chips checkable and visible.
 */
package rating.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.checkout.ui.ChipSelectionListener
import app.dispatch.ObserverDispatcher
import app.databinding.ReviewBinding
import app.ramadan.widgets.BackClickListener
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.v2.models.reviews.RatingSuggestion
import com.google.android.material.chip.Chip
import kotlin.properties.Delegates
import review.OrderReviewViewModel
import app.viewmodel.ViewModelProviderHelper
import views.ChipSequences

class RatingFeedbackFragment : BaseFragment() {

    /**
     * Set in onCreateView. The listeners and vendorRating's observer use it directly, so either of
     * them running earlier throws.
     */
    lateinit var binding : ReviewBinding

    /**
     * Resolved once, on first use. Using it before the fragment is attached throws, and later uses
     * keep the same instance.
     */
    val viewModel : OrderReviewViewModel by lazy {
        val activity = activity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, OrderReviewViewModel::class.java)
    }

    /**
     * Ids of picked suggestions. A non-empty list alone is enough for RatingBarChangeListener to
     * enable submit.
     */
    val selectedSuggestionIds = ArrayList<Int>()

    /**
     * Every assignment, even of an equal value, refreshes the bound rating and the subtitle from
     * the new value.
     */
    var vendorRating: Int by Delegates.observable(0) { _, _, _ ->
        binding.rating = vendorRating
        binding.subtitle = vendorRatingLabel
    }

    /**
     * Ratings 1 to 4 map to their own strings. 0, 5 and any other value use the excellent string.
     */
    val vendorRatingLabel: String
        get() = getString(
                when (vendorRating) {
                    1 -> R.string.rating_1
                    2 -> R.string.rating_2
                    3 -> R.string.rating_3
                    4 -> R.string.rating_4
                    else -> R.string.excellent
                }
        )

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts expanded only when a review is already loaded in the view model.
        binding.expanded = viewModel.orderReviewLive.value != null
        binding.verified = arguments?.getBoolean("ORDER_RATING_EDITING") ?: false

        // A rating passed in the arguments pre-fills the bar and enables submit with no chip
        // selected. For example, 3.5 gives vendorRating 3 and a bar at 3.5.
        val isSuggestedRating = arguments?.containsKey("CURRENT_ORDER_RATING") == true

        if (isSuggestedRating) {
            arguments?.apply {
                val rating = getFloat("CURRENT_ORDER_RATING")
                vendorRating = rating.toInt()
                binding.ratingBar.rating = rating
                binding.submitButton.isEnabled = true
            }
        }

        // Attached after the argument pre-fill, so that pre-fill skips the clamp and the submit
        // rule.
        binding.ratingBar.onRatingBarChangeListener = RatingBarChangeListener(this)
        binding.submitButton.setOnClickListener(BackClickListener(this))
        // Mode 1: this view skips the review.
        binding.photoView.setOnClickListener(RatingClickListener(this,1))


        val lastOrderRating = viewModel.lastOrderRatingLive.value
        // Falls back to the existing review when there is no last order rating with suggestions.
        run {
            // A last order rating sets the vendor name even without suggestions. When it has
            // suggestions, the block ends and the existing review is never read.
            if (lastOrderRating != null) {
                binding.countText.text = lastOrderRating.vendorName
                val ratingSuggestions = lastOrderRating.ratingSuggestions
                if (ratingSuggestions != null) {
                    addSuggestionChips(ratingSuggestions)
                    return@run
                }
            }
            // Reached when there is no last order rating or it lacks suggestions. The partner name
            // then replaces any vendor name set above.
            val orderReviewLive = viewModel.orderReviewLive.value
            if (orderReviewLive != null) {
                binding.countText.text = orderReviewLive.partnerName
                binding.ratingBar.rating = orderReviewLive.foodRating.toFloat()
                addSuggestionChips(orderReviewLive.ratingSuggestions)
                // For example, a review with two of five suggestions selected stores two ids and
                // shows a count of 2.
                selectedSuggestionIds.addAll(orderReviewLive.ratingSuggestions.filter { it.isSelected }.map { it.id })
                binding.count = selectedSuggestionIds.size
                if (!orderReviewLive.comments.isNullOrEmpty()) {
                    binding.title = orderReviewLive.comments
                }
                binding.expanded = true
                binding.selected = false
                // Makes the review read-only by hiding unselected chips. This relies on each
                // chip's view id equalling its suggestion id, as addSuggestionChips sets it.
                ChipSequences.children(binding.ratingChips)
                        .mapNotNull(ChipCastFunction)
                        .forEach {
                            it.isCheckable = false
                            it.visibility = if (selectedSuggestionIds.contains(it.id)) View.VISIBLE else View.GONE
                        }
                // Mode 0: the edit text opens rating editing.
                binding.tvEditRating.setOnClickListener(RatingClickListener(this,0))
            }
        }

        // Editing requested in the arguments overrides the read-only state restored above.
        if (arguments?.getBoolean("ORDER_RATING_EDITING") == true) {
            enableRatingEditing()
        }

        // Error messages are observed only for the lifetime of this view.
        viewModel.errorMessageLive.observe(viewLifecycleOwner, ObserverDispatcher(this))

    }

    /**
     * Inflates one chip per suggestion without attaching it, then adds it to the group. The view
     * id and the tag both hold the suggestion id, so duplicate suggestion ids give chips the same
     * view id.
     */
    fun addSuggestionChips(list: List<RatingSuggestion>) {
        for (suggestion in list) {
            val chip = layoutInflater.inflate(
                    R.layout.item_rating_suggestion_chip,
                    binding.ratingChips,
                    false
            ) as Chip
            chip.text = suggestion.title
            chip.tag = suggestion.id
            chip.id = suggestion.id
            // Set before the listener is attached, so restoring the state does not notify
            // ChipSelectionListener.
            chip.isChecked = suggestion.isSelected
            chip.setOnCheckedChangeListener(ChipSelectionListener(this, chip))
            binding.ratingChips.addView(chip)
        }
    }

    /**
     * Unlocks editing whatever the current rating: submit is enabled, and every child that is a
     * Chip becomes checkable and visible, while other children are skipped.
     */
    fun enableRatingEditing() {
        binding.selected = true
        binding.tvEditRating.visibility = View.GONE
        binding.submitButton.isEnabled = true
        ChipSequences.children(binding.ratingChips)
                .mapNotNull{ it as? Chip}
                .forEach {
                    it.isCheckable = true
                    it.visibility = View.VISIBLE
                }
    }

    companion object
}
