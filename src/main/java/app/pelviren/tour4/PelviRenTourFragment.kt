/*
 * Shows the daily loot list and can overlay a tour dialog for the daily loot tour. The view
 * model's dailyLoots feed a ScreenObserver. Each collectableClaim event opens a result sheet whose
 * TourResultCallback refetches the loots on RESULT_OK. onViewCreated skips the tour when a dialog
 * is already held or isTourCompleted reports true.
 */
package app.pelviren.tour4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import app.pelviren.tour3.CurrencyMetaInfo
import app.pelviren.tour5.TourDialogFragment
import app.dashboard3.PelviRenTourFactory
import app.dashboard3.TourArguments
import app.databinding.TimerListBinding
import app.dialog2.DialogConfig
import app.observers.ScreenObserver
import app.dialog.DialogPresenter
import app.ui.BaseFragment
import app.ui.SheetContract
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import pelviren.landatro.viewmodel.LandaTroViewModel
import com.app.dravano.pelviren.data.model.response.PelviRenTourType

class PelviRenTourFragment : BaseFragment() {

    lateinit var binding: TimerListBinding
    var lootAnimation: Animation? = null
    var dialog: TourDialogFragment? = null

    /**
     * Obtained with the host activity through ViewModelProviderHelper; reading it while detached
     * throws IllegalStateException from error().
     */
    val viewModel: LandaTroViewModel by lazy {
        val activity = this.activity
            ?: error("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.obtainViewModel(
            ViewModelFactory.getInstance(),
            activity,
            LandaTroViewModel::class.java
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TimerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        with(viewModel) {
            dailyLoots.observe(
                viewLifecycleOwner,
                ScreenObserver(this@PelviRenTourFragment)
            )
            // Each claim opens a sheet with the metadata's dialog image, which may be null, and
            // the claim's title, description and winnings.
            collectableClaim.observe(viewLifecycleOwner, EventObserver {
                SheetContract.Helpers.showAndSetPresenter(
                    DialogConfig.build(
                        CurrencyMetaInfo.currencyMeta?.landaTroInfo?.dialogImg,
                        it.title,
                        it.description,
                        it.winnings
                    ),
                    childFragmentManager,
                    TourResultCallback(this@PelviRenTourFragment)
                )
            })
        }

        run {
            // A held dialog or a completed tour leaves the run block early and goes on to the
            // dismiss check below.
            if (dialog != null || viewModel.isTourCompleted(PelviRenTourType.DAILY_LOOT))
                return@run

            viewModel.getTour(PelviRenTourType.DAILY_LOOT)?.let { tour ->
                viewModel.markTutorialShown(PelviRenTourType.DAILY_LOOT.name)
                viewModel.completeTour(PelviRenTourType.DAILY_LOOT)
                viewModel.startTour(PelviRenTourType.DAILY_LOOT)

                val dismissCallback = TourDialogFragment.TourCallback.DefaultDismiss
                val tourDialog = PelviRenTourFactory.createSession(
                    tour,
                    "data",
                    dismissCallback,
                    "onVipClaimDialogDismiss"
                ).apply {
                    onVipClaimDialogDismiss = dismissCallback

                    // Setting arguments replaces any bundle that createSession put on the
                    // fragment.
                    arguments = TourArguments.newArguments(
                        "TOUR_DATA", tour,
                        "HIDE_BACKGROUND", true
                    ).apply { putBoolean("HIGHLIGHT_MSG_BOX", true) }
                }
                dialog = tourDialog

                DialogPresenter.showInContainer(tourDialog, binding.container, childFragmentManager)
            }
            // The tour has just been handled, so there is no open dialog to dismiss
            return
        }

        // Reached only after the early exit from the run block; a held dialog that is visible gets
        // closed.
        if (dialog != null && dialog?.isVisible == true) {
            dialog?.dismiss()
        }
    }
}
