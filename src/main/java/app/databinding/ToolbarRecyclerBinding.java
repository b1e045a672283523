/*
 * Binding for a layout with an app bar, two RecyclerViews, a guideline, a plain view and an
 * included toolbar binding. The include is watched as local field 0, and its changes set dirty bit
 * 0x1, while invalidateAll sets bit 0x2. executeBindings reads both bits, and bit 0x2 also writes
 * a text resource into the toolbar before the include is rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class ToolbarRecyclerBinding extends AbstractRecyclerBinding {

    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // There are eight slots. Slots 0 and 1 are the two ConstraintLayouts cleared in the
        // constructor, 2 the view_toolbar include inside slot 1, and 3 to 7 plain views from
        // viewIdMap.
        includeLayouts = new ViewDataBinding.IncludedLayouts(8);
        includeLayouts.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131361963, 3);
        viewIdMap.put(2131363788, 4);
        viewIdMap.put(2131362731, 5);
        viewIdMap.put(2131364805, 6);
        viewIdMap.put(2131363828, 7);
    }

    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includeLayouts, viewIdMap));
    }

    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (Guideline) bindings[5], (RecyclerView) bindings[7], (RecyclerView) bindings[4], (ToolbarBaseBinding) bindings[2], (View) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (toolbarContent != null) {
            setContainedBinding(toolbarContent);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-rebind bit that executeBindings tests, and it sits above the include's
            // change bit 0x1.
            mDirtyFlags = 2L;
        }
        toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContent.hasPendingBindings()) {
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
                return onChangeToolbarContent((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarContent(ToolbarBaseBinding ToolbarContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so changes reported afterwards
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // the toolbar title is bound only on a full rebind
        if ((dirtyFlags & 0x2L) != 0L) {
            BindingAdapters.setTextFromResource(getRoot(), 2131951786, toolbarContent);
        }
        // The include is rebound on every pass, whichever bit was set.
        executeBindingsOn(toolbarContent);
    }
}
