/*
 * Hosts the plan detail screen. onCreateView inflates the binding. onViewCreated then wires the
 * list, buttons and loading state, observes the view model's plan detail, loading state and
 * snackbar events, and finally starts the plan detail fetch. The view model is obtained with the
 * host activity, so the fragment must be attached when the view model is first read.
 */
package app.xoom.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.binding.view.SpacingItemDecoration
import app.bottomsheet.options.AlertDialogFragment
import app.dispatch.ObserverDispatcher
import app.viewmodel.ViewModelProviderHelper
import app.store.brands.LiveDataObserverDispatch
import app.ui.BaseFragment
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import kotlinx.coroutines.launch
import app.databinding.XoomPlanDetailBinding

class XoomPlansFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: XoomPlanDetailBinding
    /**
     * Lazy, so requireContext() is called only after the fragment is in use.
     */
    val adapter by lazy { TextItemAdapter(requireContext()) }
    /**
     * If the fragment is detached, the lazy initializer throws and nothing is cached, so a later
     * read tries again.
     */
    val viewModel: XoomPlansViewModel by lazy {
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), fragmentActivity, XoomPlansViewModel::class.java)
    }

    override fun getTitleResId(): Int? = R.string.xoom_plan_title

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = XoomPlanDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.screenInfo.observeLoadingState(
            viewLifecycleOwner,
            viewModel.loadingState,
            ConfirmClickListener(this, 0),
        )

        binding.planList.let { list ->
            list.adapter = adapter
            list.addItemDecoration(
                SpacingItemDecoration(
                    list.resources.getDimensionPixelSize(R.dimen.basket_plan_list_spacing),
                    true
                )
            )
        }

        binding.retryButton.setOnClickListener(
            ActionClickListener(this, 0)
        )

        binding.priceText.setOnClickListener(
            ConfirmClickListener(this, 1)
        )

        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added afresh the next time a view is created.
        viewModel.planDetail.observe(viewLifecycleOwner, LiveDataObserverDispatch(this))
        viewModel.loadingState.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.snackbarEventLive.observe(viewLifecycleOwner, EventObserver {
            // Each snackbar message is shown as an alert dialog with an OK button in the child
            // fragment manager.
            AlertDialogFragment.newInstance(message = it, positiveButton = getString(R.string.ok))
                .show(childFragmentManager, null)
        })
        // Runs on every view creation, so returning to this screen fetches the detail again.
        viewModel.viewModelScope.launch { viewModel.fetchPlanDetail() }
    }
}
