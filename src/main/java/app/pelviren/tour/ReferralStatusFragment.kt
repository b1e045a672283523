package app.pelviren.tour

import app.pelviren.ui.PelviRenLandingViewModel
import app.ui.BaseFragment
import com.app.dravano.pelviren.ui.tour.helper.TourPointer

/**
 * The VIP status page of the tour. Its click listeners read the VIP level and the daily
 * collectables from [viewModel] and close [tourPointer] before claiming.
 */
class ReferralStatusFragment : BaseFragment() {

    /**
     * Keyed to the hosting activity, so it is shared with the other tour pages. Touching it before
     * the fragment is attached throws.
     */
    @get:JvmName("viewModelLazy")
    val viewModel: PelviRenLandingViewModel by lazy(TourViewModelLambda(this))

    /** The same view model, for the click dispatchers that call it as a function. */
    fun getViewModel(): PelviRenLandingViewModel = viewModel

    /** The pointer shown over the daily treats while the VIP_TREATS tour runs. */
    var tourPointer: TourPointer? = null
}
