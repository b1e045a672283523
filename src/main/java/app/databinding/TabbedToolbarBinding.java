/*
 * Binds a tabbed screen of a ViewPager2, a TabLayout and an app bar holding an included toolbar.
 * On a full invalidation it sets the toolbar's text from a fixed string resource and calls
 * setEnabledFlag(false) on the toolbar binding. Bit 0x1 marks a change reported by the toolbar
 * binding and 0x2 a full invalidation. The constructor ends in invalidateAll, so both calls run on
 * the first pass, and the toolbar is rebound on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabbedToolbarBinding extends AppBarPagerTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Five slots. The view in slot 1 hosts the toolbar include in slot 2, and the tab layout
        // and pager ids fill slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364183, 3);
        sViewsWithIds.put(2131362301, 4);
    }

    public TabbedToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabbedToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (ToolbarBaseBinding) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the toolbar binding so that its rebind requests are routed through this binding.
        setContainedBinding(this.dataModel);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clear, the result is whatever the toolbar binding reports.
        return this.dataModel.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty too, so the pass after invalidation rebinds both.
        this.dataModel.invalidateAll();
        requestRebind();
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
                    // Example: a toolbar change on fieldId 0 moves flags from 0 to 0x1, which
                    // skips the text and flag calls on the next pass.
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
            // Flags are copied and cleared under the lock, so changes made while binding are kept
            // for the next pass.
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextFromResource(getRoot(), 2131952308, dataModel);
            // Runs in the same branch as the text call, so setEnabledFlag(false) is applied only
            // on passes that carry bit 0x2.
            this.dataModel.setEnabledFlag(false);
        }
        // Runs the toolbar's pending bindings after both calls have been made on it.
        executeBindingsOn(dataModel);
    }
}
