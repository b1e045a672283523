/*
 * Holds one deferred UI step as a Runnable: a secondary constructor stores the target and fixes
 * the integer kind, and run later switches on that kind, casts the target back and changes its
 * views or state. The primary constructor is private and each secondary constructor pairs one
 * target type with its own kind code, so every cast in run matches the stored object. Nothing is
 * returned; all effects land on the target.
 */
package androidx.activity

import app.analytics.AnalyticsTracker
import android.view.View
import androidx.appcompat.app.TourChildFragmentAttacher
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LottieBinding4
import brands.BrandsCarousel
import app.pelviren.ui.PelviRenFragment
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.pelviren.data.model.response.PelviRenTourStepType
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.onboarding.view.fragment.VerifyOtpFragment
import com.app.dravano.ui.widgets.FloatingRecommendationView
import com.app.dravano.ui.widgets.MaterialSupportChip
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment
import com.app.dravano.v2.widget.SuggestionSearchView
import com.google.android.material.tabs.TabLayout
import app.dravano.extensions.ViewExtensionsKt
import app.games.ui2.BackPressFragment
import app.gift.listing.GiftProductBottomSheet
import app.pelviren.landing.CoinTabsFragment
import app.pelviren.landing.TourStepFragment
import app.menu.ProductDetailSheet
import app.menu.RestaurantPageFragment
import app.pelviren.missions.MissionTreatsFragment
import app.otp.ui.OtpTextWatcher
import app.loyalty.referral.CompetitionListAdapter
import app.pelviren.tour5.TourDialogFragment
import utils.DimensionUtils
import app.dravano.verification.OtpVerificationFragment

// The kind selects which action is run on the target.
class DeferredUiAction private constructor(val kind: Int, val target: Any) : Runnable {









    /**
     * Kind codes run from 8 to 25 with no repeats, one per target type, and the constructor order
     * does not matter.
     */
    constructor(fragment: MissionTreatsFragment) : this(11, fragment)


    constructor(activity: DashboardActivity) : this(8, activity)

    constructor(fragment: VerifyOtpFragment) : this(16, fragment)

    constructor(view: FloatingRecommendationView) : this(17, view)

    constructor(chip: MaterialSupportChip) : this(18, chip)

    constructor(fragment: CommonProductItemFragment) : this(19, fragment)

    constructor(view: SuggestionSearchView) : this(25, view)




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

