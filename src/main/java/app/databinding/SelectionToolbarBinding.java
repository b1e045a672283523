/*
 * Binding for a layout with an AppBarLayout, an included toolbar binding inside it and a WebView.
 * Change reports from the toolbar include set dirty bit 0x1, and invalidation, pending checks and
 * rebinds all forward to that include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class SelectionToolbarBinding extends AbstractAppBarWebBinding {

    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // There are four slots: 0 is the root ConstraintLayout, 1 the AppBarLayout holding the
        // include, 2 the view_selection_toolbar include, and 3 the WebView keyed in viewIdMap.
        includeLayouts = new ViewDataBinding.IncludedLayouts(4);
        includeLayouts.setIncludes(1, new String[]{"view_selection_toolbar"}, new int[]{2}, new int[]{2131559255});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131364859, 3);
    }

    public SelectionToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeLayouts, viewIdMap));
    }

    private SelectionToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 lets the include be watched as field 0, which is the only
        // case handled in onFieldChange.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (ToolbarBinding2) bindings[2], (WebView) bindings[3]);
        // appBarLayout holds the slot 1 view, so its tag is cleared through the superclass field.
        this.appBarLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (toolbarContainer != null) {
            setContainedBinding(toolbarContainer);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 sits above the include's change bit 0x1, and any nonzero value counts as pending.
            mDirtyFlags = 2L;
        }
        // The include is invalidated as well, so the next rebind refreshes it.
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContainer.hasPendingBindings()) {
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
                return onChangeToolbarContent((ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarContent(ToolbarBinding2 ToolbarContent, int fieldId) {
        // Only fieldId 0 sets the bit, and other ids return false so no rebind follows.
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
        synchronized(this) {
            // The flags are cleared before the include rebinds, so a change it reports meanwhile
            // sets a fresh bit.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarContainer);
    }
}
