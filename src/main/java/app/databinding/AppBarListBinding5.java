/*
 * Binds a constraint layout to the fields of AppBarListBinding3: an app bar, an image, a recycler
 * list, three texts and one included toolbar layout whose binding becomes a child of this one.
 * Construction maps eight slots, links the toolbar binding as contained, and marks everything
 * invalid. From then on, invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding first and then on the toolbar binding. Bit 2 of mDirtyFlags decides whether
 * BindingAdapters.setTextFromResource runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarListBinding5 extends AppBarListBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        // The view in slot 1 holds one include: layout view_toolbar, built from the given layout
        // id, with its binding placed in slot 2.
        includedLayouts.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
        // Slots 3 to 7 are plain views found by id; slot 0 is the root and slots 1 and 2 come from
        // the include table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131362971, 3);
        sViewIds.put(2131364431, 4);
        sViewIds.put(2131364254, 5);
        sViewIds.put(2131364284, 6);
        sViewIds.put(2131363784, 7);
    }

    public AppBarListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewIds));
    }

    private AppBarListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of local observed fields, which matches onFieldChange handling only
        // local id 0.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[3], (RecyclerView) bindings[7], (ToolbarBaseBinding) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.toolbarContainer;
        if (viewDataBinding != null) {
            // Links the toolbar binding to this one as its containing binding; skipped if the
            // include produced no binding.
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so an invalidate that arrives later is
            // kept for the next run rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll, reaches the adapter call. With flags 2, 2 & 2 = 2 and
        // the call runs; with flags 1 from onFieldChange, 1 & 2 = 0 and it is skipped.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.setTextFromResource(this.getRoot(), 2131952216, this.toolbarContainer);
        }
        // The child runs its own pending bindings after this binding's, whatever the flags were.
        executeBindingsOn(this.toolbarContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear flags here are not enough: pending work in the toolbar binding also counts as
        // pending.
        if (this.toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a bit 1 left by onFieldChange is dropped and only the
            // full-rebind bit remains.
            this.mDirtyFlags = 2;
        }
        // The child is marked before requestRebind, so the scheduled run finds both bindings
        // invalid.
        this.toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBaseBinding toolbar = (ToolbarBaseBinding) object;
        // Only fieldId 0 on local field 0 sets bit 1 and reports a change; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing them, and reports true.
        return true;
    }
}
