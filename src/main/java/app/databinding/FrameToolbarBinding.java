/*
 * Binds a screen made of an app bar holding an included toolbar layout, a content frame and an
 * info widget. The toolbar's binding is a child: invalidateAll and hasPendingBindings pass through
 * to it. executeBindings clears the local dirty bits, then runs the child's pending bindings. No
 * variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar screen whose body is a FrameLayout. The included toolbar is held as toolbar.
 */
public class FrameToolbarBinding extends ScreenToolbarBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static
    {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1, the app bar, contains the view_toolbar include, whose binding lands in slot 2 of
        // the array.
        INCLUDES.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {com.app.dravano.R.layout.view_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The content frame and the info widget are found by id into slots 3 and 4, which is why
        // mapBindings is asked for 5 slots.
        VIEWS_WITH_IDS.put(com.app.dravano.R.id.content, 3);
        VIEWS_WITH_IDS.put(2131363903, 4);
    }
    // Structure To Avoid Checks If Data Vars And Observables Are Set
    public long mDirtyFlags = -1L;

    public FrameToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private FrameToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives observer slot 0 to the included toolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.app.dravano.v2.widget.ScreenInfo) bindings[4]
            , (app.databinding.ToolbarBaseBinding) bindings[2]
            );
        this.appBar.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers toolbar as a child so that it is rebound in the same pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh rebind the toolbar's views, not just
        // this layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still pending inside the toolbar also counts as pending here, so callers
        // checking this binding see toolbar changes too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, so a caller cannot tell an unknown variable from one that was
        // set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBodyBinding((app.databinding.ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBodyBinding(app.databinding.ToolbarBaseBinding BodyBinding, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to the toolbar binding only sets flag 0x1. executeBindings clears
                    // that flag without reading it and rebinds the toolbar regardless.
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
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
