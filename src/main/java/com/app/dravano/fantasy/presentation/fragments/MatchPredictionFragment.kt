/*
 * Hosts a Compose match prediction screen that covers both open-play and power-play questions, and
 * turns the screen's callbacks into view-model calls, dialogs and navigation. onViewCreated may
 * redirect once to the leaderboard, then wires the load-state view, the Compose content, error and
 * submit events and an RxBus stream, and only then loads the predictions for the match in the nav
 * args. Each paid action reads a price from viewModel.predictionResponse and compares it with the
 * wallet balance from currenciesRepository. If the balance covers the price, the request is
 * submitted; otherwise a dialog is shown whose RESULT_OK outcome may deep-link away and finish the
 * activity. Boost flows share one path: openBoosterSheet shows a selection dialog, applies the
 * chosen boost and reports back through the toast and fragment-result callbacks at the end of the
 * class.
 */
package com.app.dravano.fantasy.presentation.fragments

import com.app.dravano.data.network.NetworkErrorResponse
import androidx.lifecycle.viewModelScope
import app.fantasy.bracket.applyMatchBoost
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dialog.DialogPresenter
import app.bracket2.BoosterSelectionDialog
import app.dialog2.ResultCallback
import com.app.dravano.R
import com.app.dravano.application.RxBus
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.data.model.response.Reward
import com.app.dravano.fantasy.data.model.ApplyBoostRequest
import com.app.dravano.fantasy.data.model.MatchBoosters
import com.app.dravano.fantasy.data.model.MatchQuestion
import com.app.dravano.fantasy.data.model.UserMatchPrediction
import com.app.dravano.fantasy.domain.model.BoosterListingItem
import com.app.dravano.fantasy.presentation.viewmodels.FantasyViewModel
import com.app.dravano.fantasy.presentation.viewmodels.MatchPredictionViewModel
import com.app.dravano.fantasy.presentation.viewmodels.MatchesViewModel
import app.databinding.ToastBinding
import app.bottomsheet.options.MessageDialogFragment
import fantasy.PredictionAction
import kotlinx.coroutines.launch
import app.ui.fragment.PredictionListener
import app.viewmodel2.EventObserver
import app.fantasy.prediction.ActionMatchPredictionToLeaderboard
import app.fantasy.prediction.ActionMatchPredictionToRewards
import app.fantasy.prediction.MatchPredictionErrorHandler
import app.fantasy.prediction.MatchPredictionFragmentArgs
import app.fantasy.prediction.MatchPredictionScreen
import app.fantasy.prediction.MatchPredictionToggleHandler
import app.fantasy.prediction.MatchQuestionDialogCallback
import app.ui.binding.BaseBindingFragment
import androidx.lifecycle.ViewModelProvider
import viewmodels.ViewModelFactories
import com.app.dravano.fantasy.presentation.model.FantasyToolbarState
import app.binding.view.FormatUtils
import app.games.ui2.ClickListener

/**
 * Acts as the PredictionListener for the Compose screen. Its ToastBinding supplies the load-state
 * view (screenInfo), the Compose host (composeView) and the toast used for success messages.
 */
