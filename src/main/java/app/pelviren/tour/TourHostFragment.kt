/*
 * Shows up to three chips from the first grid-mode section of the landing data, and points at a
 * chip after a short delay when a tour of that chip's type has started. Landing and refreshing
 * LiveData are observed through LandingObserver. While tours are pending, matching RxBus events
 * rebind with repeated set to true, which keeps earlier view content and reruns only the tour
 * check. tourJob and tourPointer are shared across bindListing calls, so one pointer shows at a
 * time, and onDetach cancels and dismisses both.
 */
package app.pelviren.tour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.checkout.tip.ActionClickListener
import app.pelviren.common.SectionViewMode
import app.pelviren.tour3.PelviRenTourManager
import app.pelviren.ui.PelviRenLandingViewModel
import app.databinding.ThreeChipsBinding
import app.bitmap.EventStateMapper
import app.dravano.extensions.loadImageDefaults
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.application.RxBus
import com.app.dravano.pelviren.data.model.common.PelvirenLanding
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.ui.tour.helper.TourPointer
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import io.reactivex.disposables.Disposable
import androidx.lifecycle.lifecycleScope
import app.viewmodel.ViewModelProviderHelper
import io.reactivex.android.schedulers.AndroidSchedulers

class TourHostFragment : BaseFragment() {
    /**
     * Set in onCreateView, so binding before the view exists throws.
     */
    lateinit var binding: ThreeChipsBinding
    /**
     * Pending pointer display, replaced each time a chip with a started tour is bound.
     */
    var tourJob: Job? = null
    var disposable: Disposable? = null

    val viewModel: PelviRenLandingViewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            PelviRenLandingViewModel::class.java
        )
    }
    var tourPointer: TourPointer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ThreeChipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        // Cancel the launched coroutine and dismiss the tour pointer
        tourJob?.cancel()
        tourPointer?.dismiss()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.landingData.observe(viewLifecycleOwner, LandingObserver(this, 1))

        // The event subscription and the refreshing observer are set up only if tours are pending
        // when the view is created.
        if (viewModel.hasPendingTours()) {
            // A refresh event binds the grid again with repeated set, so only the tour logic reruns.
            disposable = RxBus.eventStateObservable.observeOn(AndroidSchedulers.mainThread()).filter(EventStateMapper.INSTANCE)
                .subscribe { viewModel.landingData.value?.let { bindGridSection(it, true) } }
            // Also added to the base fragment's disposables collection, besides being kept in
            // disposable.
            disposables.add(disposable!!)

            viewModel.refreshing.observe(viewLifecycleOwner, LandingObserver(this, 0))
        }
    }

    fun bindGridSection(landing: PelvirenLanding, repeated: Boolean) {
        // Null when sections is null and empty when no section is in grid mode; in both cases
        // nothing is bound.
        val gridSection = landing.sections?.filter { it.viewMode == SectionViewMode.GRID.viewMode }
        gridSection?.getOrNull(INITIAL_INDEX)?.let { item ->
            bindListing(item.listing?.getOrNull(0), binding.chipOne.titleText, binding.chipOne.imageView, binding.chipOne.root, null, repeated)
            bindListing(item.listing?.getOrNull(1), binding.chipTwo.titleText, binding.chipTwo.imageView, binding.chipTwo.root, null, repeated)
            bindListing(item.listing?.getOrNull(2), binding.chipThree.titleText, binding.chipThree.imageView, binding.chipThree.root, binding.chipThree.divider, repeated)
        }
    }

    fun bindListing(
        listing: PelvirenLanding.PelviRenSectionListing?,
        titleTv: TextView,
        leftIv: ImageView,
        rootLayout: View,
        dotsView: View?,
        repeated: Boolean
    ) {
        val type: PelviRenTourType? = PelviRenTourManager.parseTourType(listing?.type)
        if (listing == null) {
            rootLayout.visibility = View.GONE
        } else {
            // On a repeated bind, title, icon, divider and click listener keep their earlier
            // state; only hiding a missing listing and the tour check below run again.
            if (!repeated) {
                rootLayout.visibility = View.VISIBLE
                titleTv.text = listing.title
                listing.icon?.let { leftIv.loadImageDefaults(it, R.drawable.ic_launcher_background) }
                dotsView?.let {
                    val dots = viewModel.findDotsForSection(listing)
                    // The divider shows only when the view model reports a positive dot count for
                    // this listing.
                    if (dots != null && dots.count > 0)
                        it.visibility = View.VISIBLE
                    else
                        it.visibility = View.GONE
                }
                rootLayout.setOnClickListener(ActionClickListener(this, listing))
            }
        }
        // Launch a new coroutine that shows the tour pointer when the tour is started
        if (type != null && viewModel.isTourStarted(type)) {
            // Cancels any earlier pending pointer, so the last started chip bound wins; if all
            // three chips have started tours, the third chip gets the pointer.
            tourJob?.cancel(null)
            tourPointer?.dismiss()
            // launchWhenStarted suspends while the view lifecycle is below STARTED, and
            // lifecycleScope cancels the job when the view is destroyed.
            tourJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                delay(800L)
                // The pointer is created once and reused for later shows.
                if (tourPointer == null) {
                    tourPointer = TourPointer()
                }
                tourPointer?.show(
                    requireContext(),
                    viewLifecycleOwner,
                    rootLayout
                )
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
