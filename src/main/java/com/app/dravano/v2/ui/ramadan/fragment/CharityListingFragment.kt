/*
 * Shows the list of charities held by a RamadanCategoriesViewModel obtained with the host
 * activity. onViewCreated sets the toolbar and title, then subscribes a DispatchingObserver bound
 * to this fragment to charityListingLive, and only after that asks the view model to fetch the
 * listing. charityAdapter starts null.
 */
package com.app.dravano.v2.ui.ramadan.fragment

import app.ramadan.ui.CharityAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.dravano.R
import app.viewmodel.ViewModelProviderHelper
import app.databinding.FragmentProfileBinding
import app.cardinput.DispatchingObserver
import app.ramadan.RamadanCategoriesViewModel
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory

class CharityListingFragment : BaseFragment() {

    /**
     * Lazy lookup; accessing it while detached from an activity throws IllegalStateException.
     */
    val viewModel: RamadanCategoriesViewModel by lazy {
        activity?.let {
            ViewModelProviderHelper.getViewModel(
                ViewModelFactory.getInstance(), it, RamadanCategoriesViewModel::class.java
            )
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    lateinit var mBinding: FragmentProfileBinding
    var charityAdapter: CharityAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentProfileBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarDefault(mBinding.toolbarContainer)
        postTitle(getString(R.string.charities))
        viewModel.tag = "CharityListingFragment"
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and a
        // recreated view does not stack a second one.
        viewModel.charityListingLive.observe(viewLifecycleOwner, DispatchingObserver(this@CharityListingFragment))
        // Runs on every view creation after the observer is in place, so the fetch result reaches
        // the listing.
        viewModel.fetchCharityListing(false)
    }

    companion object {
        const val POSITION = 0
    }
}
