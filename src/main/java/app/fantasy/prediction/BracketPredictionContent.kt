/*
 * Renders the bracket prediction screen from the fragment's bracket view model and opens a team
 * picker sheet on request. Once every answer is in, it switches to the saved predictions. Nothing
 * is drawn until the view model's prediction state is non-null.
 */
package app.fantasy.prediction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import app.boost.ui.BracketPredictionScreen
import app.bracket2.BracketPredictionDialog
import app.ui.SheetContract
import com.app.dravano.fantasy.presentation.fragments.BracketPredictionFragment
import com.app.dravano.fantasy.presentation.model.PredictionState

@Composable
fun BracketPredictionContent(fragment: BracketPredictionFragment) {
    val vm = fragment.bracketViewModel

    // Once every answer is in, show the predictions unless the results are already out
    LaunchedEffect(vm.hasAllAnswers.value) {
        // The effect is keyed on the answer flag, so this block re-runs only when that flag
        // changes, not on every recomposition.
        val allAnswered = vm.hasAllAnswers.value
        // A null state, as when tournament info is not loaded yet, also blocks the switch. For
        // example, all answered with state RESULT stays on this screen.
        val predictionState = fragment.matchesViewModel.tournamentInfo.value?.bracketPredictionStats?.predictionState
        if (allAnswered && predictionState != null && predictionState != PredictionState.RESULT) {
            fragment.showBracketPredictions()
        }
    }

    val predictionState by vm.predictionState.collectAsState()

    // If state is not yet loaded, show nothing
    val currentState = predictionState ?: return

    BracketPredictionScreen(
        data = currentState,
        matches = vm.predictionTeams,
        champion = vm.selectedTeamState.value,
        teamSelector = { title, subtitle, bracket ->
            SheetContract.Helpers.showForContext(
                BracketPredictionDialog().apply {
                    // The picker reads its title, subtitle and chosen bracket from these keys,
                    // with the bracket stored as a Parcelable under BRACKET_CODE.
                    arguments = bundleOf(
                        "ARG_TITLE" to title,
                        "ARG_SUBTITLE" to subtitle
                    ).apply {
                        putParcelable("BRACKET_CODE", bracket)
                    }
                },
                fragment.childFragmentManager,
                fragment.requireContext()
            )
        },
        onEvent = vm::onEvent
    )
}
