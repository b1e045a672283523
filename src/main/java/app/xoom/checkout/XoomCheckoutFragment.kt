/*
 * A fragment that lets the user page through plans and order one. It gets XoomPlansViewModel
 * through the host activity. On view creation it starts plan fetching and cart listening, wires a
 * page indicator and a snap listener to the plans list, and observes plans, the selected plan, the
 * selected plan id and the checkout result. A tap on a plan changes the selection in the view
 * model, and the observers then refresh the list and the buttons.
 */
package app.xoom.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import listeners.ItemClickHandler
import app.binding.view.SpacingItemDecoration
import app.databinding.SlideActionBinding2
import app.dialog2.DispatchClickListener
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.xoom.XoomPlan
import com.app.dravano.v2.widget.SnapScrollListener
import kotlinx.coroutines.launch

class XoomCheckoutFragment : BaseFragment(), ItemClickHandler<XoomPlan> {

    lateinit var binding: SlideActionBinding2
    /**
     * Obtained with the host activity rather than the fragment; reading it before the fragment is
     * attached throws IllegalStateException.
     */
    val viewModel: XoomPlansViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), hostActivity, XoomPlansViewModel::class.java)
    }
    /**
     * Read once from the arguments; missing arguments or a missing key give false.
     */
    private val expressCheckout by lazy { arguments?.getBoolean(ARG_EXPRESS_CHECKOUT) ?: false }
    val planAdapter by lazy { XoomPlanAdapter(requireContext(), this) }
    val infoAdapter by lazy { TextItemAdapter(requireContext()) }
    var snapListener: SnapScrollListener? = null

    /**
     * A free-trial plan can always be subscribed; otherwise express checkout plus a Xoom account
     * is required. Example: canSubscribe(null) is true only when both hold. The repository
     * singleton is created and stored on first use.
     */
    fun canSubscribe(plan: XoomPlan?): Boolean {
        return plan?.isFreeTrial == true || (expressCheckout &&
            (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).hasXoomAccount)
    }

    /**
     * Tapping the already selected plan clears the selection to null, and tapping another plan
     * selects it.
     */
    override fun onItemClick(view: View, item: XoomPlan, position: Int) {
        viewModel.selectedPlan.value =
            if (viewModel.selectedPlan.value?.id == item.id) null else item
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SlideActionBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        binding.indicator.reset()
        // Removes the snap listener from the plans list so it does not outlive the view.
        snapListener?.let { binding.secondaryList.removeOnScrollListener(it) }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both run in viewModelScope, so they are not cancelled when this view is destroyed.
        viewModel.viewModelScope.launch { viewModel.fetchPlans() }
        viewModel.viewModelScope.launch { viewModel.startListeningToCart() }
        // This is the starting button state before any plan is known: with a null plan, only
        // express checkout plus an account shows slide-to-order.
        binding.btnSlideToOrder.visibility = if (canSubscribe(null)) View.VISIBLE else View.GONE
        binding.btnAddToCart.visibility = if (binding.btnSlideToOrder.isVisible) View.GONE else View.VISIBLE
        binding.screenInfo.observe(
            this, viewModel.loadingState, XoomClickListener(this, 0)
        )
        // Setup RecyclerViews
        val horizontalScrollHelper: SnapHelper = PagerSnapHelper()
        horizontalScrollHelper.attachToRecyclerView(binding.secondaryList)
        binding.secondaryList.adapter = planAdapter
        binding.primaryList.apply {
            adapter = infoAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(2131165767),
                    resources.getDimensionPixelSize(2131165723)
                )
            )
        }
        // Attach the page indicator to the plans list
        val indicator = binding.indicator
        val plansList = binding.secondaryList
        indicator.reset()
        indicator.recyclerView = plansList
        val indicatorScrollListener = indicator.ScrollListener()
        indicator.scrollListener = indicatorScrollListener
        indicator.recyclerView?.addOnScrollListener(indicatorScrollListener)
        // The snap listener reports each settled page index to PlanSelectionListener. It is kept
        // in a field so onDestroyView can remove it and SubscriptionObserver can replay its
        // position.
        snapListener = SnapScrollListener(horizontalScrollHelper, PlanSelectionListener(this))
        binding.secondaryList.addOnScrollListener(snapListener!!)
        // Observers use viewLifecycleOwner so they stop with the view, and each one's mode
        // argument picks which update it performs.
        viewModel.plans.observe(viewLifecycleOwner, XoomPlansObserver(this, 0))
        viewModel.selectedPlan.observe(viewLifecycleOwner, SubscriptionObserver(this, 0))
        viewModel.selectedPlanId.observe(viewLifecycleOwner, XoomPlansObserver(this, 1))
        viewModel.checkoutLive.observe(viewLifecycleOwner, SubscriptionObserver(this, 1))
        binding.btnAddToCart.setOnClickListener(DispatchClickListener(this))
        binding.btnSlideToOrder.onSlideCompleteListener = SlideCompleteHandler(this)
    }

    @StringRes
    override fun getTitleResId(): Int? {
        val repository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
        return if (repository.hasXoomAccount) 2131953239 else 2131953279
    }

    companion object {
        const val ARG_EXPRESS_CHECKOUT = "ARG_EXPRESS_CHECKOUT"
    }
}
