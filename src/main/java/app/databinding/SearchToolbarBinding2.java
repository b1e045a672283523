/*
 * Binds a toolbar layout with a CoordinatorLayout root and five views located by id, handing them
 * to the superclass as fields. No variables or fields are observed, so the dirty flag only tracks
 * whether a rebind is pending: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.app.dravano.v2.widget.ScreenInfo;

public class SearchToolbarBinding2 extends SearchToolbarBinding {
    /**
     * Keys are view ids and values are the slots that mapBindings fills, from 1 to 5, with the
     * root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363903, 1);
        sViewsWithIds.put(2131362666, 2);
        sViewsWithIds.put(2131361979, 3);
        sViewsWithIds.put(2131363924, 4);
        sViewsWithIds.put(2131363913, 5);
    }

    public SearchToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated, for the root plus the five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SearchToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the superclass's parameter order, not slot order (slots 3, 2, 1, 4, 5),
        // so the ScreenInfo from slot 1 is the third view argument.
        super(bindingComponent, root, 0, (Toolbar) objects[3], (FrameLayout) objects[2], (ScreenInfo) objects[1], (ConstraintLayout) objects[4], (SearchView) objects[5]);
        // The -1 is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and the value is discarded.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
