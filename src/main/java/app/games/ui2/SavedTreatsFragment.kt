package app.games.ui2

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.view.SpacingItemDecoration
import app.pelviren.adapter.GamesWinningsAdapter
import app.databinding.AppBarListBinding8
import app.game.viewmodel.GameClaimViewModel
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.GamesClaimableWinnings

/**
 * Lists saved game winnings, loading further pages on scroll and showing an empty state when the
 * list ends up with no items.
 */
class SavedTreatsFragment : BaseFragment() {

    lateinit var binding: AppBarListBinding8

    val viewModel: GameClaimViewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(), this,
            GameClaimViewModel::class.java
        )
    }

    /**
     * Held by the fragment rather than the view, so loaded items survive view recreation. The
     * claim button of a row claims that winning (ClaimBtnClickRef).
     */
    val adapter: GamesWinningsAdapter by lazy {
        GamesWinningsAdapter(arrayListOf(), ClaimBtnClickRef(this))
    }

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Set while a page request is in flight so further scroll events don't send duplicate
     * requests. Cleared when a listing arrives.
     */
    private var loadingMore = false
    /** The listing page last appended, so a redelivery to a recreated view is not appended again. */
    private var lastListingPage: Any? = null
    private var firstVisibleItem: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0

    /** The winning whose claim was last started; the claim observer removes it from the list. */
    var claimableWinnings: GamesClaimableWinnings? = null

    /** Set once a claim succeeded on this screen. */
    var hasClaimed: Boolean = false

    fun showEmptyState() {
        binding.recyclerView.visibility = View.GONE
        val emptyMessage = SpannableStringBuilder()
        emptyMessage.append(getString(R.string.empty_saved_treats_heading))
        // Each span covers only the heading. EXCLUSIVE_EXCLUSIVE keeps text appended later from
        // inheriting the style.
        emptyMessage.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            getString(R.string.empty_saved_treats_heading).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        emptyMessage.setSpan(
            RelativeSizeSpan(1.1f),
            0,
            getString(R.string.empty_saved_treats_heading).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        emptyMessage.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black_22)),
            0,
            getString(R.string.empty_saved_treats_heading).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        emptyMessage.append("\n\n")
        // Start of the sub-heading, after the heading and two newlines. With a 12-character
        // heading, xPos is 14.
        val xPos = emptyMessage.length
        emptyMessage.append(getString(R.string.empty_saved_treats_sub_heading))
        emptyMessage.setSpan(
            RelativeSizeSpan(0.9f),
            xPos,
            xPos + getString(R.string.empty_saved_treats_sub_heading).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        emptyMessage.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.grey_c6)),
            xPos,
            xPos + getString(R.string.empty_saved_treats_sub_heading).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.screenInfo.setEmptyContent(
            R.drawable.ic_eezie_empty_game_winnings, emptyMessage, R.color.ccBlue01, true
        )
        // The empty content is configured before switching state, so the EMPTY view shows it at
        // once.
        binding.screenInfo.setState(Constants.LoadingState.EMPTY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppBarListBinding8.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.screenInfo.bind(viewLifecycleOwner, viewModel.loadState)

        setupToolbarDefault(binding.footerHolder)

        binding.recyclerView.apply {
            adapter = this@SavedTreatsFragment.adapter
            layoutManager = this@SavedTreatsFragment.layoutManager
            addItemDecoration(SpacingItemDecoration(12, 16))
            // Loads the next page once the end of the list becomes visible
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    visibleItemCount = this@SavedTreatsFragment.layoutManager.childCount
                    totalItemCount = this@SavedTreatsFragment.layoutManager.itemCount
                    firstVisibleItem =
                        this@SavedTreatsFragment.layoutManager.findFirstVisibleItemPosition()
                    // Fires when the last visible row reaches the end. For example, 10 children
                    // from position 40 with 50 items gives 50 >= 50. On an empty list the first
                    // position is -1, so it does not fire.
                    if (!loadingMore && visibleItemCount + firstVisibleItem >= totalItemCount) {
                        loadingMore = true
                        if (viewModel.hasNextPage) {
                            // The offset is the number of items already shown, so the next page
                            // continues after them.
                            viewModel.loadClaimListing(this@SavedTreatsFragment.adapter.itemCount)
                        } else {
                            // With no next page the flag is cleared, so later scrolls check
                            // hasNextPage again.
                            loadingMore = false
                        }
                    }
                }
            })
        }


        // Each listing page is appended by the observer (type 1); the page request may start
        // again once it has arrived.
        viewModel.claimListings.observe(viewLifecycleOwner) { page ->
            if (page !== lastListingPage) {
                lastListingPage = page
                loadingMore = false
                LiveDataObserver(this, 1).onChanged(page)
            }
            if (adapter.itemCount > 0) {
                binding.screenInfo.setState(Constants.LoadingState.COMPLETED)
            }
        }
        // A claim result shows the points toast and removes the claimed item (type 0).
        viewModel.winningResult.observe(viewLifecycleOwner, LiveDataObserver(this, 0))

        // When the view is recreated, the adapter keeps its items and this requests from the
        // current count.
        loadingMore = true
        viewModel.loadClaimListing(adapter.itemCount)

    }

    override fun onDestroyView() {
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }


}