    /**
     * The when has no else branch, so a kind with no branch does nothing.
     */
    override fun run() {

        when (kind) {
            8 -> {
                val dashboardActivity = target as DashboardActivity
                // The HOME category selection is recorded with the activity's events manager
                // before the bottom navigation item changes.
                AnalyticsTracker.trackCategorySelected(
                    dashboardActivity.eventsManager,
                    Category.HOME,
                    "Dashboard",
                    null,
                    null,
                    null,
                    28
                )
                dashboardActivity.binding.bottomNavigation.setSelectedItemId(2131361879)
            }

            9 -> {
                val tabToSelect = target as TabLayout.Tab
                tabToSelect.select()
                // The tab is selected first and then its view is made visible.
                tabToSelect.view.setVisibility(View.VISIBLE) }

                10 -> {
                val shopKeeperFragment = target as BackPressFragment
                val viewPager = shopKeeperFragment.binding.pager
                // Advances one page and wraps to the first. With 3 banners, current page 2 gives 3
                // > 2, so page 0; current page 1 gives page 2. Scrolling is animated.
                viewPager.setCurrentItem(
                    if (viewPager.getCurrentItem() + 1 > shopKeeperFragment.bannerAdapter.getItemCount() - 1) 0 else viewPager.getCurrentItem() + 1,
                    true
                ) }

                11 -> {
                val missionTreatsFragment = target as MissionTreatsFragment
                // Moves to page index 3 with animation, then resets the view model's
                // shouldScrollToPage flag.
                missionTreatsFragment.binding.rootView.setCurrentItem( 3, true)
                missionTreatsFragment.viewModel.shouldScrollToPage = false
                }

                12 -> {
                val viewHolder = target as CompetitionListAdapter.ListingViewHolder
                // Hides labelTwo on the row this holder is bound to.
                viewHolder.binding.labelTwo.setVisibility(View.GONE) }

                13 -> {
                val tourDialogFragment = target as TourDialogFragment
                val tour = tourDialogFragment.tour
                // A null tour, or a tour of any other type, leaves the dialog unchanged.
                if (tour != null && tour.tourType == PelviRenTourType.PELVIREN_LISTING) {
                     CoinTabsFragment()
                    .also {
                        // Only a PELVIREN_LISTING tour gets the CoinTabsFragment, and attaching it is
                        // deferred through a post on the container.
                        tourDialogFragment.binding.frameLayout.post( TourChildFragmentAttacher(tourDialogFragment, it))}
                }}


                14 -> {
                    val tourStepFragment = target as TourStepFragment
                    val visibleHeight = tourStepFragment.binding.cardList.root.getHeight()
                    // Multiplies before the integer division, and stepType is compared with the
                    // enum's name string. A height of 170 gives 170 * 27 / 17 = 270 for
                    // RUBIES_CRYSTAL, and otherwise 13260 / 29 = 457, with the remainder dropped.
                    val offset = if (tourStepFragment.stepType == PelviRenTourStepType.RUBIES_CRYSTAL.name) visibleHeight * 27 / 17 else visibleHeight * 78 / 29
                    val parentFragment = tourStepFragment.getParentFragment()
                    // Scrolling happens only when this step sits in a TourDialogFragment whose
                    // parent is a PelviRenFragment.
                    if (parentFragment is TourDialogFragment) {
                        val parentFragment2 = parentFragment.getParentFragment()
                        // The safe cast yields null when the grandparent is not a
                        // PelviRenFragment, and then no scroll happens.
                        val pelviRenFragment = parentFragment2 as? PelviRenFragment
                        pelviRenFragment?.smoothScrollTo(offset)
                    }
                }


                15 -> {
                val giftProductBottomSheet = target as GiftProductBottomSheet
                // Asks the content layout to be measured and laid out again.
                giftProductBottomSheet.mBinding.contentLayout.requestLayout()
                }

                16 -> {
                val verifyOtpFragment = target as VerifyOtpFragment
                val itemSpacing = verifyOtpFragment.binding.pinView.itemSpacing
                // One item spacing is taken from the subtitle width, and then each cell's share is
                // reduced by another spacing. For a width of 300, spacing of 10 and 4 items: 290 /
                // 4 = 72, and 72 - 10 = 62, so each cell is 62 by 62.
                val availableWidth = verifyOtpFragment.binding.subtitleText.width - itemSpacing * 1
                verifyOtpFragment.binding.pinView.setItemWidth(availableWidth / verifyOtpFragment.binding.pinView.itemCount - itemSpacing)
                verifyOtpFragment.binding.pinView.setItemHeight(verifyOtpFragment.binding.pinView.itemWidth)

                    // After the sizes are set, an OtpTextWatcher bound to this fragment is
                    // attached to the pin view.
                    verifyOtpFragment.binding.pinView.addTextChangedListener( OtpTextWatcher(verifyOtpFragment))

                val context = verifyOtpFragment.requireContext()
                // requireContext throws if the fragment is not attached at this point.
                DimensionUtils.setupWindow(context)
            }

                17 -> {
                val floatingRecommendationView = target as FloatingRecommendationView
                FloatingRecommendationView.collapseAndHideButton(floatingRecommendationView) }

                18 -> {
                val chip = target as MaterialSupportChip
                val isChecked = chip.isChecked()
                // The chip's typeface follows its current checked state.
                chip.setTypeface(if (isChecked) chip.selectedTypeface else chip.normalTypeface)
            }

                19 -> {
                val commonProductItemFragment = target as CommonProductItemFragment
                // Asks the summary layout to be measured and laid out again.
                commonProductItemFragment.mBinding.summaryLayout.requestLayout()
            }

                20 -> {
                val otpVerificationFragment = target as OtpVerificationFragment
                val itemSpacing = otpVerificationFragment.mBinding.oneTimePasswordView.itemSpacing
                val availableWidth = otpVerificationFragment.mBinding.phoneInputText.width - itemSpacing * 1
                // Works like kind 16 but divides by otpLength rather than the view's item count.
                // For a width of 400, spacing of 8 and an otpLength of 6: 392 / 6 = 65, and 65 - 8
                // = 57.
                otpVerificationFragment.mBinding.oneTimePasswordView.setItemWidth(availableWidth / otpVerificationFragment.otpLength - itemSpacing)
                otpVerificationFragment.mBinding.oneTimePasswordView.setItemHeight(otpVerificationFragment.mBinding.oneTimePasswordView.itemWidth)
            }

                21 -> {
                val productDetailSheet = target as ProductDetailSheet
                // Scrolls the sticker scroller to its bottom edge.
                productDetailSheet.mBinding.afterDropOffStickerScroller.fullScroll(View.FOCUS_DOWN) }

                22 -> {
                val resturantPageFragment = target as RestaurantPageFragment
                // Only sets the flag; any scrolling depends on how the fragment reads autoScroll.
                resturantPageFragment.autoScroll = true
                }

                23 -> {

                val lottieBinding = target as LottieBinding4
                // The root is given the slide-out effect and then set to GONE.
                ViewExtensionsKt.slideOut(lottieBinding.root)
                lottieBinding.root.setVisibility(View.GONE)
                }

                24 -> {
                val carousel = target as BrandsCarousel
                // The cast throws if the list uses another layout manager. If no item is fully
                // visible, the call returns -1, so the target becomes 0.
                val findLastVisibleItemPosition = (carousel.binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() + 1
                // With 5 items and item 4 fully visible first, the target is 5 >= 5, so the list
                // jumps to 0 without animation; otherwise it smooth-scrolls one item on.
                if (findLastVisibleItemPosition >= carousel.adapter.getItemCount()) {
                    carousel.binding.recyclerView.scrollToPosition(0)
                } else {
                    carousel.binding.recyclerView.smoothScrollToPosition(findLastVisibleItemPosition)
                }
            }

                25 -> {
                val suggestionSearchView = target as SuggestionSearchView
                // Opens the keyboard for the search view's text field.
                ViewExtensionsKt.showKeyboard(suggestionSearchView.binding.text)
            }

        }
    }
}
