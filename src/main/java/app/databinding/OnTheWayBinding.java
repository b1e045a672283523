/*
 * Concrete binding for a CoordinatorLayout screen with a fragment container, an image and an
 * included bottom sheet layout, whose binding is held as include. This binding owns the bottom
 * sheet binding, so rebinds, invalidation and pending checks flow through to it, and the sheet's
 * own change notifications mark this binding dirty. In the dirty word, bit 1 means the sheet
 * changed and bit 2 means everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

public class OnTheWayBinding extends FragmentMapBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        // Four slots: the root is at 0, and the included sheet binding is at 1 because the include
        // sits directly under the root. The two id-mapped views take slots 2 and 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"bottom_sheet_on_the_way"}, new int[]{1}, new int[]{2131558495});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131363341, 2);
        sparseIntArray.put(2131362084, 3);
    }

    public OnTheWayBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private OnTheWayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is cast to OrderTrackingBinding7 and becomes the include field. The remaining
        // casts pass slot 3 before slot 2 to follow the parent's parameter list.
        super(bindingComponent, view, 1, (OrderTrackingBinding7) bindings[1], (ImageView) bindings[3], (FragmentContainerView) bindings[2]);
        // Marks this binding as the container of the included bottom sheet binding
        ViewDataBinding binding = this.include;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared before the sheet is executed. A change the sheet reports during its
        // pass therefore sets a fresh bit instead of being wiped.
        executeBindingsOn(this.include);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty sheet still reports pending work.
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the sheet binding, which is the only observed field since
        // localFieldCount is 1.
        return onChangeBottomSheet((OrderTrackingBinding7) object, fieldId);
    }

    private boolean onChangeBottomSheet(OrderTrackingBinding7 bottomSheet, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
