/*
 * Binds a root ConstraintLayout holding a RecyclerView and a ScreenInfo view, with no variables or
 * observed fields. Construction maps the views, registers this binding on the root and marks it
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.R;
import com.app.dravano.v2.widget.ScreenInfo;

public class ScreenListBinding8 extends ScreenInfoBinding6 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;


    static {
        // The root takes slot 0 of the three-slot array from mapBindings, so these two ids fill
        // slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.screenInfo, 2);
    }

    public ScreenListBinding8(DataBindingComponent root, View root_) {
        this(root, root_, ViewDataBinding.mapBindings(root, root_, 3
                , null, sViewsWithIds));
    }

    private ScreenListBinding8(DataBindingComponent root, View root_, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange has nothing to handle and always
        // returns false.
        super(root, root_ , 0
              , (RecyclerView) bindings[1]
              , (ScreenInfo) bindings[2]
              );
        ((ConstraintLayout) bindings[0]).setTag(null);

        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int id) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit before requestRebind makes hasPendingBindings return true. The
                // next executeBindings resets the flag to 0 without touching any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as handled, though no variable is stored.
        return true;
    }

}
