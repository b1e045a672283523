/*
 * Binds a list screen layout with two guidelines, two recycler views and an app bar holding an
 * included toolbar. It sets the toolbar's text from a fixed string resource when fully
 * invalidated. Bit 0x1 records a change reported by the toolbar binding and bit 0x2 a full
 * invalidation. The text is applied only on passes that carry 0x2, while the toolbar is rebound on
 * every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GuidelineListBinding extends AppBarRecyclerBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Ten slots. The view in slot 1 hosts the toolbar include in slot 2, and slots 3 to 9 come
        // from the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363011, 3);
        sViewsWithIds.put(2131363788, 4);
        sViewsWithIds.put(2131362738, 5);
        sViewsWithIds.put(2131362737, 6);
        sViewsWithIds.put(2131364814, 7);
        sViewsWithIds.put(2131363844, 8);
        sViewsWithIds.put(2131361963, 9);
    }

    public GuidelineListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GuidelineListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (ToolbarBaseBinding) bindings[2]
                , (android.view.View) bindings[7]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Links the toolbar binding so that its rebind requests reach this binding.
        setContainedBinding(this.dataModel);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Marks the child dirty too, so the next pass rebinds both levels.
        this.dataModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen stays pending while its toolbar has unbound changes.
        if (this.dataModel.hasPendingBindings()) {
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
                    // Example: flags 0x0 become 0x1. That is enough to make hasPendingBindings
                    // true, but not enough to reapply the text.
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
            // Takes and clears the flags in one locked step, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The text call needs bit 0x2, which only invalidateAll sets, including the call at the
        // end of the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextFromResource(getRoot(), 2131953189, dataModel);
        }
        // Always runs the included toolbar's bindings, whichever bits were set.
        executeBindingsOn(dataModel);
    }
}
