/*
 * Shows one charity's details, read from the selectedCharity of a RamadanCategoriesViewModel
 * obtained through ViewModelProviderHelper with the host activity. onCreateView inflates the
 * binding, and onViewCreated then sets the toolbar and title, fills the images and texts, and
 * wires the action button to a ClickHandler. If no charity is selected, the views keep their
 * layout defaults.
 */
package com.app.dravano.v2.ui.ramadan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.dravano.R
import com.app.dravano.v2.models.ramadan.response.Charity
import app.dravano.extensions.loadImageDefaults
import app.address.picker.ClickHandler
import app.viewmodel.ViewModelProviderHelper
import app.databinding.AppBarBinding7
import app.ramadan.RamadanCategoriesViewModel
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory

class CharityDetailFragment : BaseFragment() {

    /**
     * Resolved lazily on first access, which here is onViewCreated; reading it while the fragment
     * has no activity throws IllegalStateException.
     */
    val viewModel: RamadanCategoriesViewModel by lazy {
        activity?.let {
            ViewModelProviderHelper.getViewModel(
                ViewModelFactory.getInstance(), it, RamadanCategoriesViewModel::class.java
            )
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: AppBarBinding7

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = AppBarBinding7.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarDefault(mBinding.toolbarContainer)
        postTitle(getString(R.string.charity_details))
        viewModel.tag = "CharityDetailFragment"
        viewModel.selectedCharity?.let { charity: Charity ->
            mBinding.ivCharity.loadImageDefaults(charity.cover, R.drawable.ic_placeholder_square)
            mBinding.ivCharityLogo.loadImageDefaults(charity.logo, R.drawable.ic_placeholder_profile)
            mBinding.subtitleText.text = charity.title
            mBinding.countText.text = charity.description
            // Null when the charity carries no total; the two checks below together decide whether
            // the count line shows.
            val totalCharities = charity.totalCharities?.toInt()
            totalCharities?.let {
                // The "%,d" format groups thousands using the default locale, so 12345 becomes
                // "12,345" in an English locale.
                mBinding.tvCharityCount.text = getString(R.string.title_x_charities, "%,d".format(totalCharities))
                // A count of zero sets the text but hides the view, so only positive totals are
                // shown.
                mBinding.tvCharityCount.visibility = if (it > 0) View.VISIBLE else View.GONE
            }
            // Covers the null case the let above skips; without it, the view keeps whatever
            // visibility the layout gives it.
            if (totalCharities == null) {
                mBinding.tvCharityCount.visibility = View.GONE
            }
        }
        mBinding.actionButton.setOnClickListener(ClickHandler(this@CharityDetailFragment))
    }

    companion object {
        const val POSITION = 0
    }
}
