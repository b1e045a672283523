/*
 * Binds a list screen made of a recycler view, a screen info view and an app bar holding an
 * included toolbar, and sets the toolbar's text from a fixed string resource on full invalidation.
 * Bit 0x1 marks a change reported by the toolbar binding and 0x2 a full invalidation. The text
 * call runs only when 0x2 is present, and the toolbar is rebound on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScreenListBinding11 extends AppBarListBinding7 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Five slots. The view in slot 1 hosts the toolbar include in slot 2, and the two listed
        // ids fill slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363807, 3);
        sViewsWithIds.put(2131363902, 4);
    }

    public ScreenListBinding11(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScreenListBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.app.dravano.v2.widget.ScreenInfo) bindings[4]
                , (ToolbarBaseBinding) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the toolbar binding so that its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means the first pass rebinds it fully alongside the
        // text call.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The list screen is pending while its toolbar has work, even with its own flags at 0.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModel(ToolbarBaseBinding DataModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Example: flags of 0 become 0x1, which rebinds the toolbar on the next pass
                    // but does not reapply the text.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under one lock keeps a change made during binding for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so this text call runs after construction or an explicit
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextFromResource(getRoot(), 2131953108, toolbar);
        }
        executeBindingsOn(toolbar);
    }
}
