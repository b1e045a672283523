/*
 * Shows a dialog that hosts a Compose team-selection sheet for one bracket slot and records the
 * chosen team in a view model scoped to the parent fragment. The title, subtitle and bracket code
 * come from the fragment arguments. onViewCreated first initiates the bracket for that code and
 * then renders teams from teamPairsState. Clicking the selected team again resets predictions from
 * the slot. Picking a different team stores its id in smAnswers, fAnswers or winnerAnswer by
 * round, resets later picks that held the replaced team, and calls updateTeamResult. Every team
 * click or close click dismisses the dialog.
 */
package app.bracket2

import androidx.compose.foundation.layout.fillMaxWidth
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.databinding.ComposeHostBaseBinding
import app.dialog2.ResultCallback
import app.style.ComposeHelper
import com.app.dravano.fantasy.data.model.Match
import com.app.dravano.fantasy.presentation.viewmodels.BracketPredictionViewModel
import com.app.dravano.fantasy.presentation.viewmodels.BracketPredictionViewModel.Companion.updateTeamResult
import app.teams2.Team

class BracketPredictionDialog : BaseBindingDialogFragment<ResultCallback>() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so touching it before the view exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeHostBaseBinding

    // Shared with the parent fragment
    private val viewModel by viewModels<BracketPredictionViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Lazy, so arguments are read on first use; missing arguments or a missing key give an empty
     * string.
     */
    private val title: String by lazy {
        arguments?.getString("ARG_TITLE") ?: ""
    }

    private val subtitle: String by lazy {
        arguments?.getString("ARG_SUBTITLE") ?: ""
    }

    /**
     * Null when the argument is absent, in which case initiateBracketFor is skipped.
     */
    private val bracketCode: Match.BracketCodeEnum? by lazy {
        arguments?.getParcelable("BRACKET_CODE")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, 2132017456)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ComposeHostBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // Runs before setContent, so the view model receives the slot before the sheet starts
            // collecting teamPairsState.
            bracketCode?.let { initiateBracketFor(it) }
        }

        with(binding) {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so it survives a temporary detach.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                ComposeHelper.content {

                    // remember keeps the selection across recompositions only; a fresh view starts
                    // at null, so the first click always takes the selecting branch.
                    var selectedTeam by remember { mutableStateOf<Team?>(null) }

                    // Each emission of teamPairsState recomposes the sheet with the new team list.
                    val teams by viewModel.teamPairsState.collectAsState()

                    TeamSelectionSheet(
                        Modifier.fillMaxWidth(),
                        title = title,
                        subtitle = subtitle,
                        teams = teams,
                        onCloseClick = {
                            dismiss()
                        },
                        onTeamClick = { team ->
                            if (selectedTeam == team) {
                                // Clicking the team that is already selected toggles it off
                                // instead of re-applying it.
                                selectedTeam = null
                                // Team is unselected, Perform reset
                                with(viewModel) {
                                    resetPredictionsFrom(bracketCode!!)
                                }
                            } else {
                                // Team is selected
                                selectedTeam = team
                                // Set the result
                                viewModel.apply {
                                    val code = bracketCode!!
                                    // SM codes write smAnswers, F1 and F2 write fAnswers, and W
                                    // writes winnerAnswer; any other code only dismisses.
                                    when (code) {
                                        Match.BracketCodeEnum.SM1,
                                        Match.BracketCodeEnum.SM2,
                                        Match.BracketCodeEnum.SM3,
                                        Match.BracketCodeEnum.SM4 -> {

                                            // New Team
                                            val newTeamId = team.id

                                            // Old TeamId
                                            val oldTeamId = smAnswers[code]

                                            // Add the affected code's to Reset
                                            val affectedCodes =
                                                fAnswers.filter { it.value == oldTeamId }
                                            // Traced example: if smAnswers[SM1] was "7" and
                                            // fAnswers maps F2 to "7", then F2 is reset, and W is
                                            // also reset when winnerAnswer is "7". Only after that
                                            // is SM1 overwritten with the new id.
                                            affectedCodes.forEach {
                                                // Reset the change
                                                resetPredictionsFrom(it.key)
                                            }
                                            // Check if oldTeamId was selected in Final
                                            if (winnerAnswer == oldTeamId) {
                                                // Reset the change
                                                resetPredictionsFrom(Match.BracketCodeEnum.W)
                                            }

                                            // Save the selected team Id for future
                                            smAnswers[code] = newTeamId.toString()

                                            // Run the algorithm
                                            updateTeamResult(team, code)
                                        }
                                        // The old id is read before the overwrite, so the winner
                                        // check compares against the team being replaced rather
                                        // than the new one.
                                        Match.BracketCodeEnum.F1,
                                        Match.BracketCodeEnum.F2 -> {
                                            // Old TeamId
                                            val oldFinalTeamId = fAnswers[code]

                                            // Save the selected team Id for future
                                            fAnswers[code] = team.id.toString()

                                            // Example: if fAnswers[F1] was "3" and winnerAnswer is
                                            // "3", choosing team 5 stores "5" and then clears the
                                            // winner pick.
                                            if (winnerAnswer == oldFinalTeamId) {
                                                // Reset the change
                                                resetPredictionsFrom(Match.BracketCodeEnum.W)
                                            }

                                            // Run the algorithm
                                            updateTeamResult(team, code)
                                        }
                                        // No later slot reads the winner here, so the id is stored
                                        // and the result is applied with no resets.
                                        Match.BracketCodeEnum.W -> {
                                            // Save the selected team Id for future
                                            winnerAnswer = team.id.toString()

                                            // Run the algorithm
                                            updateTeamResult(team, code)
                                        }
                                        else -> {}
                                    }
                                }
                            }

                            dismiss()

                        },
                        selectedTeam = selectedTeam
                    )
                }
            }
        }
    }

    /**
     * Supplies a fixed resource value to the base class, while the actual view comes from the
     * binding inflated in onCreateView.
     */
    override fun getLayoutId(): Int = 2131558598
}
