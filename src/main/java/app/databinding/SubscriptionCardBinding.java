/*
 * Binds a static card layout: a CardView root with an image and two text views, which are found by
 * id and passed to the superclass. There are no variables or observed fields, so a binding pass
 * only resets the dirty bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SubscriptionCardBinding extends ImageTwoTextBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The three child views have no binding tags, so they are looked up by id into slots 1 to
        // 3; slot 0 is the CardView root.
        sparseIntArray.put(2131364705, 1);
        sparseIntArray.put(2131364690, 2);
        sparseIntArray.put(2131363106, 3);
    }

    public SubscriptionCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SubscriptionCardBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The superclass receives slot 3 as the image, then slot 2 and slot 1 for the two text
        // views.
        super(bindingComponent, root, 0, (ImageView) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        ((CardView) objArr[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark the binding stale until executeBindings clears it.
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
        return false;
    }
}
