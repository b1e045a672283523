/*
 * Routes one LiveData Observer to thirty screens, dialogs, activities and one view model. Each
 * public constructor stores a fixed integer code with its target, and onChanged switches on that
 * code to run the update written for that target. A branch casts the target back to its class and
 * the emitted value to the type it expects. It then rebinds views, swaps RecyclerView adapters,
 * opens dialogs or calls back into the target's view model. The observer keeps only the code and
 * the target, so all other state lives in the targets, and the observed source must emit the type
 * its branch casts to.
 */
package app.pelviren.tour

import app.account.menu.AccountFragment
import app.account.menu.AccountMenuViewModel
import app.adapters2.BasketProductAdapter
import app.adapters2.CuisineAdapter
import app.adapters2.DiscountAdapter
import app.adapters2.FoodItemAdapter
import app.adapters2.ProductImageAdapter
import app.cardinput.AddCardWebViewFragmentArgs
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.address.picker.AreaSearchFragment
import app.databinding.PaymentOptionBinding
import app.cart.remote.PartnerCategoryFragment
import app.cart.remote.StoreItemListenerAdapter
import com.app.dravano.application.Constants
import com.app.dravano.application.RxBus
import com.app.dravano.pelviren.data.model.common.CollectableType
import com.app.dravano.pelviren.data.model.response.CollectableClaim
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.gift.data.model.ProductItem
import com.app.dravano.loyalty.model.LoyaltyRewardResponse
import com.app.dravano.loyalty.model.ReferralStreaksInfoResponse
import com.app.dravano.loyalty.model.Referral
import com.app.dravano.loyalty.ui.fragment.MyReferralsFragment
import com.app.dravano.loyalty.ui.fragment.ReferralFragment
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyPartnerDetailsResponse
import com.app.dravano.milkVertical.data.model.remote.invoice.response.CodMsg
import com.app.dravano.onboarding.view.fragment.VerifyOtpFragment
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.v2.models.ClaimRewardResponse
import com.app.dravano.v2.models.DiscountMappedData
import com.app.dravano.v2.models.NotificationCounts
import com.app.dravano.v2.models.User
import com.app.dravano.v2.models.UserFavorites
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.models.commonProduct.CommonProduct
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.restaurant.Cuisine
import com.app.dravano.v2.ui.activities.AddCardActivity
import com.app.dravano.v2.ui.activities.SignupOptionsActivity
import com.app.dravano.v2.ui.address.ActivityUserAddress
import com.app.dravano.v2.ui.commonProduct.CommonProductImageFragment
import com.app.dravano.v2.ui.commonProduct.ProductsRecommendationFragment
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import com.app.dravano.v2.ui.store.RecommendedCategoryAdapter
import com.app.dravano.R
import com.google.android.material.tabs.TabLayoutMediator
import app.filter.CuisineFilterFragment
import cuisines.CuisineNameComparator
import calendar.dairy.DairyCalendarFragment
import app.adapter.CartAdapter
import app.dairy.details.DairyDetailsFragment
import app.dialog.DairyMessageDialog
import app.dialog.TimeSlotDialog
import app.dialog.UnitPickerDialog
import dairyhome.SubscriptionHost
import app.dairy.invoice.InvoiceModelHandler
import app.dairy.invoice.InvoiceScreenFragment
import app.dairy.invoice.ToggleFragment
import app.subscription.ActionCallback
import app.subscription.SubscriptionDetailFragment
import app.subscription.QuantityChangeHandler
import app.subscription.TimeSlotChangeHandler
import app.promotions.BannerIndicatorDecoration
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.DismissDialogFragment
import app.bottomsheet.options.MessageDialogFragment
import app.bottomsheet.options.ActionDialogFragment as SuccessDialogFragment
import app.viewmodel2.SingleEvent
import app.ui.partners.PartnerListFragment
import app.festival2.TimeSelectionFragment
import app.binding.view.FormatUtils
import ya.StringListAdapter
import app.gift.listing.GiftProductBottomSheet
import app.gift.listing.ScrollListener
import app.gift.listing.VariantSelectionListener
import intents.PartnerCategoryIntents
import androidx.paging.PagedList
import app.store.ui.StoreItemAdapter
import app.commonproduct.adapters.ProductRecommendationsListener
import app.loyalty.rewards.RedeemFragment
import app.loyalty.rewards.StreakFragment
import app.loyalty.adapters.BreakdownAdapter
import app.rewards.claim.ReferralMessageDialog
import app.rewards.claim.ReferralShareDialog
import app.rewards.dialog.DialogConfig as RewardsDialog
import app.loyalty.referral2.GiftBoxViewModel
import app.loyalty.referral2.ScratchRewardFragment
import app.ui.SheetContract
import app.profile.survey.ProfileSurveyFragment
import app.prescription.PrescriptionUploadFragment

