package androidx.activity

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.z_2
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.s0_2
import androidx.core.widget.ContentLoadingProgressBar
import androidx.emoji2.text.k_2
import androidx.emoji2.text.l_2
import androidx.emoji2.text.m_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LottieBinding4
import brands.BrandsCarousel
import app.pelviren.ui.PelviRenFragment
import com.airbnb.lottie.LottieTask
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.pelviren.data.model.response.PelviRenTourStepType
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.onboarding.view.fragment.VerifyOtpFragment
import com.app.dravano.ui.widgets.FloatingRecommendationView
import com.app.dravano.ui.widgets.MaterialSupportChip
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment
import com.app.dravano.v2.widget.SuggestionSearchView
import com.checkout.android_sdk.CheckoutAPIClient
import com.facebook.appevents.UserDataStore
import com.facebook.bolts.CancellationTokenSource
import com.facebook.internal.FacebookWebFallbackDialog
import com.google.android.material.tabs.TabLayout
import app.dravano.extensions.ViewExtensionsKt
import app.games.ui2.BackPressFragment
import app.gift.listing.GiftProductBottomSheet
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import app.pelviren.landing.CoinTabsFragment
import app.pelviren.landing.TourStepFragment
import com.airbnb.lottie.utils.Logger
import app.menu.ProductDetailSheet
import app.menu.RestaurantPageFragment
import app.pelviren.missions.MissionTreatsFragment
import app.otp.ui.OtpTextWatcher
import recreate.ActivityRecreator
import recreate.CallbacksUnregisterRunnable
import recreate.RecreatingTokenRunnable
import app.loyalty.referral.CompetitionListAdapter
import app.pelviren.tour5.TourDialogFragment
import androidx.core.os.TraceCompat
import utils.DimensionUtils
import app.dravano.verification.OtpVerificationFragment

// The kind selects which action is run on the target.
class e_2 private constructor(val kind: Int, val target: Any) : Runnable {

    /**
     * Each constructor fixes the kind for one target type, so the cast in run always matches. Kind
     * 29 is handled by the else branch.
     */
    constructor(activity: Activity) : this(4, activity)

    constructor(bundle: Bundle) : this(27, bundle)

    constructor(dispatcher: OnBackPressedDispatcher) : this(1, dispatcher)

    constructor(owner: f_2) : this(0, owner)

    constructor(toolbar: Toolbar) : this(2, toolbar)

    constructor(widget: s0_2) : this(3, widget)

    constructor(progressBar: ContentLoadingProgressBar) : this(5, progressBar)

    constructor(loader: k_2.b_2) : this(6, loader)

    constructor(fragment: MissionTreatsFragment) : this(11, fragment)

    constructor(task: LottieTask<*>) : this(7, task)

    constructor(activity: DashboardActivity) : this(8, activity)

    constructor(fragment: VerifyOtpFragment) : this(16, fragment)

    constructor(view: FloatingRecommendationView) : this(17, view)

    constructor(chip: MaterialSupportChip) : this(18, chip)

    constructor(fragment: CommonProductItemFragment) : this(19, fragment)

    constructor(view: SuggestionSearchView) : this(25, view)

    constructor(client: CheckoutAPIClient) : this(26, client)

    constructor(source: CancellationTokenSource) : this(28, source)

    constructor(dialog: FacebookWebFallbackDialog) : this(29, dialog)

    constructor(tab: TabLayout.Tab) : this(9, tab)

    constructor(sheet: GiftProductBottomSheet) : this(15, sheet)

    constructor(fragment: OtpVerificationFragment) : this(20, fragment)

    constructor(viewHolder: CompetitionListAdapter.ListingViewHolder) : this(12, viewHolder)

    constructor(fragment: TourDialogFragment) : this(13, fragment)

    constructor(fragment: TourStepFragment) : this(14, fragment)

    constructor(sheet: ProductDetailSheet) : this(21, sheet)

    constructor(fragment: RestaurantPageFragment) : this(22, fragment)

    constructor(binding: LottieBinding4) : this(23, binding)

    constructor(carousel: BrandsCarousel) : this(24, carousel)

    constructor(fragment: BackPressFragment) : this(10, fragment)

