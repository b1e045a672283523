/*
 * Shows one page of wallet transactions in a list. On view creation it binds the loading indicator
 * and builds a styled empty-state message. It then maps the filter argument to a transaction type,
 * sets up the list with dividers, starts the fetch and observes the paged results. Its view model
 * is scoped to this fragment, so each page keeps its own filter and data.
 */
package app.viewmodel

import android.graphics.Typeface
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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.ScreenRecyclerBinding2
import app.viewmodel.ViewModelProviderHelper
import app.store.brands.LiveDataObserverDispatch
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory

import com.app.dravano.R
import com.app.dravano.v2.enums.WalletTransaction

class WalletTransactionsPageFragment : BaseFragment() {

    override fun getTitleResId(): Int? = R.string.wallet_screen_title

    /**
     * Scoped to this fragment instance, unlike the activity-scoped view model in
     * PayWalletFragment.
     */
    val viewModel: WalletTransactionsViewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, WalletTransactionsViewModel::class.java)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ScreenRecyclerBinding2
    lateinit var transactionAdapter: WalletTransactionAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated against the container without attaching, so layout params come from the parent
        // and the fragment manager adds the view.
        binding = ScreenRecyclerBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The info view follows loadingState to show loading, error or empty states.
        binding.screenInfo.observeLoading(this, viewModel.loadingState)

        val walletBalance = getString(R.string.no_transactions_yet)
        val startExploring = getString(R.string.after_your_first_transaction)

        // Two paragraphs: a bold title at 1.1x size in the text colour, a blank line, then a
        // subtitle at 0.9x in the menu-item colour.
        val emptySpannable = SpannableStringBuilder().apply {
            append(walletBalance)
            setSpan(StyleSpan(Typeface.BOLD), 0, walletBalance.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(1.1f), 0, walletBalance.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_text)), 0, walletBalance.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append("\n\n")

            // Offset after the title and "\n\n"; a 19-character title gives 21, so the subtitle
            // spans 21 to 21 plus its length.
            val startIndex = length
            append(startExploring)
            setSpan(RelativeSizeSpan(0.9f), startIndex, startIndex + startExploring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_menu_item)),
                startIndex,
                startIndex + startExploring.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.screenInfo.setEmptyContent(R.drawable.empty_order_list, emptySpannable, R.color.color_background)
        binding.screenInfo.setBackgroundColor(ContextCompat.getColor(getSafeContext(), R.color.color_background))

        // Without arguments the filter is left unchanged. Value 1 maps to DEBIT and 2 to CREDIT.
        // Any other value, including a missing key that reads as 0, maps to ALL.
        arguments?.let { bundle ->
            val filterType = bundle.getInt("ARG_FILTER_TYPE", DEFAULT_VALUE)
            viewModel.transactionTypeFilter.setValue(
                when (filterType) {
                    1 -> WalletTransaction.DEBIT
                    2 -> WalletTransaction.CREDIT
                    else -> WalletTransaction.ALL
                }
            )
        }

        // The custom divider is applied only if the drawable resolves; otherwise the default
        // divider stays.
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.card_line_spinner)?.let { drawable ->
                setDrawable(drawable)
            }
        }

        transactionAdapter = WalletTransactionAdapter(false)

        binding.recyclerView.apply {
            adapter = transactionAdapter
            layoutManager = LinearLayoutManager(this@WalletTransactionsPageFragment.context)

            addItemDecoration(dividerItemDecoration)
        }

        // Runs after the filter is set above, so the filter is already in place when fetching
        // starts.
        viewModel.fetchTransactions()

        // Tied to the view lifecycle, so results stop updating the adapter once the view is
        // destroyed.
        viewModel.pagedTransactions.observe(
            viewLifecycleOwner,
            LiveDataObserverDispatch(this)
        )
    }
}
