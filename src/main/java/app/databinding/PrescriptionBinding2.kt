/*
 * Binds a Prescription to a selectable list row that shows its photo, name and checked state.
 * setVariable stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under a lock, then updates the image through Glide, the name text and the
 * checkbox. The image URL is remembered in a view tag, so rebinding the same prescription does not
 * restart the image load.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R as DataBindingR
import com.app.dravano.R
import com.app.dravano.ui.widgets.AppSupportCheckBox
import com.app.dravano.v2.models.Prescription
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import adapters.CheckBindingAdapters
import adapters.TextBindingAdapter

class PrescriptionBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : PrescriptionBinding(
    bindingComponent, view, 0, os[5] as TextView,
    os[1] as ImageView, os[4] as CardView,
    os[3] as TextView, os[2] as AppSupportCheckBox
) {
    /**
     * Starts with every bit set so the first executeBindings pass writes all views; bit 0x2 comes
     * from invalidateAll.
     */
    var dirtyFlags: Long = -1
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (49 == variableId) {
            prescription = variable as Prescription?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            notifyPropertyChanged(49)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val prescriptionParentModel = prescription
        var prescriptionIsSelected = false
        var prescriptionIconPath: String? = null
        var prescriptionName: String? = null
        if (dirtyFlagsLocal and 0x3L != 0L) {
            if (prescriptionParentModel != null) {
                prescriptionName = prescriptionParentModel.name
                prescriptionIconPath = prescriptionParentModel.photoPath
                // A null prescription binds an empty name and an unchecked box.
                prescriptionIsSelected = prescriptionParentModel.isSelected
            }
        }
        if (dirtyFlagsLocal and 0x3L != 0L) {
            iconView.apply {
                // When both the tag and the URL are null, the check below still passes, so a
                // missing photo is requested again on each bind.
                val imageUrl = prescriptionIconPath
                // Only reload when the view is not already showing this image
                if (getTag(R.id.img) == null || getTag(R.id.img) != imageUrl) {
                    visibility = View.VISIBLE
                    // Clears the old picture first so a recycled row does not show the previous
                    // prescription's photo while Glide loads.
                    setImageBitmap(null)
                    setTag(R.id.img, imageUrl)
                    // RoundedCorners takes its radius in pixels, so the corner rounding is 30 px
                    // regardless of screen density.
                    Glide.with(context)
                        .load(imageUrl)
                        .placeholder(2131231437)
                        .error(2131231461)
                        .transform(RoundedCorners(30))
                        .into(this)
                }
            }
            TextBindingAdapter.setText(subtitleView, prescriptionName)
            CheckBindingAdapters.setChecked(selectionCheckBox, prescriptionIsSelected)
        }
    }

    init {
        (os[0] as ConstraintLayout).tag = null
        iconView.tag = null
        subtitleView.tag = null
        selectionCheckBox.tag = null
        view.setTag(DataBindingR.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2.toLong()
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds)
    )

    companion object {
        val viewIds = SparseIntArray()

        init {
            // The check container and check view carry no binding expressions, so they are located
            // by id into slots 4 and 5, which the constructor passes to the parent.
            viewIds.put(R.id.checkLayout, 4)
            viewIds.put(R.id.checkView, 5)
        }
    }
}
