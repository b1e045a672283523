package referral

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import adapters.DeletableBasketAdapter
import app.address.picker.AreaSearchFragment
import app.address.picker.SelectAddressFragment
import app.adapters2.AvatarAdapter
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.AvatarClickListener
import app.bottomsheet.options.AvatarPickerFragment
import app.bottomsheet.options.DismissDialogFragment
import app.bottomsheet.options.RecommendationClickListener
import app.cardinput.MyReviewsFragment
import app.cardinput.NotifyLaunchFragment
import app.festival2.FestivalFragment
import app.festival2.TimeSelectionFragment
import app.gift.listing.GiftProductBottomSheet
import app.loyalty.referral2.ScratchRewardFragment
import app.loyalty.rewards.RewardBazaarFragment
import app.notifications2.NotificationsFragment
import app.pelviren.common.SectionViewMode
import app.pelviren.landing.LuckyDrawFragment
import app.pelviren.tour.VipProfileFragment
import app.rewards.claim.ReferralMessageDialog
import app.ui.BaseDialogFragment
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.festival.ui.FestivalVerticalActivity
import com.app.dravano.loyalty.model.ReferralDetailsResponse
import com.app.dravano.loyalty.model.ReferralMessageResponse
import com.app.dravano.loyalty.ui.fragment.ReferralFragment
import com.app.dravano.milkVertical.ui.invoice.view.activity.DairyInvoiceActivity
import com.app.dravano.pelviren.data.model.common.PelvirenLanding
import com.app.dravano.pelviren.data.model.response.ResponsePlayGameNow
import com.app.dravano.profile.data.model.ProfileAvatar
import com.app.dravano.v2.models.address.DeliveryArea
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.store.ProductRecommendedCategory
import com.app.dravano.v2.ui.activities.AddCardActivity
import com.app.dravano.v2.ui.activities.SavedCartDetailActivity
import com.app.dravano.v2.ui.fragments.ErrandFragment
import com.app.dravano.v2.ui.order.MyOrdersActivity
import com.app.dravano.v2.ui.store.RecommendedCategoryAdapter

/**
 * One observer shared by many screens; [kind] selects which screen's handler runs. Each
 * constructor fixes the kind for its owner, so kind and owner cannot be paired wrongly. This is
 * a different class from app.dispatch.ObserverDispatcher.
 */
