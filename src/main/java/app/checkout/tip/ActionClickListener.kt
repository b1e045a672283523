/*
 * Turns one class into click handlers for many unrelated screens: adapters, fragments, dialogs, a
 * custom view and a calendar cell. Each constructor records a numeric kind plus the two objects
 * the handler needs. onClick switches on that kind and casts target and payload back to the types
 * that constructor took. Most branches forward the click to a callback or adapter method, while a
 * few log analytics events, launch coroutines, show dialogs or step through a tour. The three
 * fields are set once per instance and are not shared between listeners.
 */
package app.checkout.tip

import ui.address.AreaAdapter
import ui.address.CityAdapter
import app.adapters2.ImageBannerAdapter
import app.adapters2.CategoryAdapter
import app.adapters2.ImageSelectAdapter
import app.adapters2.OrderReviewAdapter
import app.analytics.EventsManager
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.TypedValue
import android.view.View
import app.ui.BaseFragment
import calendar.CalendarDay
import app.tour.chest.ChestListAdapter
import app.pelviren.ui.PelviRenFragment
import app.pelviren.tour.ReferralStatusFragment
import app.pelviren.tour.TourHostFragment
import com.app.dravano.R
import com.app.dravano.application.DravanoApplication
import com.app.dravano.checkout.presentation.ui.view.widget.riderTipView.TipView
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.data.model.common.PelviRenHowItWork
import com.app.dravano.pelviren.data.model.common.PelvirenLanding
import com.app.dravano.pelviren.data.model.common.DailyCollectable
import com.app.dravano.pelviren.data.model.common.GameData
import com.app.dravano.pelviren.data.model.response.PelviRenStep
import com.app.dravano.pelviren.data.model.response.PelviRenTourStepType
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.data.model.response.ChestList
import com.app.dravano.pelviren.data.model.response.LandaTro
import com.app.dravano.pelviren.data.model.response.GameMainPageResponse
import com.app.dravano.pelviren.data.model.response.JackpotDataResponse
import com.app.dravano.pelviren.data.model.response.Reward
import com.app.dravano.pelviren.data.model.response.TreatListing
import com.app.dravano.pelviren.ui.games.fragment.GameMainPageFragment
import com.app.dravano.pelviren.ui.jackpot.JackpotDetailActivity
import com.app.dravano.loyalty.model.Referral
import com.app.dravano.loyalty.model.ReferralShareDetails
import com.app.dravano.loyalty.model.Streak
import com.app.dravano.loyalty.ui.fragment.ReferralFragment
import com.app.dravano.onboarding.data.model.CountryItem
import com.app.dravano.profile.data.model.ProfileSurveyList
import com.app.dravano.ui.widgets.FloatingRecommendationView
import com.app.dravano.v2.models.Banner
import com.app.dravano.v2.models.CategoryItem
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.models.address.DeliveryArea
import com.app.dravano.v2.models.homeScreen.Voucher
import com.app.dravano.v2.models.reviews.OrderReview
import com.app.dravano.v2.models.store.StoreItem
import com.app.dravano.v2.utils.DeepLinkHandler
import onboarding.country.ui.CountryAdapter
import currency.CurrencyBalloon as CurrencyDialog
import app.pelviren.tour4.PelviRenTourFragment
import milk.calendar.CalendarCellHolder
import app.bottomsheet.options.MessageDialogFragment
import app.bottomsheet.options.SimpleDialogFragment
import app.games.ui2.BackPressFragment
import games.CurrencyInfoAction
import app.games.ui2.GamesListFragment
import app.binding.view.AppNavigator
import app.binding.view.PlayerCompletionListener
import pelviren.ui.adapter.HowItWorksAdapter
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import app.databinding.TabLayoutBinding
import app.leaderboard.BannerAdapter
import scopes.LifecycleScopes
import app.loyalty.adapters.ReferralAdapter
import app.loyalty.adapters.StreakAdapter
import app.pelviren.missions.MissionsFragment
import app.profile.adapter.ProfileSurveyAdapter
import app.profile.adapter.UserProfileAdapter
import app.referral.AnnualContestFragment
import app.checkout.state.RiderTip
import app.pelviren.tour5.TourDialogFragment
import app.pelviren.tour3.PelviRenTourManager
import app.pelviren.landing.CoinTabsFragment as CurrencyStepFragment
import app.pelviren.landing.LuckyDrawFragment
import app.pelviren.landing.TourStepFragment
import app.pelviren.adapter.TreatClaimAdapter
import utils.DateUtils
import utils.DimensionUtils
import scopes.ViewModelScopes
import app.rewards.dialog.VoucherDetailsDialog

