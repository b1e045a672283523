/*
 * Binds a layout with a ConstraintLayout root and passes its single id-located FrameLayout to the
 * superclass. There are no variables or observed fields, so the dirty flag only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;

public class ContentFrameBinding extends FrameBinding {
    /**
     * Keys are view ids and values are the slots that mapBindings fills; slot 0 is the root, so
     * the content view lands in slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.content, 1);
    }

    public ContentFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are allocated, the root at 0 and the content view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ContentFrameBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (FrameLayout) objects[1]);
        // The -1 is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        // Tagging the root lets the library find this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and the value is discarded.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
