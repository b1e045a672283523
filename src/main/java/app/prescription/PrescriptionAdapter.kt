/*
 * Paged RecyclerView adapter that binds each prescription to a data-bound row. The row shows the
 * date, the prescription binding and a selection checkbox. Row clicks go to onItemEdit, and
 * checkbox clicks go to onItemSelectionChanged. Multi-select mode is read from the shared LiveData
 * each time a row is bound.
 */
package app.prescription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BaseListAdapter
import com.app.dravano.BR
import com.app.dravano.R
import com.app.dravano.v2.models.Prescription
import app.databinding.PrescriptionBinding
import java.text.SimpleDateFormat
import java.util.Locale

class PrescriptionAdapter(
     var itemClickListener: PrescriptionListCallbacks, val isMultiSelected: MutableLiveData<Boolean>
) :
    BaseListAdapter<Prescription, RecyclerView.ViewHolder>(PrescriptionDiffCallbacks.diffCallback) {

    class PrescriptionViewHolder(
        var binding: PrescriptionBinding,
        var itemClickListener: PrescriptionListCallbacks
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Prescription,
                 isMultiSelected: Boolean,
                 position: Int) {
            // Shows the creation day and full English month name, for example "05 March".
            binding.titleView.text = (SimpleDateFormat("dd MMMM", Locale.ENGLISH)).format((item.createdTimeCalendar.time))
            binding.selectionCheckBox.apply {
                // A selected item keeps its checkbox visible outside multi-select mode, but the
                // box is enabled only while multi-select is on.
                visibility = if(isMultiSelected || item.isSelected) View.VISIBLE else View.GONE
                isEnabled = isMultiSelected
            }
            binding.setVariable(BR.prescription, item)
            // The position passed here is the one captured at bind time.
            binding.root.setOnClickListener { itemClickListener.onItemEdit(it.rootView, item, position) }
            binding.selectionCheckBox.setOnClickListener {
                // The model's flag is updated before the callback runs, so the listener sees the
                // new state.
                item.isSelected = (it as CheckBox).isChecked
                itemClickListener.onItemSelectionChanged(it, item, position)
            }
            // Applies the bindings right away, so the row is complete before it is drawn.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PrescriptionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_saved_prescription, parent, false
            ) as PrescriptionBinding,
            itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null, for example for a placeholder, and then the row is left
        // unbound.
        getItem(position)?.let {
            (holder as PrescriptionViewHolder).bind(it, isMultiSelected.value ?: false, position)
        }
    }
}
