/*
 * Binds a static tracking layout whose id-mapped views (images, text views, three sections and a
 * timer text view) are handed to the superclass as fields. It declares no variables and observes
 * nothing, so its binding pass only clears the dirty bit that invalidateAll sets. The class's work
 * is done in the constructor, which resolves each view into its slot and passes it on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.TimerTextView;

public class OrderTrackingBinding6 extends TimerLayoutBinding {
    /**
     * Maps each untagged view id to its slot in the mapBindings array. Slots 1 to 24 are filled
     * here; slot 0 is the tagged view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362852, 1);
        sparseIntArray.put(2131362858, 2);
        sparseIntArray.put(2131362844, 3);
        sparseIntArray.put(2131362853, 4);
        sparseIntArray.put(2131364664, 5);
        sparseIntArray.put(2131364703, 6);
        sparseIntArray.put(2131364521, 7);
        sparseIntArray.put(2131364520, 8);
        sparseIntArray.put(2131363223, 9);
        sparseIntArray.put(2131362847, 10);
        sparseIntArray.put(2131362846, 11);
        sparseIntArray.put(2131364519, 12);
        sparseIntArray.put(2131364676, 13);
        sparseIntArray.put(2131364675, 14);
        sparseIntArray.put(2131363233, 15);
        sparseIntArray.put(2131362863, 16);
        sparseIntArray.put(2131362862, 17);
        sparseIntArray.put(2131364674, 18);
        sparseIntArray.put(2131364700, 19);
        sparseIntArray.put(2131364699, 20);
        sparseIntArray.put(2131363238, 21);
        sparseIntArray.put(2131362865, 22);
        sparseIntArray.put(2131362864, 23);
        sparseIntArray.put(2131364698, 24);
    }

    public OrderTrackingBinding6(DataBindingComponent bindingComponent, View root) {
        // 25 slots: the tagged view plus the 24 views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private OrderTrackingBinding6(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Arguments follow the superclass constructor's parameter order, not slot order. A view
        // added to the layout needs a matching entry both here and in sViewsWithIds.
        super(bindingComponent, root, 0, (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[11], (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[17], (AppCompatImageView) objArr[16], (AppCompatImageView) objArr[23], (AppCompatImageView) objArr[22], (ConstraintLayout) objArr[9], (ConstraintLayout) objArr[15], (ConstraintLayout) objArr[21], (ConstraintLayout) objArr[0], (TextView) objArr[12], (TextView) objArr[8], (TextView) objArr[7], (TextView) objArr[5], (TextView) objArr[18], (TextView) objArr[14], (TextView) objArr[13], (TextView) objArr[24], (TextView) objArr[20], (TextView) objArr[19], (TimerTextView) objArr[6]);
        this.mDirtyFlags = -1L;
        // Clears the tag on the view found by tag, then registers this binding on the root so
        // DataBindingUtil.getBinding can find it.
        this.bottomLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With no variables or observables there is nothing to push to views, so a pass only
            // resets the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark the whole binding stale.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can mark the binding dirty.
        return false;
    }
}
