/*
 * Shows a list of loyalty currencies as image-and-caption rows in a RecyclerView. Each bound row
 * takes its caption text from the currency's points and its image from CurrencyMetaInfo, looked up
 * by the currency type, and applies the given text style to the caption.
 */
package adapters

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.v2.models.LoyaltyCurrency
import app.dravano.extensions.loadImageDefaults
import app.databinding.ImageTextItemBinding
import app.databinding.ImageTextItemBinding2
import app.pelviren.tour3.CurrencyMetaInfo

class LoyaltyCurrencyAdapter (
    private val currencyList: ArrayList<out LoyaltyCurrency>,
    @StyleRes private val textStyle: Int = R.style.TextAppearance_MediumTitle
): RecyclerView.Adapter<LoyaltyCurrencyAdapter.CurrencyViewHolder>() {

    inner class CurrencyViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){
        val binding: ImageTextItemBinding2 = ImageTextItemBinding2.bind(itemView)
    }

    /**
     * The count comes straight from the list that was passed in, so changes to that list must be
     * followed by a notify call on the adapter.
     */
    override fun getItemCount(): Int = currencyList.size

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        val currency = currencyList[position]

        with(holder.binding.caption) {
            text = currency.getPoints()
            // setTextAppearance(Int) exists only from API 23 (M). On older devices the caption
            // keeps the appearance set in the layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextAppearance(textStyle)
            }
        }

        holder.binding.ivCurrency.loadImageDefaults(
            CurrencyMetaInfo.getImageValue(currency.currencyType),
            2131231437
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            CurrencyViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself.
        return CurrencyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_loyalty_currency, parent, false)
        )
    }
}
