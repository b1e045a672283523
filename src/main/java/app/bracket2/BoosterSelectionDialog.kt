/*
 * Shows a bottom sheet with a Compose list of the boosters passed in the arguments under
 * "arg_boosts", and highlights the booster held in matchesViewModel.boosterListing. Every event
 * from the list comes back through onEvent. A toggle changes the highlighted booster. A selection
 * sends the booster to the presenter with RESULT_OK and closes the sheet. The other events close
 * the sheet, open the exchange center, or hand a deep link to RxBus and finish the host activity.
 * Once the dialog is shown, BottomSheetShowListener expands the sheet.
 */
package app.bracket2

import app.ui.BaseDialogFragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import viewmodels.ViewModelFactories
import app.boost.model.BoosterSelectionEvents
import app.boost.ui.BoosterList
import app.pelviren.tour3.CurrencyMetaInfo
import app.contracts.ResultContract
import app.dialog2.ResultCallback
import app.dravano.extensions.collectAsStateWithLifecycle
import app.style.ComposeHelper
import com.app.dravano.R
import com.app.dravano.application.RxBus
import com.app.dravano.pelviren.ui.activity.ExchangeCenterActivity
import com.app.dravano.fantasy.domain.model.BoosterListingItem
import com.app.dravano.fantasy.presentation.viewmodels.FantasyViewModel
import com.app.dravano.fantasy.presentation.viewmodels.MatchesViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.ComposeHostBinding5

/**
 * Bottom sheet that lists boosters passed in arguments and returns the chosen one through
 * its presenter.
 */
class BoosterSelectionDialog : BaseDialogFragment<ResultCallback>() {
    private lateinit var binding: ComposeHostBinding5

    /**
     * Registered in onCreate because registerForActivityResult must run before the fragment is
     * started, so registration cannot move into onEvent.
     */
    lateinit var exchangeCenterLauncher: ActivityResultLauncher<Intent>

    /**
     * Filled in onViewCreated from the arguments; if the argument is missing it stays null and the
     * list draws nothing.
     */
    private var boosts: List<BoosterListingItem>? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val matchesViewModel by viewModels<MatchesViewModel>()
    private val fantasyViewModel by viewModels<FantasyViewModel>()
    /**
     * Neither viewModels delegate above passes its own factory, so both use this one, which
     * ViewModelFactories builds around the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getLayoutResId(): Int {
        return R.layout.dialog_fantasy_boosters_listing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, because onCreateDialog reads it
        // back through theme.
        setStyle(STYLE_NORMAL, R.style.Theme_Bottomsheet)
        exchangeCenterLauncher = registerForActivityResult(ResultContract()) { result ->
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A bottom sheet in the style set in onCreate (the dialog base builds a plain dialog, which is no sheet).
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with data binding so the Compose host is reachable as binding.composeView.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.boosts = arguments?.getParcelableArrayList<BoosterListingItem?>("arg_boosts")?.toList()

        binding.composeView.apply {
            // Disposes the composition when the view's lifecycle is destroyed rather than when the
            // view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeHelper.AppTheme {
                    // Starts as null, and a toggle in onEvent changes it; its value marks which
                    // booster shows as selected.
                    val m = matchesViewModel.boosterListing.collectAsStateWithLifecycle(null)
                    val l = fantasyViewModel.isLoading.collectAsStateWithLifecycle(false).value
                    // Re-read the boosts whenever the loading state changes
                    val boosts = remember(l) { mutableStateOf(boosts) }
                    boosts.value?.let {
                        // An empty list draws nothing, the same as a null one.
                        if(it.isNotEmpty()) {
                            BoosterList(boosters = it, selected = m.value,
                                boostSource = CurrencyMetaInfo.currencyData?.fantasyData?.boostSources,
                                onEvent = ::onEvent
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Passed to BoosterList as onEvent, so every interaction with the list arrives here.
     */
    fun onEvent(event: BoosterSelectionEvents) {
        when (event) {
            BoosterSelectionEvents.Dismiss -> {
                dismiss()
            }

            BoosterSelectionEvents.ExchangeCenter -> {
                exchangeCenterLauncher.launch(Intent(context, ExchangeCenterActivity::class.java))
            }

            is BoosterSelectionEvents.BoosterSelected -> {
                // A null booster sends no result and leaves the sheet open.
                event.booster?.let { it ->
                    presenter?.onResult(Activity.RESULT_OK, arrayOf(it))
                    dismiss()
                }
            }

            is BoosterSelectionEvents.BoosterToggled -> {
                val r = event.booster
                with(matchesViewModel) {
                    // Compares by code. If A is highlighted and A is tapped, the highlight clears
                    // to null; tapping B then highlights B.
                    boosterListing.value = if (r.code == boosterListing.value?.code) {
                        null
                    } else {
                        r
                    }
                }
            }

            is BoosterSelectionEvents.DeepLink -> {
                RxBus.doDeepLinkFromDashboard(event.link)
                dismiss()
                // Closes the host activity as well as the sheet, after the link has gone to RxBus.
                activity?.finish()
            }
        }
    }

}
