/*
 * Shows tiffin plans in three tabs (weekly, daily, custom) backed by TiffinPlanViewModel, with a
 * list, a quantity picker and an add-to-cart button. onCreateView inflates the binding, and
 * onViewCreated wires the list adapter, the tab and button listeners and a set of LiveData
 * observers, then calls the view model's requestSubmit and fetchTiffin. selectPlanTab reads
 * selectedDayIndex, which onViewCreated sets to a radio button's view id. It turns that id into
 * planType and calls showPlanContent or showEmptyState, depending on whether that plan's list has
 * items. TiffinObserver calls back into binding, viewModel and showMessageDialog, so these members
 * are public.
 */
package app.cart2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.view.SpacingItemDecoration
import app.bottomsheet.options.AlertDialogFragment
import app.databinding.ProductQuantityBinding
import app.dialog2.DispatchClickListener
import app.viewmodel.ViewModelProviderHelper
import app.observers.BundleFactory
import app.tiffin.TiffinPlanViewModel
import app.ui.BaseFragment
import app.ui.SheetContract
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.application.Constants

class TiffinFragment : BaseFragment() {
    /**
     * Created lazily on first access, which happens in onViewCreated, from the shared
     * ViewModelFactory instance and scoped to this fragment.
     */
    val viewModel by lazy {
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), this, TiffinPlanViewModel::class.java)
    }

    override fun getScreenTitle(): String {
        return "HomepageTiffin"
    }

    /**
     * Assigned in onCreateView, and reading it before then throws. TiffinObserver reads it
     * directly, and its observers are bound to viewLifecycleOwner, so they only run while the view
     * exists.
     */
    lateinit var binding: ProductQuantityBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductQuantityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view model into the layout and flushes it at once, so the bound views hold
        // values before the list and tabs are set up.
        binding.setVariable(37, viewModel)
        binding.executePendingBindings()
        // The weekly tab starts checked, and the id stored just below makes selectPlanTab choose
        // planType 1 by default.
        binding.radioButtonThird.isChecked = true
        binding.tiffinCategoriesRv.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingItemDecoration(10, false))
            adapter = viewModel.getAdapter(this@TiffinFragment, context)
        }
        viewModel.selectedDayIndex = binding.radioButtonThird.id
        // Lets screenInfo follow loadingState and send its clicks back to this fragment.
        binding.screenInfo.observeState(viewLifecycleOwner, viewModel.loadingState, DispatchClickListener(this))
        // Each observer gets the kind number of the stream it handles. TiffinObserver kinds 0 to 3
        // serve validationError, canSubmit, submitState and messageLiveData. Using
        // viewLifecycleOwner detaches all of them when the view is destroyed.
        viewModel.loadingState.observe(viewLifecycleOwner, CartObserver(this, 0))
        viewModel.validationError.observe(viewLifecycleOwner, TiffinObserver(this, 0))
        viewModel.toastMessage.observe(viewLifecycleOwner, CartObserver(this, 1))
        viewModel.canSubmit.observe(viewLifecycleOwner, TiffinObserver(this, 1))
        viewModel.dataLoaded.observe(viewLifecycleOwner, CartObserver(this, 2))
        viewModel.submitState.observe(viewLifecycleOwner, TiffinObserver(this, 2))
        viewModel.refreshRequired.observe(viewLifecycleOwner, CartObserver(this, 3))
        viewModel.messageLiveData.observe(viewLifecycleOwner, TiffinObserver(this, 3))
        viewModel.errorResponseLiveData.observe(viewLifecycleOwner, EventObserver(BasketPartnerErrorHandler(this)))
        // clickListener returns a new instance on each call, so each radio button gets its own
        // listener.
        binding.radioButtonThird.setOnClickListener(clickListener())
        binding.radioButtonSecond.setOnClickListener(clickListener())
        binding.radioButtonFirst.setOnClickListener(clickListener())
        binding.quantityPicker.quantityListener = TiffinQuantityListener(this)
        binding.addToCartButton.setOnClickListener(CartClickListener(this, 0))
        // These calls come after every observer is attached, so the values they publish reach the
        // handlers above.
        viewModel.requestSubmit()
        viewModel.fetchTiffin()
    }

    fun clickListener(): View.OnClickListener {
        return CartClickListener(this, 1)
    }

    // Plan types: 1 = weekly, 2 = daily, 3 = custom
    fun selectPlanTab() {
        // Holds a view id, not a position. An id that matches none of the three buttons leaves
        // planType and the views unchanged.
        val i = viewModel.selectedDayIndex
        when {
            i == binding.radioButtonThird.id -> {
                viewModel.planType = 1
                when {
                    viewModel.weeklyPlans.size > 0 -> showPlanContent()
                    else -> showEmptyState(binding)
                }
            }
            i == binding.radioButtonSecond.id -> {
                viewModel.planType = 2
                when {
                    viewModel.dailyPlanOptions.size > 0 -> showPlanContent()
                    else -> showEmptyState(binding)
                }
            }
            i == binding.radioButtonFirst.id -> {
                viewModel.planType = 3
                when {
                    viewModel.customPlanOptions.size > 0 -> showPlanContent()
                    else -> showEmptyState(binding)
                }
            }
        }
    }

    /**
     * The parameter shadows the field. Hiding uses the field and the empty text uses the
     * parameter, and since the only caller passes the field, both refer to the same views.
     */
    fun showEmptyState(binding: ProductQuantityBinding) {
        this.binding.tiffinCategoriesRv.visibility = View.GONE
        this.binding.quantitySelectorContainer.visibility = View.GONE
        this.binding.addToCartButton.visibility = View.GONE
        // Any planType outside 1 to 3 puts an empty name into the formatted message.
        val planType = when (viewModel.planType) {
            1 -> "Weekly"
            2 -> "Daily"
            3 -> "Custom"
            else -> ""
        }
        val message = viewModel.messageLiveData.value
        // Skips when a message is present, so text set from messageLiveData is not overwritten.
        // Also skips while loading, so LOADING is not replaced by EMPTY.
        if (message.isNullOrBlank() && viewModel.loadingState.value != Constants.LoadingState.LOADING) {
            binding.screenInfo.setEmptyText(String.format(resources.getString(R.string.text_tiffin_no_plans), planType))
            viewModel.loadingState.setValue(Constants.LoadingState.EMPTY)
        }
    }

    fun showPlanContent() {
        binding.tiffinCategoriesRv.visibility = View.VISIBLE
        binding.screenInfo.visibility = View.GONE
        // A fresh adapter is fetched on every call, so the list matches the current planType.
        binding.tiffinCategoriesRv.adapter = viewModel.getAdapter(this, context)
        // Weekly uses selectedQuantity, while daily and custom both get customQuantity.
        binding.quantityPicker.setQuantity(
            if (viewModel.planType == 1) viewModel.selectedQuantity else viewModel.customQuantity
        )
        // Daily never shows the quantity selector. Weekly and custom show it only when their plan
        // list is non-empty.
        binding.quantitySelectorContainer.visibility = if (
            (viewModel.planType == 1 && viewModel.weeklyPlans.isNotEmpty()) 
            || 
            (viewModel.planType == 3 && viewModel.customPlanOptions.isNotEmpty())
        ) View.VISIBLE else View.GONE
        binding.addToCartButton.visibility = if (
            (viewModel.planType == 1 && viewModel.weeklyPlans.isNotEmpty())
            || 
            (viewModel.planType == 3 && viewModel.customPlanOptions.isNotEmpty())
            || 
            (viewModel.planType == 2 && viewModel.dailyPlanOptions.isNotEmpty())
        ) View.VISIBLE else View.GONE
        binding.executePendingBindings()
        // Called again after the visible plan changes.
        viewModel.requestSubmit()
    }

    /**
     * Shown through childFragmentManager with a null title, a single OK button and no negative or
     * neutral button. It can be cancelled and has no close button.
     */
    fun showMessageDialog(message: String) {
        val positiveButton = getString(R.string.common_ok)
        SheetContract.Helpers.showWithoutPresenter(
            AlertDialogFragment().apply {
                arguments = BundleFactory.of("ARG_TITLE", null, "ARG_MESSAGE", message).apply {
                    putString("ARG_POSITIVE_BUTTON", positiveButton)
                    putString("ARG_NEGATIVE_BUTTON", null)
                    putString("ARG_NEUTRAL_BUTTON", null)
                    putBoolean("ARG_CANCELABLE", true)
                    putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                }
            },
            childFragmentManager, null, 0, null
        )
    }
}
