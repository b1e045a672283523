/*
 * Hosts the payment-history list: it inflates the layout and takes the invoice view model from the
 * host activity. Once the view exists, it requests the invoice, starts loading the history and
 * forwards item changes to a dispatching observer.
 */
package app.dairy.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapter.CartAdapter
import app.pelviren.tour.DispatchingObserver
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import invoice.InvoiceViewModel
import invoice.PaymentHistoryFetcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.databinding.ContentRecyclerBinding
import app.viewmodel.ViewModelProviderHelper

class InvoiceScreenFragment : BaseFragment() {

    lateinit var binding: ContentRecyclerBinding

    var adapter: CartAdapter? = null

    /**
     * Obtained with the host activity as owner; reading it before the fragment is attached throws
     * IllegalStateException.
     */
    val viewModel: InvoiceViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), hostActivity, InvoiceViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_dairy_payment_history,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchInvoice()
        // The history itself (the screen's retry, ClickDispatcher, loads it the same way).
        viewModel.viewModelScope.launch { PaymentHistoryFetcher(viewModel).fetch() }

        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner, DispatchingObserver(this))
    }
}
