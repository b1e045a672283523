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
import androidx.activity.addCallback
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
import com.app.dravano.data.network.NetworkResponse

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
     * Held by the fragment rather than the view, so loaded items survive view recreation.
     */
    val adapter: GamesWinningsAdapter by lazy {
        GamesWinningsAdapter(arrayListOf()) { index: Int, claim: Boolean ->
            claimBtnClickRef(index, claim)
        }
    }

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Set while a page request is in flight so further scroll events don't send duplicate
     * requests. Cleared when a listing event arrives, whatever its status.
     */
    private var loadingMore = false
    private var firstVisibleItem: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0

    var claimableWinnings: GamesClaimableWinnings? = null
    private var hasPendingChanges: Boolean = false


    private fun claimBtnClickRef(adapterPosition: Int, claim: Boolean) {
    }

    fun showEmptyState() {
        binding.rvGamesSavedTreats.visibility = View.GONE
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
        binding.screenInfo.setEmptyState(
            R.drawable.ic_eezie_empty_game_winnings, emptyMessage, R.color.ccBlue01, true
        )
        // The empty content is configured before switching state, so the EMPTY view shows it at
        // once.
        binding.screenInfo.setState(Constants.LoadingState.EMPTY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so it only intercepts back presses while the fragment
        // is started and is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = {
                if (hasPendingChanges)
                    viewModel.claimState.setChanged(true)
                requireActivity().supportFragmentManager.Z()
            }
        )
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
        binding.screenInfo.bind(
            viewLifecycleOwner,
            viewModel.loadingState, {
            })

        setupToolbarDefault(binding.toolbarGamesSavedTreats)

        binding.rvGamesSavedTreats.apply {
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


        viewModel.claimListing.observe(viewLifecycleOwner) {
            // When this is null nothing is applied, and loadingMore keeps its value.
            val event = it.getContentIfNotHandled()
            if (event != null) {
                when (event.responseStatus) {
                    NetworkResponse.Status.SUCCESS -> {
                        event.data.topBanner?.title?.let {
                            setupToolbarTitle(it)
                        }
                        event.data.winningList?.also { winnings ->
                            adapter.updateList(winnings)
                            binding.screenInfo.setState(Constants.LoadingState.COMPLETED)
                        }

                        claimableWinnings = event.data

                        // Checked after the update, so it covers both a missing list and an empty
                        // one.
                        if (adapter.itemCount == 0) {
                            showEmptyState()
                        }

                    }
                    NetworkResponse.Status.LOADING -> {}
                    NetworkResponse.Status.ERROR -> {}
                    NetworkResponse.Status.EXCEPTION -> {}
                }
                // Cleared for every status, so a failed page does not block later loads.
                loadingMore = false
            }
        }

        viewModel.claimResult.observe(viewLifecycleOwner) {
            val event = it.getContentIfNotHandled()
            if (event != null) {
                when (event.responseStatus) {
                    NetworkResponse.Status.SUCCESS -> {}
                    NetworkResponse.Status.LOADING -> {}
                    NetworkResponse.Status.ERROR -> {}
                    NetworkResponse.Status.EXCEPTION -> {}
                }
            }
        }

        // When the view is recreated, the adapter keeps its items and this requests from the
        // current count.
        viewModel.loadClaimListing(adapter.itemCount)

    }


}
