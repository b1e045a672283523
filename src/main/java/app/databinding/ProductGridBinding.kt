/*
 * Binds a PrescriptionAdapter to a two-column grid RecyclerView. The adapter arrives through
 * setVariable id 1 or setViewModel, which sets bit 0x2, while invalidateAll sets 0x4.
 * executeBindings reconfigures the list whenever either bit is pending.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.view.SpacingItemDecoration
import app.prescription.PrescriptionAdapter
import app.prescription.PrescriptionViewModel
import com.app.dravano.v2.widget.ScreenInfo
import com.google.android.material.textview.MaterialTextView

class ProductGridBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    old: Array<Any?>
) : ActionsBinding(bindingComponent, root, 0,
        old[3] as Button,
        old[1] as RecyclerView,
        old[4] as ScreenInfo,
        old[2] as MaterialTextView) {
    var mDirtyFlags = -1L
    /**
     * Slot 0 (the root layout) and slot 1 (the list) are found by layout tag, while sViewsWithIds
     * puts the views with the three listed ids into slots 2, 3 and 4 for the casts above.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))
    init {
        (old[0] as ConstraintLayout).tag = null
        this.recyclerView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Id 37 is checked only by the cast, which throws on a wrong type, and the call still
        // returns true; setHandler likewise stores nothing.
        if (37 == variableId) {
            // this variable is accepted but not bound
            variable as PrescriptionViewModel?
        }
        else if (1 == variableId) {
            setViewModel(variable as PrescriptionAdapter?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }
    override fun setHandler(Handler: PrescriptionViewModel?) {
    }
    override fun setViewModel(ViewModel: PrescriptionAdapter?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // localize variables for thread safety
        val appPrescriptionAdapter: PrescriptionAdapter? = this.viewModel

        // Runs on either the adapter bit or the invalidateAll bit; a null adapter is assigned
        // as-is, which detaches any previous adapter from the list.
        if ((dirtyFlags and 0x6L) != 0L) {
            val recyclerView: RecyclerView = this.recyclerView
            recyclerView.setHasFixedSize(true)
            // A new two-column GridLayoutManager replaces the old one on every pass.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
            // Item decorations stay on the RecyclerView across passes, so the spacing decoration
            // is added only if none is present; without this check each rebind would stack another
            // one.
            if ((0 until recyclerView.itemDecorationCount).none { recyclerView.getItemDecorationAt(it) is SpacingItemDecoration }) {
                recyclerView.addItemDecoration(SpacingItemDecoration(8, true))
            }
            recyclerView.adapter = appPrescriptionAdapter
        }
    }
    companion object {
        /**
         * Maps three view ids to the slots 2, 3 and 4 that mapBindings fills and the constructor
         * casts.
         */
        val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(2131364176, 2)
            sViewsWithIds.put(2131361924, 3)
            sViewsWithIds.put(2131363903, 4)
        }
    }
}
