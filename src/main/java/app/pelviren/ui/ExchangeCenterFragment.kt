/*
 * Shows the exchange center: a grid of gem exchange offers backed by an activity-scoped
 * ExchangeCenterViewModel. onCreateView inflates the binding and drops any earlier adapter.
 * onViewCreated then wires the grid, toolbar and observers before asking the view model to load.
 * Gem lists and claim results come back through TourRewardObserver, which fills the shared adapter
 * and may open the tour overlay it stores in tourDialog. Tapping a gem calls onGemClaimed, which
 * plays feedback and opens one of three dialogs depending on whether the offer is active and
 * claimable.
 */
package app.pelviren.ui

import android.content.Context
import android.content.res.Resources
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.AnalyticsEvent
import app.binding.view.SpacingItemDecoration
import app.bottomsheet.options.MessageDialogFragment
import app.callback.SoundPlayer
import app.pelviren.adapter.GemsAdapter
import app.pelviren.tour5.TourDialogFragment
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.AppBarRecyclerBinding3
import app.observers.ScreenObserver
import app.ui.BaseFragment
import app.ui.SheetContract
import compat.ContextColors
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.data.model.response.ExchangeCenterList

class ExchangeCenterFragment : BaseFragment() {
    /**
     * Set by TourRewardObserver when the tour overlay opens; onGemClaimed dismisses it.
     */
    @JvmField
    var tourDialog: TourDialogFragment? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and the observers in this package read it directly.
     */
    lateinit var binding: AppBarRecyclerBinding3

    /**
     * Both view models are scoped to the host activity and cached per fragment instance; first
     * access before attach throws IllegalStateException.
     */
    val exchangeViewModel: ExchangeCenterViewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(),
            activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            ExchangeCenterViewModel::class.java)
    }
    val rewardViewModel: PelviRenLandingViewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(),
            activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            PelviRenLandingViewModel::class.java)
    }
    private var gemsAdapter: GemsAdapter? = null
    /**
     * Built on first access and cached in gemsAdapter; that first access is in onViewCreated, so
     * the adapter is bound to the current view's lifecycle owner.
     */
    val adapter: GemsAdapter
        get() = gemsAdapter
            ?: GemsAdapter(::onGemClaimed, ::canShowTourPointer, viewLifecycleOwner).also { gemsAdapter = it }
    /**
     * Number of 90-pixel columns across the physical screen width, computed once; e.g. 1080 pixels
     * wide gives 12 by integer division.
     */
    val columnCount: Int by lazy {
        val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
        deviceWidth / 90
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Drops any previous view's adapter so the getter builds a new one for this view's
        // lifecycle.
        gemsAdapter = null
        binding = AppBarRecyclerBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            (secondaryList.layoutManager as GridLayoutManager).also {
                it.spanSizeLookup = ExchangeSpanSizeLookup(this@ExchangeCenterFragment)
            }
            secondaryList.adapter = adapter
            secondaryList.addItemDecoration(SpacingItemDecoration(columnCount, columnCount))

            setupToolbarDefault(dataModel)
            toolbarBinding?.footerText?.setTextColor(
                ContextColors.getColor(
                    requireContext(),
                    R.color.toolbar_icons
                )
            )
            tintNavigationIcon(R.color.toolbar_icons)
            // Observers are registered before loadExchangeCenter runs, and all of them stop with
            // the view lifecycle rather than the fragment's.
            exchangeViewModel.gemsItems.observe(viewLifecycleOwner, TourRewardObserver(this@ExchangeCenterFragment, 0))
            exchangeViewModel.claimResponse.observe(viewLifecycleOwner, TourRewardObserver(this@ExchangeCenterFragment, 1))
            exchangeViewModel.exchangeListing.observe(viewLifecycleOwner, ScreenObserver(this@ExchangeCenterFragment))

            exchangeViewModel.loadExchangeCenter()
        }
    }

    /**
     * A null item still plays the sound and vibration but opens no dialog.
     */
    private fun onGemClaimed(it: ExchangeCenterList?) {
        tourDialog?.dismiss()
        val context = requireContext()
        with(SoundPlayer) { MediaPlayer.create(context, R.raw.gem_exchange).playSound(context, "context") }
        // VibratorManager is used from Android S and the effect-based vibrate from Q; older
        // versions use the deprecated calls. Every path vibrates for 300 ms.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(300L)
        }
        it?.let { item ->
            if (item.canClaim && item.isActive) {
                // Active and claimable: the title names the first price currency, and the
                // statement names it and the first winnings currency. Winnings must not be empty,
                // because first() throws on an empty list. GemsExchangeCallback receives the
                // user's choice.
                SheetContract.Helpers.showAndSetPresenter(
                    MessageDialogFragment.newInstance(
                        getString(
                            R.string.dialog_title_exchange,
                            CurrencyMetaInfo.getCurrencyTitle(item.price.firstOrNull()?.currencyCode)
                        ),
                        getString(
                            R.string.dialog_statement_exchange,
                            CurrencyMetaInfo.getCurrencyTitle(item.price.firstOrNull()?.currencyCode),
                            CurrencyMetaInfo.getCurrencyTitle(item.winnings.first().currencyCode)
                        ),
                        negativeText = getString(R.string.btn_remind_me_later),
                        positiveText = getString(R.string.grant_exchange)
                    ),
                    childFragmentManager,
                    GemsExchangeCallback(this, item)
                )
            } else {
                if (!item.isActive) {
                    // Inactive: the text comes from the exchange error matching the first price
                    // currency. If none matches or no meta is loaded, this is null and the dialog
                    // opens with null fields.
                    CurrencyMetaInfo.currencyMeta
                        ?.currencyExchangeErrors
                        ?.firstOrNull { it.currencyCode == item.price.firstOrNull()?.currencyCode }
                        .run {
                            SheetContract.Helpers.showAndSetPresenter(
                                MessageDialogFragment.newInstance(
                                    this?.title,
                                    this?.description,
                                    isActionDialog = true,
                                    imageUrl = CurrencyMetaInfo.getImageValue(this?.currencyCode),
                                    positiveText = this?.btnTitle,
                                    isWithoutTint = true,
                                    size = 88
                                ),
                                childFragmentManager,
                                DialogDismissCallback(this, this@ExchangeCenterFragment)
                            )
                        }
                } else {
                    // Active but not claimable: shows the offer's own message and records a
                    // Limit_Reached analytics event.
                    MessageDialogFragment.newInstance(
                        item.canClaimTitle,
                        item.canClaimMessage,
                        positiveText = getString(R.string.btn_ok)
                    ).show(
                        childFragmentManager,
                        null
                    )
                    exchangeViewModel.trackExchange(
                        AnalyticsEvent.GEMS.value,
                        item,
                        "Limit_Reached"
                    )
                }
            }
        }
    }

    /**
     * Passed to the adapter as a function reference, so each call rechecks the view model and
     * returns false once the tour is completed.
     */
    private fun canShowTourPointer() = !exchangeViewModel.isTourCompleted(PelviRenTourType.EXCHANGE_CENTER)
}
