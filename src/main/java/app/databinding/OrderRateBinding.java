/*
 * Binds a scroll view whose inner constraint layout holds images, a guideline, a fragment
 * container, an order tracking view, two texts and one included rating layout; the rating layout's
 * binding becomes a child. Construction maps eleven slots, links the contained binding held in the
 * guideline field, and invalidates everything. invalidateAll, hasPendingBindings and
 * executeBindings each cover this binding and then that child. No bit of mDirtyFlags selects any
 * work here, so the flags only decide whether a binding counts as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.ui.widgets.OrderTrackingView;

public class OrderRateBinding extends OrderMapBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        // Eleven slots in all: root 0, the constraint layout 1, its include 2, and plain views 3
        // to 10.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        // The view in slot 1 contains layout_rate_order, whose binding goes in slot 2 and is built
        // from the given layout id.
        includedLayouts.setIncludes(1, new String[]{"layout_rate_order"}, new int[]{2}, new int[]{2131559006});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131364222, 3);
        sViewIds.put(2131362084, 4);
        sViewIds.put(2131362726, 5);
        sViewIds.put(2131363038, 6);
        sViewIds.put(2131363012, 7);
        sViewIds.put(2131364374, 8);
        sViewIds.put(2131364320, 9);
        sViewIds.put(2131363524, 10);
    }

    public OrderRateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewIds));
    }

    private OrderRateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 matches the single local observed field that onFieldChange handles, local id 0.
        // The included binding from slot 2 is passed as a RatingDetailsBindingBase.
        super(bindingComponent, view, 1, (ImageView) bindings[4], (Guideline) bindings[5], (ImageView) bindings[7], (ImageView) bindings[6], (RatingDetailsBindingBase) bindings[2], (FragmentContainerView) bindings[10], (OrderTrackingView) bindings[3], (TextView) bindings[9], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.guideline;
        if (viewDataBinding != null) {
            // Links the contained binding to this one; skipped when the field is null.
            setContainedBinding(viewDataBinding);
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read, because this binding has no expressions of its
            // own.
            this.mDirtyFlags = 0;
        }
        // The child still runs its own pending bindings on every pass.
        executeBindingsOn(this.guideline);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child keeps this binding pending even when its own flags are clear.
        if (this.guideline.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-invalidate mark; it replaces any bit 1 left by onFieldChange.
            this.mDirtyFlags = 2;
        }
        // The child is marked before requestRebind, so the scheduled run finds both bindings
        // invalid.
        this.guideline.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        RatingDetailsBindingBase rateOrder = (RatingDetailsBindingBase) object;
        // For local field 0, only fieldId 0 sets bit 1 and reports a change. For example,
        // onFieldChange(0, x, 0) gives flags |= 1, so the binding is pending until the next
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing them, and reports true.
        return true;
    }
}