    override fun run() {

        when (kind) {
             0 -> f_2.a(target as f_2)
             1 -> (target as OnBackPressedDispatcher).c()
             2 -> (target as Toolbar).invalidateMenu()
             3 ->   (target as s0_2).a()
             4 -> {
                val activity = target as Activity
                // A finishing activity is left alone, so nothing is recreated after finish.
                if (!activity.isFinishing) {
                    var restartActivityByTransaction = false
                    // From API 28 the platform recreate is used directly. Below that, relaunch
                    // goes through reflection on the activity thread, and any failure falls back
                    // to a plain recreate.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                        restartActivityByTransaction = true
                    } else if (!(ActivityRecreator.needsRelaunchCall() && ActivityRecreator.requestRelaunchActivityMethod == null ||
                                ActivityRecreator.performStopActivity2ParamsMethod == null && ActivityRecreator.performStopActivity3ParamsMethod == null)) {
                        try {
                            // The token and the activity thread are read reflectively. If either
                            // is null, the flag stays false and the plain recreate below runs.
                            val token = ActivityRecreator.tokenField.get(activity)
                            if (token != null) {
                                val activityThread = ActivityRecreator.mainThreadField.get(activity)
                                if (activityThread != null) {
                                    val application = activity.application
                                    val lifecycleCallbacks = ActivityRecreator.LifecycleCheckCallbacks(activity)
                                    // The lifecycle callbacks are registered before the relaunch
                                    // is requested so they observe it. The RecreatingTokenRunnable
                                    // is queued on the main handler rather than run inline.
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                                    val mainHandler = ActivityRecreator.mainHandler
                                    mainHandler.post(
                                        RecreatingTokenRunnable(
                                            lifecycleCallbacks,
                                            token
                                        )
                                    )
                                    try {
                                        if (ActivityRecreator.needsRelaunchCall()) {
                                            ActivityRecreator.requestRelaunchActivityMethod.invoke(
                                                activityThread,
                                                token,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        // Unregistering is posted in finally, so the callbacks are
                                        // removed even when the reflective invoke throws.
                                        ActivityRecreator.mainHandler.post(CallbacksUnregisterRunnable(application, lifecycleCallbacks))
                                    }
                                    restartActivityByTransaction = true
                                }
                            }
                        } catch (unused: Throwable) {
                        }
                    }
                    // Fall back to a plain recreate when the relaunch could not be done.
                    if (!restartActivityByTransaction) {
                        activity.recreate()
                    }
                }
            }

                5 -> {
                val progressBar = target as ContentLoadingProgressBar
                progressBar.setVisibility(View.GONE) }

                6 -> {
                val loader = target as k_2.b_2
                // With no handler there is no one to receive the result, so no font is loaded.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val fontRequest = loader.d()
                    val resultCode = fontRequest.mResultCode
                    if (resultCode == 2) {
                        synchronized(loader.d) {}
                    }
                    // Any nonzero result code is turned into an exception. The outer catch reports
                    // it through handler.a and still calls loader.b().
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
                    }
                    // This holds the value of the inner try, the m_2 built from the typeface and
                    // the mapped font buffer. Each beginSection is closed by its own finally, so
                    // trace sections stay balanced on failure.
                    val fontRequestParam = try {
                        TraceCompat.Api18Impl.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface =
                            TypefaceCompat.sTypefaceCompatImpl.createFromFontInfo(loader.a_5, null, arrayOf(fontRequest), 0)
                        val familyBuffer = TypefaceCompatUtil.mmap(loader.a_5, null, fontRequest.mUri)
                        if (familyBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            TraceCompat.Api18Impl.beginSection("EmojiCompat.MetadataRepo.create")
                            m_2(typeface, l_2.a(familyBuffer))
                        } finally {
                            TraceCompat.Api18Impl.endSection()
                        }
                    } finally {
                        TraceCompat.Api18Impl.endSection()
                    }
                    synchronized(loader.d) {
                        // The handler is read again under the lock. If it was cleared while
                        // loading, no callback runs, but loader.b() is still called.
                        val handler = loader.h
                        if (handler != null) {
                            handler.b(fontRequestParam)
                        }
                    }
                    loader.b()
                } catch (throwable: Throwable) {
                    synchronized(loader.d) {
                        val handler = loader.h
                        if (handler != null) {
                            handler.a(throwable)
                        }
                    }
                    loader.b()
                }
            }
            7 -> notifyListeners()
            8 -> {
                val dashboardActivity = target as DashboardActivity
                AnalyticsTracker.trackCategorySelected(
                    dashboardActivity.eventsManager,
                    Category.HOME,
                    "Dashboard",
                    null,
                    null,
                    null,
                    28
                )
                dashboardActivity.binding.bottomNav.setSelectedItemId(2131361879)
            }

            9 -> {
                val tabToSelect = target as TabLayout.Tab
                tabToSelect.select()
                val tabView = tabToSelect.view
                tabView.setVisibility(View.VISIBLE) }

                10 -> {
                val shopKeeperFragment = target as BackPressFragment
                val viewPager = shopKeeperFragment.binding.pager
                // Advances one page and wraps to the first after the last. With 3 items, page 2
                // goes to 0 and page 1 goes to 2. With no items, the target is always 0.
                viewPager.setCurrentItem(
                    if (viewPager.getCurrentItem() + 1 > shopKeeperFragment.adapter.getItemCount() - 1) 0 else viewPager.getCurrentItem() + 1,
                    true
                ) }

                11 -> {
                val missionTreatsFragment = target as MissionTreatsFragment
                missionTreatsFragment.mBinding.viewPager.setCurrentItem( 3, true)
                // The flag is cleared so the jump to page 3 is not repeated.
                missionTreatsFragment.viewModel.shouldScrollToPage = false
                }

                12 -> {
                val viewHolder = target as CompetitionListAdapter.ListingViewHolder
                viewHolder.binding.tvLeaderboardRank.setVisibility(View.GONE) }

                13 -> {
                val tourDialogFragment = target as TourDialogFragment
                val tour = tourDialogFragment.tour
                if (tour != null && tour.tourType == PelviRenTourType.PELVIREN_LISTING) {
                     CoinTabsFragment()
                    .also {
                        // Only a PELVIREN_LISTING tour gets the CoinTabsFragment, and attaching it is
                        // deferred through a post on the container.
                        tourDialogFragment.binding.tourContainer.post( z_2(tourDialogFragment, it))}
                }}


                14 -> {
                    val tourStepFragment = target as TourStepFragment
                    val stepView = tourStepFragment.binding.headerView
                    val headerImageView = stepView.imageView
                    val visibleHeight = headerImageView.getHeight()
                    // Integer math truncates. A height of 170 gives 270 for RUBIES_CRYSTAL, and a
                    // height of 290 gives 780 otherwise.
                    val offset = if (tourStepFragment.stepType.value == PelviRenTourStepType.RUBIES_CRYSTAL.name) visibleHeight * 27 / 17 else visibleHeight * 78 / 29
                    val parentFragment = tourStepFragment.getParentFragment()
                    // Scrolling happens only when this step sits in a TourDialogFragment whose
                    // parent is a PelviRenFragment.
                    if (parentFragment is TourDialogFragment) {
                        val parentFragment2 = parentFragment.getParentFragment()
                        val pelviRenFragment = parentFragment2 as? PelviRenFragment
                        pelviRenFragment?.smoothScrollTo(offset)
                    }
                }


                15 -> {
                val giftProductBottomSheet = target as GiftProductBottomSheet
                giftProductBottomSheet.mBinding.contentLayout.requestLayout()
                }

                16 -> {
                val verifyOtpFragment = target as VerifyOtpFragment
                val itemSpacing = verifyOtpFragment.binding.oneTimeCodeView.itemSpacing
                val availableWidth = verifyOtpFragment.binding.subtitleText.width - itemSpacing * 1
                // One spacing is taken off the width, then each cell loses another. A width of
                // 600, spacing 20 and 4 items give (600 - 20) / 4 - 20 = 125. An item count of
                // zero throws ArithmeticException.
                verifyOtpFragment.binding.oneTimeCodeView.setItemWidth(availableWidth / verifyOtpFragment.binding.oneTimeCodeView.itemCount - itemSpacing)
                // The height copies the width, so cells are square.
                verifyOtpFragment.binding.oneTimeCodeView.setItemHeight(verifyOtpFragment.binding.oneTimeCodeView.itemWidth)

                    val pinView = verifyOtpFragment.binding.oneTimeCodeView
                    pinView.addTextChangedListener( OtpTextWatcher(verifyOtpFragment))

                val context = verifyOtpFragment.requireContext()
                DimensionUtils.setUp(context)
            }

                17 -> {
                val floatingRecommendationView = target as FloatingRecommendationView
                FloatingRecommendationView.collapseAndHideButton(floatingRecommendationView) }

                18 -> {
                val chip = target as MaterialSupportChip
                val isChecked = chip.isChecked()
                // The typeface follows the checked state, so this must run after the state
                // changes.
                chip.setTypeface(if (isChecked) chip.selectedTypeface else chip.normalTypeface)
            }

                19 -> {
                val commonProductItemFragment = target as CommonProductItemFragment
                commonProductItemFragment.mBinding.summaryLayout.requestLayout()
            }

                20 -> {
                val otpVerificationFragment = target as OtpVerificationFragment
                val itemSpacing = otpVerificationFragment.mBinding.pinView.itemSpacing
                val availableWidth = otpVerificationFragment.mBinding.textInput.width - itemSpacing * 1
                // Same sizing as the one-time code view, divided by otpLength(). A length of zero
                // throws ArithmeticException.
                otpVerificationFragment.mBinding.pinView.setItemWidth(availableWidth / otpVerificationFragment.otpLength() - itemSpacing)
                otpVerificationFragment.mBinding.pinView.setItemHeight(otpVerificationFragment.mBinding.pinView.itemWidth)
            }

                21 -> {
                val productDetailSheet = target as ProductDetailSheet
                productDetailSheet.mBinding.scrollView.j(130) }

                22 -> {
                val resturantPageFragment = target as RestaurantPageFragment
                resturantPageFragment.autoScroll = true
                }

                23 -> {

                val lottieBinding = target as LottieBinding4
                val rootView = lottieBinding.root
                ViewExtensionsKt.slideOut(rootView)
                val hiddenRoot = lottieBinding.root
                hiddenRoot.setVisibility(View.GONE)
                }

                24 -> {
                val carousel = target as BrandsCarousel
                // The next position is one past the first fully visible item. If none is fully
                // visible, the layout manager returns -1, which makes this 0.
                val findLastVisibleItemPosition = (carousel.binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() + 1
                // Past the end, the carousel jumps back to 0 without animation. Otherwise it
                // scrolls smoothly.
                if (findLastVisibleItemPosition >= carousel.adapter.getItemCount()) {
                    carousel.binding.recyclerView.scrollToPosition(0)
                } else {
                    carousel.binding.recyclerView.smoothScrollToPosition(findLastVisibleItemPosition)
                }
            }

                25 -> {
                val suggestionSearchView = target as SuggestionSearchView
                ViewExtensionsKt.showKeyboard(suggestionSearchView.mBinding.searchInputText)
            }

                26 ->  CheckoutAPIClient.a(target as CheckoutAPIClient)

                27 -> {
                UserDataStore.b(target as Bundle)
                }

                28 ->  {

                CancellationTokenSource.b(target as CancellationTokenSource)
                }

                else ->   FacebookWebFallbackDialog.d(target as FacebookWebFallbackDialog) }
    }

    private fun notifyListeners() {
        @Suppress("UNCHECKED_CAST")
        val task = target as LottieTask<Any?>
        val result = task.result
        // A null result notifies nobody. A non-null value takes precedence over the exception.
        if (result != null) {
            val value = result.value
            if (value != null) {
                synchronized(task) {
                    // The listener list is copied before iterating, so a listener that adds or
                    // removes listeners does not break the loop.
                    for (listener in ArrayList(task.successListeners)) {
                        listener.onResult(value)
                    }
                }
            } else {
                val exception = result.exception
                synchronized(task) {
                    val listeners = ArrayList(task.failureListeners)
                    // A failure with no failure listeners is only logged.
                    if (listeners.isEmpty()) {
                        Logger.warning("Lottie encountered an error but no failure listener was added:", exception)
                    } else {
                        for (listener in listeners) {
                            listener.onResult(exception)
                        }
                    }
                }
            }
        }
    }
}
