/*
 * Binds the caller's list of donations to rows showing the charity logo and title, the amount of
 * the first donated currency beside a paw points icon, and the donated rupees. The list is held by
 * reference, so the caller changes it and notifies the adapter.
 */
package app.charities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.CharitiesMyDonations
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.RatingRowBinding
import app.dravano.extensions.loadImageDefaults
import app.binding.view.FormatUtils

class MyDonationsAdapter(
    private val list: ArrayList<CharitiesMyDonations>
) : RecyclerView.Adapter<MyDonationsAdapter.DonationViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: DonationViewHolder, position: Int) {
        val donation = list[position]

        holder.binding.ivCharityLogo.loadImageDefaults(donation.logo)

        holder.binding.firstLabel.text = donation.title
        holder.binding.ivCurrency.loadImageDefaults(CurrencyMetaInfo.getImageValue("paw_points"), R.drawable.img_paw_points)
        // Only the first entry of donatedCurrencies is shown. When it is null or empty the text is
        // set to null, which clears any amount left by a recycled row.
        holder.binding.secondLabel.text = donation.donatedCurrencies?.firstOrNull()?.let { FormatUtils.formatCompactNumber(it.amount.toLong()) }
        // A missing rupee total is shown as 0 inside the label_pkr string.
        holder.binding.thirdLabel.text =
            holder.binding.thirdLabel.context.getString(
                R.string.label_pkr,
                donation.donatedRupees?.let { FormatUtils.formatCompactNumber(it.toLong()) } ?: "0"
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonationViewHolder {
        val binding = RatingRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DonationViewHolder(binding)
    }

    inner class DonationViewHolder(
        val binding: RatingRowBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