class ObserverDispatcher private constructor(
    val kind: Int,
    val owner: Any
) : Observer<Any?> {

    constructor(host: GiftProductBottomSheet) : this(0, host)

    constructor(host: MyReviewsFragment) : this(1, host)

    constructor(host: NotifyLaunchFragment) : this(2, host)

    constructor(host: ReferralMessageDialog) : this(3, host)

    constructor(host: ScratchRewardFragment) : this(4, host)

    constructor(host: RewardBazaarFragment) : this(5, host)

    constructor(host: TimeSelectionFragment) : this(6, host)

    constructor(host: FestivalFragment) : this(7, host)

    constructor(host: LuckyDrawFragment) : this(8, host)

    constructor(host: VipProfileFragment) : this(9, host)

    constructor(host: NotificationsFragment) : this(10, host)

    constructor(host: AvatarPickerFragment) : this(11, host)

    constructor(host: DismissDialogFragment) : this(12, host)

    internal constructor(host: AreaSearchFragment) : this(13, host)

    constructor(host: SelectAddressFragment) : this(14, host)

    constructor(host: FestivalVerticalActivity) : this(15, host)

    constructor(host: ReferralFragment) : this(16, host)

    constructor(host: MyOrdersActivity) : this(17, host)

    constructor(host: AddCardActivity) : this(18, host)

    constructor(host: SavedCartDetailActivity) : this(19, host)

    constructor(host: ErrandFragment) : this(20, host)

    constructor(host: DairyInvoiceActivity) : this(21, host)

    /**
     * Each branch casts owner and value to the types its constructor's LiveData carries. Null
     * values are ignored where the screen has nothing to show for them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // An error from the basket call is shown in a dialog.
                val host = owner as GiftProductBottomSheet
                val event = value as SingleEvent<NetworkErrorResponse>? ?: return
                val error = event.getContentIfNotHandled() ?: return
                BaseDialogFragment.show(
                    AlertDialogFragment.newInstance(
                        message = error.message.orEmpty(),
                        positiveButton = host.getString(R.string.ok),
                        cancelable = true
                    ),
                    host.childFragmentManager,
                    null
                )
            }
            1 -> {
                val host = owner as MyReviewsFragment
                host.adapter.submitList(value as PagedList<com.app.dravano.v2.models.reviews.OrderReview>?)
            }
            2 -> {
                val host = owner as NotifyLaunchFragment
                when (value as Constants.LoadingState?) {
                    Constants.LoadingState.LOADING -> host.showProgress()
                    Constants.LoadingState.SUCCESS -> {
                        host.hideProgress()
                        host.showNotifyButton()
                    }
                    else -> host.hideProgress()
                }
            }
            3 -> {
                // The message was sent: the result goes back to the presenter and the sheet closes.
                val host = owner as ReferralMessageDialog
                val response = value as ReferralMessageResponse? ?: return
                host.finishWithResult(Activity.RESULT_OK, response.result)
            }
            4 -> {
                // The first reward won is shown on the card, e.g. "50 gems".
                val host = owner as ScratchRewardFragment
                val response = value as ResponsePlayGameNow? ?: return
                val reward = response.reward?.firstOrNull() ?: return
                host.showRewardText("${reward.amount} ${reward.currencyCode}", response.meta.orEmpty())
            }
            5 -> {
                // The balance decides which rewards can be claimed, so the reward rows are bound again.
                val host = owner as RewardBazaarFragment
                if (value != null) host.adapter.notifyDataSetChanged()
            }
            6 -> {
                // Continue is possible only once a time slot is chosen.
                val host = owner as TimeSelectionFragment
                host.mBinding.actionButton.isEnabled = value != null
            }
            7 -> {
                // The cart changed, so the category rows are bound again.
                val host = owner as FestivalFragment
                if (value as Boolean? == true) host.mBinding.rvCategories.adapter?.notifyDataSetChanged()
            }
            8 -> {
                // The first listing section fills the three rows; missing listings leave rows as they are.
                val host = owner as LuckyDrawFragment
                val landing = value as PelvirenLanding? ?: return
                val section = landing.sections
                    ?.firstOrNull { it.viewMode == SectionViewMode.LISTING.viewMode } ?: return
                val rows = listOf(host.binding.firstItem, host.binding.secondItem, host.binding.thirdItem)
                rows.forEachIndexed { index, row ->
                    section.listing?.getOrNull(index)?.let {
                        host.bindListing(it, row.titleText, row.imageView, row.divider)
                    }
                }
            }
            9 -> {
                // A refresh removes the tour pointer until the layout places it again.
                val host = owner as VipProfileFragment
                if (value as Boolean? == true) host.tourPointer?.dismiss()
            }
            10 -> {
                val host = owner as NotificationsFragment
                host.adapter.submitList(value as PagedList<com.app.dravano.v2.models.notification.Notification>?)
            }
            11 -> {
                // A picked avatar is returned to the presenter and closes the picker.
                val host = owner as AvatarPickerFragment
                val avatars = value as ArrayList<ProfileAvatar>? ?: return
                host.binding.resultList.adapter = AvatarAdapter(avatars, AvatarClickListener(host))
            }
            12 -> {
                val host = owner as DismissDialogFragment
                val categories = value as ArrayList<ProductRecommendedCategory>? ?: return
                host.binding.productsList.adapter = RecommendedCategoryAdapter(
                    categories,
                    RecommendationClickListener(host),
                    "Savings_Recommendation"
                )
            }
            13 -> {
                // The search results replace the listed areas; null empties the list.
                val host = owner as AreaSearchFragment
                val areas = value as MutableList<DeliveryArea>?
                host.adapter.areas.clear()
                if (areas != null) host.adapter.areas.addAll(areas)
                host.adapter.notifyDataSetChanged()
            }
            14 -> {
                // The first area found for the current location becomes its delivery area.
                val host = owner as SelectAddressFragment
                val areas = value as MutableList<DeliveryArea>? ?: return
                areas.firstOrNull()?.let {
                    host.currentLocationDeliveryArea = it
                    host.updateLocationText()
                }
            }
            15 -> {
                // The cart count in the toolbar menu follows the cart.
                val host = owner as FestivalVerticalActivity
                if (value != null) host.invalidateOptionsMenu()
            }
            16 -> {
                val host = owner as ReferralFragment
                val details = value as ReferralDetailsResponse? ?: return
                host.pendingReferralCount = details.referralBadge
                // The share card shows the user's code and link.
                host.binding.fourthBinding.firstText.text = details.shareDetails.code
                host.binding.fourthBinding.fourthText.text = details.shareDetails.link
                host.checkAndShowHandGesture()
            }
            17 -> {
                // The cart and notification badges in the menu follow the counts.
                val host = owner as MyOrdersActivity
                if (value != null) host.invalidateOptionsMenu()
            }
            18 -> {
                val host = owner as AddCardActivity
                val event = value as SingleEvent<String>? ?: return
                if (event.getContentIfNotHandled() == "NAVIGATE_ADD_CARD") {
                    host.navController.navigate(R.id.fragmentCardInput)
                }
            }
            19 -> {
                // The saved basket opened from the list: its partner, subtotal and items (quantities as text).
                val host = owner as SavedCartDetailActivity
                val basket = value as Basket? ?: return
                host.mBinding.basket = basket
                host.mBinding.recyclerView.adapter = DeletableBasketAdapter(host, basket.users.flatMap { it.basketItems }.toMutableList(),
                    null, basketCategory = basket.partner.category, showTextQuantity = true, deleteClick = {})
                host.invalidateOptionsMenu()
            }
            20 -> {
                // A session event sets the chat window up again; an already set-up window is kept.
                val host = owner as ErrandFragment
                if (value != null && host.view != null) host.setupChatWindow()
            }
            else -> {
                val host = owner as DairyInvoiceActivity
                val event = value as SingleEvent<NetworkErrorResponse>? ?: return
                val error = event.getContentIfNotHandled() ?: return
                BaseDialogFragment.show(
                    AlertDialogFragment.newInstance(
                        message = error.message.orEmpty(),
                        positiveButton = host.getString(R.string.ok),
                        cancelable = true
                    ),
                    host.supportFragmentManager,
                    null
                )
            }
        }
    }
}
