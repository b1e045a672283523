/*
 * Drives the dashboard home screen from LiveData emissions: one class serves several streams, and
 * the integer passed with the fragment picks which branch handles each value. Most branches cast
 * the value, show or hide a section of the fragment's binding and wire click handlers. The wallet
 * and jackpot branches register a further observer on the view model's serviceVerticals, keeping
 * one at a time in shared state. The fallback branch takes a list of verticals and rebuilds the
 * vertical grid inside the stub container, choosing a layout by count, then refreshes banners,
 * promotions and the contest card.
 */
package app.dashboard

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import app.pelviren.tour3.CurrencyMetaInfo
import app.pelviren.ui.BindingObserver
import app.commonproduct.adapters.ClickHandler
import app.databinding.BarrierBinding
import app.databinding.FiveViewBinding
import app.databinding.ImageTwoTextBinding3
import app.databinding.ItemsPanelBinding
import app.databinding.ThreeSectionBinding
import app.databinding.ThreeSlotBinding
import compat.ContextColors
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.pelviren.data.model.common.DailyCollectable
import com.app.dravano.pelviren.data.model.response.CheetahTimerResponse
import com.app.dravano.pelviren.data.model.response.CollectableClaim
import com.app.dravano.loyalty.model.Jackpot
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.models.ServiceVertical
import com.app.dravano.v2.models.Wallet
import com.app.dravano.v2.enums.Category
import app.dialog2.DialogConfig
import app.ui.SheetContract

/**
 * Holds the fragment it mutates and the kind that decides how every emission is cast; a value
 * whose type does not match the kind's cast throws ClassCastException.
 */