class MatchPredictionFragment :
    BaseBindingFragment<ToastBinding>(),
    PredictionListener {
    /**
     * Fragment-scoped. Because viewModels() is given no factory here, it uses the overridden
     * defaultViewModelProviderFactory below.
     */
    val viewModel by viewModels<MatchPredictionViewModel>()
    /**
     * Wraps the framework default factory with ViewModelFactories.fragmentFactory, so every
     * viewModels() call in this fragment that has no explicit factory goes through it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)
    val navArgs by navArgs<MatchPredictionFragmentArgs>()
    /**
     * Both of these are scoped to the activity, so other fragments in the same activity see the
     * same toolbar state and referral data.
     */
    val fantasyViewModel by activityViewModels<FantasyViewModel>()
    val matchesViewModel by activityViewModels<MatchesViewModel>()
    /**
     * Copied from the scrollToPowerPlay nav argument once, in onCreate.
     */
    var isRefreshNeeded: Boolean = false
    /**
     * onViewCreated runs again whenever the view is recreated, for example on return from the back
     * stack. Without this flag, the leaderboard redirect would fire each time and the user could
     * never stay on this screen.
     */
    private var hasSentRequest = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per view, so recreating the view does not
        // reset this value.
        isRefreshNeeded = navArgs.scrollToPowerPlay
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Redirects only when the navigateToLeaderboard argument asks for it, and only the first
        // time. The rest of the setup below still runs, so this screen is ready when the user
        // navigates back.
        if (navArgs.navigateToLeaderboard && !hasSentRequest) {
            findNavController().navigate(
                ActionMatchPredictionToLeaderboard(false, navArgs.matchId, false)
            )
            hasSentRequest = true
        }
        // Ties the load-state view to viewModel.loadState for the lifetime of the view, with
        // clicks routed through a ClickListener built on this fragment.
        binding.screenInfo.observe(
            viewLifecycleOwner,
            viewModel.loadState,
            ClickListener(this)
        )

        binding.composeView.apply {
            // Disposes the composition together with the view tree rather than the fragment,
            // because the fragment can outlive its view while on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MatchPredictionScreen(this@MatchPredictionFragment)()
            }
        }

        // EventObserver hands each error over once. A null payload is skipped, and any other
        // payload goes to MatchPredictionErrorHandler.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver<NetworkErrorResponse?> { it?.let(MatchPredictionErrorHandler(this)) })

        // Collection runs in the view's lifecycle scope and stops when the view is destroyed. Each
        // emission reopens the power-play booster sheet with no match id.
        viewLifecycleOwner.lifecycleScope.launch {
            RxBus.resumeFragment.collect { openBoosters(true, null) }
        }

        viewModel.submitEvent.observe(
            viewLifecycleOwner,
            EventObserver(MatchPredictionToggleHandler(this))
        )
        // Comes after every observer is registered, so the first load state, error and submit
        // event it produces all reach this view.
        viewModel.loadPredictions(navArgs.matchId)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ToastBinding {
        return ToastBinding.inflate(inflater, container, false)
    }

    /**
     * Routes the screen's open-play actions. Any action type not matched here is ignored.
     */
    override fun onPredictionAction(action: PredictionAction) {
        when (action) {
            is PredictionAction.NoPrediction -> {
                openBoosters(false, null)
            }
            is PredictionAction.ChangePrediction -> {
                // A change is only submitted when some answer differs from the one already saved
                if (viewModel.userPredictions.any {
                        // Each saved user answer is compared with the userAnswer of the question
                        // that has the same id. If no such question exists, the right side is
                        // null, so any non-null answer counts as a change.
                        it.value.answer != viewModel.predictionResponse.value?.openPlayMatch?.questions?.firstOrNull { question ->
                            question.id == it.key
                        }?.userAnswer
                    }) {
                    // True only when a change price exists and the balance in its currency is at
                    // least that amount. For example, a balance of 40 against a price of 50 gives
                    // false, and the dialog below is shown instead.
                    val isChangePredictionFree =
                        viewModel.predictionResponse.value?.openPlayMatch?.matchInfo?.priceChangePrediction?.run {
                            viewModel.currenciesRepository.getCurrencyAmount(currencyCode) >= amount
                        } ?: false
                    if (isChangePredictionFree) {
                        // The tracked currency and amount come from the action's own
                        // priceForChangePrediction, not from the matchInfo price used for the
                        // balance check.
                        val currency = PelviRenCurrency(
                            action.priceForChangePrediction?.amount?.toLong(),
                            action.priceForChangePrediction?.currencyCode
                        )
                        // Tracking is required: if AnalyticsTracker.instance is null, this throws
                        // before anything is submitted.
                        val tracker = AnalyticsTracker.instance
                            ?: throw IllegalStateException("EventsManager must be initialized on app start")
                        tracker.trackFantasyChangeResponse(
                            "Open_Play",
                            action.matchId,
                            currency,
                            viewModel.currencies().firstOrNull { it.currencyCode == currency.currencyCode }
                        )
                        // Marks the request as a change, and shows the success toast through
                        // onMatchPredicted when the change succeeds.
                        viewModel.submitPrediction(
                            isChangePredictionRequest = true,
                            successResponse = ::onMatchPredicted
                        )
                    } else {
                        // Falls back to 0 when no price is present, so the message still formats.
                        val changeResponsePrice = FormatUtils.formatPrice(viewModel.predictionResponse.value?.openPlayMatch?.matchInfo?.priceChangePrediction?.amount?.toLong() ?: 0L)
                        // The dialog callback receives the first open-play question, whatever the
                        // order of the user's answers.
                        val question = viewModel.predictionResponse.value?.openPlayMatch?.questions?.first()
                        DialogPresenter.showAndSetPresenter(
                            MessageDialogFragment.newInstance(
                                title = getString(R.string.not_enough_fireballs_for_prediction),
                                drawableId = R.drawable.ic_exclamation_dark,
                                positiveText = getString(R.string.okay),
                                negativeText = getString(R.string.go_to_pelviren),
                                isFantasyDialog = true,
                                size = 53
                            ).apply {
                                message = SpannableStringBuilder().append("$changeResponsePrice Fireballs required to change response. You can get these by buying your favorite products or by claiming Daily loot, Gift box, Chests and Daily Wins in PelviRen")
                            },
                            childFragmentManager,
                            MatchQuestionDialogCallback(question, this)
                        )
                    }
                } else {
                    // No answer differs from the saved one, so only the info dialog is shown and
                    // nothing is submitted.
                    showInfoDialog()
                }
            }
            is PredictionAction.LockPrediction -> {
                // Locking has no balance check: the event is tracked and the prediction is
                // submitted with the view model's default arguments.
                val tracker = AnalyticsTracker.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                tracker.trackFantasyLockResponse(
                    "Open_Play",
                    action.matchId,
                )
                viewModel.submitPrediction()
            }
            else -> {}
        }
    }

    override fun onTitleClicked(title: String) {
        // A title tap moves the shared toolbar into its closed state and carries the tapped title
        // along.
        fantasyViewModel.updateState(FantasyToolbarState.ClosedState(title = title))
    }

    override fun onUnlockQuestion(questionId: String) {
        // Applies the same balance-versus-price rule as above, using the power-play question's
        // priceToUnlock. A missing question or price gives false.
        val isUnlockQuestionFree = viewModel.predictionResponse.value?.powerPlayMatch?.questions?.firstOrNull { it.id == questionId }?.priceToUnlock?.run {
            viewModel.currenciesRepository.getCurrencyAmount(currencyCode) >= amount
        } ?: false
        if (isUnlockQuestionFree) {
            viewModel.unlockPredictionQuestion(questionId, ::onQuestionUnlocked)
        } else {
            // Keeps the whole question, not just the price, because the dialog callback also needs
            // its deepLink.
            val questionPriceInFireball =
                viewModel.predictionResponse.value?.powerPlayMatch?.questions?.firstOrNull { it.id == questionId }
            DialogPresenter.showAndSetPresenter(
                MessageDialogFragment.newInstance(
                    title = getString(R.string.not_enough_coins),
                    message = getString(
                        R.string.unlock_question_disclaimer,
                        FormatUtils.formatPriceString(questionPriceInFireball?.priceToUnlock?.amount.toString())
                    ),
                    drawableId = R.drawable.ic_exclamation_dark,
                    positiveText = getString(R.string.okay),
                    negativeText = getString(R.string.go_to_play),
                    isFantasyDialog = true,
                    size = 53
                ),
                childFragmentManager,
                object : ResultCallback {
                    // On RESULT_OK, the question's deep link, if any, is handed to RxBus, and the
                    // activity is finished whether or not a link was present.
                    override fun onResult(resultCode: Int, result: Array<Any>) {
                        if (resultCode == Activity.RESULT_OK) {
                            questionPriceInFireball?.deepLink?.run { RxBus.doDeepLinkFromDashboard(this) }
                            activity?.finish()
                        }
                    }
                }
            )
        }
    }

    override fun shareReferral() {
        // Does nothing until referFriend holds a value.
        matchesViewModel.referFriend.value?.let {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, it.referralConfigMessage)
            shareIntent.type = "text/plain"

            // Shows the system chooser, so the user picks the app to share the plain-text referral
            // message with.
            startActivity(Intent.createChooser(shareIntent, "Share Via:"))
        }
    }

    override fun onChangeResponse(
        prediction: UserMatchPrediction,
        isBuyAllowed: Boolean,
        reward: Reward?
    ) {
        // When buying is allowed, this path changes an existing power-play answer; otherwise the
        // prediction is locked as an initial one.
        if (isBuyAllowed) {
            val currency = PelviRenCurrency(
                reward?.amount?.toLong(),
                reward?.currencyCode
            )
            // Tracking happens before the balance check, so the change event is recorded even when
            // the insufficient-funds dialog ends up being shown.
            val tracker = AnalyticsTracker.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            tracker.trackFantasyChangeResponse(
                "Power_Play",
                prediction.id,
                currency,
                viewModel.currencies().firstOrNull { it.currencyCode == currency.currencyCode }
            )
            // Looks up the power-play question by the prediction's id and compares its
            // predictionChangePrice with the wallet balance. A missing match, question or price
            // gives false.
            val isChangePredictionFree =
                viewModel.predictionResponse.value?.powerPlayMatch?.run {
                        this.questions?.find { question -> question.id == prediction.id }?.run {
                            this.predictionChangePrice?.run { viewModel.currenciesRepository.getCurrencyAmount(currencyCode) >= amount } ?: false
                        }
                } ?: false
            if (isChangePredictionFree) {
                // Only this single prediction, keyed by its id, is sent as change data.
                viewModel.submitPrediction(
                    isChangePredictionRequest = true,
                    successResponse = ::onMatchPredicted,
                    changePredictionData = mapOf(prediction.id to prediction)
                )
            } else {
                // No dialog appears at all if there is no powerPlayMatch.
                viewModel.predictionResponse.value?.powerPlayMatch?.run {
                    DialogPresenter.showAndSetPresenter(
                        MessageDialogFragment.newInstance(
                            title = "Oops! You don\u2019t have enough Tokens to change your response",
                            message = getString(
                                R.string.change_response_disclaimer,
                                FormatUtils.formatPrice(viewModel.predictionResponse.value?.powerPlayMatch?.questions?.find { it.id == prediction.id }?.predictionChangePrice?.amount?.toLong() ?: 0L)
                            ),
                            drawableId = R.drawable.ic_exclamation_dark,
                            positiveText = getString(R.string.okay),
                            negativeText = getString(R.string.go_to_play),
                            isFantasyDialog = true,
                            size = 53
                        ),
                        childFragmentManager,
                        object : ResultCallback {
                            override fun onResult(resultCode: Int, result: Array<Any>) {
                                if (resultCode == Activity.RESULT_OK) {
                                    // The question is looked up again when the dialog returns a
                                    // result. Unlike the unlock flow, the activity is finished
                                    // only when a deep link exists.
                                    this@run.questions?.find { question -> question.id == prediction.id }?.run {
                                        this.deepLink?.let {
                                            RxBus.doDeepLinkFromDashboard(it)
                                            activity?.finish()
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            }
        } else {
            val tracker = AnalyticsTracker.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            tracker.trackFantasyLockResponse(
                "Power_Play",
                prediction.id,
            )
            // The initial lock passes no success callback, so no toast is shown for it.
            viewModel.submitPrediction(
                isChangePredictionRequest = false,
                successResponse = null,
                changePredictionData = mapOf(prediction.id to prediction),
                isInitialPrediction = true
            )
        }
    }

    /**
     * Chooses which boosters to offer and which id and type to attach to them. Power play uses the
     * given matchId with source "question"; open play uses the open-play matchInfo id with source
     * "match".
     */
    fun openBoosters(
        isPowerPlay: Boolean,
        matchId: String?
    ) {
        if (isPowerPlay) {
            // Nothing opens if the response, the power-play match or its boosters are missing.
            viewModel.predictionResponse.value?.powerPlayMatch?.matchInfo?.boosters?.let { boosts ->
                openBoosterSheet(
                    boosts,
                    matchId.orEmpty(),
                    "question"
                )
            }
        } else {
            viewModel.predictionResponse.value?.openPlayMatch?.matchInfo?.let {
                openBoosterSheet(
                    it.boosters,
                    it.id,
                    "match"
                )
            }
        }
    }

    override fun onQuestionBoostClick(question: MatchQuestion) {
        // Boosts a single power-play question, using that question's id as the boost target.
        viewModel.predictionResponse.value?.run {
            this.powerPlayMatch?.matchInfo?.boosters?.let {
                openBoosterSheet(
                    it,
                    question.id.orEmpty(),
                    "question"
                )
            }
        }
    }

    override fun showInfoDialog() {
        // Shown directly with no result callback, so dismissing it has no further effect.
        MessageDialogFragment.newInstance(
            title = getString(R.string.fantasy_prediction_info_title),
            message = getString(R.string.fantasy_prediction_info_description),
            drawableId = R.drawable.ic_exclamation_dark,
            positiveText = getString(R.string.got_it),
            isFantasyDialog = true
        ).show(childFragmentManager, null)
    }

    override fun openRewardsScreen(
        powerPlayRewardsLink: String,
        openPlayRewardsLink: String,
        matchRewardsLink: String
    ) {
        // Passes all three reward links along with a fixed true flag.
        findNavController().navigate(
            ActionMatchPredictionToRewards(
                powerPlayRewardsLink,
                openPlayRewardsLink,
                matchRewardsLink,
                true
            )
        )
    }

    fun showBoostPrompt(
        isPowerPlay: Boolean,
        matchId: String?
    ) {
        // The prompt appears only when the open-play match has a change price, even when
        // isPowerPlay is true.
        viewModel.predictionResponse.value?.openPlayMatch?.matchInfo?.priceChangePrediction?.let {
            DialogPresenter.showAndSetPresenter(
                MessageDialogFragment.newInstance(
                    title = getString(R.string.boost_account_screen_title),
                    message = getString(
                        R.string.boost_account_screen_description,
                        if (isPowerPlay) getString(R.string.power_play) else getString(R.string.match_boost)
                    ),
                    drawableId = R.drawable.ic_boost_right,
                    positiveText = getString(R.string.not_now),
                    negativeText = "Boost Now",
                    showImageOverlay = true,
                    isFantasyDialog = true,
                    imageId2 = R.drawable.boost_glass_background,
                    imageId3 = if (isPowerPlay) R.drawable.card_boost_powerplay else R.drawable.card_boost_match,
                    size = 76
                ),
                childFragmentManager,
                object : ResultCallback {
                    override fun onResult(resultCode: Int, result: Array<Any>) {
                        if (resultCode == Activity.RESULT_OK) {
                            // RESULT_OK leads straight into the same booster sheet, with the
                            // arguments this prompt was given.
                            openBoosters(
                                isPowerPlay,
                                matchId
                            )
                        }
                    }
                }
            )
        }
    }

    fun onNeedToRefreshMatchListing() {
        // Tells the fragment that listens for "doNeedToRefresh" to reload, passing the open-play
        // match id, which may be null.
        setFragmentResult(
            "doNeedToRefresh",
            bundleOf(
                Pair("arg_doNeedToRefresh", true),
                Pair("arg_matchId", viewModel.predictionResponse.value?.openPlayMatch?.matchInfo?.id)
            )
        )
    }

    fun openBoosterSheet(
        boosters: List<MatchBoosters>?,
        id: String,
        source: String
    ) {
        // If the factory returns null, no sheet is shown.
        viewModel.boosterFactory.toBoosterListingItems(
            boosters
        )?.let {
            val dialog = BoosterSelectionDialog()
            val bundle = Bundle()
            // putParcelableArrayList requires an ArrayList, so the list is copied into one.
            bundle.putParcelableArrayList("arg_boosts", ArrayList(it))
            dialog.arguments = bundle
            DialogPresenter.showAndSetPresenter(
                dialog,
                childFragmentManager,
            object : ResultCallback {
                override fun onResult(
                    resultCode: Int,
                    result: Array<Any>
                ) {
                    // Only a BoosterListingItem in the first result slot counts as a selection. An
                    // empty result or any other type does nothing.
                    val selectedBoost =
                        result.firstOrNull() as? BoosterListingItem
                    selectedBoost?.let {
                        val tracker = AnalyticsTracker.instance
                            ?: throw IllegalStateException("EventsManager must be initialized on app start")
                        // Maps the boost source to the label used for tracking: "match" becomes
                        // Open_Play, and anything else becomes Power_Play.
                        tracker.trackFantasyBoostTapped(
                                if (source == "match") "Open_Play" else "Power_Play", id, "Match_Detail"
                        )
                        // Launched in viewModelScope rather than the view's scope, so the request
                        // is not tied to this view's lifecycle.
                        viewModel.viewModelScope.launch {
                            // The request carries the target id, the chosen boost's code and the
                            // source as its type. Success shows a toast, and the second callback
                            // publishes the refresh result.
                            viewModel.applyMatchBoost(
                                ApplyBoostRequest(
                                    id = id,
                                    boostCode = selectedBoost.code,
                                    type = source
                                ),
                                ::onBoostApplied,
                                ::onNeedToRefreshMatchListing
                            )
                        }
                    }
                }
            })
        }
    }

    fun onMatchPredicted() {
        // All three success callbacks reuse the one toast view: each sets the label first, then
        // shows it.
        binding.toast.label = getString(R.string.match_predicted)
        binding.toast.show()
    }

    private fun onQuestionUnlocked() {
        binding.toast.label = getString(R.string.question_unlocked)
        binding.toast.show()
    }

    private fun onBoostApplied() {
        binding.toast.label = getString(R.string.boost_applied)
        binding.toast.show()
    }
}
