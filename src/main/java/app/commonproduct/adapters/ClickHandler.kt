/*
 * Implements one View.OnClickListener shared by many screens. Each public constructor pairs a
 * specific host (fragment, adapter, view holder, view or Context) with a payload and fixes an
 * integer code. onClick switches on that code, casts both values back and runs the matching
 * action. The code and the casts must stay in step, because the private constructor is the only
 * one that takes a raw code. Every other constructor picks its code from its argument types. Most
 * branches hand off to a view model or to an optional callback on the host; the rest show a
 * dialog, play a sound with vibration, or check connectivity first.
 */
package app.commonproduct.adapters

import android.content.Context
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import app.binding.view.PlayerCompletionListener
import app.rewards.dialog.CheetahTimerDialog
import app.dashboard.HomeFragment
import app.dashboard2.FoodListAdapter
import app.dialog2.OnboardingInputFragment
import app.menu.ProductSearchAdapter
import app.ramadan.ui.RationBundleAdapter
import app.search2.RecentSearchesAdapter
import app.search2.SuggestionsAdapter
import app.store.ui.StoreAdapter
import app.ui.adapters.BrandListAdapter
import app.viewmodel2.SingleEvent

import com.app.dravano.R
import com.app.dravano.v2.models.brands.BrandInfo
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.food.DashboardItem
import com.app.dravano.v2.models.ramadan.response.RationBundle
import com.app.dravano.v2.models.restaurant.Item
import com.app.dravano.v2.models.store.StoreItem
import com.app.dravano.v2.models.store.StorePromotionalBanner
import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment
import com.app.dravano.v2.ui.food.DashboardListAdapter as DashboardAdapter
import com.app.dravano.v2.ui.store.StoreSearchFragment
import com.app.dravano.v2.widget.ScreenInfo
import com.app.dravano.pelviren.data.model.common.DailyCollectable
import com.app.dravano.pelviren.data.model.response.CheetahTimerResponse
import com.app.dravano.onboarding.widget.CustomInputView
import com.google.android.material.chip.Chip

/**
 * Click listener shared by several screens; [type] selects which handler runs
 * for the captured [context] and [payload].
 */
