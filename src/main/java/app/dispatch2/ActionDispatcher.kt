package app.dispatch2

import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.v2.enums.Payment
import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.cart.SavedCartFragment
import app.dashboard.HomeViewModel
import app.food.ui.DealsHostFragment
import app.game.viewmodel.PlayGameNowFetch
import app.games.ui2.BackPressFragment
import app.loyalty.referral2.ScratchRewardFragment
import app.loyalty.rewards.RedeemFragment
import app.loyalty.rewards.RewardBazaarFragment
import app.order.OrderListViewModel
import app.pelviren.tour.TourLandingFragment
import app.pelviren.tour.VipProfileFragment
import app.prescription.PrescriptionCameraFragment
import app.prescription.PrescriptionUploadFragment
import app.viewmodel.PayWalletFragment
import com.app.dravano.R
import com.app.dravano.loyalty.scratchview.ScratchRelativeLayoutView
import com.app.dravano.milkVertical.ui.invoice.view.activity.DairyInvoiceActivity
import com.app.dravano.milkVertical.ui.manageSubscription.activity.DairySubscriptionActivity
import com.app.dravano.v2.models.Prescription
import com.app.dravano.v2.ui.store.StorePageFragment
import com.app.dravano.v2.ui.store.StoreSearchFragment
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import java.io.File

/**
 * One callback class shared by many screens: [type] selects which screen's logic runs for [target].
 * Each screen uses the interface its call site needs: tab titles for a pager, an activity result,
 * the scratch card's reveal, an RxBus event, or a chip selection.
 */
class ActionDispatcher private constructor(
    @JvmField val type: Int,
    @JvmField val target: Any
) : TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback<ActivityResult>,
    ScratchRelativeLayoutView.IRevealListener,
    Consumer<String>,
    ChipGroup.OnCheckedChangeListener {

    constructor(fragment: DealsHostFragment) : this(0, fragment)

    constructor(fragment: PayWalletFragment) : this(1, fragment)

    constructor(fragment: StorePageFragment) : this(2, fragment)

    constructor(fragment: ScratchRewardFragment) : this(3, fragment)

    constructor(fragment: RedeemFragment) : this(4, fragment)

    constructor(fragment: RewardBazaarFragment) : this(5, fragment)

    constructor(fragment: SavedCartFragment) : this(6, fragment)

    constructor(fragment: BackPressFragment) : this(7, fragment)

    constructor(activity: DairyInvoiceActivity) : this(8, activity)

    constructor(activity: DairySubscriptionActivity) : this(9, activity)

    constructor(fragment: TourLandingFragment) : this(10, fragment)

    constructor(fragment: VipProfileFragment) : this(11, fragment)

    constructor(viewModel: OrderListViewModel) : this(12, viewModel)

    constructor(viewModel: HomeViewModel) : this(13, viewModel)

    constructor(fragment: StoreSearchFragment) : this(14, fragment)

    /** Tab titles of the deals, wallet and store category pagers. */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (type) {
            0 -> {
                val fragment = target as DealsHostFragment
                val adapter = fragment.dealsPagerAdapter
                // Same page order as DashboardPagerAdapter: pantry at 1, pharma last.
                tab.text = fragment.getString(
                    when {
                        position == 1 && adapter.hasPantryTab -> R.string.pantry
                        position == adapter.pageCount - 1 && adapter.hasPharmaTab -> R.string.pharmacy
                        else -> R.string.restaurants
                    }
                )
            }
            1 -> {
                val fragment = target as PayWalletFragment
                // Same order as the pages' filter types: 0 all, 1 debit, 2 credit.
                tab.text = fragment.getString(
                    when (position) {
                        1 -> R.string.wallet_tab_debit
                        2 -> R.string.wallet_tab_credit
                        else -> R.string.wallet_tab_all
                    }
                )
            }
            2 -> {
                val fragment = target as StorePageFragment
                tab.text = fragment.categoriesAdapter.data[position].name
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Every screen here reloads only after a successful result.
        if (result.resultCode != Activity.RESULT_OK) return
        when (type) {
            4 -> (target as RedeemFragment).redeemViewModel.loadRedeemPoints()
            5 -> (target as RewardBazaarFragment).viewModel.loadRewards()
            6 -> (target as SavedCartFragment).openSavedCartListing()
            7 -> {
                val viewModel = (target as BackPressFragment).viewModel
                viewModel.loadGamesListing()
                viewModel.currenciesRepository.loadCurrencies(false)
            }
            // The method picked on the payment methods screen is the invoice's payment.
            8 -> (target as DairyInvoiceActivity).viewModel.selectedPayment.value =
                Payment.find(result.data?.getParcelableExtra<PaymentMethod>("DAIRY_SELECTED_PAYMENT_TYPE"))
            9 -> (target as DairySubscriptionActivity).subscriptionViewModel.fetchSubscription()
        }
    }

    /**
     * The card scratched open: the game (played by the games list's play button, whose answer the card shows) is
     * over, and the game screen (BaseFragment's closeEvent observer) claims its reward, once.
     */
    override fun onRevealed(view: ScratchRelativeLayoutView) {
        val fragment = target as ScratchRewardFragment
        if (!fragment.isScratchEnabled) return
        fragment.isScratchEnabled = false
        fragment.referralViewModel.closeEvent.postValue(true)
    }

    override fun onRevealPercentChangedListener(view: ScratchRelativeLayoutView, percent: Float) {
    }

    override fun accept(event: String) {
        when (type) {
            10 -> (target as TourLandingFragment).resetAdapter()
            11 -> (target as VipProfileFragment).updateTourPointer()
            // A notification action reloads the order list and the home screen's active orders.
            12 -> (target as OrderListViewModel).invalidateDataSource()
            13 -> (target as HomeViewModel).startOrdersPolling()
        }
    }

    /** Keeps one chip checked: clearing the selection checks the results chip (id 0) again. */
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        if (checkedId == android.view.View.NO_ID && group.childCount > 0) {
            group.check(0)
        }
    }
}

/**
 * The prescription screens' gallery picks (PickImagesContract gives a list of image URIs): each
 * picked image is copied into the cache's images folder and queued like a camera photo.
 */
fun ActionDispatcher(fragment: PrescriptionUploadFragment): ActivityResultCallback<List<Uri?>> =
    ActivityResultCallback { uris ->
        val context = fragment.context ?: return@ActivityResultCallback
        val prescriptions = copyPickedImages(context, uris)
        if (prescriptions.isNotEmpty()) {
            fragment.getViewModel().prescriptionList.addAll(prescriptions)
            fragment.getViewModel().navigateToUpload()
        }
    }

fun ActionDispatcher(fragment: PrescriptionCameraFragment): ActivityResultCallback<List<Uri?>> =
    ActivityResultCallback { uris ->
        val context = fragment.context ?: return@ActivityResultCallback
        val prescriptions = copyPickedImages(context, uris)
        if (prescriptions.isNotEmpty()) {
            fragment.viewModel.prescriptionList.addAll(prescriptions)
            fragment.viewModel.navigateToUpload()
        }
    }

private fun copyPickedImages(context: Context, uris: List<Uri?>): List<Prescription> {
    val imagesDir = File(context.cacheDir, "images")
    if (!imagesDir.exists()) imagesDir.mkdirs()
    val result = ArrayList<Prescription>()
    uris.filterNotNull().forEachIndexed { index, uri ->
        val file = File(imagesDir, "picked_${System.currentTimeMillis()}_$index.jpg")
        val input = context.contentResolver.openInputStream(uri) ?: return@forEachIndexed
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        result.add(Prescription(photoPath = file.absolutePath))
    }
    return result
}
