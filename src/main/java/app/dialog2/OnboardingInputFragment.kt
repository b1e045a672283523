/*
 * Hosts a voucher input screen. The action button in the input view is handed to ClickHandler, and
 * the view model's vouchers and errors are forwarded to separate observers tied to the view
 * lifecycle.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.cardinput.DispatchingObserver
import app.commonproduct.adapters.ClickHandler
import app.databinding.InputFragmentBinding
import app.dispatch.ObserverDispatcher
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import app.voucher.VoucherViewModel
import com.app.dravano.R

class OnboardingInputFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so other screens of that activity share the same
     * VoucherViewModel; reading it before the fragment is attached throws.
     */
    val viewModel by lazy {
        activity?.let { ViewModelProviderHelper.get(ViewModelFactory.getInstance(), it, VoucherViewModel::class.java) }
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    lateinit var binding: InputFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_voucher, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.inputView) {
            actionButton.setOnClickListener(ClickHandler(this, this@OnboardingInputFragment))
        }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and resumes
        // it with a fresh view.
        viewModel.vouchers.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.errors.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    companion object {
        private const val INITIAL_STATE = 0
    }

}