/**
 * Instances are built only through the overloaded constructors below, so kind, target and payload
 * are always filled together and stay consistent.
 */
internal class ActionClickListener : View.OnClickListener {
    /**
     * Set by a constructor to one value in 0..29, each constructor using a different value; it
     * picks the onClick branch, and that branch's casts rely on it.
     */
    val kind: Int
    /**
     * First constructor argument. Usually it is the object that acts on the click, but for kinds
     * 1, 8 and 9 it is the data (a String, GameData or JackpotDataResponse) and payload is the
     * host screen.
     */
    val target: Any
    /**
     * Second constructor argument; it is nullable because the kind 11 constructor accepts a
     * String?.
     */
    val payload: Any?

    override fun onClick(view: View?) {
        // The else branch handles kind 29, the only value the branches above do not list.
        when (kind) {
            0 -> {
                // The tip is read from the TipView when the click happens, not when the listener
                // is made; if no tip is selected the callback is not called.
                val view = target as TipView
                val callback = payload as (RiderTip) -> Unit
                val selected = view.riderTip
                if (selected != null) {
                    callback(selected)
                }
            }

            1 -> {
                // The string is parsed into a Uri and handed to DeepLinkHandler before navigate
                // runs. requireContext throws if the fragment is no longer attached.
                val deepLink = target as String
                val fragmentRef = payload as AnnualContestFragment
                DeepLinkHandler.handleDeepLink(Uri.parse(deepLink), false)
                DeepLinkHandler.navigate(fragmentRef.requireContext())
            }

            2 -> {
                val adapter = target as ChestListAdapter
                val chest = payload as ChestList
                // Any showing tour pointer is dismissed before the chest is passed on; if there is
                // no pointer, only the claim runs.
                adapter.tourPointer?.dismiss()
                adapter.onChestClaimed(chest)
            }

            3 -> {
                val fragment = target as PelviRenTourFragment
                val loot = payload as LandaTro
                // The dialog is dismissed first, then the loot's start time is formatted and sent
                // as the Loot_Option value of the Loot_Claimed event.
                fragment.dialog?.dismiss()
                val startTime = loot.startTime
                val lootViewModel = fragment.viewModel
                val calendar = Calendar.getInstance()
                // A fresh Calendar gets the loot's start timestamp so that formatTime formats that
                // moment rather than the current time.
                DateUtils.applyTimestamp(calendar, startTime)
                val time = DateUtils.formatTime(calendar)
                val lootBundle = Bundle()
                lootBundle.putString("Loot_Option", time)
                lootViewModel.eventsManager.logEvent("Loot_Claimed", lootBundle)
                val context = fragment.requireContext()
                // The completion listener gets the same player instance and is attached before
                // start, so it is in place when playback ends.
                val mp = MediaPlayer.create(context, R.raw.pick_up_treat)
                mp.setOnCompletionListener(PlayerCompletionListener(mp))
                mp.start()
                // From Android 12 (API 31) the default vibrator comes from VibratorManager; older
                // releases use the deprecated VIBRATOR_SERVICE lookup.
                val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                // On API 29 and up a 300 ms one-shot effect at default amplitude is used; below
                // that, the deprecated vibrate(long) gives the same 300 ms buzz.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(300)
                }
                val claimViewModel = fragment.viewModel
                // The sound and vibration start before claimLandaTro runs, so the feedback does
                // not depend on the claim's outcome.
                ViewModelScopes.scopeOf(claimViewModel).launch {
                    claimViewModel.claimLandaTro()
                }
            }

            4 -> {
                val dialog = target as VoucherDetailsDialog
                val voucher = payload as Voucher
                // The voucher code is passed as both the second and third arguments, and a toast
                // confirms the copy afterwards.
                DimensionUtils.copyToClipboard(
                    dialog.requireContext(),
                    voucher.code,
                    voucher.code
                )
                DimensionUtils.showToast(
                    dialog.requireContext(),
                    dialog.getString(R.string.voucher_code_copied)
                )
            }

            5 -> {
                val adapter = target as BannerAdapter
                val banner = payload as Banner
                // The adapter's click callback is optional; if it is unset, the click does
                // nothing.
                adapter.onItemClick?.invoke(banner)
            }

            6 -> {
                val fragment = target as GameMainPageFragment
                val page = payload as GameMainPageResponse
                // A playable page logs Game_Play and starts the game. Otherwise a themed dialog is
                // shown, but only if the page carries meta.config.
                if (page.isCanPlay) {
                    val viewModel = fragment.viewModel
                    // A missing price or amount is logged as 0.
                    val price = page.price?.amount?.toInt() ?: 0
                    // Logging is a precondition here: without an EventsManager this throws, and
                    // the game is not launched.
                    val eventsManager = EventsManager.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    val gameSlug = viewModel.currentGameSlug.orEmpty()
                    // The last argument is the user's token balance: the tokens currency from the
                    // repository's current list, as an Int, or 0 when the list or that currency is
                    // missing.
                    eventsManager.logGameEvent(
                        "Game_Play",
                        page.id,
                        gameSlug,
                        price,
                        viewModel.currenciesRepository.currencies.value?.let { viewModel.findTokensCurrency(it)?.amount?.toInt() } ?: 0
                    )
                    val playViewModel = fragment.viewModel
                    val gameId = page.id
                    // The game is started in the view model's scope after the event is logged,
                    // with false as the third argument.
                    playViewModel.scope.launch {
                        app.game.viewmodel.PlayGame(playViewModel, gameId, false)()
                    }
                } else {
                    // Theme and border colours fall back to empty strings when null; without a
                    // config object, nothing is shown.
                    page.meta?.config?.let { config ->
                        val fragmentManager = fragment.childFragmentManager
                        val themeColor = config.themeColor.orEmpty()
                        val borderColor = config.borderColor.orEmpty()
                        val dialog = SimpleDialogFragment()
                        val bundle = Bundle()
                        bundle.putString(
                            "ARG_THEME_COLOR",
                            themeColor
                        )
                        bundle.putString(
                            "ARG_BORDER_COLOR",
                            borderColor
                        )
                        dialog.arguments = bundle
                        // The dialog is attached to the child fragment manager with no tag.
                        dialog.show(fragmentManager, null)
                    }
                }
            }

            7 -> {
                val fragment = target as BackPressFragment
                val currency = payload as PelviRenCurrency
                // The fragment's own dialog is closed before the balloon opens. The clicked view
                // is used as the balloon's anchor, so this branch needs a non-null view.
                fragment.dialog?.dismiss()
                CurrencyDialog().showCurrencyBalloon(
                    fragment.requireContext(),
                    fragment.viewLifecycleOwner,
                    TabLayoutBinding.inflate(fragment.layoutInflater),
                    currency,
                    view!!,
                    CurrencyInfoAction(fragment, currency)
                )
            }

            8 -> {
                val game = target as GameData
                val fragment = payload as GamesListFragment
                // target is the game here and payload is the fragment. selectedGame is stored on
                // the view model before the fetch coroutine is launched.
                if (game.canPlayGame) {
                    val viewModel = fragment.viewModel
                    viewModel.selectedGame = game
                    viewModel.scope.launch {
                        app.game.viewmodel.PlayGameNowFetch(viewModel, game).fetch()
                    }
                } else {
                    // The positive button text comes from the view model's formatDisplay for
                    // "tokens"; the negative button is a plain OK.
                    MessageDialogFragment.newInstance(
                        title = fragment.getString(R.string.insufficient_amount_msg),
                        message = fragment.getString(R.string.you_do_not_have_enough_amount_msg),
                        positiveText = fragment.viewModel.formatDisplay("tokens"),
                        negativeText = fragment.getString(R.string.ok)
                    ).show(
                        fragment.childFragmentManager,
                        null
                    )
                }
            }

            9 -> {
                val jackpot = target as JackpotDataResponse
                val activity = payload as JackpotDetailActivity

                // canDonate is nullable: true feeds the jackpot, while false and null both show
                // the info dialog. The event is logged only for false, because let skips null.
                if (jackpot.canDonate == true) {
                    val jackpotViewModel = activity.viewModel
                    // Each winning becomes a Reward with its amount as an Int and its currency
                    // type as text.
                    val winnings = jackpot.winnings.map { Reward(it.amount.toInt(), it.currencyType.toString()) }
                    // The feed runs as a suspend lambda in the jackpot view model's scope, so this
                    // click returns before it finishes.
                    ViewModelScopes.scopeOf(jackpotViewModel).launch(block = app.jackpot.FeedJackpotSuspendLambda(jackpotViewModel, winnings))
                } else {
                    jackpot.canDonate?.let {
                        // The logged amount is the first winning from the activity's jackpotData,
                        // not from the jackpot object held by this listener.
                        activity.viewModel.logFeedJackpotEvent(it, activity.jackpotData?.winnings?.firstOrNull()?.amount.toString())
                    }

                    // Shown on the activity's supportFragmentManager through showWithPresenter,
                    // with only a negative "got it" button.
                    MessageDialogFragment.newInstance(
                        title = activity.getString(R.string.jackpot_donation_title),
                        message = activity.getString(R.string.jackpot_donation_message),
                        drawableId = R.drawable.avd_error_to_thumb_up,
                        negativeText = activity.getString(R.string.got_it)
                    ).showWithPresenter(
                        activity.supportFragmentManager,
                        null
                    )
                }
            }

            10 -> {
                val adapter = target as TreatClaimAdapter
                val item = payload as TreatListing
                // Forwards the treat to the adapter's claim handler.
                adapter.onTreatClaimed(item)
            }

            11 -> {
                val fragment = target as MissionsFragment
                // The tour dialog is dismissed on every click; the web view and event only follow
                // when a URL is present.
                val url = payload as String?
                fragment.dismissTourDialog()
                // AppNavigator.instance is created and stored on first use. The web view title is
                // the credit text when the view model is in daily mode and the points text
                // otherwise.
                if (url != null) {
                    (AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }).openWebView(
                        fragment.requireContext(),
                        url,
                        true,
                        fragment.getString(
                            if (fragment.viewModel.isDaily) {
                                R.string.earn_credit_info
                            } else {
                                R.string.earn_points_info
                            }
                        )
                    )
                    // The event is logged after the web view is requested, so a missing
                    // EventsManager throws only once navigation has already started.
                    val eventsManager = EventsManager.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    val bundle = Bundle()
                    // The bundle key and value are the same string as the event name.
                    bundle.putString("Mission_Info_Tap", "Mission_Info_Tap")
                    eventsManager.logEvent("Mission_Info_Tap", bundle)
                }
            }

