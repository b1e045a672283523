/*
 * Shows a paged list of wallet transactions, set up from its arguments. A currency code selects a
 * search query and a currency-specific empty state; without one, a debit/credit/all filter and
 * generic empty text apply. The view builds a styled empty-state message, sets filter values on
 * the view model and creates the adapter. It then starts fetching and pushes each paged list into
 * the adapter.
 */
package app.viewmodel

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AbstractScreenListBinding
import app.pelviren.tour3.CurrencyMetaInfo
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import com.app.dravano.R
import com.app.dravano.v2.enums.WalletTransaction

class WalletTransactionsFragment : BaseFragment() {

    lateinit var mBinding: AbstractScreenListBinding

    /**
     * Created on first access, which happens in onViewCreated when the loading state is bound.
     */
    private val viewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            this,
            WalletTransactionsViewModel::class.java
        )
    }

    lateinit var transactionHistoryAdapter: WalletTransactionAdapter
    override fun getTitleResId(): Int? {
        return 2131953272
    }

    private val currencyCode by lazy {
        arguments?.getString("CURRENCY_CODE")
    }

    /**
     * Null only when there are no arguments; with arguments present, a missing key reads as false.
     */
    private val isPawPoints by lazy {
        arguments?.getBoolean("ARG_IS_PAW_POINTS")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        return AbstractScreenListBinding.inflate(inflater, container, false)
            .also { mBinding = it }
            .root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        mBinding.screenInfo.bindLoadingState(this, viewModel.loadingState)
        var title = ""
        var message = ""

        if (currencyCode != null) {
            currencyCode?.let {
                val code = currencyCode
                // Picks the first meta entry whose currencyCode matches; with no meta or no match,
                // title and message stay empty.
                val emptyState = CurrencyMetaInfo.currencyMeta?.emptyTransactions?.firstOrNull { code == it.currencyCode }
                title = emptyState?.title ?: ""
                message = emptyState?.description ?: ""
            }
        } else {
            title = getString(R.string.no_transactions_yet)
            message = getString(R.string.after_your_first_transaction)
        }

        val styledText = SpannableStringBuilder()

        // Title
        val titleStart = styledText.length
        // Each span covers only the range just appended. The title gets bold, 1.1x size and its
        // colour, and the message after the blank line gets 0.9x size and a different colour.
        styledText.append(title)
        styledText.setSpan(StyleSpan(android.graphics.Typeface.BOLD), titleStart, styledText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledText.setSpan(RelativeSizeSpan(1.1f), titleStart, styledText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), 2131099692)), titleStart, styledText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Line break and message
        styledText.append("\n\n")
        val messageStart = styledText.length
        styledText.append(message)
        styledText.setSpan(RelativeSizeSpan(0.9f), messageStart, styledText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), 2131100429)), messageStart, styledText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The empty-state drawable resource differs depending on whether a currency code was
        // given.
        mBinding.screenInfo.setEmptyContent(if (currencyCode == null) {
            2131231533
        } else {
            2131231542
        }, styledText, 2131100403)
        mBinding.screenInfo.setBackgroundColor(ContextCompat.getColor(getSafeContext(), 2131100403))

        // A currency code goes to searchQuery and the type filter is left untouched. Without a
        // code, ARG_FILTER_TYPE 1 means DEBIT, 2 means CREDIT, and anything else, including a
        // missing key read as 0, means ALL.
        currencyCode?.let {
            viewModel.searchQuery.value = it
        } ?: run {
            arguments?.let { bundle ->
                val filterType = when (bundle.getInt("ARG_FILTER_TYPE")) {
                    1 -> WalletTransaction.DEBIT
                    2 -> WalletTransaction.CREDIT
                    else -> WalletTransaction.ALL
                }
                viewModel.transactionTypeFilter.value = filterType
            }
        }

        // refreshTrigger is set only when arguments exist, and it takes the flag's value.
        isPawPoints?.let {
            viewModel.refreshTrigger.value = it
        }

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.list_divider)?.let {
                setDrawable(it)
            }
        }

        // Currency formatting is used on paw-points or currency-code screens, e.g. isPawPoints
        // false with code "USD" still gives true.
        transactionHistoryAdapter = WalletTransactionAdapter(isPawPoints == true || currencyCode != null)

        mBinding.recyclerView.apply {
            adapter = transactionHistoryAdapter
            layoutManager = LinearLayoutManager(this@WalletTransactionsFragment.context)
            addItemDecoration(dividerItemDecoration)
        }

        // Fetching starts before observing. Observing with viewLifecycleOwner stops list delivery
        // once the view is destroyed, and each emitted paged list replaces the adapter's current
        // list through submitList.
        viewModel.fetchTransactions()
        viewModel.pagedTransactions.observe(viewLifecycleOwner, Observer {
            transactionHistoryAdapter.submitList(it)
        })
    }
}
