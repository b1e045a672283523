/*
 * Acts as one LiveData observer shared by several screens. Each public constructor stores its
 * target with a fixed kind number, and onChanged switches on that kind to cast both the target and
 * the emitted value to the types that screen uses. Kinds 0 to 9 follow constructor order, and kind
 * 10 falls into the else branch. The casts are not checked against the kind, so a value of the
 * wrong type throws ClassCastException. Several branches open dialogs or sheets on the target's
 * child fragment manager or post follow-up actions on its views.
 */
package app.store.brands

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import androidx.activity.PostedUiAction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.options.ConfirmDialogFragment
import app.binding.view.CounterViewModel
import app.binding.view.FormatUtils
import app.cardinput.AddCardWebViewFragmentArgs
import app.cart.remote.SelectionDialogFragment
import app.cart2.SubProductAdapter
import app.dravano.extensions.setPriceWithCurrency
import app.ui.SheetContract
import app.viewmodel.AddMoneyFragment
import app.viewmodel.PayWalletFragment
import app.viewmodel.Verify3dsFunction
import app.viewmodel.WalletRequestFragment
import app.viewmodel.WalletTopUpFragment
import app.viewmodel.WalletTransactionsFragment
import app.viewmodel.WalletTransactionsPageFragment
import app.viewmodel.WalletTransferFragment
import app.xoom.checkout.TextItemAdapter
import app.xoom.checkout.XoomPlansFragment
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.Wallet
import com.app.dravano.v2.models.WalletShare
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.xoom.XoomPlanDetail
import com.app.dravano.v2.ui.fragments.AddCardWebViewFragment
import com.app.dravano.v2.ui.store.fragment.TopBrandsFragment
import com.app.dravano.v2.ui.wallet.WalletActivity
import androidx.paging.PagedList
import com.app.dravano.v2.models.WalletTransactionHistory

/**
 * The constructor is private, so a kind and its target can only be paired through the typed
 * constructors below, which keeps each cast in onChanged matched to its kind.
 */
