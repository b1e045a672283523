/*
 * Runs the bracket prediction screen by inflating a view binding, putting the Compose content into
 * its ComposeView, and wiring the prediction view model's load state and event streams to handler
 * objects that receive this fragment. The prediction view model belongs to this fragment, while
 * the toolbar and matches view models are shared with the activity. Its public methods ask the
 * tournament screen to reload, set the load state to loading, or show the fireballs info sheet.
 * Loading starts only after every observer is registered.
 */
package com.app.dravano.fantasy.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.fantasy.presentation.viewmodels.BracketPredictionViewModel
import com.app.dravano.fantasy.presentation.viewmodels.FantasyViewModel
import com.app.dravano.fantasy.presentation.viewmodels.MatchesViewModel
import app.viewmodel2.EventObserver
import app.bracket2.FireballsInfoDialogFragment
import app.ui.SheetContract
import app.games.ui2.ClickListener
import app.fantasy.prediction.BracketErrorHandler
import app.fantasy.prediction.BracketPredictionEventHandler
import app.fantasy.prediction.BracketPredictionResultLambda
import app.fantasy.prediction.ProductEventKeys
import com.app.dravano.fantasy.presentation.model.FantasyToolbarState
import app.fantasy.prediction.BracketPredictionContent
import app.fantasy.bracket.BracketPredictionLoader
import kotlinx.coroutines.launch
import app.databinding.ToastComposeBinding

class BracketPredictionFragment : ProductEventKeys() {

    val bracketViewModel by viewModels<BracketPredictionViewModel>()
    private val fantasyViewModel by activityViewModels<FantasyViewModel>()
    val matchesViewModel by activityViewModels<MatchesViewModel>()

    /**
     * Holds the binding only between onCreateView and onDestroyView, and the non-null assertions
     * below rely on being called inside that window.
     */
    var binding: ToastComposeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToastComposeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the shared toolbar title through the activity-scoped view model each time this view
        // is created.
        fantasyViewModel.updateState(FantasyToolbarState.ResultState(getString(R.string.label_final_four)))

        binding!!.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle ends rather than when
            // the window detaches, matching the binding's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BracketPredictionContent(this@BracketPredictionFragment)
            }
        }

        // Every observer here is bound to viewLifecycleOwner, so a view re-created from the back
        // stack does not add duplicate subscriptions.
        binding!!.screenInfo.observe(viewLifecycleOwner, bracketViewModel.loadState, ClickListener(this))

        bracketViewModel.loaderEvent.observe(viewLifecycleOwner, EventObserver(BracketPredictionResultLambda(this)))


        bracketViewModel.eventsState.observe(viewLifecycleOwner, EventObserver(BracketPredictionEventHandler(this)))

        bracketViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(BracketErrorHandler(this)))

        // Runs in the view model's scope, so the load outlives a destroyed view but is cancelled
        // when the view model is cleared, and it starts again whenever the view is re-created.
        bracketViewModel.viewModelScope.launch {
            BracketPredictionLoader(bracketViewModel).load()
        }
    }

    fun requestRefresh() {
        // A listener registered for the key doNeedToRefresh on the same fragment manager receives
        // a bundle whose flag is always true.
        setFragmentResult(
            "doNeedToRefresh",
            bundleOf("arg_doNeedToRefresh_from_bracket" to true)
        )
    }

    /**
     * Results are in while the tournament screen still shows the prediction as open: the tournament
     * screen is asked to reload, so it shows the bracket with its results.
     */
    fun showBracketPredictions() {
        requestRefresh()
    }

    /** A first lock is being sent: the screen shows its loader until the post is done. */
    fun showResult() {
        bracketViewModel.loadState.value = Constants.LoadingState.LOADING
    }

    fun showPredictionResultPopup(showSuccessPopup: Boolean, isFireballsCountInsufficient: Boolean, rechargeUrl: String?) {
        val infoSheet = FireballsInfoDialogFragment()
        val bundle = Bundle().apply {
            putBoolean("DIALOG_TYPE", showSuccessPopup)
            putBoolean("NOT_ENOUGH_FIREBALLS", isFireballsCountInsufficient)

            // With a null rechargeUrl the key is left out of the arguments instead of being stored
            // as null.
            rechargeUrl?.let {
                putString("NOT_ENOUGH_PEPSI_FIREBALLS", it)
            }
        }

        infoSheet.arguments = bundle
        val ctx = requireContext()
        // The child fragment manager makes the sheet belong to this fragment, and requireContext
        // throws if the fragment is not attached.
        SheetContract.Helpers.showForContext(infoSheet, childFragmentManager, ctx)
    }

    private companion object {
        private const val DEFAULT_INDEX = 0
    }
}