            12 -> {
                val adapter = target as HowItWorksAdapter
                val item = payload as PelviRenHowItWork
                // Forwards the chosen item to the adapter.
                adapter.onItemSelected(item)
            }

            13 -> {
                val fragment = target as ReferralStatusFragment
                val collectable = payload as DailyCollectable
                // The pointer is closed, then startTour and completeTour run for VIP_TREATS in
                // that order. The collectable is claimed only if it has a type, but the tour is
                // completed either way.
                fragment.tourPointer?.dismiss()
                fragment.viewModel.startTour(PelviRenTourType.VIP_TREATS)
                fragment.viewModel.completeTour(PelviRenTourType.VIP_TREATS)
                collectable.type?.let {
                    fragment.viewModel.claimDailyCollectable(it)
                }
            }

            14 -> {
                val tourHostFragment = target as TourHostFragment
                val section = payload as PelvirenLanding.PelviRenSectionListing
                // A section without a type emits an empty string.
                tourHostFragment.viewModel.emitTourType(section.type.orEmpty())
            }

            15 -> {
                val fragment = target as TourDialogFragment
                val steps = payload as List<PelviRenStep>
                // The animation is launched in the view's lifecycle scope, so it stops being
                // scheduled once that view is destroyed.
                LifecycleScopes.scopeOf(fragment.viewLifecycleOwner).launch {
                    fragment.binding.animationView.playAnimation()
                }
                // Advance to the next step; past the last one the tour is finished
                if (++fragment.currentStep > steps.lastIndex) {
                    // Example: with three steps (lastIndex 2), a click while currentStep is 2
                    // raises it to 3, which exceeds 2, so the dialog closes. An empty list has
                    // lastIndex -1, so any click finishes the tour.
                    fragment.dismiss()
                    // The tour manager is told the tour is complete only when the dialog has a
                    // tour with a non-null type.
                    fragment.tour?.tourType?.let { PelviRenTourManager.completeTour(it) }
                } else {
                    // getOrNull keeps an index past the list from throwing, though the check above
                    // already rules that out.
                    steps.getOrNull(fragment.currentStep)?.let { step ->
                        val nextFragment: BaseFragment? = when (step.stepType) {
                            PelviRenTourStepType.REWARD -> {
                                // 50 dp converted to pixels: at density 2.0 this is 100 px. toInt
                                // drops any fraction. The scroll only happens when the parent is a
                                // PelviRenFragment.
                                val yOffset = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    50f,
                                    fragment.resources.displayMetrics
                                )
                                (fragment.parentFragment as? PelviRenFragment)?.smoothScrollTo(yOffset.toInt())
                                // The lucky draw fragment is returned after the parent scroll has
                                // been requested.
                                LuckyDrawFragment()
                            }

                            PelviRenTourStepType.RUBIES_CRYSTAL, PelviRenTourStepType.MISSIONS -> {
                                val stepType = step.stepType
                                // In this branch the step type is RUBIES_CRYSTAL or MISSIONS, and
                                // its name is passed as STEP_TYPE.
                                TourStepFragment().apply {
                                    arguments = Bundle().apply {
                                        putString("STEP_TYPE", stepType?.name)
                                    }
                                }
                            }

                            PelviRenTourStepType.CURRENCY_INFO -> {
                                // 33 is View.FOCUS_UP: bring the parent's scroll view back to the top
                                (fragment.parentFragment as? PelviRenFragment)
                                    ?.mBinding
                                    ?.nestedScrollView
                                    ?.fullScroll(33)
                                CurrencyStepFragment()
                            }

                            else -> null
                        }
                        // Step types outside the three handled above give no fragment. The panel
                        // keeps its current content, but the text and event below still run.
                        if (nextFragment != null) {
                            // Posting defers showing the step until the frame's next message loop turn,
                            // so showStepText and the event below run before the new fragment is
                            // shown.
                            fragment.binding.frameLayout.post {
                                fragment.childFragmentManager.beginTransaction()
                                    .replace(fragment.binding.frameLayout.id, nextFragment)
                                    .commitAllowingStateLoss()
                            }
                        }
                        // Shows the step title and only the first text entry; null textInfo passes
                        // null.
                        fragment.showStepText(
                            step.title,
                            step.textInfo?.firstOrNull()
                        )
                        step.textInfo?.let {
                            // The presenter gets the full text list, not just the first entry
                            // shown above.
                            fragment.presenter.setSteps(it)
                        }
                        // This event is logged once for each step the click moves to; the click
                        // that finishes the tour logs nothing.
                        val eventsManager = EventsManager.instance
                            ?: throw IllegalStateException("EventsManager must be initialized on app start")
                        // Names are lowercased with Locale.ROOT so the value does not change with
                        // the device language; for example, VIP_TREATS becomes vip_treats. A
                        // missing tour gives "".
                        val tutorialType = fragment.tour?.tourType?.name ?: ""
                        val stepType = step.stepType?.name ?: ""
                        // The listen flag is read from the application's tour session when the
                        // click happens.
                        val isListenCompleted = DravanoApplication.getInstance().tourSession().isListenCompleted
                        val bundle = Bundle()
                        bundle.putString("Tutorial_Type", tutorialType.lowercase(Locale.ROOT))
                        bundle.putString("Step_Type", stepType)
                        bundle.putBoolean("Is_Listen_Completed", isListenCompleted)
                        eventsManager.logEvent("PelviRen_Tour_Module_Step_Completed", bundle)
                    }
                }
            }

            16 -> {
                val adapter = target as ReferralAdapter
                val referral = payload as Referral
                // Forwards the referral to the adapter's message-icon handler.
                adapter.onMessageIconClicked(referral)
            }

            17 -> {
                val adapter = target as StreakAdapter
                val streak = payload as Streak
                // Forwards the streak to the adapter's claim handler.
                adapter.onStreakItemClaimed(streak)
            }

            18 -> {
                val dialog = target as ReferralFragment
                val shareDetails = payload as ReferralShareDetails
                // The dialog is closed first. The message is copied under the label REFERRAL_CODE
                // only when it is non-null, but the share is tracked as Copied in both cases.
                dialog.dialog?.dismiss()
                shareDetails.msg?.let { msg ->
                    DimensionUtils.copyToClipboard(
                        dialog.requireContext(),
                        "REFERRAL_CODE",
                        msg
                    )
                    DimensionUtils.showToast(
                        dialog.requireContext(),
                        dialog.getString(R.string.code_copied)
                    )
                }
                dialog.viewModel.trackReferralShare("Copied")
            }

            19 -> {
                val holder = target as CalendarCellHolder
                val day = payload as CalendarDay
                // Only the day's date is passed on; if the cell has no callback, nothing happens.
                holder.onDayClick?.invoke(day.date)
            }

            20 -> {
                val adapter = target as CountryAdapter
                val country = payload as CountryItem
                // Forwards the selected country to the adapter.
                adapter.onCountrySelected(country)
            }

            21 -> {
                val adapter = target as UserProfileAdapter
                val holder = payload as UserProfileAdapter.TextInputViewHolder
                // The position is read at click time; RecyclerView reports NO_POSITION (-1) if the
                // holder is no longer bound.
                adapter.eventListener.onFieldClicked(holder.absoluteAdapterPosition)
            }

            22 -> {
                val adapter = target as ProfileSurveyAdapter
                val profileSurveyList = payload as ProfileSurveyList
                // Optional callback; does nothing when unset.
                adapter.onItemClick?.invoke(profileSurveyList)
            }

            23 -> {
                val floatingView = target as FloatingRecommendationView
                val currentItem = payload as StoreItem
                // The listener runs before the binding's selected flag is cleared.
                floatingView.productImageListener?.invoke(currentItem)
                floatingView.binding.setSelected(false)
            }

            24 -> {
                val adapter = target as ImageBannerAdapter
                val banner = payload as Banner
                // Optional callback; does nothing when unset.
                adapter.onBannerClick?.invoke(banner)
            }

            25 -> {
                val adapter = target as CategoryAdapter
                val category = payload as CategoryItem
                // Optional callback; does nothing when unset.
                adapter.onCategoryClick?.invoke(category)
            }

            26 -> {
                val holder = target as OrderReviewAdapter.ReviewViewHolder
                val orderReview = payload as OrderReview
                // The callback gets the clicked view, the review and the holder's current
                // position, so this branch needs a non-null view.
                holder.callback.onItemClick(view!!, orderReview, holder.absoluteAdapterPosition)
            }

            27 -> {
                val adapter = target as ImageSelectAdapter
                val holder = payload as ImageSelectAdapter.ThumbnailViewHolder
                // The thumbnail's position is read when the click happens rather than stored, so
                // it stays correct after items move.
                adapter.onImageClick(holder.absoluteAdapterPosition)
            }

            28 -> {
                val adapter = target as AreaAdapter
                val area = payload as DeliveryArea
                // Forwards the chosen area to the adapter.
                adapter.onAreaClick(area)
            }

            else -> {
                // The selected city id is updated before onCityClick runs, so the callback already
                // sees the new selection.
                val adapter = target as CityAdapter
                val city = payload as City
                adapter.selectedCityId = city.id
                adapter.onCityClick(city)
            }
        }
    }

    /**
     * Each constructor fixes the kind for its argument types. Kotlin picks the overload from the
     * static types at the call site, so the first argument's type separates overloads that share a
     * payload type.
     */
    constructor(first: TreatClaimAdapter, second: TreatListing) {
        this.kind = 10
        this.target = first
        this.payload = second
    }

    /**
     * A null URL is accepted; the click then only dismisses the tour dialog.
     */
    constructor(first: MissionsFragment, second: String?) {
        this.kind = 11
        this.target = first
        this.payload = second
    }

    constructor(first: TipView, second: Function1<RiderTip, Unit>) {
        this.kind = 0
        this.target = first
        this.payload = second
    }

    constructor(first: GameData, second: GamesListFragment) {
        this.kind = 8
        this.target = first
        this.payload = second
    }

    constructor(first: JackpotDataResponse, second: JackpotDetailActivity) {
        this.kind = 9
        this.target = first
        this.payload = second
    }

    constructor(first: GameMainPageFragment, second: GameMainPageResponse) {
        this.kind = 6
        this.target = first
        this.payload = second
    }

    constructor(first: ReferralFragment, second: ReferralShareDetails) {
        this.kind = 18
        this.target = first
        this.payload = second
    }

    constructor(first: FloatingRecommendationView, second: StoreItem) {
        this.kind = 23
        this.target = first
        this.payload = second
    }

    constructor(first: AreaAdapter, second: DeliveryArea) {
        this.kind = 28
        this.target = first
        this.payload = second
    }

    /**
     * Kind 29 is handled by the else branch of onClick.
     */
    constructor(first: CityAdapter, second: City) {
        this.kind = 29
        this.target = first
        this.payload = second
    }

    constructor(first: ChestListAdapter, second: ChestList) {
        this.kind = 2
        this.target = first
        this.payload = second
    }

    constructor(first: HowItWorksAdapter, second: PelviRenHowItWork) {
        this.kind = 12
        this.target = first
        this.payload = second
    }

    /**
     * Argument order is reversed here compared with most overloads: the deep link string comes
     * first and the fragment second.
     */
    constructor(first: String, second: AnnualContestFragment) {
        this.kind = 1
        this.target = first
        this.payload = second
    }

    constructor(first: ReferralStatusFragment, second: DailyCollectable) {
        this.kind = 13
        this.target = first
        this.payload = second
    }

    constructor(first: TourHostFragment, second: PelvirenLanding.PelviRenSectionListing) {
        this.kind = 14
        this.target = first
        this.payload = second
    }

    constructor(first: ReferralAdapter, second: Referral) {
        this.kind = 16
        this.target = first
        this.payload = second
    }

    constructor(first: StreakAdapter, second: Streak) {
        this.kind = 17
        this.target = first
        this.payload = second
    }

    constructor(first: CalendarCellHolder, second: CalendarDay) {
        this.kind = 19
        this.target = first
        this.payload = second
    }

    constructor(first: TourDialogFragment, second: List<PelviRenStep>) {
        this.kind = 15
        this.target = first
        this.payload = second
    }

    constructor(first: PelviRenTourFragment, second: LandaTro) {
        this.kind = 3
        this.target = first
        this.payload = second
    }

    constructor(first: VoucherDetailsDialog, second: Voucher) {
        this.kind = 4
        this.target = first
        this.payload = second
    }

    constructor(first: CountryAdapter, second: CountryItem) {
        this.kind = 20
        this.target = first
        this.payload = second
    }

    /**
     * Shares the Banner payload type with the ImageBannerAdapter overload; the adapter type
     * decides between kind 5 and kind 24.
     */
    constructor(first: BannerAdapter, second: Banner) {
        this.kind = 5
        this.target = first
        this.payload = second
    }

    constructor(first: BackPressFragment, second: PelviRenCurrency) {
        this.kind = 7
        this.target = first
        this.payload = second
    }

    /**
     * Kind 24 calls the adapter's onBannerClick, while kind 5 calls BannerAdapter's onItemClick.
     */
    constructor(first: ImageBannerAdapter, second: Banner) {
        this.kind = 24
        this.target = first
        this.payload = second
    }

    constructor(first: CategoryAdapter, second: CategoryItem) {
        this.kind = 25
        this.target = first
        this.payload = second
    }

    constructor(first: OrderReviewAdapter.ReviewViewHolder, second: OrderReview) {
        this.kind = 26
        this.target = first
        this.payload = second
    }

    /**
     * The holder is stored instead of a position, so the index is taken at click time.
     */
    constructor(first: ImageSelectAdapter, second: ImageSelectAdapter.ThumbnailViewHolder) {
        this.kind = 27
        this.target = first
        this.payload = second
    }

    /**
     * Like kind 27, the holder is stored so that its position is read only when the field is
     * clicked.
     */
    constructor(first: UserProfileAdapter, second: UserProfileAdapter.TextInputViewHolder) {
        this.kind = 21
        this.target = first
        this.payload = second
    }

    constructor(first: ProfileSurveyAdapter, second: ProfileSurveyList) {
        this.kind = 22
        this.target = first
        this.payload = second
    }
}
