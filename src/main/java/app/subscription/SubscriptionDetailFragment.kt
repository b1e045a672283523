/*
 * Shows and edits one subscription passed in the fragment arguments. onViewCreated seeds the view
 * model with that subscription and a copy of its starting values, then builds the rows off the
 * main thread. Picker launchers and change handlers write edits into the live subscription and
 * call checkForChanges. Observers send the rows to the adapter, errors to an alert sheet and
 * navigation events to DispatchingObserver.
 */
package app.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.SubscriptionInfo
import kotlinx.coroutines.Dispatchers
import app.ui.quantity.BaseDairyFragment
import kotlinx.coroutines.launch
import app.bracket2.DialogActionDispatcher
import app.pelviren.tour.DispatchingObserver
import app.cart.ui.CheckedChangeListener
import app.viewmodel2.ViewModelFactory
import picker.PeriodPickerCallback
import app.viewmodel.ViewModelProviderHelper
import app.databinding.SelectionListBinding
import scopes.ViewModelScopes
import subscription.SubscriptionAttribute
import com.app.dravano.communication.models.Address
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.SubPaymentModel

class SubscriptionDetailFragment : BaseDairyFragment() {

    /**
     * The view model is created on first use through the shared factory. Handlers, observers and
     * callbacks in this package reach it through the fragment.
     */
    val viewModel: SubscriptionViewModel by lazy { ViewModelProviderHelper.obtain(ViewModelFactory.getInstance(), this, SubscriptionViewModel::class.java) }
    private lateinit var mBinding: SelectionListBinding

    /**
     * Launchers are registered in field initializers because registerForActivityResult must be
     * called before the fragment is created. Registering them in a later callback would throw.
     */
    val cancelLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // A confirmed cancellation leaves this screen.
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
    val timeSlotLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PeriodPickerCallback(this))

    /**
     * The payment method picked for this subscription replaces the shown one and marks the edit.
     * The picker's extra key can't be told from the callers, so the first SubPaymentModel among
     * the extras is taken; a cancelled pick changes nothing.
     */
    val paymentMethodLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val extras = result.data?.extras
        @Suppress("DEPRECATION")
        val payment = extras?.keySet()?.firstNotNullOfOrNull { extras.get(it) as? SubPaymentModel }
        if (result.resultCode == android.app.Activity.RESULT_OK && payment != null) {
            // With no loaded subscription the payment is dropped, but checkForChanges still runs.
            viewModel.subscriptionInfoLiveData.value?.paymentMode = payment
            viewModel.checkForChanges()
        }
    }

    /** The delivery address picked for this subscription replaces the shown one and marks the edit. */
    val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("DEPRECATION")
        val address = result.data?.getSerializableExtra("selectedAddress") as? Address
        if (result.resultCode == android.app.Activity.RESULT_OK && address != null) {
            viewModel.subscriptionInfoLiveData.value?.address = address
            viewModel.checkForChanges()
        }
    }

    /** Shows the edited [attribute] in the row at [position]. */
    fun updateAttribute(position: Int, attribute: SubscriptionAttribute) {
        // A null icon is passed on as 0.
        updateItem(position, attribute.description, attribute.iconRes ?: 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = SelectionListBinding.inflate(inflater, container, false)
        mBinding.setFilter(viewModel)
        mBinding.setLifecycleOwner(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without ARG_SUBSCRIPTION_INFO the view model is not seeded and no rows are built.
        arguments?.let { arguments ->
            arguments.getParcelable<SubscriptionInfo>("ARG_SUBSCRIPTION_INFO")?.let { info ->
                val model = viewModel
                // The copy is taken before the object is shared, because handlers and launchers
                // change its fields in place. The copy keeps the starting values.
                model.originalSubscriptionValues = info.copy()
                model.subscriptionInfoLiveData.setValue(info)
                model.autoRenew.set(info.autoRenew)
                // Rows are built on Dispatchers.IO. That is why LoadItemsAction uses postValue,
                // since setValue off the main thread throws.
                ViewModelScopes.scopeOf(model).launch(Dispatchers.IO) {
                    LoadItemsAction(info, model).run()
                }
            }
        }
        arguments?.let { arguments ->
            val partnerId = arguments.getInt("ARG_PARTNER_ID")
            viewModel.partnerId.set(partnerId)
        }
        // The screen state follows loadState for the view's lifetime, and dialog actions go to
        // this fragment.
        mBinding.screenInfo.bindState(viewLifecycleOwner, viewModel.loadState, DialogActionDispatcher(this))
        mBinding.optionsList.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext()).apply {
                orientation = androidx.recyclerview.widget.RecyclerView.VERTICAL
            }
            adapter = this@SubscriptionDetailFragment.adapter
        }
        mBinding.selectAllBox.setOnCheckedChangeListener(CheckedChangeListener(this))
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not doubled when it is recreated.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            DispatchingObserver(this)
        )
        viewModel.items.observe(
            viewLifecycleOwner,
            FragmentObserver(this,0)
        )
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            FragmentObserver(this,1)
        )
    }

}
