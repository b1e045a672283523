/*
 * Hosts the discount-center tour dialog inside this fragment's container view, showing it at most
 * once per recorded "shown" flag. On view creation it observes the view model's vouchers through a
 * DispatchingObserver and dismisses the current tour on any navigation event. If the
 * DISCOUNT_CENTER tour is not yet marked shown and the view model returns one, the tour is
 * recorded, logged, built with its arguments and shown. The view model is resolved lazily with the
 * host activity as owner, the same lookup VoucherListFragment uses.
 */
package app.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dashboard3.PelviRenTourFactory
import app.dashboard3.DispatchingObserver
import app.dashboard3.TourArguments
import app.dialog.showInContainer
import app.pelviren.tour5.TourDialogFragment as PelviRenTourDialog
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import app.voucher.VoucherViewModel
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import app.databinding.FragmentContainerBinding3

class TourDialogFragment : Fragment() {
    lateinit var binding: FragmentContainerBinding3
    /**
     * Kept on the fragment instance, not the view, so a dialog from an earlier view can still be
     * dismissed; null until a tour is shown.
     */
    private var tourDialog: PelviRenTourDialog? = null
    private val viewModel by lazy {
        // Touching the view model before the fragment is attached throws IllegalStateException;
        // after the first access the instance is cached by lazy.
        checkNotNull(activity) { "ViewModel can be accessed only when Fragment is attached" }.let { requireActivity ->
            ViewModelProviderHelper.get(
                ViewModelFactory.getInstance(), requireActivity, VoucherViewModel::class.java
            )
        }
    }

    fun getTourViewModel(): VoucherViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentContainerBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTourViewModel().vouchers.observe(
            viewLifecycleOwner, DispatchingObserver(this)
        )
        // Any String event dismisses the tour; VoucherListFragment posts one when a voucher is
        // tapped.
        getTourViewModel().navigationEvent2.observe(viewLifecycleOwner, EventObserver<String> {
            tourDialog?.dismiss()
        })

        if (!getTourViewModel().isTourShown(PelviRenTourType.DISCOUNT_CENTER)) {
            // Clears a dialog left from a previous view before deciding whether to show a new one.
            tourDialog?.dismiss()
            getTourViewModel().getTour(PelviRenTourType.DISCOUNT_CENTER)?.let { tour ->
                getTourViewModel().saveTourShown(PelviRenTourType.DISCOUNT_CENTER.name)
                getTourViewModel().updateTourStatus(PelviRenTourType.DISCOUNT_CENTER)
                getTourViewModel().logTourShown(PelviRenTourType.DISCOUNT_CENTER)

                val dismissCallback = PelviRenTourDialog.TourCallback
                val dialog = PelviRenTourFactory.create(
                    tour, "data", dismissCallback, "onVipClaimDialogDismiss"
                )
                // The callback is set on the dialog directly as well as passed to the factory.
                dialog.onVipClaimDialogDismiss = dismissCallback
                dialog.arguments = TourArguments.newArguments(
                    "TOUR_DATA",
                    tour, "HIDE_BACKGROUND", true
                ).apply {
                    putBoolean(
                        "HIGHLIGHT_MSG_BOX", true
                    )
                }
                tourDialog = dialog
                dialog.showInContainer(binding.container, childFragmentManager)
            }
        }
    }
}
