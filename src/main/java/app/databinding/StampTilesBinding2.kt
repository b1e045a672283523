/*
 * Binds a StampTiles model to a single title view, setting its text and tinting its background
 * from the model's color string. setStampTiles, or setVariable with id 50, stores the model, marks
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under a lock
 * before it writes.
 */
package app.databinding

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R as DataBindingR
import logging.AppLogger
import compat.ContextColors
import com.app.dravano.v2.models.commonProduct.StampTiles
import adapters.TextBindingAdapter

class StampTilesBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : StampTilesBinding(
    bindingComponent, view, 0, os[1] as TextView
) {
    var dirtyFlags: Long = -1
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (50 == variableId) {
            setStampTiles(variable as StampTiles?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setStampTiles(tiles: StampTiles?) {
        stampTiles = tiles
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(50)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val stampTiles = stampTiles
        var stampTitle: String? = null
        var stampColor: String? = null
        if (dirtyFlagsLocal and 0x3L != 0L) {
            if (stampTiles != null) {
                stampColor = stampTiles.color
                stampTitle = stampTiles.stampTitle
            }
        }
        // A null model yields a null title and the default tint.
        if (dirtyFlagsLocal and 0x3L != 0L) {
            TextBindingAdapter.setText(titleText, stampTitle)
            titleText.apply {
                try {
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so
                    // "#FF0000" tints red. A malformed string throws and is logged, which leaves
                    // the background tint unchanged.
                    if (!stampColor.isNullOrEmpty()) {
                        background.setTint(Color.parseColor(stampColor))
                    } else {
                        // An empty or null color falls back to a fixed color resource.
                        background.setTint(ContextColors.getColor(context, 2131100370))
                    }
                } catch (ex: Exception) {
                    AppLogger.ErrorLogger.log(ex)
                }
            }

        }
    }

    init {
        (os[0] as ConstraintLayout).tag = null
        titleText.tag = null
        view.setTag(DataBindingR.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x2 and schedules a pass; any bit in 0x3 makes executeBindings
     * rebind everything.
     */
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
        ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null)
    )
}
