/*
 * Shows vouchers as action cards. Each card puts the description in titleView and the title in
 * subtitleView, with an optional background image. showUseNow picks one layout for every row:
 * either a Use Now button, or a voucher count with the whole card clickable. Both paths reach
 * onClickVoucher through VoucherClickListener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.v2.models.homeScreen.Voucher
import app.dravano.extensions.loadImageDefaults
import app.databinding.ActionCardBinding2
import app.databinding.ActionCardBinding

class VoucherAdapter(
    private val vouchers: List<Voucher>,
    private val showUseNow: Boolean,
    val onClickVoucher: (Voucher) -> Unit
) : RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder>() {
    override fun getItemCount(): Int = vouchers.size

    inner class VoucherViewHolder(val binding: ActionCardBinding2) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val voucher = vouchers[position]
        holder.binding.apply {
            subtitleView.text = voucher.title
            titleView.text = voucher.description
            // With showUseNow, only the button is clickable; without it, the root card is.
            // showUseNow is fixed for each adapter, so a recycled row never carries the other
            // listener.
            if (showUseNow) {
                btnUseNow.visibility = View.VISIBLE
                tvVoucherCount.visibility = View.GONE
                btnUseNow.setOnClickListener(VoucherClickListener(this@VoucherAdapter, voucher, 0))
            } else {
                root.setOnClickListener(VoucherClickListener(this@VoucherAdapter, voucher, 1))
                tvVoucherCount.apply {
                    visibility = View.VISIBLE
                    text = "${voucher.voucherCount}"
                }

                btnUseNow.visibility = View.GONE
            }
            // The image is loaded only for a non-null, valid URL. Otherwise the image view is left
            // as it was.
            voucher.backgroundImg?.takeIf { URLUtil.isValidUrl(it) }?.let {
                ivVoucherImage.loadImageDefaults(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val binding = ActionCardBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoucherViewHolder(binding)
    }
}
