/*
 * Shows a list of prescriptions in a RecyclerView, inflating every row from one layout through
 * ItemControlBinding and filling it in onBindViewHolder from the item at that position. Each row
 * reports clicks on its close button, its name and the row itself through a
 * PrescriptionClickListener. That listener passes the bound position and item on to the optional
 * listener, so with no listener the clicks do nothing.
 */
package app.adapters2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemControlBinding
import app.ui.SimpleRecyclerAdapter
import com.app.dravano.v2.models.Prescription
import com.bumptech.glide.Glide
import com.app.dravano.R

class PrescriptionAdapter(context: Context, val listener: PrescriptionItemListener?): SimpleRecyclerAdapter<Prescription, RecyclerView.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemControlBinding>(inflater, R.layout.item_new_prescription, parent, false)
        return PrescriptionViewHolder(this, binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as PrescriptionViewHolder

        val prescription = items[position]
        // The position tag is rewritten on every bind, so it always matches the index the row was
        // last bound at.
        vh.itemView.setTag(R.id.position, position)
        vh.binding.uploadPrescriptionProgressBar.visibility = if (prescription.isUploading) View.VISIBLE else View.GONE
        vh.binding.uploadPrescriptionProgressBar.progress = prescription.uploadProgress
        vh.binding.textView.text = prescription.name ?: ""
        // The hint shows only while the prescription is not uploaded, and a null name becomes
        // empty text so that the hint stays visible.
        vh.binding.textView.hint = if(!prescription.isUploaded) {
            context.getString(R.string.Prescription)
        } else {
            ""
        }
        Glide.with(context).load(prescription.photoPath).placeholder(2131231437).error(2131231461).into(vh.binding.imageView)
        vh.binding.closeButton.setOnClickListener(PrescriptionClickListener(this, position, prescription, 0))
        vh.binding.textView.setOnClickListener(PrescriptionClickListener(this, position, prescription, 1))
        vh.binding.root.setOnClickListener(PrescriptionClickListener(this, position, prescription, 2))
    }

    inner class PrescriptionViewHolder(adapter: PrescriptionAdapter, var binding: ItemControlBinding): SimpleRecyclerAdapter.ItemViewHolder<Prescription>(adapter, binding.root)
}
