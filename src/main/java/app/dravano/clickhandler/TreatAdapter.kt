/*
 * Lists checkout treats as rows of title, image and price text: onCreateViewHolder inflates one
 * binding per holder, and onBindViewHolder fills it from the treat at that position.
 */
package app.dravano.clickhandler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dravano.extensions.loadImageDefaults
import app.delivery2.CheckoutTreats
import com.app.dravano.R
import app.databinding.ImageTextBinding12

class TreatAdapter(val treats: List<CheckoutTreats>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = treats.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a TreatViewHolder.
        val treatViewHolder = holder as TreatViewHolder
        val treat = treats[position]

        treatViewHolder.binding.apply {
            titleText.text = treat.title
            imageView.loadImageDefaults(treat.image, R.drawable.generic_product_photo)
            // The price is shown as it comes, so any formatting comes from the treat itself.
            subtitleText.text = treat.price
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = ViewInflaters.inflaterFor(parent, "parent")
        val binding = ImageTextBinding12.inflate(inflater, parent, false)
        return TreatViewHolder(binding)
    }

    class TreatViewHolder(val binding: ImageTextBinding12) : RecyclerView.ViewHolder(binding.root)
}
