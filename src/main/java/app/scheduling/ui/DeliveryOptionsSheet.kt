package app.scheduling.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.app.dravano.R
import com.app.dravano.lanberix.data.model.SchedulingOption
import com.app.dravano.lanberix.presentation.LanberixViewModel
import app.databinding.ComposeHostBaseBinding
import app.dialog2.ResultCallback
import app.ui.PresenterBottomSheetFragment
import kotlinx.coroutines.launch
import theme.ThemedContent

class DeliveryOptionsSheet : PresenterBottomSheetFragment<ResultCallback>() {

    private lateinit var binding: ComposeHostBaseBinding

    /**
     * Scoped to the host activity, so this sheet shares one view model instance with that activity
     * and its other fragments.
     */
    private val viewModel: LanberixViewModel by activityViewModels()

    private var deliveryOptions: List<SchedulingOption>? = null

    private val parcelId by lazy {
        arguments?.getString("parcel_id", "") ?: ""
    }

    private val selectedOption by lazy {
        // -1 is used when the caller passed no selection.
        arguments?.getInt("selected_option", -1) ?: -1
    }

    override val layoutRes: Int get() = R.layout.compose_host_base

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created for the bottom-sheet theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Read again each time the view is recreated, straight from the arguments.
        deliveryOptions = arguments?.getParcelableArrayList("delivery_options")
        binding = ComposeHostBaseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            if (deliveryOptions != null) {
                ThemedContent {
                    DeliveryOptionsSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        deliveryOptions = deliveryOptions!!,
                        selectedCode = selectedOption,
                        onOptionSelected = { index ->
                            // Rescheduling needs the signed-in user's primary number
                            val primaryNumber = viewModel.userRepository.getUserLiveData().value?.primaryNumber
                            if (primaryNumber != null) {
                                // The view model's scope outlives this sheet, so the reschedule
                                // keeps running after dismiss() below. Without a primary number
                                // nothing is sent, but the sheet still closes.
                                viewModel.viewModelScope.launch {
                                    viewModel.rescheduleParcel(parcelId, primaryNumber, index)
                                }
                            }
                            dismiss()
                        },
                        onCrossIconClicked = { dismiss() }
                    )
                }
            } else {
                // With no options argument the sheet closes at once.
                dismiss()
            }
        }
    }
}
