/*
 * Fills the currency card of a ReferralEarningsFragment from LiveData: type 0 receives the full
 * referral details, and any other type receives the latest balance. The details path sets the
 * three point totals, then loads the icon and title for each currency that has a type, through the
 * fragment's ReferralViewModel. The balance path rewrites only the totals that are non-null, so
 * the icons, titles and any missing totals keep what the details path set.
 */
package app.loyalty.rewards

import androidx.lifecycle.Observer
import app.binding.view.FormatUtils
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.R
import com.app.dravano.loyalty.model.LatestBalance
import com.app.dravano.loyalty.model.ReferralDetailsResponse
import com.app.dravano.loyalty.ui.fragment.ReferralEarningsFragment

// Type 0 receives the referral details, any other type the latest balance
class ReferralEarningsObserver(
  private val fragment: ReferralEarningsFragment,
  private val type: Int
) : Observer<Any?> {

  override fun onChanged(data: Any?) {
    when (type) {
      0 -> {
        val referralApiResponse = data as ReferralDetailsResponse
        (referralApiResponse).run {
          // The totals are written for every currency, while the icon and title blocks below run
          // only when a currency and its currency type are both non-null.
          fragment.mBinding.lytCurrenciesCard.tvPawPoints.text = pawPoints.getPoints()
          fragment.mBinding.lytCurrenciesCard.tvSpots.text = spots.getPoints()
          fragment.mBinding.lytCurrenciesCard.tvGems.text = gems.getPoints()
          pawPoints?.currencyType?.run {
            fragment.mBinding.lytCurrenciesCard.ivPawPoints.loadImageDefaults(
              fragment.referralViewModel.mapCategory(this),
              R.drawable.ic_referral_default_icon
            )
            fragment.mBinding.lytCurrenciesCard.tvPawPointsTitle.text = fragment.referralViewModel.getCurrencyTitle(this)
          }
          gems?.currencyType?.run {
            fragment.mBinding.lytCurrenciesCard.ivGems.loadImageDefaults(
              fragment.referralViewModel.mapCategory(this),
              R.drawable.ic_referral_default_icon
            )
            fragment.mBinding.lytCurrenciesCard.tvGemsTitle.text = fragment.referralViewModel.getCurrencyTitle(this)
          }
          spots?.currencyType?.run {
            fragment.mBinding.lytCurrenciesCard.ivSpots.loadImageDefaults(
              fragment.referralViewModel.mapCategory(this),
              R.drawable.ic_referral_default_icon
            )
            fragment.mBinding.lytCurrenciesCard.tvSpotsTitle.text = fragment.referralViewModel.getCurrencyTitle(this)
          }
        }
      }
      else -> {
        (data as LatestBalance?)?.run {
          pawPoints?.run {
            // Converted to Long and shown in compact form with the flag set to true, replacing the
            // text set from the details.
            fragment.mBinding.lytCurrenciesCard.tvPawPoints.text = FormatUtils.formatCompactNumber(toLong(), true)
          }
          spots?.run {
            fragment.mBinding.lytCurrenciesCard.tvSpots.text = FormatUtils.formatCompactNumber(toLong(), true)
          }
          gems?.run {
            fragment.mBinding.lytCurrenciesCard.tvGems.text = FormatUtils.formatCompactNumber(toLong(), true)
          }
        }
      }
    }
  }
}
