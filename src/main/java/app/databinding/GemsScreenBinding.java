/*
 * Concrete binding for a screen with an app bar, two lists and an included banner. The static
 * tables tell mapBindings where each view lands in an 11-slot array, the constructor hands those
 * slots to the superclass, and the dirty-flag methods keep this binding and the banner in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding with one included banner binding held in layoutGemBanner. Invalidation, pending checks and
 * rebinds pass through to it.
 */
public class GemsScreenBinding extends AppBarListBinding4 {

    /**
     * Sized to the same 11 slots as the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIndexMap;
    /**
     * Bit value 1 records a change reported through local field 0, and bit value 2 is set by
     * invalidateAll. Example: invalidateAll gives 2, a field-0 change then makes it 3, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags;

    public GemsScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewIndexMap));
    }

    private GemsScreenBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Casts must match the static tables: slot 0 is the root, slot 2 the banner binding, and
        // slots 3 to 10 the views keyed in viewIndexMap. Adding a view means raising the slot
        // count in both mapBindings and IncludedLayouts.
        super(bindingComponent, view, 1, (AppBarLayout) objArr[3], (ConstraintLayout) objArr[0], (Guideline) objArr[7], (LayoutImageBinding) objArr[2], (RecyclerView) objArr[6], (RecyclerView) objArr[10], (Toolbar) objArr[4], (TextView) objArr[9], (TextView) objArr[5], (View) objArr[8]);
        this.dirtyFlags = -1;
        rootLayout.setTag(null);
        // Links the banner to this binding so its rebind requests go through this one.
        setContainedBinding(this.layoutGemBanner);
        ((ConstraintLayout) objArr[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        ViewDataBinding.IncludedLayouts geenView = includes;
        // The view in slot 1 contains the layout_gems_banner include, whose binding fills slot 2.
        geenView.setIncludes(1, new String[]{"layout_gems_banner"}, new int[]{2}, new int[]{2131558990});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131361963, 3);
        viewIndexMap.put(2131364195, 4);
        viewIndexMap.put(2131364422, 5);
        viewIndexMap.put(2131363788, 6);
        viewIndexMap.put(2131362741, 7);
        viewIndexMap.put(2131364822, 8);
        viewIndexMap.put(2131364535, 9);
        viewIndexMap.put(2131363861, 10);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The banner's pending bindings run right after this binding's own flags are cleared.
        executeBindingsOn(this.layoutGemBanner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so once this binding is clean the banner's state alone decides
        // the answer.
        if (this.layoutGemBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The banner is invalidated too, so both rebind on the next pass.
        this.layoutGemBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0 is handled, matching the one local field passed to the superclass,
        // and only its field id 0 sets bit value 1.
        if (localFieldId != 0) {
            return false;
        }
        LayoutImageBinding banner = (LayoutImageBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
