/*
 * Bundles many small, unrelated UI tasks into one Runnable type, one task per target class. Each
 * constructor stores a fixed integer code together with its target. Later, run() switches on that
 * code, casts the target back to its type and changes that target's views, pager, list or state.
 * An instance holds only these two immutable fields, so it can be run more than once and repeats
 * the same task against the same target each time.
 */
package androidx.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.picker.SelectAddressFragment
import app.binding.view.CounterViewModel
import app.dravano.extensions.animateToPage
import app.pelviren.missions.MissionTabsFragment
import app.pelviren.missions.MissionTreatsFragment
import app.pelviren.ui.PelviRenFragment
import app.dashboard.HomeFragment
import app.menu.ProductDetailSheet
import app.viewmodel.WalletTransactionsFragment
import app.viewmodel.WalletTransactionsPageFragment
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.widget.TimerButton
import com.app.dravano.loyalty.ui.fragment.ReferralFragment
import com.app.dravano.ui.widgets.CustomPointsToast
import com.app.dravano.ui.widgets.OrderTrackingView
import com.app.dravano.ui.widgets.PrescriptionTrackingCardView
import com.app.dravano.v2.ui.address.ActivityUserAddress
import com.app.dravano.v2.ui.address.AddAddressDetailFragment
import com.app.dravano.v2.ui.food.DashboardListAdapter
import com.app.dravano.v2.ui.store.StoreSearchFragment
import com.app.dravano.v2.widget.QuantityPicker
import logging.AppLogger

/**
 * Runnable that performs one of several deferred actions; [code] selects the action and [target] holds its target.
 */
class PostedUiAction : Runnable {

    /**
     * Each constructor pairs one target type with one code, and run() casts target by that code, so a
     * new case needs a matching constructor, code and branch.
     */
    @JvmField
    val code: Int

    /**
     * Holds the object passed to the constructor and never changes afterwards, so its runtime type
     * always matches code and the casts in run() hold.
     */
    @JvmField
    val target: Any?










    constructor(callback: PelviRenFragment) {
        code = 10
        target = callback
    }

    constructor(callback: MissionTabsFragment) {
        code = 11
        target = callback
    }

    constructor(callback: MissionTreatsFragment) {
        code = 12
        target = callback
    }

    constructor(callback: TimerButton) {
        code = 13
        target = callback
    }

    constructor(callback: ReferralFragment) {
        code = 14
        target = callback
    }

    constructor(callback: CustomPointsToast) {
        code = 15
        target = callback
    }

    constructor(callback: OrderTrackingView) {
        code = 16
        target = callback
    }

    constructor(callback: PrescriptionTrackingCardView) {
        code = 17
        target = callback
    }

    constructor(callback: ActivityUserAddress) {
        code = 18
        target = callback
    }

    constructor(callback: AddAddressDetailFragment) {
        code = 19
        target = callback
    }

    constructor(callback: HomeFragment) {
        code = 20
        target = callback
    }

    /**
     * Internal, unlike the other constructors, so only code in the same module can create this
     * case for the banner view holder.
     */
    internal constructor(callback: DashboardListAdapter.BannersViewHolder) {
        code = 21
        target = callback
    }

    constructor(callback: ProductDetailSheet) {
        code = 22
        target = callback
    }

    constructor(callback: StoreSearchFragment) {
        code = 23
        target = callback
    }

    constructor(callback: WalletTransactionsFragment) {
        code = 24
        target = callback
    }

    constructor(callback: WalletTransactionsPageFragment) {
        code = 25
        target = callback
    }

    constructor(callback: CounterViewModel) {
        code = 26
        target = callback
    }

    constructor(callback: QuantityPicker) {
        code = 27
        target = callback
    }



