/*
 * Hosts the fantasy main screen, whose content is drawn by Compose through FantasyMainContent, and
 * shares FantasyViewModel and MatchesViewModel with the host activity. Fragment results posted
 * under "doNeedToRefresh" make MatchesViewModel reload a single match and the tournament, or the
 * tournament alone. Error events from MatchesViewModel go to MatchPredictionErrorHandler.
 * openMatch and openBracketPrediction navigate only while this fragment is the current
 * destination. The binding exists only between onCreateView and onDestroyView.
 */
package com.app.dravano.fantasy.presentation.fragments

import app.fantasy.prediction.FantasyMainContent
import app.fantasy.prediction.FantasyMainOnboardingCollector
import app.fantasy.prediction.MatchPredictionErrorHandler
import app.viewmodel2.EventObserver
import com.app.dravano.data.network.NetworkErrorResponse
import app.fantasy.prediction.FantasyMainToMatchPredictionAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.app.dravano.R
import com.app.dravano.fantasy.presentation.viewmodels.FantasyViewModel
import com.app.dravano.fantasy.presentation.viewmodels.MatchesViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PointsToastBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FantasyMainFragment : Fragment() {

    private var _binding: PointsToastBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    val binding get() = _binding!!
    /**
     * activityViewModels scopes both view models to the host activity, so every fragment in that
     * activity gets the same instances.
     */
    val fantasyViewModel: FantasyViewModel by activityViewModels()
    val matchesViewModel: MatchesViewModel by activityViewModels()

    fun openMatch(
        navigateToLeaderboard: Boolean = false,
        matchId: String,
        tournamentId: String,
        isPowerPlay: Boolean = false
    ) {
        // Navigation runs only while this fragment is the current destination, so a repeated call
        // after the first navigation does nothing.
        findNavController().currentDestination?.let { current ->
            if (current.id == R.id.fantasyMainFragment) {
                // isPowerPlay is passed on under the name scrollToPowerPlay.
                val action =
                    FantasyMainToMatchPredictionAction(
                        matchId = matchId,
                        tournamentId = tournamentId,
                        navigateToLeaderboard = navigateToLeaderboard,
                        scrollToPowerPlay = isPowerPlay
                    )
                findNavController().navigate(action)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Child screens ask for a refresh of a single match or of the whole tournament
        parentFragmentManager.setFragmentResultListener(
            "doNeedToRefresh",
            this
        ) { _, bundle ->
            val result =
                bundle.getBoolean("arg_doNeedToRefresh", false)
            // Missing matchId reads as null.
            val matchId = bundle.getString("arg_matchId", null)
            // For example, arg_doNeedToRefresh true with matchId "m1" reloads match "m1" and then
            // the tournament. A true flag with no matchId falls through to the bracket flag check.
            // If neither flag is set, nothing is reloaded.
            if (result && matchId != null) {
                matchesViewModel.loadMatchInfo(matchId)
                matchesViewModel.loadTournament(false)
            } else if (bundle.getBoolean("arg_doNeedToRefresh_from_bracket", false)) {
                matchesViewModel.loadTournament(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = PointsToastBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference when the view is torn down, while the fragment itself may live
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch { FantasyMainOnboardingCollector(this@FantasyMainFragment) }
        lifecycleScope.launch {
        }

        // Null payloads are skipped, and non-null errors are handed to a
        // MatchPredictionErrorHandler built for this fragment.
        matchesViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver<NetworkErrorResponse?> { it?.let(MatchPredictionErrorHandler(this)) })
        binding.screenInfo.observe(
            viewLifecycleOwner,
            matchesViewModel.loadingState,
            {
                // This lambda reloads the tournament with the same false flag that the refresh
                // listener uses.
                matchesViewModel.loadTournament(false)
            }
        )

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties the Compose content to the fragment's view rather than to the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FantasyMainContent(this@FantasyMainFragment)
            }
        }


        lifecycleScope.launch {
        }


    }

    fun openBracketPrediction() {
        // Uses the same destination guard as openMatch, so repeated taps navigate at most once.
        val action = ActionOnlyNavDirections(R.id.action_fantasyMainFragment_to_fantasyTeamSelectionFragment)
        findNavController().currentDestination?.let { current ->
            if (current.id == R.id.fantasyMainFragment) findNavController().navigate(action)
        }
    }

}
