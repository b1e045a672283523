/*
 * Bottom sheet that shows the current year, wires its apply and icon buttons to click handlers,
 * and renders the view model's dates response through a ScreenObserver. Its view model is fetched
 * lazily from the host activity, so it must not be read before the fragment is attached. The
 * binding is inflated in onCreateView and must exist before onViewCreated reads it.
 */
package app.competition.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.callback.ClickActionListener
import app.dravano.clickhandler.ClickDispatcher
import com.app.dravano.R
import competition.CompetitionViewModel
import app.databinding.ChipFilterBinding
import app.dialog2.ResultCallback
import app.observers.ScreenObserver
import app.viewmodel.ViewModelProviderHelper
import app.ui.PresenterBottomSheetFragment
import app.viewmodel2.ViewModelFactory

class CompetitionDatesFragment : PresenterBottomSheetFragment<ResultCallback>() {

    lateinit var binding: ChipFilterBinding
    /**
     * Resolved on first access, which here is in onViewCreated; the loader throws if the fragment
     * has no activity yet.
     */
    val viewModel by lazy(CompetitionViewModelLoader(this))
    var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetFragment
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChipFilterBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.labelView.setText(viewModel.currentYear())

        bindClickListeners()
        bindClickListeners()

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // new view.
        viewModel.datesResponse.observe(
            viewLifecycleOwner,
            ScreenObserver(this@CompetitionDatesFragment)
        )
    }

    private fun bindClickListeners() {
        binding.applyButton.setOnClickListener(
            ClickActionListener(
                this@CompetitionDatesFragment
            )
        )
        binding.iconView.setOnClickListener(
            ClickDispatcher(this@CompetitionDatesFragment)
        )
    }

    override fun getLayoutId() = R.layout.chip_filter

    companion object {
        const val UNUSED_CODE = 0
    }

    /**
     * Passes the activity, not the fragment, to the helper, just as the other competition
     * fragments do with the same class and factory.
     */
    private class CompetitionViewModelLoader(private val fragment: Fragment) :
        Function0<CompetitionViewModel> {
        override fun invoke(): CompetitionViewModel {
            val activity = fragment.activity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")

            return ViewModelProviderHelper.obtain(
                ViewModelFactory.getInstance(),
                activity,
                CompetitionViewModel::class.java
            )
        }
    }
}
