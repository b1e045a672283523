/*
 * Shows a fantasy leaderboard for either a tournament or a single match, in free or premium mode,
 * as picked by the navigation arguments. onCreateView inflates the binding, then onViewCreated
 * asks the leaderboard view model to load, builds the score and power play tabs for tournaments,
 * sets the header texts and rank card outlines, and starts two collectors tied to the view
 * lifecycle. The second collector turns each leaderBoardState into progress bar, loading text and
 * sign-in screen changes. The binding is shared by all of these and is only non-null between
 * onCreateView and onDestroyView, which the `!!` calls in onViewCreated rely on.
 */
package com.app.dravano.fantasy.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.dravano.R
import com.app.dravano.fantasy.presentation.viewmodels.FantasyLeaderboardViewModel
import com.app.dravano.fantasy.presentation.viewmodels.MatchesViewModel
import com.app.dravano.fantasy.presentation.model.ScreenState
import com.app.dravano.v2.widget.EmptyScreenState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.fantasy.prediction.FantasyLeaderBoardFragmentArgs
import app.fantasy.prediction.FontResolver
import app.fantasy.prediction.LeaderBoardStateCollector
import app.fantasy.prediction.TabSelectedListener
import app.databinding.ComposeScreenBinding
import app.dravano.extensions.setRoundedOutline

class FantasyLeaderBoardFragment : FontResolver() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views while it
     * has none on screen.
     */
    var binding: ComposeScreenBinding? = null

    /**
     * Scoped to this fragment, so each leaderboard screen gets its own loading state.
     */
    val leaderboardViewModel: FantasyLeaderboardViewModel by viewModels()

    val args: FantasyLeaderBoardFragmentArgs by navArgs()

    /**
     * Scoped to the hosting activity, so it is the same instance other fragments of that activity
     * get.
     */
    val matchesViewModel: MatchesViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ComposeScreenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.screenInfo.bind(this, leaderboardViewModel._loadState)
        // The three keys come straight from the args: a tournament power play board loads
        // ("tournament", id, "premium"), a free match board loads ("match", id, "free").
        leaderboardViewModel.loadLeaderboard(
            if (args.isTournamentLeaderboard) "tournament" else "match",
            args.id,
            if (args.isPowerPlay) "premium" else "free",
        )
        if (args.isTournamentLeaderboard) {
            // Show tabLayout when this is a tournament Leaderboard
            val tabLayout = binding!!.topThreeRanksLayout.tabLayout
            tabLayout.isVisible = true
            // Currently, Only tab layout for tournament is set
            val tabForScore = tabLayout.newTab().apply {
                setText(getString(R.string.score))
                // Each tab's starting background mirrors isPowerPlay, so the tab matching the
                // requested mode looks selected before any tap.
                view.background = ContextCompat.getDrawable(view.context, if (args.isPowerPlay) R.drawable.ic_bg_unselected_tab else R.drawable.ic_bg_selected_tab)
            }
            val tabForPowerPlay = tabLayout.newTab().apply {
                setText(getString(R.string.power_play))
                view.background = ContextCompat.getDrawable(view.context, if (args.isPowerPlay) R.drawable.ic_bg_selected_tab else R.drawable.ic_bg_unselected_tab)
            }

            // Add tab to tab layout
            tabLayout.addTab(tabForScore)
            tabLayout.addTab(tabForPowerPlay)

            if (args.isPowerPlay) {
                // Index 1 is the power play tab because it was added second; when not in power
                // play, TabLayout leaves its first added tab, score, selected.
                tabLayout.getTabAt(1)?.select()
            }
            // The listener is added after the select above, so that starting selection is not
            // reported to it.
            tabLayout.addOnTabSelectedListener(
                TabSelectedListener(
                    tabLayout,
                    this
                )
            )
        }
        // A tournament board offers the way to its matches, and a match board offers the way to
        // its tournament.
        binding!!.topThreeRanksLayout.actionText.text =
            if (args.isTournamentLeaderboard) getString(R.string.view_all_matches) else getString(
                R.string.view_tournament,
            )
        // Only match boards overwrite the title; tournament boards keep the layout's own title
        // text.
        if (args.isTournamentLeaderboard.not()) {
            binding!!.topThreeRanksLayout.titleText.text = getString(R.string.view_gameweeks)
        }
        // All three top rank cards get the same 12f corner radius.
        binding!!.topThreeRanksLayout.layoutFirstRank.setRoundedOutline(12f)
        binding!!.topThreeRanksLayout.layoutSecondRank.setRoundedOutline(12f)
        binding!!.topThreeRanksLayout.layoutThirdRank.setRoundedOutline(12f)
        // The leaderboard itself (its rows, the user's rank bar, the rank rewards), for as long as this view lives.
        viewLifecycleOwner.lifecycleScope.launch { LeaderBoardStateCollector(this@FantasyLeaderBoardFragment).collectState() }
        // viewLifecycleOwner.lifecycleScope follows the view, so this collector stops at
        // onDestroyView. Every handler below still reaches the view through binding?.
        // and skips the update once binding is null.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer state arrives; these
            // handlers do not suspend, so each state is applied in arrival order.
            leaderboardViewModel.leaderBoardState.collectLatest { state ->
                // The loader's words show while loading or failing, never over a loaded board or a guest's request.
                binding?.txtLoading?.isVisible = state is ScreenState.LoadingState || state is ScreenState.ErrorState
                when (state) {
                    is ScreenState.EmptyScreenState -> {
                        // The empty state is the sign-in request, whose cancel button pops this
                        // screen off the back stack.
                        binding?.screenInfo?.update {
                            it.copy(
                                mButtonText = getString(R.string.cancel),
                                mButtonClick = {
                                    findNavController().popBackStack()
                                },
                                emptyScreenState = EmptyScreenState(
                                    emoji = getString(R.string.sign_in_request_emoji),
                                    text = getString(R.string.sign_in_request_text)
                                )
                            )
                        }
                    }
                    is ScreenState.LoadingState -> {
                        binding?.let {
                            it.progressBar.isVisible = true
                            it.txtLoading.text = getString(R.string.loading_une)
                        }
                    }
                    is ScreenState.ResultState<*> -> {
                        // The loading text is already hidden by the line above, so only the
                        // progress bar is left to hide here.
                        binding?.progressBar?.isVisible = false
                    }
                    is ScreenState.ErrorState -> {
                        binding?.let {
                            it.progressBar.isVisible = false
                            // The same text view that said loading now carries the error, kept
                            // visible by the isVisible line above.
                            it.txtLoading.text = getString(R.string.fetch_leaderboard_error)
                        }
                    }
                    else -> {
                        binding?.progressBar?.isVisible = false
                    }
                }
            }
        }
    }
}
