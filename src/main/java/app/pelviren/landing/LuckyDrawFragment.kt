/*
 * Inflates a footer layout and, once its view exists, observes the landing data of the
 * activity-scoped PelviRenLandingViewModel through an ObserverDispatcher built from this fragment.
 * bindListing fills caller-supplied title and icon views from one section listing and hides the
 * optional divider.
 */
package app.pelviren.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.dravano.extensions.loadImageDefaults
import app.pelviren.ui.PelviRenLandingViewModel
import app.databinding.LinearFooterBinding
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.PelvirenLanding
import referral.ObserverDispatcher

class LuckyDrawFragment : BaseFragment() {

    lateinit var binding: LinearFooterBinding

    private val viewModel by lazy {
        activity?.let {
            ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), it, PelviRenLandingViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LinearFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack a second observer.
        viewModel.landingData.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }

    /**
     * The views come from the caller rather than from this binding, so any row can be filled; a
     * null divider is simply skipped.
     */
    fun bindListing(listing: PelvirenLanding.PelviRenSectionListing, titleView: TextView, iconView: ImageView, dividerView: View?) {
        titleView.text = listing.title
        dividerView?.visibility = View.GONE
        iconView.loadImageDefaults(listing.icon.toString(), R.drawable.placeholder_icon)
    }


}
