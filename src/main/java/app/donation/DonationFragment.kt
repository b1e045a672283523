/*
 * Shows a charity donation screen: the view inflates its layout, then fills banner, logo, texts
 * and donation totals from the view model's selected charity and wires the amount controls. The
 * plus and minus buttons step the amount, the slider submits it, and the donate result LiveData is
 * observed for the view's lifetime. valueTextView holds the amount as plain digits and is the
 * shared state every listener reads and writes; it is assigned in onViewCreated, so no listener or
 * updateAmountDisplay call may run earlier.
 */
package app.donation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.view.FormatUtils
import app.callback.ClickActionListener
import app.dravano.extensions.loadImageDefaults
import app.pelviren.tour3.CurrencyMetaInfo
import app.dashboard3.ImageViewBinder
import app.databinding.CardAppBarBinding
import app.viewmodel.ViewModelProviderHelper
import app.observers.ScreenObserver
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import donation.DonationViewModel
import java.text.DecimalFormat

class DonationFragment : BaseFragment() {

    companion object {
        const val requestCode = 0
    }

    lateinit var binding: CardAppBarBinding
    /**
     * Created on first access from the host activity through ViewModelProviderHelper; touching it
     * while detached throws IllegalStateException.
     */
    val viewModel by lazy {
        activity?.let {
            ViewModelProviderHelper.get(
                ViewModelFactory.getInstance(),
                it,
                DonationViewModel::class.java
            )
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    lateinit var valueTextView : TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CardAppBarBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        valueTextView = binding.lytCharityAmount.tvEnteredAmount
        setupToolbarDefault(binding.toolbarContainer)
        // Charity content, the summary and the slider listener are set up only when a charity is
        // selected; the step buttons below are wired either way.
        viewModel.charity?.let {
            updateAmountDisplay()

            it.cover?.let { image ->
                binding.ivBanner.loadImageDefaults(
                    image,
                    2131231437
                )
            }
            binding.lytDonationsSummary.tvYouDonated.text = FormatUtils.formatPriceString(it.youDonated.toString())
            binding.lytDonationsSummary.tvTotalDonated.text = FormatUtils.formatPriceString(it.totalCharities.toString())
            binding.lytDonationsSummary.ivTotalDonatedCurrency.loadImageDefaults(
                CurrencyMetaInfo.getImageValue("paw_points"),
                2131231437
            )
            binding.lytDonationsSummary.ivYouDonatedCurrency.loadImageDefaults(
                CurrencyMetaInfo.getImageValue("paw_points"),
                2131231437
            )
            binding.lytCharityAmount.ivCurrencyImage.loadImageDefaults(
                CurrencyMetaInfo.getImageValue("paw_points"),
                2131231437
            )
            binding.titleText.text = it.title
            it.logo?.let { imageUrl ->
                ImageViewBinder.bindImage(
                    binding.ivCharityLogo,
                    "binding.ivCharityLogo",
                    2131231437,
                    binding.ivCharityLogo,
                    imageUrl,
                    false,
                    4
                )
            }
            binding.subtitleText.text = it.description
            binding.slideAction.setOnSlideCompleteListener(
                DonationSlideListener(this)
            )
        }

        // Action 0 raises the amount and action 1 lowers it, following the branches in
        // AmountStepClickListener.
        binding.menuButton.setOnClickListener(
            AmountStepClickListener(
                this,
                0
            )
        )
        binding.backButton.setOnClickListener(
            AmountStepClickListener(
                this,
                1
            )
        )
        binding.lytCharityAmount.root.setOnClickListener(
            ClickActionListener(this)
        )
        viewModel.donatePawPointsResult.observe(viewLifecycleOwner,
            ScreenObserver(this)
        )
    }

    fun updateAmountDisplay() {
        // Multiplies the entered amount by the charity's price factor and formats it with at most
        // two decimals, e.g. 150 × 0.015 gives "2.25" and 200 × 0.5 gives "100"; with no charity
        // or conversion the factor is 0.
        binding.priceText.text = getString(
            R.string.donation_amount,
            FormatUtils.formatPriceString(
                "${(DecimalFormat("#.##").format(
                    valueTextView.text.toString().toDouble() * (viewModel.charity?.priceConversion?.priceFactor
                        ?: 0.0)
                ))}"
            )
        )
    }
}
