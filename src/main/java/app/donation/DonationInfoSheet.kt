/*
 * Shows a full-screen, cancelable dialog listing the user's donations, driven by the view model
 * shared with the host activity. Once the view exists, it registers two observers on that view
 * model: one for the donation list and one for the loading flag. It then starts the load. Because
 * the load runs in the view model's scope, it keeps going when this sheet's view is destroyed and
 * stops only when the view model is cleared.
 */
package app.donation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import com.app.dravano.R
import app.binding.view.SpacingItemDecoration
import app.callback.ClickActionListener
import app.dashboard3.DispatchingObserver
import app.databinding.ProgressListBinding5
import app.observers.ScreenObserver
import app.viewmodel2.ViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import donation.DonationViewModel
import donation.MyDonationsLoader
import helper.setup
import kotlinx.coroutines.launch
import app.viewmodel.ViewModelProviderHelper

class DonationInfoSheet : BottomSheetDialogFragment() {
    lateinit var binding: ProgressListBinding5

    // Shared with the hosting activity, so it is only available while attached
    private val viewModel: DonationViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), hostActivity, DonationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setup()
        // Uses the normal dialog style with the full-screen dialog theme, so the sheet fills the
        // screen.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        binding = ProgressListBinding5.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is given the fragment itself.
        binding.imageView.setOnClickListener(ClickActionListener(this))
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(0, 16))
        // Both observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed and registered again if it is recreated.
        viewModel.myDonations.observe(viewLifecycleOwner, DispatchingObserver(this))
        viewModel.donationsLoading.observe(viewLifecycleOwner, ScreenObserver(this))
        viewModel.viewModelScope.launch {
            MyDonationsLoader(viewModel).load()
        }
    }

    companion object {
        /**
         * Matches the style passed to setStyle in onCreate.
         */
        const val DEFAULT_STYLE = DialogFragment.STYLE_NORMAL
    }
}
