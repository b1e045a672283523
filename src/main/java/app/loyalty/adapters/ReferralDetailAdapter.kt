/*
 * Binds a fixed list of referral details as title and value rows. Levels 1 to 3 add an icon to the
 * left of the title, and any row tap calls onDetailsAction if it is set.
 */
package app.loyalty.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.databinding.TwoTextBinding6
import com.app.dravano.loyalty.model.ReferralDetailItem

class ReferralDetailAdapter(
    private val details: List<ReferralDetailItem>,
    val onDetailsAction: (() -> Unit)?
) :
    RecyclerView.Adapter<ReferralDetailAdapter.DetailViewHolder>() {
    inner class DetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is taken from the already inflated two_text view rather than inflated
         * through data binding.
         */
        val binding = TwoTextBinding6.bind(view)
    }

    override fun getItemCount(): Int {
        return details.size
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        val detail = details[position]
        holder.binding.run {
            titleView.text = detail.title
            // Values are shown through their toString text.
            subtitleView.text = detail.values.toString()
            // Icons are cleared on every bind because holders are recycled. Without this, a row
            // whose level has no icon would keep the icon of an earlier row.
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            detail.level?.let {
                // Only levels 1 to 3 have an icon. Any other level, or null, shows no icon on the
                // title.
                val drawableId = when (it) {
                    1 -> R.drawable.ic_level_1
                    2 -> R.drawable.ic_level_2
                    3 -> R.drawable.ic_level_3
                    else -> null
                }
                drawableId?.let {
                    titleView.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                }
            }
        }
        holder.binding.root.setOnClickListener {
            onDetailsAction?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        return DetailViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.two_text, parent, false)
        )
    }

}
