package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

/**
 * Binding with a single slot, the root layout, and no variables or observed fields.
 */
public class ContainerBinding extends BaseScreenBinding {
    /**
     * Every bit is set at first; k() in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ContainerBinding(androidx.databinding.f_2 bindingComponent, View root) {
        // Count 1 and no id map, so only the root is collected.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 1, (ViewDataBinding.e_2) null, (SparseIntArray) null));
    }

    private ContainerBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R$id.dataBinding, this);
        k();
    }

    @Override
    public void d() {
        synchronized (this) {
            // There is nothing to apply, so a rebind only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change is never handled.
        return false;
    }

    @Override
    public boolean x(int variableId, Object variable) {
        return true;
    }
}
