/*
 * Binds a layout whose ConstraintLayout root holds two LinearLayouts and three TextViews, each
 * found by id and passed to the superclass. It declares no variables and observes nothing.
 * executeBindings only clears the dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SummaryBinding2
extends LinearTextBinding4 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        // Five ids map to slots 1 to 5; the root is slot 0.
        sparseIntArray.put(2131362715, 1);
        sparseIntArray.put(2131362711, 2);
        sparseIntArray.put(2131362714, 3);
        sparseIntArray.put(2131362709, 4);
        sparseIntArray.put(2131362707, 5);
    }

    public SummaryBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private SummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 5, 4, 2, 3, 1: a LinearLayout, three TextViews,
        // then the other LinearLayout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true until executeBindings clears
            // it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true for every id and keeps nothing.
        return true;
    }
}