    /**
     * Dispatches on code, and a code outside 10 to 27 matches no branch and does nothing.
     */
    override fun run() {
        when (this.code) {
            // Scrolls the first child of the nested scroll view back to its top-left origin.
            10 -> (target as PelviRenFragment).mBinding.nestedScrollView.getChildAt(0).scrollTo(0, 0)
            11 -> (target as MissionTabsFragment).run {
                val weeklyPivot = viewModel.landingLiveData.value
                val weeklyCount = weeklyPivot?.savedTreats
                // Moves to page 1 only when the landing data and its saved treats exist, the
                // weekly count is 0 and the monthly count is not 0; for example, weekly 0 with
                // monthly 3 switches pages, but weekly 0 with monthly 0 stays.
                if (weeklyPivot != null && weeklyCount != null && weeklyCount.weekly == 0) {
                    // Reads the live data again, and if that read or its savedTreats is null, the
                    // monthly test below still passes and the pager switches.
                    val monthlyPivot = viewModel.landingLiveData.value
                    if (monthlyPivot == null || monthlyPivot.savedTreats?.monthly != 0) {
                        mBinding.pager.setCurrentItem(1, true)
                    }
                }
            }
            12 -> (target as MissionTreatsFragment).run {
                // Nothing changes while the progress value is null.
                val selectedPosition = viewModel.progressLiveData.value
                selectedPosition?.let {
                    binding.rootView.setCurrentItem(it)
                }
            }
            13 -> {
                (target as TimerButton).run {
                    // Shrinks both scales by 0.1 relative to their current values over 200 ms, for
                    // example from 1.0 to 0.9, and the animator from animate() starts without an
                    // explicit start call.
                    animate()
                        .scaleXBy(-0.1f)
                        .scaleYBy(-0.1f)
                        .setDuration(200L)
                }
            }
            14 -> {
                (target as ReferralFragment).run {
                    checkAndShowHandGesture()
                }
            }
            15 -> (target as CustomPointsToast).run {
                binding.root.visibility = View.GONE
            }
            // Passes the view to stopTrackingFromHandler, which is called on the class rather than
            // on the instance.
            16 -> OrderTrackingView.stopTrackingFromHandler(target as OrderTrackingView)
            17 -> (target as PrescriptionTrackingCardView).run {
                // Sets the close image width to 1.09 times the container width, so 200 px gives
                // 218; a width of 0, as before layout, leaves the params untouched.
                val leftImageContainerWidth = binding.imageContainer.width
                if (leftImageContainerWidth > 0) {
                    val medicineImage = binding.closeImage
                    val params = medicineImage.layoutParams
                    params.width = (leftImageContainerWidth * 1.09).toInt()
                    medicineImage.layoutParams = params
                }
            }
            18 -> (target as ActivityUserAddress).run {
                // ifEmpty runs its block only when no SelectAddressFragment is attached, calling
                // handleLocationResult(true) and returning; otherwise handleLocationResult(false)
                // runs.
                supportFragmentManager.fragments.filter {
                    it is SelectAddressFragment
                }.ifEmpty {
                    handleLocationResult(true)
                    return@run
                }
                handleLocationResult(false)
            }
            19 -> (target as AddAddressDetailFragment).run {
                binding.inputField.requestLayout()
            }
            20 -> (target as HomeFragment).run {
                val pager = binding.bannerPager
                // Advances one page and wraps to 0 once next exceeds itemCount - 2; with 6 items,
                // page 3 goes to 4, but page 4 gives next 5 > 4, so it goes to 0 with absolute
                // set.
                val next = pager.currentItem + 1
                val itemCount = bannerAdapter.itemCount
                val toResetPages = next > itemCount - 2
                val page = if (toResetPages) {
                    0
                } else {
                    next
                }
                // An IllegalStateException from animateToPage is caught and dropped, so this step
                // is skipped instead of crashing.
                try {
                    pager.animateToPage(page, 1000L, pageSize = pager.width, absolute = toResetPages, lifecycleOwner = viewLifecycleOwner)
                } catch (e: IllegalStateException) {
                }
            }
            21 -> (target as DashboardListAdapter.BannersViewHolder).run {
                // Without a banner adapter nothing scrolls, and this check is what the !! below
                // relies on.
                if (bannerAdapter == null) return@run

                val layoutManager = binding.listView.layoutManager as LinearLayoutManager
                // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible, which makes
                // nextPosition 0.
                val completelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                binding.listView.run {
                    val nextPosition = completelyVisiblePosition + 1
                    // Wraps to the first banner after the last one; with 5 items, position 4 gives
                    // 5, which is not below 5, so it scrolls to 0.
                    val positionToShow = if (nextPosition < bannerAdapter!!.itemCount) {
                        nextPosition
                    } else {
                        0
                    }
                    smoothScrollToPosition(positionToShow)
                }
            }
            22 -> (target as ProductDetailSheet).run {
                mBinding.contentLayout.requestLayout()
            }
            23 -> (target as StoreSearchFragment).run {
                // Saves the suggestions before setting the loading state to NONE.
                saveSearchSuggestions()
                this.partnerState.mutableLoadingState.setValue(Constants.LoadingState.NONE)
            }
            24 -> (target as WalletTransactionsFragment).run {
                // Both wallet cases smooth-scroll their list back to the first item.
                mBinding.recyclerView.smoothScrollToPosition(0)
            }
            25 -> (target as WalletTransactionsPageFragment).run {
                binding.recyclerView.smoothScrollToPosition(0)
            }
            26 -> (target as CounterViewModel).run {
                try {
                    // Flips isLocked from true to false only when it is currently true, and any
                    // exception is logged rather than thrown.
                    isLocked.compareAndSet(true, false)
                } catch (e: Exception) {
                    AppLogger.instance.logError(e)
                }
            }
            27 -> (target as QuantityPicker).run {
                // A quantity of 0 shows only the close button; any other value shows the title,
                // hides both buttons and restyles with updateStyle(true).
                if (quantity.get() == 0) {
                    this.binding.menuButton.visibility = View.GONE
                    this.binding.titleView.visibility = View.GONE
                    this.binding.closeButton.visibility = View.VISIBLE
                } else {
                    this.binding.titleView.visibility = View.VISIBLE
                    this.binding.menuButton.visibility = View.GONE
                    this.binding.closeButton.visibility = View.GONE
                    updateStyle(true)
                }
            }
        }
    }
}