class ClickHandler private constructor(
    val type: Int,
    val context: Any?,
    val payload: Any
) : View.OnClickListener {
    /**
     * Codes are not in declaration order. Each constructor's code must match the branch in onClick
     * whose casts expect these two argument types: for example, BrandInfo maps to 1 with
     * CommonProductItemFragment but to 13 with BrandListAdapter.
     */
    constructor(context: CommonProductItemFragment, payload: BrandInfo) : this(1, context, payload)
    constructor(context: CommonProductItemFragment, payload: StoreItem) : this(0, context, payload)
    /**
     * Visible only inside the module, unlike the other constructors.
     */
    internal constructor(context: DashboardAdapter.ViewHolder, payload: DashboardItem) : this(4, context, payload)
    constructor(context: StoreSearchFragment, payload: Chip) : this(12, context, payload)
    constructor(context: RationBundleAdapter, payload: RationBundle) : this(6, context, payload)
    constructor(context: ProductSearchAdapter, payload: Item) : this(7, context, payload)
    /**
     * HomeFragment backs both code 3 and code 2, so only the payload type decides which branch
     * runs.
     */
    constructor(context: HomeFragment, payload: DailyCollectable) : this(3, context, payload)
    constructor(context: HomeFragment, payload: CheetahTimerResponse) : this(2, context, payload)
    constructor(context: RecentSearchesAdapter, payload: RecentSearchesAdapter.RecentSearchViewHolder) : this(8, context, payload)
    constructor(context: SuggestionsAdapter, payload: String) : this(9, context, payload)
    constructor(context: StoreAdapter, payload: StorePromotionalBanner) : this(11, context, payload)
    constructor(context: FoodListAdapter.FoodItemViewHolder, payload: BasePartner) : this(5, context, payload)
    constructor(context: BrandListAdapter, payload: BrandInfo) : this(13, context, payload)
    /**
     * Any Context is accepted here, yet branch 14 still treats the stored context as nullable.
     */
    constructor(context: Context, payload: ScreenInfo) : this(14, context, payload)
    constructor(context: CustomInputView, payload: OnboardingInputFragment) : this(10, context, payload)

    /**
     * Each branch trusts that the constructor paired the code with matching types; a mismatched
     * pair would throw ClassCastException. The when has no else branch, so an unknown code does
     * nothing.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = context as CommonProductItemFragment
                val item = payload as StoreItem
                // The new favourite state is the inverse of the checkbox's selected flag at click
                // time. The item is updated locally before the view model call, so both receive
                // the same value.
                val newVal = fragment.mBinding.termsCheckBox.isSelected.not()
                item.setIsFavorite(newVal)
                fragment.viewModel.addToFavorites(item.id(), item.itemName(), item.stockRecordId, newVal)
            }
            1 -> {
                val fragment = context as CommonProductItemFragment
                val brandInfo = payload as BrandInfo
                // contentEquals compares the characters exactly, so only the exact "Brand_Page"
                // facet name dismisses the fragment instead of opening the brand.
                if (fragment.viewModel.selectedFacetName.contentEquals("Brand_Page")) {
                    fragment.dismiss()
                } else {
                    fragment.viewModel.openBrand(brandInfo)
                }
            }
            2 -> {
                val fragment = context as HomeFragment
                val response = payload as CheetahTimerResponse
                val homeViewModel = fragment.homeViewModel
                val campaignId = response.campaignId
                val eventsManager = homeViewModel.eventsManager
                val bundle = Bundle()
                // The campaign id is optional; when it is null, the event is still sent, with an
                // empty bundle.
                if (campaignId != null) {
                    bundle.putLong("Campaign_ID", campaignId.toLong())
                }
                eventsManager.sendEvent("Cheetah_Tapped_Homepage", bundle)
                val dialog = CheetahTimerDialog()
                val arguments = Bundle()
                arguments.putParcelable("CHEETAH_TIMER", response)
                dialog.arguments = arguments
                // Shown through the child fragment manager, with no tag, so the dialog belongs to
                // this fragment.
                dialog.show(fragment.childFragmentManager, null)
            }
            3 -> {
                val fragment = context as HomeFragment
                val dailyCollectable = payload as DailyCollectable
                val context1 = fragment.requireContext()
                // MediaPlayer.create returns an already prepared player, so start can follow
                // without a prepare call; the completion listener is handed this same player.
                val mediaPlayer = MediaPlayer.create(context1, R.raw.collect_meat)
                mediaPlayer.setOnCompletionListener(PlayerCompletionListener(mediaPlayer))
                mediaPlayer.start()
                // From API 31 (S) the vibrator is obtained through VibratorManager; older levels
                // use the deprecated vibrator service.
                val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager = context1.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    context1.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                // Both paths vibrate once for 300 ms; the VibrationEffect form uses the device's
                // default amplitude.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(300)
                }
                // Collection is requested only when the collectable has a type, but the sound and
                // vibration have already run either way.
                dailyCollectable.type?.let { type -> fragment.dashboardViewModel.collect(type) }
            }
            4 -> {
                val holder = context as DashboardAdapter.ViewHolder
                val dashboardItem = payload as DashboardItem
                // absoluteAdapterPosition is read at click time, so it reflects any moves made
                // since the holder was bound.
                holder.callback.onDashboardItemClick(view, dashboardItem, holder.absoluteAdapterPosition)
            }
            5 -> {
                val holder = context as FoodListAdapter.FoodItemViewHolder
                val foodItem = payload as BasePartner
                holder.callback.onItemClick(view, foodItem, holder.absoluteAdapterPosition)
            }
            6 -> {
                val adapter = context as RationBundleAdapter
                val bundle = payload as RationBundle
                // The callback is nullable, so the click is silently ignored when none is set.
                adapter.onBundleSelected?.invoke(bundle)
            }
            7 -> {
                val adapter = context as ProductSearchAdapter
                val item = payload as Item
                adapter.onItemClick?.invoke(item)
            }
            8 -> {
                val adapter = context as RecentSearchesAdapter
                val holder = payload as RecentSearchesAdapter.RecentSearchViewHolder
                val position = holder.absoluteAdapterPosition
                // NO_POSITION means the holder is not currently bound to an item; returning early
                // avoids indexing recentSearchesList with -1.
                if (position == RecyclerView.NO_POSITION) return
                // The callback receives the holder's delete button as its view, rather than the
                // clicked view, together with the entry at that position.
                adapter.callback.onItemClick(holder.deleteButton, adapter.recentSearchesList[position], position)
            }
            9 -> {
                val adapter = context as SuggestionsAdapter
                val suggestion = payload as String
                adapter.onSuggestionClick?.invoke(suggestion)
            }
            10 -> {
                val inputView = context as CustomInputView
                val fragment = payload as OnboardingInputFragment
                val text = inputView.text
                // Nothing is applied when the input has no text; otherwise the text is sent with
                // the fixed source label "DiscountCenterManual".
                text?.let { fragment.viewModel.applyCode(it, "DiscountCenterManual") }
            }
            11 -> {
                val adapter = context as StoreAdapter
                val banner = payload as StorePromotionalBanner
                adapter.onPromoBannerClick?.invoke(banner)
            }
            12 -> {
                val fragment = context as StoreSearchFragment
                val chip = payload as Chip
                // Starts a new search with the chip's label by pushing it, wrapped in a
                // SingleEvent with a null second argument, into the view model's search event.
                fragment.searchViewModel.searchEvent.setValue(SingleEvent(chip.text.toString(), null))
            }
            13 -> {
                val adapter = context as BrandListAdapter
                val brandInfo = payload as BrandInfo
                adapter.onBrandClick?.invoke(brandInfo)
            }
            14 -> {
                // Cast as nullable, so a null context takes the offline path instead of throwing.
                val userContext = context as Context?
                val currentScreenInfo = payload as ScreenInfo
                // Only forward the click when a network connection is available
                val isOnline: Boolean = if (userContext != null) {
                    val cm = userContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // From API 23 (M) the capabilities of the active network are inspected; older
                    // levels fall back to the deprecated NetworkInfo.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                        // Only Wi-Fi, cellular or VPN transports count as online. A null
                        // capability set, which means no active network, counts as offline, and so
                        // would an Ethernet-only connection.
                        capabilities != null && (
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        cm.activeNetworkInfo?.isConnectedOrConnecting == true
                    }
                } else {
                    // Without a context the connectivity check cannot run, so the click is
                    // dropped.
                    false
                }
                if (isOnline) {
                    // The same view is forwarded to the screen info's own listener, if one is set.
                    currentScreenInfo.clickListener?.onClick(view)
                }
            }
        }
    }
}