class LiveDataObserverDispatch private constructor(private val kind: Int, private val target: Any) :
    Observer<Any?> {

    constructor(fragment: TopBrandsFragment) : this(0, fragment)

    constructor(viewHolder: SubProductAdapter.SubProductViewHolder) : this(1, viewHolder)

    constructor(fragment: WalletTransactionsFragment) : this(2, fragment)

    constructor(fragment: WalletTopUpFragment) : this(3, fragment)

    constructor(fragment: PayWalletFragment) : this(4, fragment)

    constructor(fragment: WalletTransactionsPageFragment) : this(5, fragment)

    constructor(fragment: WalletRequestFragment) : this(6, fragment)

    constructor(fragment: WalletTransferFragment) : this(7, fragment)

    constructor(fragment: AddMoneyFragment) : this(8, fragment)

    constructor(fragment: XoomPlansFragment) : this(9, fragment)

    constructor(viewModel: CounterViewModel) : this(10, viewModel)

    /**
     * The value may be null. Branches that cast to a nullable type tolerate null, while kinds 1
     * and 9 cast to non-null types and throw on null.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                // Mirrors the observed selection state on the view holder's button.
                val button = (target as SubProductAdapter.SubProductViewHolder).binding.checkBox
                button.isSelected = value as Boolean
            }
            0 -> {
                // Mirrors the current basket state into the header badge.
                val f = target as TopBrandsFragment
                val basket = value as Basket?
                if (basket == null || basket.isBasketEmpty) {
                    f.binding.toolbarTopBrands.quantityText.visibility = View.INVISIBLE
                } else {
                    // Dialogs are considered only when the basket's partner is in the same
                    // category this fragment shows; otherwise only the badge is updated.
                    if (f.category.category == basket.partner.category) {
                        // An undeliverable partner gets a cancelable confirm dialog with a cross
                        // and no negative button, and the item-error check below is skipped.
                        if (!basket.partner.isDeliverable()) {
                            val title = f.getString(R.string.unavailable)
                            val message = f.getString(R.string.brand_not_deliverable_in_your_current_location)
                            val positiveButton = f.getString(R.string.ok)
                            ConfirmDialogFragment().apply {
                                arguments = Bundle().apply {
                                    putString("ARG_TITLE", title)
                                    putString("ARG_MESSAGE", message)
                                    putString("ARG_NEGATIVE_BUTTON", null)
                                    putString("ARG_POSITIVE_BUTTON", positiveButton)
                                    putBoolean("ARG_CANCELABLE", true)
                                    putBoolean("ARG_CROSS", true)
                                }
                                showWithPresenter(f.childFragmentManager, null)
                            }
                        } else {
                            // Only the first user's items are checked. If there are no users or
                            // the item list is null, the result is false.
                            val hasOptionsError = basket.users.firstOrNull()?.basketItems?.any {
                                !it.itemErrorMessage.isNullOrEmpty()
                            } ?: false
                            // If any item has an error message, the basket is handed to a
                            // selection sheet, and a RESULT_OK from that sheet refreshes the cart
                            // through TopBrandsResultCallback.
                            if (hasOptionsError) {
                                val args = Bundle().apply {
                                    putSerializable("ARG_BASKET", basket)
                                }
                                SheetContract.showAndSetPresenter(
                                    SelectionDialogFragment().apply {
                                        arguments = args
                                    },
                                    f.childFragmentManager,
                                    TopBrandsResultCallback(f)
                                )
                            }
                        }
                    }
                    // The badge is updated whatever happened with the dialogs, and a count of zero
                    // stays hidden even though its text is set.
                    val count = basket.linesQuantity
                    f.binding.toolbarTopBrands.quantityText.text = count.toString()
                    f.binding.toolbarTopBrands.quantityText.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
                }
            }
            2 -> {
                // Hands the new transactions to the adapter and, if the list was showing its first item,
                // posts a follow-up on the list.
                val f = target as WalletTransactionsFragment
                @Suppress("UNCHECKED_CAST")
                val transactions = value as PagedList<WalletTransactionHistory>?
                val lm = f.mBinding.recyclerView.layoutManager as? LinearLayoutManager
                // Without a LinearLayoutManager the position defaults to 1, so the follow-up is
                // never posted. The position is read before submitting, so it describes the list
                // as it was before the update.
                val pos = lm?.findFirstVisibleItemPosition() ?: 1
                f.transactionHistoryAdapter.submitList(transactions)
                // The follow-up is posted only when the first visible position was 0 or -1
                // (nothing visible) and the adapter now has items.
                if (pos < 1 && f.transactionHistoryAdapter.itemCount > 0) {
                    f.mBinding.recyclerView.post(PostedUiAction(f))
                }
            }
            3 -> {
                // Fills the share details (amount / name / email or phone).
                val f = target as WalletTopUpFragment
                val walletShare = value as WalletShare?
                walletShare?.let {
                    f.mBinding.tertiaryText.text = it.amount.toString()
                    f.mBinding.secondaryText.text = it.fullName
                    // A non-blank string that matches the email pattern is shown as it is.
                    // Otherwise the phone formatter is tried, and if it returns null the raw value
                    // is shown, which may itself be null.
                    f.mBinding.primaryText.text = it.emailOrPhone?.takeIf { text ->
                        text.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
                    } ?: run {
                        FormatUtils.formatPhoneNumber(it.emailOrPhone) ?: it.emailOrPhone
                    }
                }
            }
            4 -> {
                // Shows the balance with currency formatting.
                val f = target as PayWalletFragment
                val wallet = value as Wallet?
                wallet?.let {
                    f.binding.tabs.labelText.setPriceWithCurrency(it.balance)
                }
            }
            5 -> {
                // Same as kind 2, for the second transactions screen.
                val f = target as WalletTransactionsPageFragment
                @Suppress("UNCHECKED_CAST")
                val transactions = value as PagedList<WalletTransactionHistory>?
                val lm = f.binding.recyclerView.layoutManager as? LinearLayoutManager
                // The same defaults as kind 2 apply: without a LinearLayoutManager, nothing is
                // posted.
                val pos = lm?.findFirstVisibleItemPosition() ?: 1
                f.transactionAdapter.submitList(transactions)
                if (pos < 1 && f.transactionAdapter.itemCount > 0) {
                    f.binding.recyclerView.post(PostedUiAction(f))
                }
            }
            6 -> {
                // On success, lets the hosting WalletActivity present its bottom sheet.
                val f = target as WalletRequestFragment
                val result = value as Constants.LoadingState?
                if (result == Constants.LoadingState.SUCCESS) {
                    (f.activity as? WalletActivity)?.showBottomSheet()
                }
            }
            7 -> {
                // Fills the balance chip.
                val f = target as WalletTransferFragment
                val wallet = value as Wallet?
                wallet?.let {
                    // The balance goes into the wallet_details format together with a second
                    // string resource. A null wallet leaves the chip unchanged.
                    f.mBinding.chip.text = f.getString(
                        R.string.wallet_details,
                        f.getString(2131953368),
                        it.balance
                    )
                }
            }
            8 -> {
                // If the wallet carries a valid redirect URL, opens it in the card web view.
                val f = target as AddMoneyFragment
                val wallet = value as Wallet?
                wallet?.redirectUrl?.let { url ->
                    val redirectUrl = url.takeIf { URLUtil.isValidUrl(it) }
                    redirectUrl?.let {
                        val bundle = AddCardWebViewFragmentArgs(it).toBundle()
                        AddCardWebViewFragment().apply {
                            arguments = bundle
                            // The web view reports its result to a Verify3dsFunction bound to this
                            // fragment, and it is shown with an empty tag.
                            onResultCallback = Verify3dsFunction(f)
                            show(f.childFragmentManager, "")
                        }
                    }
                }
            }
            9 -> {
                // Shows the plan details and populates the stats list.
                val f = target as XoomPlansFragment
                val data = value as XoomPlanDetail
                f.binding.scrollView.visibility = View.VISIBLE
                f.binding.retryButton.visibility =
                    if (f.binding.scrollView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                // Hands the plan detail to the binding as a layout variable so the layout's bound
                // fields can read it.
                f.binding.setVariable(73, data)
                // A negative daysRemaining shows a fixed string. Zero or more picks the plural
                // form by that count and also inserts the count, so 3 is both the quantity and the
                // displayed number.
                f.binding.expiryText.text = if (data.daysRemaining < 0) {
                    f.getString(2131953139)
                } else {
                    f.resources.getQuantityString(
                        R.plurals.your_trial_will_be_expired,
                        data.daysRemaining,
                        data.daysRemaining
                    )
                }
                // The stats replace the adapter's items rather than being appended: the list is
                // cleared, refilled and fully redrawn. The cast throws if the fragment's adapter
                // is not a TextItemAdapter.
                val adapter = f.adapter as TextItemAdapter
                adapter.items.clear()
                adapter.addItems(data.stats)
                adapter.notifyDataSetChanged()
            }
            else -> {
                // Once loading has finished, posts a follow-up on the view after a short delay.
                val vm = target as CounterViewModel
                // Null also counts as not LOADING, so it schedules the action too. Every
                // non-loading emission schedules another delayed post.
                val state = value as Constants.LoadingState?
                if (state != Constants.LoadingState.LOADING) {
                    vm.view.postDelayed(PostedUiAction(vm), 1000L)
                }
            }
        }
    }
}
