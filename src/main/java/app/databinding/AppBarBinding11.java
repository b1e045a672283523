/*
 * Binds a layout whose ConstraintLayout root holds an AppBarLayout with an included toolbar, a
 * FragmentContainerView and a ScreenInfo view. The constructor maps the views, links the toolbar
 * as a contained binding and calls invalidateAll. executeBindings then sets a resource text only
 * on a full rebind and runs the toolbar binding on every pass. Changes reported by the toolbar set
 * just bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarBinding11 extends AppBarScreenBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Bit 0: included toolbar binding changed; bit 1: full rebind requested.
    public long dirtyFlags;

    static {
        // Five slots; the view at slot 1 holds one view_toolbar include, and the include's binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            1,
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {2131559258});
        // view id -> index in the mapped bindings
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(2131363903, 4);
    }

    public AppBarBinding11(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private AppBarBinding11(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppBarLayout) bindings[1], (FragmentContainerView) bindings[3], (ScreenInfo) bindings[4], (ToolbarBaseBinding) bindings[2]);
        dirtyFlags = -1L;
        appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(dataModel);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass stays
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After invalidateAll the flags are 2, and 2 & 0x2 is nonzero, so the text is set; a
        // toolbar change alone gives 1 & 0x2 = 0 and skips it.
        if ((dirtyFlags & 0x2) != 0) {
            BindingAdapters.setTextFromResource(getRoot(), 2131953175, dataModel);
        }
        executeBindingsOn(dataModel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dataModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        dataModel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataModel(ToolbarBaseBinding DataModel, int fieldId) {
        // Only field id 0 marks the toolbar bit; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled and stores nothing.
        return true;
    }

}
