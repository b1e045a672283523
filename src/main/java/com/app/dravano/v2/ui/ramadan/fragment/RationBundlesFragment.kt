/*
 * Lists the ration bundles of the view model's selectedCategory. The category title becomes the
 * toolbar title, and the start icon shows only for the "ration_boxes" slug. onViewCreated hides
 * the continue button and price, attaches click listeners, observes rationBundlesLive and
 * basketLiveData through dispatcher objects bound to this fragment, and then calls
 * fetchRationBundles(false). updateContinueVisibility shows or hides the continue button and price
 * together. onDestroy clears rationBundles in the view model.
 */
package com.app.dravano.v2.ui.ramadan.fragment

import app.cardinput.DispatchingObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import com.app.dravano.R
import app.databinding.CollapsingListBinding
import app.viewmodel2.ViewModelFactory
import app.ramadan.widgets.BackClickListener
import app.ramadan.widgets.RationBundlesClickListener
import app.dispatch.ObserverDispatcher
import app.ramadan.RamadanCategoriesViewModel
import app.viewmodel.ViewModelProviderHelper

class RationBundlesFragment : BaseFragment() {

    /**
     * Resolved lazily against the host activity on first use. It throws IllegalStateException if
     * no activity is attached at that moment.
     */
    val viewModel: RamadanCategoriesViewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), activity, RamadanCategoriesViewModel::class.java)
    }

    lateinit var mBinding: CollapsingListBinding

    companion object {
        const val DEFAULT_VISIBILITY = 0
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CollapsingListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        viewModel.rationBundles.setValue(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarDefault(mBinding.toolbarContainer)
        val selectedCategory = viewModel.selectedCategory
        postTitle(selectedCategory?.title.orEmpty())
        mBinding.toolbarContainer.startIcon.apply {

            setImageResource(R.drawable.shape_circle_gradient)

            // A null category or any other slug hides the icon.
            visibility = if (selectedCategory?.slug == "ration_boxes") {
                View.VISIBLE
            } else {
                View.GONE
            }

        }

        viewModel.apply {
            tag = RationBundlesFragment::class.java.simpleName
            // Requires mBinding to be inflated already. The continue button and price start
            // hidden.
            updateContinueVisibility(false)
            mBinding.btnContinue.setOnClickListener(RationBundlesClickListener(this@RationBundlesFragment, 1))
            // Both observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed even if the fragment instance stays.
            rationBundlesLive.observe(viewLifecycleOwner, DispatchingObserver(this@RationBundlesFragment))
            basketLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this@RationBundlesFragment))
        }

        mBinding.toolbarContainer.startIcon.apply {
            setOnClickListener(BackClickListener(this@RationBundlesFragment))
        }

        // The card view uses the same listener class as the continue button, but with 0 instead of
        // 1.
        mBinding.cardView.setOnClickListener(RationBundlesClickListener(this, 0))

        // Called last, after the observers and listeners are in place.
        viewModel.fetchRationBundles(false)
    }

    fun updateContinueVisibility(show: Boolean) {
        mBinding.btnContinue.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.tvPrice.visibility = if (show) View.VISIBLE else View.GONE
    }
}