/**
 * Observer shared by many screens: [type] selects which screen's update logic
 * runs for [target] whenever the observed value changes.
 */
@SuppressLint("NotifyDataSetChanged")
class DispatchingObserver private constructor(
    @JvmField val type: Int,
    @JvmField val target: Any
) : Observer<Any?> {

    /**
     * Each public constructor pairs one target class with its code, and the primary constructor is
     * private. So the target cast at the top of every branch in onChanged matches the class the
     * observer was built with. Code 29 has no case of its own and is handled by the else branch.
     */
    constructor(fragment: ProfileSurveyFragment) : this(18, fragment)

    constructor(fragment: DismissDialogFragment) : this(22, fragment)

    constructor(fragment: DairyDetailsFragment) : this(12, fragment)

    internal constructor(fragment: AreaSearchFragment) : this(25, fragment)

    constructor(fragment: MyReferralsFragment) : this(8, fragment)

    constructor(fragment: ReferralFragment) : this(10, fragment)

    constructor(fragment: VerifyOtpFragment) : this(17, fragment)

    constructor(activity: AddCardActivity) : this(23, activity)

    constructor(activity: SignupOptionsActivity) : this(24, activity)

    constructor(fragment: CommonProductImageFragment) : this(27, fragment)

    constructor(fragment: ProductsRecommendationFragment) : this(28, fragment)

    constructor(sheet: GiftProductBottomSheet) : this(4, sheet)

    constructor(fragment: ToggleFragment) : this(13, fragment)

    constructor(fragment: InvoiceScreenFragment) : this(14, fragment)

    constructor(fragment: PartnerCategoryFragment) : this(26, fragment)

    constructor(fragment: ScratchRewardFragment) : this(5, fragment)

    constructor(fragment: ReferralStatusFragment) : this(0, fragment)

    constructor(fragment: PrescriptionUploadFragment) : this(1, fragment)

    constructor(fragment: VipProfileFragment) : this(2, fragment)

    constructor(fragment: DairyCalendarFragment) : this(15, fragment)

    constructor(dialog: ReferralShareDialog) : this(6, dialog)

    constructor(dialog: ReferralMessageDialog) : this(7, dialog)

    constructor(fragment: SubscriptionDetailFragment) : this(16, fragment)

    constructor(fragment: RedeemFragment) : this(9, fragment)

    constructor(walkthroughFragment: StreakFragment) : this(11, walkthroughFragment)

    constructor(fragment: TimeSelectionFragment) : this(3, fragment)

    constructor(fragment: CuisineFilterFragment) : this(19, fragment)

    constructor(fragment: AccountFragment) : this(20, fragment)

    /**
     * This is the only target that is a view model rather than a view. Its branch ignores the
     * emitted value and only re-reads the login state.
     */
    constructor(viewModel: AccountMenuViewModel) : this(21, viewModel)

    constructor(fragment: PartnerListFragment) : this(29, fragment)

    /**
     * Only the target cast is fixed by the constructor. The cast of t depends on what the observed
     * source emits. Branches that cast with a nullable type simply skip their work on null.
     * Branches that cast to a non-null type (6, 11, 16, 22, 26, 28 and else) throw on null.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val clFragment = target as ReferralStatusFragment
                // Only claims of type VIP_MIX are acted on. Null values and every other claim type
                // leave the screen unchanged.
                val it = t as CollectableClaim?
                if (it != null && it.claimType == CollectableType.VIP_MIX) {
                    clFragment.viewModel.logEvent("Claim_VIP_Treat")
                    // The dialog's image comes from findVipMixImage. Its title, description and
                    // winnings come from the view model's current claimResult, not from the
                    // emitted claim, so claimResult must already hold the matching result.
                    val dialog = RewardsDialog.newInstance(
                        clFragment.viewModel.findVipMixImage()?.value,
                        clFragment.viewModel.claimResult.value?.title,
                        clFragment.viewModel.claimResult.value?.description,
                        clFragment.viewModel.claimResult.value?.winnings
                    )
                    // VipTreatClaimCallback is set as the sheet's presenter, so the dialog's
                    // result goes back to this fragment.
                    SheetContract.Helpers.showAndSetPresenter(
                        dialog,
                        clFragment.childFragmentManager,
                        VipTreatClaimCallback(clFragment)
                    )
                }
            }
            1 -> {
                val fragment = target as PrescriptionUploadFragment
                fragment.refreshList()
            }
            2 -> {
                val clearBasketToolbarFragment = target as VipProfileFragment
                // Acts only on VIP_LEVEL_DIAMOND claims. The VIP section is rebound only when the
                // claim carries one.
                val it = t as CollectableClaim?
                if (it != null && it.claimType == CollectableType.VIP_LEVEL_DIAMOND) {
                    clearBasketToolbarFragment.tourViewModel.logEvent("Claim_Power_Up")
                    it.vipSection?.let { section ->
                        clearBasketToolbarFragment.bindVipSection(section)
                    }
                    // The upgrade message dialog appears only when vipLevelUpgrade is exactly
                    // true. Null and false both skip it.
                    if (it.vipLevelUpgrade == true) {
                        MessageDialogFragment.newInstance(
                            title = it.title,
                            message = it.description,
                            drawableId = 2131231754,
                            positiveText = clearBasketToolbarFragment.getString(2131951718),
                            isCancelable = true
                        ).show(
                            clearBasketToolbarFragment.childFragmentManager,
                            null
                        )
                    }
                    // Runs for every diamond claim, whether or not a dialog was shown. It then
                    // clears claimResult in the view model after the claim has been handled.
                    clearBasketToolbarFragment.tourViewModel.onClaimHandled()
                    clearBasketToolbarFragment.tourViewModel.claimResult.setValue(null)
                }
            }
            3 -> {
                val timeSelectionFragment = target as TimeSelectionFragment
                // The emitted list only decides whether to update. The rows and the column count
                // both come from viewModel.festivalDays, so an empty or null emission leaves the
                // grid as it was.
                val days = t as List<*>?
                if (!days.isNullOrEmpty()) {
                    timeSelectionFragment.mBinding.subtitleText.visibility = View.VISIBLE
                    with(timeSelectionFragment.mBinding.firstList) {
                        // The span count equals the number of festival days, so all days sit on
                        // one row. For example, 3 days give a 3-column grid with one cell each.
                        layoutManager = GridLayoutManager(
                            timeSelectionFragment.requireContext(),
                            timeSelectionFragment.viewModel.festivalDays.size
                        )
                        adapter = timeSelectionFragment.daysAdapter
                    }
                    val daysAdapter = timeSelectionFragment.daysAdapter
                    val dayList = timeSelectionFragment.viewModel.festivalDays
                    daysAdapter.daysList.clear()
                    daysAdapter.daysList.addAll(dayList)
                    daysAdapter.notifyDataSetChanged()
                }
            }

            4 -> {
                // A null ProductItem skips the whole update.
                val giftProductBottomSheet = target as GiftProductBottomSheet
                (t as ProductItem?)?.let { productItem ->
                    productItem.removeProductGroupSelection()
                    // Group and variant selections are cleared before binding. This means the
                    // sheet opens with no choice preselected by an earlier visit, apart from
                    // variants whose own selected flag is set.
                    productItem.removeVariantSelection()
                    val bannerImages = productItem.productBannerImages
                    giftProductBottomSheet.run {
                        bannerAdapter = StringListAdapter(bannerImages)
                        mBinding.secondaryList.adapter = bannerAdapter
                        mBinding.secondaryList.apply {
                            addOnScrollListener(ScrollListener(giftProductBottomSheet))
                            visibility = View.VISIBLE
                            // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView
                            // already has an OnFlingListener. Clearing it first lets the helper
                            // attach on every emission.
                            onFlingListener = null
                            PagerSnapHelper().attachToRecyclerView(this)
                            // Several banners: show the page indicator and start auto-scrolling
                            if (bannerImages.size > 1) {
                                addItemDecoration(BannerIndicatorDecoration(requireContext()))
                                mainHandler.postDelayed(dismissRunnable, 4000L)
                            }
                        }
                        mBinding.nameText.text = productItem.title
                        mBinding.itemSummary.text = productItem.description
                        mBinding.addToCartButton.isEnabled = productItem.published
                        // The visibility check reads the text set just above, so the summary hides
                        // when the description is blank or only whitespace.
                        mBinding.itemSummary.visibility =
                            if (mBinding.itemSummary.text.isBlank()) View.GONE else View.VISIBLE
                        // The group list is replaced, not appended. Its container hides when the
                        // adapter ends up empty.
                        itemAdapter.items.clear()
                        itemAdapter.addItems(productItem.productGroups)
                        itemAdapter.notifyDataSetChanged()
                        mBinding.itemChoiceList.visibility =
                            if (itemAdapter.isEmpty()) View.GONE else View.VISIBLE

                        val variants = productItem.variants
                        // The variant section is filled only when the product has variants. With
                        // none, the group of choices gets no rows and no change listener.
                        if (variants.isNotEmpty()) {
                            mBinding.summaryBinding.setChecked(true)
                            mBinding.summaryBinding.titleText.text = getString(2131952561)
                            variants.forEach { variant ->
                                val mItemBinding = PaymentOptionBinding.inflate(
                                    layoutInflater,
                                    mBinding.summaryBinding.groupChoices,
                                    false
                                )
                                mBinding.summaryBinding.groupChoices.addView(mItemBinding.root)
                                val button = mItemBinding.optionButton as RadioButton
                                // Each radio button takes the variant's id as its view id. So the
                                // checked id reported to VariantSelectionListener is the variant
                                // id. Variant ids must therefore be unique within the group.
                                button.id = variant.id
                                button.text = variant.name
                                button.isChecked = variant.selected
                                mItemBinding.itemProductPriceText.text =
                                    DataBindingUtils.getPriceWithCurrency(
                                        mItemBinding.itemProductPriceText.context,
                                        variant.price
                                    )
                            }
                            mBinding.summaryBinding.groupChoices.setOnCheckedChangeListener(
                                VariantSelectionListener(
                                    giftProductBottomSheet,
                                    productItem
                                )
                            )
                        }
                        // The total is computed after groups and variants are bound, so it
                        // reflects the selected flags just set.
                        updateTotalPrice()
                        mBinding.afterDropOffStickerScroller.post(androidx.activity.DeferredUiAction(giftProductBottomSheet))
                    }
                }
            }

            5 -> {
                val scratchFragment = target as ScratchRewardFragment
                // Null rewards show nothing. A response with a null reward shows empty reward text
                // next to the fixed string.
                val rewards = t as LoyaltyRewardResponse?
                rewards?.let {
                    scratchFragment.scratchViewModel.logRewardEvent("Loyalty_Reward_Screen", null)
                    scratchFragment.showRewardText(it.reward.orEmpty(), scratchFragment.getString(2131952382))
                }
            }
            6 -> {
                val referralShareDialog = target as ReferralShareDialog
                // Non-null cast: a null response throws here before any view is touched.
                val response = t as ReferralStreaksInfoResponse
                referralShareDialog.mBinding.let { binding ->
                    binding.titleView.text = response.title
                    binding.subtitleView.text = response.description
                    binding.messageView.text = response.streaksInfo
                    binding.recyclerView.adapter = BreakdownAdapter(response.orderBreakdown)
                }
            }
            7 -> {
                val referralMessageDialog = target as ReferralMessageDialog
                // The progress view shows only while the state is LOADING. Any other state,
                // including null, hides it.
                val loadingState = t as Constants.LoadingState?
                referralMessageDialog.mBinding.progress.visibility =
                    if (loadingState == Constants.LoadingState.LOADING) View.VISIBLE else View.GONE
            }
            8 -> {
                val myReferralsFragment = target as MyReferralsFragment
                // PagedListAdapter.submitList diffs the new list against the old one. Passing null
                // clears the list.
                myReferralsFragment.adapter.submitList(t as PagedList<Referral>?)
            }
            9 -> {
                val redeemFragment = target as RedeemFragment
                val response = t as ClaimRewardResponse?
                response?.let {
                    // A missing title falls back to a string resource, and a missing message
                    // becomes an empty string. So the success dialog always gets both arguments.
                    val title = it.title ?: redeemFragment.getString(2131951771)
                    val message = it.message ?: ""
                    val dialog = SuccessDialogFragment()
                    dialog.arguments = Bundle().apply {
                        putString("ARG_TITLE", title)
                        putString("ARG_DESCRIPTION", message)
                    }
                    SheetContract.Helpers.showForContext(
                        dialog,
                        redeemFragment.childFragmentManager,
                        redeemFragment.requireContext()
                    )

                    // After the success dialog, the pelviren-updated flag is set and the summary is
                    // fetched again. The notifications refresh after that.
                    redeemFragment.redeemViewModel.run {
                        // Clearing claimRewardData in the repository resets the source value once
                        // its response has been shown.
                        repository.claimRewardData.setValue(null)
                        setCurrencyFlag(true)
                        fetchWallet()
                    }
                    RxBus.refreshPelvirenNotifications()
                }
            }

            10 -> {
                val referralFragment = target as ReferralFragment
                // The shimmer is visible only in the NONE state. Every other state, including
                // null, hides it.
                val loadingState = t as Constants.LoadingState?
                referralFragment.binding.shimmerLayout.visibility =
                    if (loadingState == Constants.LoadingState.NONE) View.VISIBLE else View.GONE
            }

            11 -> {
                val simpleHolderAdapter = target as StreakFragment
                // A null GiftBoxViewModel fails the non-null cast.
                simpleHolderAdapter.listener.updateEarningsTabTitle(
                    (t as GiftBoxViewModel).streakCount
                )
            }
            12 -> {
                val dairyDetailsFragment = target as DairyDetailsFragment
                val response = t as DairyPartnerDetailsResponse?
                dairyDetailsFragment.run {
                    // A null response hides the content. Any non-null response shows it.
                    mBinding.contentRoot.visibility = if (response == null) View.GONE else View.VISIBLE
                    // This line reads the visibility set on the line above, so the info view is
                    // always the opposite of the content. This order must be kept.
                    mBinding.screenInfoDairyProduct.visibility =
                        if (mBinding.contentRoot.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
            13 -> {
                val actionsFragment = target as ToggleFragment
                // A null CodMsg shows no dialog. Otherwise the message text goes into a dialog
                // with a fixed title and the Done button.
                val response = t as CodMsg?
                response?.let {
                    val model = DairyMessageDialog.DairyMessageModel(
                        actionsFragment.getString(2131953309),
                        it.text,
                        actionsFragment.getString(R.string.button_done)
                    )
                    val dialog = DairyMessageDialog()
                    dialog.arguments = Bundle().apply {
                        putString("ARG_TITLE", model.title)
                        putString("ARG_MESSAGE", model.message)
                        putString("ARG_POSITIVE_BUTTON", model.buttonText)
                    }
                    dialog.show(actionsFragment.childFragmentManager, null)
                }
            }
            14 -> {
                val actionsFragment = target as InvoiceScreenFragment
                // The elements are cast without checking and handed straight to CartAdapter with
                // an InvoiceModelHandler for this fragment.
                @Suppress("UNCHECKED_CAST")
                val response = t as List<Nothing>?
                if (!response.isNullOrEmpty()) {
                    actionsFragment.apply {
                        adapter = CartAdapter(response, InvoiceModelHandler(actionsFragment))
                        binding.recyclerView.adapter = adapter
                    }
                } else {
                    // A null or empty list shows the empty-state holder with its title and
                    // subtitle strings instead of replacing the adapter.
                    actionsFragment.binding.contentHolder.let {
                        it.root.visibility = View.VISIBLE
                        it.titleText.text = actionsFragment.resources.getString(2131952737)
                        it.subtitleText.text = actionsFragment.resources.getString(2131952736)
                    }
                }
            }
            15 -> {
                val actionsFragment = target as DairyCalendarFragment
                // Only SUCCESS reveals the title, subtitle, header and body. Other states leave
                // their visibility as it already is.
                val loadingState = t as Constants.LoadingState?
                if (loadingState == Constants.LoadingState.SUCCESS) {
                    actionsFragment.binding.run {
                        titleText.visibility = View.VISIBLE
                        subtitleText.visibility = View.VISIBLE
                        headerInclude.root.visibility = View.VISIBLE
                        bodyInclude.layoutRoot.visibility = View.VISIBLE
                    }
                }
            }

            16 -> {
                val fragment = target as SubscriptionDetailFragment
                val event = t as SingleEvent<*>
                // The event's string selects the action. A null content or any unknown string
                // reaches the else case and does nothing. The cast of t is non-null, so a null
                // event throws.
                when (event.getContentIfNotHandled() as String?) {
                    "changePaymentMethod" -> {
                        val partnerId = fragment.viewModel.partnerId.get()
                        // The intent always carries payment type 2 and the override flag, together
                        // with the dairy partner category and address screen mode 1.
                        val paymentType: Int? = 2
                        val intent = Intent(fragment.activity, ActivityCustomerInfo::class.java)
                        PartnerCategoryIntents.putPartnerCategory(intent, PartnerCategory.DAIRY)
                        intent.putExtra("CUSTOMER_INFO_ADDRESS_SCREEN_MODE", 1)
                        if (paymentType != null) {
                            intent.putExtra("DAIRY_PAYMENT_TYPE", paymentType.toInt())
                            intent.putExtra("SHOULD_OVERRIDE_PAYMENT_METHOD", true)
                        }
                        // A partner id of 0 is treated as absent, so no PARTNER_ID extra is added.
                        if (partnerId != 0) {
                            intent.putExtra("PARTNER_ID", partnerId)
                        }
                        fragment.paymentMethodLauncher.launch(intent, null)
                    }
                    "changeQuantity" -> {
                        val info = fragment.viewModel.subscriptionInfoLiveData.value
                        if (info != null) {
                            // The picker runs from 1 to the subscription's maxQuantity and starts
                            // at the current quantity and unit. For example, quantity 2 with max 5
                            // opens at 2 of 1..5. Nothing opens when the subscription info has not
                            // loaded.
                            val picker = UnitPickerDialog.newInstance(
                                1,
                                info.maxQuantity,
                                info.quantity,
                                info.uom
                            )
                            picker.onValueChanged = QuantityChangeHandler(info, fragment)
                            picker.show(fragment.childFragmentManager, UnitPickerDialog.TAG)
                        }
                    }
                    "changeDeliveryAddress" -> {
                        val intent = Intent(fragment.requireContext(), ActivityUserAddress::class.java)
                        intent.putExtra("shouldUpdateUserDeliveryAddress", false)
                        fragment.addressLauncher.launch(intent, null)
                    }
                    "subscriptionUpdated", "subscriptionCanceled" -> {
                        // The toast appears only when the view model holds non-empty text. The
                        // host activity is flagged and closed only if it implements
                        // SubscriptionHost.
                        if (fragment.viewModel.currentText.length > 0) {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.viewModel.currentText,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        (fragment.activity as? SubscriptionHost)?.let {
                            it.setSubscriptionChanged(true)
                            it.closeScreen()
                        }
                    }
                    "CONFIRM_SUB_CANCELLATION" -> {
                        // The confirmation has no title and no neutral button. It can be cancelled
                        // and has no close button. ActionCallback receives the user's choice.
                        val positiveText = fragment.getString(2131953396)
                        val negativeText = fragment.getString(2131952734)
                        val dialog = AlertDialogFragment()
                        dialog.arguments = Bundle().apply {
                            putString("ARG_TITLE", null)
                            putString("ARG_MESSAGE", "Are you sure you want to cancel subscription?")
                            putString("ARG_POSITIVE_BUTTON", positiveText)
                            putString("ARG_NEGATIVE_BUTTON", negativeText)
                            putString("ARG_NEUTRAL_BUTTON", null)
                            putBoolean("ARG_CANCELABLE", true)
                            putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                        }
                        SheetContract.Helpers.showAndSetPresenter(
                            dialog,
                            fragment.childFragmentManager,
                            ActionCallback(fragment)
                        )
                    }
                    "changeTimeSlot" -> {
                        // The time slot dialog gets the current slot and partner id as arguments.
                        // TimeSlotChangeHandler receives the chosen slot. Nothing opens while the
                        // info is null.
                        val info = fragment.viewModel.subscriptionInfoLiveData.value
                        if (info != null) {
                            val timeSlot = info.timeSlot
                            val partnerId = fragment.viewModel.partnerId.get()
                            val dialog = TimeSlotDialog()
                            dialog.arguments = Bundle().apply {
                                putParcelable("timeSlot", timeSlot)
                                putInt("partnerId", partnerId)
                            }
                            dialog.onTimeSlotSelected = TimeSlotChangeHandler(fragment)
                            dialog.show(fragment.childFragmentManager, TimeSlotDialog.TAG)
                        }
                    }
                    else -> {}
                }
            }

            17 -> {
                val verifyOtpFragment = target as VerifyOtpFragment
                val user = t as User?
                when {
                    // Only a non-null user who is not a social user is passed to updateUser. Null
                    // users and social users are ignored.
                    user != null && !user.isSocialUser -> {
                        verifyOtpFragment.authViewModel.updateUser(user)
                    }
                }
            }

            18 -> {
                val surveyFragment = target as ProfileSurveyFragment
                // The emitted value is ignored. The user is reloaded first, and then the details
                // are shown.
                surveyFragment.viewModel.loadUser()
                surveyFragment.showMyDetails()
            }

            19 -> {
                val cuisineFragment = target as CuisineFilterFragment
                @Suppress("UNCHECKED_CAST")
                val cuisines = t as List<Cuisine>?
                cuisines?.forEach {
                    // Each cuisine's checked flag is set before sorting. Names are trimmed first,
                    // so " Thai " counts as selected when selectedCuisines contains "Thai".
                    it.isChecked = it.name.trim() in cuisineFragment.selectedCuisines
                }
                cuisineFragment.run {
                    // The adapter gets the cuisines sorted by CuisineNameComparator, or an empty
                    // list when the value is null, together with the fragment's selectedCount.
                    cuisineAdapter = CuisineAdapter(
                        cuisines?.sortedWith(CuisineNameComparator()) ?: emptyList(),
                        selectedCount
                    )
                    binding.itemList.adapter = cuisineAdapter
                }
            }
            20 -> {
                val fragment = target as AccountFragment
                val notificationCounts = t as NotificationCounts?
                fragment.adapter.menuItems[1].popCount = notificationCounts?.notificationCount ?: 0
                // The menu must have at least two items. Item 1 shows the notification count and
                // item 0 the active orders, and a null value sets both to 0.
                fragment.adapter.notifyItemChanged(1)
                val count = notificationCounts?.activeOrdersCount ?: 0
                fragment.adapter.menuItems[0].run {
                    popCount = count
                    // The subtitle appears only when there are active orders. For example, a count
                    // of 3 formats the string with "3", while 0 gives an empty subtitle.
                    subtitle = if (count > 0) fragment.getString(
                        2131953322,
                        count.toString()
                    ) else ""
                }
                fragment.adapter.notifyItemChanged(0)
            }

            21 -> {
                val viewModel = target as AccountMenuViewModel
                // The login state is re-read from the view model whatever value arrived.
                viewModel.loggedIn.setValue(
                    viewModel.isLoggedIn()
                )
            }
            22 -> {
                val fragment = target as DismissDialogFragment
                val basket = t as Basket
                // Only the first basket user's items with isDiscountVisible are listed. A null
                // basket or an empty users list throws here.
                val products = basket.users.first().basketItems
                    .filter {
                        it.isDiscountVisible
                    }
                val isDeliveryDiscountApplied = basket.deliveryDiscount?.isAvailed
                fragment.binding.tvTotalDiscount.text = fragment.getString(
                    2131952935,
                    FormatUtils.formatPriceString(basket.price.totalDiscount.toString())
                )
                // The voucher section is filled only when a delivery discount is availed or the
                // basket has vouchers.
                if (isDeliveryDiscountApplied == true || basket.vouchers.isNotEmpty()) {
                    fragment.binding.vouchersGroup.visibility = View.VISIBLE

                    val discounts = mutableListOf<DiscountMappedData>()
                    // The delivery discount row is added first, and only when it is availed and
                    // has a non-empty description. For example, an availed delivery discount plus
                    // two vouchers gives three rows with the delivery row on top.
                    if (isDeliveryDiscountApplied == true &&
                        !basket.deliveryDiscount?.description.isNullOrEmpty()
                    ) {
                        discounts.add(
                            DiscountMappedData(
                                basket.deliveryDiscount?.description!!,
                                fragment.getString(2131952185)
                            )
                        )
                    }

                    // Each voucher becomes one row: its name plus a fixed label string.
                    val vouchers = basket.vouchers.map {
                        DiscountMappedData(it.name, fragment.getString(2131953364))
                    }

                    discounts.addAll(vouchers)

                    fragment.binding.rvVouchers.adapter = DiscountAdapter(
                        discounts.toList()
                    )
                }

                // The discounted-items group shows only when at least one item passed the filter,
                // and is hidden otherwise.
                if (products.isNotEmpty()) {
                    fragment.binding.discountedItemsGroup.visibility = View.VISIBLE
                    fragment.binding.productsList.adapter = BasketProductAdapter(
                        products
                    )
                } else {
                    fragment.binding.discountedItemsGroup.visibility = View.GONE
                }
            }

            23 -> {
                val addCardFragment = target as AddCardActivity
                val urlSessionId = t as String?
                if (urlSessionId != null) {
                    // A null session id does nothing. The web view destination opens with the
                    // session id as its argument unless the current destination already has the
                    // checked id. A null current destination also navigates.
                    val destination = addCardFragment.navController.currentDestination
                    // Open the web view unless it is already showing
                    if (destination == null || destination.id != 2131361917) {
                        addCardFragment.navController.navigate(
                            2131361852,
                            AddCardWebViewFragmentArgs(urlSessionId).toBundle(),
                            null
                        )
                    }
                }
            }
            24 -> {
                val signupFragment = target as SignupOptionsActivity
                val loadingState = t as Constants.LoadingState?
                when (loadingState) {
                    // SUCCESS moves on and FAILURE shows the view model's error message. Every
                    // other state, including null, is ignored.
                    Constants.LoadingState.SUCCESS -> signupFragment.navigateNext()
                    Constants.LoadingState.FAILURE -> Toast.makeText(
                        signupFragment,
                        signupFragment.viewModel.errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    else -> {}
                }
            }
            25 -> {
                val areaSearchFragment = target as AreaSearchFragment
                @Suppress("UNCHECKED_CAST")
                val cities = t as List<City>?
                if (cities != null) {
                    areaSearchFragment.cities = cities
                    // When the list contains the saved city, that city is shown. Otherwise the
                    // first city is shown and saved, which throws on an empty list. For example,
                    // cities [A, B] with saved city C show and save A.
                    val handled: Unit? = if (cities.contains(areaSearchFragment.viewModel.getSelectedCity())) {
                        areaSearchFragment.viewModel.getSelectedCity()?.let {
                            areaSearchFragment.showSelectedCity(it)
                            Unit
                        }
                    } else {
                        areaSearchFragment.showSelectedCity(cities.first())
                        areaSearchFragment.viewModel.saveSelectedCity(cities.first())
                        Unit
                    }
                    // Either path above sets handled to Unit, so the method returns here for a
                    // non-null list. The code below runs only for a null list and shows the saved
                    // city if there is one.
                    if (handled != null) {
                        return
                    }
                }
                areaSearchFragment.viewModel.getSelectedCity()?.let {
                    areaSearchFragment.showSelectedCity(it)
                }
            }
            26 -> {
                val fragment = target as PartnerCategoryFragment
                @Suppress("UNCHECKED_CAST")
                val items = t as List<Nothing>
                // Each emission builds a new layout manager and adapter, and the adapter is stored
                // on the fragment as well as set on the RecyclerView.
                fragment.binding.recyclerView.layoutManager =
                    LinearLayoutManager(fragment.requireContext())
                fragment.adapter = RecommendedCategoryAdapter(
                    items,
                    StoreItemListenerAdapter(fragment), "Cart_Recommendation"
                )

                fragment.binding.recyclerView.adapter = fragment.adapter
                fragment.binding.recyclerView.setHasFixedSize(true)
            }
            27 -> {
                val fragment = target as CommonProductImageFragment
                // A null product or one with id 0 leaves the gallery unchanged.
                val product = t as CommonProduct?
                if (product != null && product.id != 0L) {
                    // The selected child's id is preferred. The view model's lastUpdated is used only
                    // when no child is selected.
                    val jobId = product.selectdChildren?.id ?: fragment.viewModelLazy.value.lastUpdated
                    // Banner images are looked up by this id, so the selected child's images take
                    // precedence over the ones keyed by lastUpdated.
                    val images = product.getItemBannerImages(jobId)
                    // An empty image list shows the no-image view and leaves the pager without a
                    // new adapter.
                    if (images.isNotEmpty()) {
                        fragment.binding.viewPager.adapter = ProductImageAdapter(images)
                        // The tabs, footer and thumbnail strip are used only for more than one
                        // image. A single image hides all three and shows just the pager.
                        if (images.size > 1) {
                            // The count equals the number of images, for example 3 for three
                            // banners.
                            fragment.imageCount = images.size
                            fragment.binding.footerText.visibility = View.VISIBLE
                            TabLayoutMediator(
                                fragment.binding.tabLayout,
                                fragment.binding.viewPager,
                                ImageTabStrategy.INSTANCE
                            ).attach()
                            with(fragment.imagesAdapter) {
                                this.images.clear()
                                this.images.addAll(images)
                                notifyItemRangeChanged(0, images.lastIndex)
                            }
                            fragment.binding.recyclerView.adapter = fragment.imagesAdapter
                        } else {
                            fragment.binding.run {
                                recyclerView.visibility = View.GONE
                                tabLayout.visibility = View.GONE
                                footerText.visibility = View.GONE
                            }
                        }
                    } else {
                        fragment.binding.ivNoImage.visibility = View.VISIBLE
                    }
                }
            }
            28 -> {
                val fragment = target as ProductsRecommendationFragment
                @Suppress("UNCHECKED_CAST")
                val items = t as List<Nothing>
                // The first emission builds the adapter and layout. Later emissions reuse that
                // adapter, swap its items and redraw it all.
                val currentAdapter = fragment.adapter
                if (currentAdapter != null) {
                    currentAdapter.items = items
                    currentAdapter.notifyDataSetChanged()
                } else {
                    fragment.binding.recyclerView.layoutManager =
                        LinearLayoutManager(fragment.requireContext())
                    // The listener and the adapter get the list from the first emission. Later
                    // lists reach only the adapter's items.
                    val listener = ProductRecommendationsListener(items, fragment)
                    fragment.adapter = RecommendedCategoryAdapter(
                        items,
                        listener,
                        "PDP_Recommendation"
                    )

                    fragment.binding.recyclerView.adapter = fragment.adapter
                    fragment.binding.recyclerView.setHasFixedSize(true)
                }
            }

            else -> {
                // Code 29 lands here, and so would any code with no case of its own. A null
                // UserFavorites throws.
                val partnerListFragment = target as PartnerListFragment
                (t as UserFavorites).run {
                    // Favourite partners go to the second list and favourite products to the
                    // first.
                    partnerListFragment.binding.secondList.adapter = FoodItemAdapter(
                        partners,
                        partnerListFragment.itemClickCallback
                    )

                    // The product adapter is also stored on the fragment so the fragment can reach
                    // it later.
                    partnerListFragment.binding.firstList.adapter =
                        StoreItemAdapter(
                            products,
                            partnerListFragment.productClickListener,
                            partnerListFragment.storeNavListener,
                            partnerListFragment.storeFavouriteListener,
                            null,
                            partnerListFragment.locationDialogListener,
                            false,
                            false
                        ).also {
                            partnerListFragment.adapter = it
                        }
                }
            }
        }
    }
}
