/*
 * Binds a screen whose root holds an included layout and a RecyclerView. The constructor maps
 * three slots, with the include's binding in slot 1 and the list in slot 2, links the include and
 * invalidates. dirtyFlags records an invalidation (bit 2) or a change reported by the include (bit
 * 1); executeBindings clears it and forwards the pass to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class NutrientReportBinding extends ContentRecyclerBinding {
    /**
     * Three entries, one per binding slot.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIdIndexes;
    
    static {
        // The root at index 0 contains the include, whose binding fills slot 1.
        NutrientReportBinding.includedLayouts.setIncludes(0, new String[] { "view_dairy_no_history_nutrient_report" }, new int[] { 1 }, new int[] { 2131559234 });
        viewIdIndexes = new SparseIntArray();
        NutrientReportBinding.viewIdIndexes.put((int)2131363802, (int)2);
    }
    
    public long dirtyFlags = -1L;
    
    public NutrientReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, NutrientReportBinding.includedLayouts, NutrientReportBinding.viewIdIndexes));
    }
    
    private NutrientReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included binding, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1, (TwoTextBinding4)bindings[1], (RecyclerView)bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding binding = this.contentHolder;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings forwards to
        // it.
        if (this.contentHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The flag bits are not inspected: every pass rebinds the include, whatever was dirty.
        executeBindingsOn(this.contentHolder);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the include as well makes its next pass a full one.
        this.contentHolder.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeContentHolder((TwoTextBinding4)object, fieldId);
            }
        }
    }
    
    private boolean onChangeContentHolder(final TwoTextBinding4 holder, final int fieldId) {
        // Only fieldId 0 on the include sets bit 1; example: with flags at 2 a change makes them
        // 3, and the next pass clears them to 0.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
