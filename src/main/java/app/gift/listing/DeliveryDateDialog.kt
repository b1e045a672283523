/*
 * Full-screen bottom sheet for picking a delivery date and time slot. One Calendar is shared: the
 * picker listener writes it and the open-picker callback reads it. Slots load in onViewCreated for
 * that date and reload when the listener sets a new one. The Compose content gets the dialog
 * itself as owner.
 */
package app.gift.listing

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.app.dravano.R
import app.viewmodel2.ViewModelFactory
import app.dialog2.ResultCallback
import extensions.setFullScreenBottomSheet
import extensions.toTimestamp
import app.viewmodel.ViewModelProviderHelper
import app.ui.PresenterBottomSheetFragment
import cart.CartViewModel
import app.games.ui2.ScreenInfoCallback
import app.databinding.ComposeScreenBinding2
import app.gift.viewmodel.GiftViewModel
import app.dravano.extensions.castLazy
import java.util.Calendar

class DeliveryDateDialog : PresenterBottomSheetFragment<ResultCallback>() {
    
    /**
     * Built on first access, starting at the current date and time, then kept for the dialog's
     * life.
     */
    val myCalendar: Calendar by lazy {
        Calendar.getInstance()
    }
    lateinit var binding : ComposeScreenBinding2
    val viewModel: GiftViewModel by castLazy {
        lazy(GiftViewModelLazy(this))
    }

    /**
     * Throws if first read while the fragment has no activity, and is obtained against the host
     * activity.
     */
    val sharedViewModel : CartViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), hostActivity, CartViewModel::class.java)
    }
    override val layoutRes: Int
        get() = R.layout.compose_screen
    /**
     * While this stays null, UpdateDeliveryTimeRef sends an empty date string.
     */
    var selectedDateMillis: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.SpecialBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Back press and outside taps cannot close the sheet, so it closes only through explicit
        // dismiss() calls.
        isCancelable = false

        setFullScreenBottomSheet()

        binding = ComposeScreenBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            screenInfo.bind(
                viewLifecycleOwner, viewModel.loadState, ScreenInfoCallback(this@DeliveryDateDialog)
            )
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            composeView.setContent {
                GiftTimeSlotsContent(owner = this@DeliveryDateDialog)
            }
        }
        arguments?.let {
            viewModel.loadTimeSlots(it.getLong("ARG_PARTNER_ID"),myCalendar.toTimestamp())
        }
    }

    /**
     * Built during construction, and the listener only stores the reference, so myCalendar and
     * viewModel are not read until a date is picked.
     */
    val dateSetListener: DatePickerDialog.OnDateSetListener = DatePickerListener(this)
}