class DashboardObserver(
    val fragment: HomeFragment,
    val kind: Int,
) : Observer<Any?> {
    /**
     * The one BindingObserver currently attached to serviceVerticals by the wallet or jackpot
     * branch, kept so the next emission can detach it before attaching its replacement.
     */
    private var bindingObserver: BindingObserver? = null

    /**
     * Runs on each emission of the observed LiveData; its result is changes to the fragment's
     * views and view model, not a return value.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            // A non-null DailyCollectable shows the gift box and feeds the timer; null hides the
            // box.
            0 -> {
                (t as DailyCollectable?)?.let {
                    fragment.binding.dailyGiftBox.root.visibility = View.VISIBLE
                    // Clears any click listener the root view already had, so the box has no click
                    // action from this branch.
                    fragment.binding.dailyGiftBox.root.setOnClickListener(null)
                    val timerView = fragment.binding.dailyGiftBox.timerView
                    // Ties the timer to the fragment lifecycle before claimability, the finish
                    // listener and the remaining time are set.
                    timerView.observeLifecycle(fragment.lifecycle)
                    timerView.setClaimable(it.canClaim)
                    timerView.setTimeFinishListener(DailyCollectableBinder(fragment, it))
                    // A missing nextClaim becomes 0, and that same value is both stored in
                    // preferences and handed to the timer, so the two stay in step.
                    PreferenceUtils.saveGiftBoxClaimTime(it.nextClaim ?: 0L)
                    timerView.setTimeRemaining(it.nextClaim ?: 0L)
                    // A claimable gift plays the animation with a theme-coloured shadow; otherwise
                    // the shadow turns black and the animation stops.
                    if (it.canClaim) {
                        fragment.binding.dailyGiftBox.animationView.playAnimation()
                        // outlineSpotShadowColor exists only from Android 9 (API 28), so older
                        // devices skip the colour change.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                            fragment.binding.dailyGiftBox.root.outlineSpotShadowColor =
                                ContextColors.getColor(fragment.requireContext(), R.color.theme)
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                            fragment.binding.dailyGiftBox.root.outlineSpotShadowColor =
                                ContextColors.getColor(fragment.requireContext(), R.color.black)
                        fragment.binding.dailyGiftBox.animationView.cancelAnimation()
                    }
                } ?: kotlin.run {
                    fragment.binding.dailyGiftBox.root.visibility = View.GONE
                }
            }
            1 -> {
                // The cast is non-nullable, so a null emission throws instead of being skipped.
                fragment.dashboardViewModel.selectCategory(t as Category)
            }
            2 -> {
                // A timer response shows the find-cheetah section with a ClickHandler built from
                // that response; null hides the section.
                t as CheetahTimerResponse?
                t?.let {
                    fragment.binding.lytFindCheetah.visibility = View.VISIBLE
                    fragment.binding.findCheetahButton.setOnClickListener(
                        ClickHandler(
                            fragment,
                            it
                        )
                    )
                } ?: run {
                    fragment.binding.lytFindCheetah.visibility = View.GONE
                }
            }
            3 -> {
                ((t as Wallet?)).let {
                // The let has no safe call, so this also runs when the wallet is null and passes
                // null to BindingObserver. Each emission replaces the previous observer, tied to
                // the view lifecycle.
                bindingObserver?.let { old -> fragment.dashboardViewModel.serviceVerticals.removeObserver(old) }
                // The wallet value is handed to the new BindingObserver when it is built.
                val observer = BindingObserver(fragment, t)
                bindingObserver = observer
                fragment.dashboardViewModel.serviceVerticals.observe(
                    fragment.viewLifecycleOwner,
                    observer
                )
            }}
            // A claim result marks the activity for a pending refresh and then opens an info sheet
            // with the claim's title, description and winnings plus a confetti icon; a null claim
            // does nothing.
            4 -> {
                t as CollectableClaim?
                t?.let {
                    (fragment.requireActivity() as DashboardActivity).pendingRefresh = true
                    // The sheet goes on the fragment's child fragment manager, with a
                    // ResultCallbackHandler built from the fragment as its presenter.
                    SheetContract.showAndSetPresenter(
                        DialogConfig.showInfoDialog(
                            title = it.title,
                            description = it.description,
                            icon = it.winnings,
                            iconRes = R.drawable.confetti
                        ),
                        fragment.childFragmentManager,
                        ResultCallbackHandler(fragment)
                    )

                }
            }
            // Follows the same detach-then-attach cycle on serviceVerticals as the wallet branch,
            // but builds the BindingObserver from a Jackpot value.
            5 -> {
                ((t as Jackpot?)).let {
                    bindingObserver?.let { old -> fragment.dashboardViewModel.serviceVerticals.removeObserver(old) }
                    val observer = BindingObserver(fragment, t)
                    bindingObserver = observer
                    fragment.dashboardViewModel.serviceVerticals.observe(
                        fragment.viewLifecycleOwner,
                        observer
                    )
                }
            }
            else -> {
                (t as List<ServiceVertical>?)?.let { list ->
                    fragment.hideShimmer(fragment.binding.dashboardVerticalsPlaceHolderLyt)
                    // Any kind other than 0 to 5 reaches this branch; a null list leaves every
                    // view untouched, while an empty list still clears the stub and runs the steps
                    // below.
                    fragment.hideShimmer(fragment.binding.appBannerShimmerContainer)
                    // Clearing the stub first means each emission replaces the previous grid
                    // instead of adding a second one.
                    fragment.binding.stub.removeAllViews()

                    // The order set by the QuantityPickerHolder comparator decides which vertical
                    // lands in which slot of the chosen layout.
                    val thePromotions = list.sortedWith(QuantityPickerHolder())
                    // Each number of verticals has its own layout; six or more use the full panel
                    if (thePromotions.isNotEmpty()) {
                        // Each count from 1 to 5 has its own layout, and every vertical in the
                        // list is bound to one slot; for 2 verticals, first() and last() are
                        // indices 0 and 1.
                        when (thePromotions.size) {
                            1 -> {
                                val promo = thePromotions.first()
                                val dynamicBinding = ImageTwoTextBinding3.inflate(LayoutInflater.from(fragment.binding.stub.context))
                                AppClickListener.bind(dynamicBinding.primaryText, dynamicBinding.secondaryText, dynamicBinding.image, dynamicBinding.root, promo)
                                fragment.binding.stub.addView(dynamicBinding.root)
                            }
                            2 -> {
                                val dynamicBinding = BarrierBinding.inflate(LayoutInflater.from(fragment.binding.stub.context))
                                AppClickListener.bind(dynamicBinding.firstItem.title, dynamicBinding.firstItem.subtitle, dynamicBinding.firstItem.imageView, dynamicBinding.firstItem.root, thePromotions.first())
                                AppClickListener.bind(dynamicBinding.secondItem.title, dynamicBinding.secondItem.subtitle, dynamicBinding.secondItem.imageView, dynamicBinding.secondItem.root, thePromotions.last())
                                fragment.binding.stub.addView(dynamicBinding.root)
                            }
                            3 -> {
                                val dynamicBinding = ThreeSectionBinding.inflate(LayoutInflater.from(fragment.binding.stub.context))
                                AppClickListener.bind(dynamicBinding.headerSection.title, dynamicBinding.headerSection.subtitle, dynamicBinding.headerSection.imageView, dynamicBinding.headerSection.root, thePromotions.first())
                                AppClickListener.bind(dynamicBinding.bodySection.titleText, dynamicBinding.bodySection.subtitleText, dynamicBinding.bodySection.iconImage, dynamicBinding.bodySection.root, thePromotions[1])
                                AppClickListener.bind(dynamicBinding.footerSection.titleText, dynamicBinding.footerSection.subtitleText, dynamicBinding.footerSection.iconView, dynamicBinding.footerSection.root, thePromotions.last())
                                fragment.binding.stub.addView(dynamicBinding.root)
                            }
                            4 -> {
                                val dynamicBinding = ThreeSlotBinding.inflate(LayoutInflater.from(fragment.binding.stub.context))
                                AppClickListener.bind(dynamicBinding.headerBinding.title, dynamicBinding.headerBinding.subtitle, dynamicBinding.headerBinding.imageView, dynamicBinding.headerBinding.root, thePromotions.first())
                                AppClickListener.bind(dynamicBinding.centerBinding.titleText, dynamicBinding.centerBinding.subtitleText, dynamicBinding.centerBinding.iconImage, dynamicBinding.centerBinding.root, thePromotions[1])
                                AppClickListener.bind(dynamicBinding.rightBinding.titleText, dynamicBinding.rightBinding.subtitleText, dynamicBinding.rightBinding.iconView, dynamicBinding.rightBinding.root, thePromotions[2])
                                AppClickListener.bind(dynamicBinding.leftBinding.titleText, dynamicBinding.leftBinding.subtitleText, dynamicBinding.leftBinding.iconView, dynamicBinding.leftBinding.root, thePromotions.last())
                                fragment.binding.stub.addView(dynamicBinding.root)
                            }
                            5 -> {
                                val dynamicBinding = FiveViewBinding.inflate(LayoutInflater.from(fragment.binding.stub.context))
                                AppClickListener.bind(dynamicBinding.iconView.title, dynamicBinding.iconView.subtitle, dynamicBinding.iconView.imageView, dynamicBinding.iconView.root, thePromotions.first())
                                AppClickListener.bind(dynamicBinding.pickerView.titleText, dynamicBinding.pickerView.subtitleText, dynamicBinding.pickerView.iconImage, dynamicBinding.pickerView.root, thePromotions[1])
                                AppClickListener.bind(dynamicBinding.footerView.titleText, dynamicBinding.footerView.subtitleText, dynamicBinding.footerView.iconView, dynamicBinding.footerView.root, thePromotions[2])
                                AppClickListener.bind(dynamicBinding.secondaryView.titleText, dynamicBinding.secondaryView.subtitleText, dynamicBinding.secondaryView.iconView, dynamicBinding.secondaryView.root, thePromotions[3])
                                AppClickListener.bind(dynamicBinding.primaryView.titleText, dynamicBinding.primaryView.subtitleText, dynamicBinding.primaryView.iconView, dynamicBinding.primaryView.root, thePromotions.last())
                                fragment.binding.stub.addView(dynamicBinding.root)
                            }
                            else -> {
                                // With six or more verticals only six slots exist: headerLink gets
                                // index 0, footerLink 1, extraItem 2, bodyItem 3, headerItem 4 and
                                // sideItem the last; with 8 verticals, indices 5 and 6 are not
                                // shown.
                                val dynamicBinding = ItemsPanelBinding.inflate(LayoutInflater.from(fragment.binding.stub.context))
                                AppClickListener.bind(dynamicBinding.headerLink.title, dynamicBinding.headerLink.subtitle, dynamicBinding.headerLink.imageView, dynamicBinding.headerLink.root, thePromotions.first())
                                AppClickListener.bind(dynamicBinding.bodyItem.titleText, dynamicBinding.bodyItem.subtitleText, dynamicBinding.bodyItem.iconView, dynamicBinding.bodyItem.root, thePromotions[3])
                                AppClickListener.bind(dynamicBinding.sideItem.titleText, dynamicBinding.sideItem.subtitleText, dynamicBinding.sideItem.iconView, dynamicBinding.sideItem.root, thePromotions.last())
                                AppClickListener.bind(dynamicBinding.headerItem.titleText, dynamicBinding.headerItem.subtitleText, dynamicBinding.headerItem.iconView, dynamicBinding.headerItem.root, thePromotions[4])
                                AppClickListener.bind(dynamicBinding.extraItem.titleText, dynamicBinding.extraItem.subtitleText, dynamicBinding.extraItem.iconView, dynamicBinding.extraItem.root, thePromotions[2])
                                AppClickListener.bind(dynamicBinding.footerLink.titleText, dynamicBinding.footerLink.subtitleText, dynamicBinding.footerLink.iconImage, dynamicBinding.footerLink.root, thePromotions[1])
                                fragment.binding.stub.addView(dynamicBinding.root)
                            }
                        }
                    }
                    // AppClickListener.type is assigned after the slots have been bound, and a new
                    // VerticalClickHandler is set on every non-null list emission.
                    AppClickListener.type = VerticalClickHandler(fragment.homeViewModel)
                    fragment.binding.pelviRenCard.root.visibility = View.VISIBLE
                    // Sets the adapter's notifyOnUpdate flag before asking it to update its
                    // visibility.
                    fragment.bannerAdapter.apply {
                        notifyOnUpdate = true
                        updateVisibility()
                    }
                    // Promotions show only when the view model's current promotion holds at least
                    // one banner; a null promotion or null banners hide the section.
                    fragment.binding.promotions.visibility =
                        if (!fragment.dashboardViewModel.promotion.value?.banners.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // The contest card is only ever made visible here; nothing in this branch
                    // hides it again when annualContest is absent.
                    if (CurrencyMetaInfo.currencyMeta?.annualContest != null) {
                        fragment.binding.annualContestCard.root.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
