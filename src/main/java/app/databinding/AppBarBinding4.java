/*
 * Binds an app bar layout whose ConstraintLayout root holds an AppBarLayout and one included
 * toolbar layout, and drives that included binding along with its own. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding and then on the included one,
 * using bits in dirtyFlags guarded by the object lock. On a full invalidate, executeBindings
 * passes a fixed resource id, the root view and the toolbar binding to
 * BindingAdapters.setTextFromResource, then runs the child's bindings.
 */
package app.databinding;

import com.app.dravano.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarBinding4 extends BaseLayoutBinding {

    /**
     * Three slots in total: 0 is the root, 1 is the AppBarLayout that holds the include, and the
     * include's binding fills slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    static {
        sIncludes.setIncludes(1, new String[] { "view_toolbar" }, new int[] { 2 }, new int[] { R.layout.view_toolbar });
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public AppBarBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private AppBarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included toolbar binding,
        // which reaches onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (ToolbarBaseBinding) bindings[2]);
        ((AppBarLayout) this.first).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (second!= null) {
            // Registers the include's binding as a child, so a rebind it requests is routed
            // through this binding.
            setContainedBinding((ViewDataBinding) second);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        ((ViewDataBinding) second).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (((ViewDataBinding) second).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a bit set by another thread after this
            // point stays set for the next pass.
            this.dirtyFlags = 0;
        }
        // Only the full-invalidate bit 0x2 re-runs the text call; a pass owed only to bit 0x1 from
        // onChangeSecondary skips it and just runs the child.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextFromResource(this.getRoot(), 2131953164, ((ToolbarBaseBinding) second));
        }
        executeBindingsOn((ViewDataBinding) this.second);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondary((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which asks the library for a rebind; any other
     * id returns false and changes nothing.
     */
    private boolean onChangeSecondary(ToolbarBaseBinding Secondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
