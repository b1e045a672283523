/*
 * Binds a screen made of an app bar that includes a toolbar layout, a fragment container for
 * content and an info widget. The toolbar's own binding, held as toolbarState, is a child:
 * invalidation and pending checks forward to it, and changes to it set flag 0x1. executeBindings
 * clears the flags, then runs the child's pending bindings. No variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScreenToolbarBinding3 extends AppBarBinding5 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static
    {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The app bar in slot 1 contains the view_toolbar include, bound into slot 2. The fragment
        // container and info widget come by id into slots 3 and 4, which gives the 5 slots
        // requested.
        INCLUDES.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {com.app.dravano.R.layout.view_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.app.dravano.R.id.content, 3);
        VIEWS_WITH_IDS.put(com.app.dravano.R.id.screen_info, 4);
    }
    // Structure To Avoid Checks If Data Vars And Observables Are Set
    public long mDirtyFlags = -1L;

    public ScreenToolbarBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private ScreenToolbarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.app.dravano.v2.widget.ScreenInfo) bindings[4]
            , (app.databinding.ToolbarBaseBinding) bindings[2]
            );
        this.appBarLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Made contained before invalidateAll so the first scheduled pass rebinds the toolbar
        // through executeBindingsOn.
        setContainedBinding(this.toolbarState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too means a full refresh here also refreshes the included
        // views.
        toolbarState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as handled; nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarState((app.databinding.ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarState(app.databinding.ToolbarBaseBinding ToolbarState, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 only makes hasPendingBindings true and triggers a pass;
                    // executeBindings does not read it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarState);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarState
        flag 1 (0x2L): null
    flag mapping end*/
}
