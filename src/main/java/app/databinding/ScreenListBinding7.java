/*
 * Binds a screen made of a RecyclerView and a ScreenInfo widget inside a ConstraintLayout root.
 * With no variables or observed fields, each binding pass only clears the dirty flag. Construction
 * maps three slots, passes both views to the superclass, tags the root and schedules the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ScreenListBinding7 extends RecyclerScreenBinding {

    /**
     * Maps view ids to slots 1 and 2, which the constructor casts to the RecyclerView and the
     * ScreenInfo widget.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * One bit, set by invalidateAll and cleared by executeBindings; nonzero means a pass is
     * pending.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363854, 1);
        sparseIntArray.put(2131363903, 2);
    }

    public ScreenListBinding7(DataBindingComponent bindingComponent, View root) {
        // Three slots and no includes, hence the null includes argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }

    private ScreenListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root layout, has its binding tag cleared after the superclass receives the
        // two views.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.app.dravano.v2.widget.ScreenInfo) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Guarantees one binding pass after inflation.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized ( this ) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object observable, int fieldId ) {
        // There are no observed fields, so no observable can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable( int variableId, Object variable )  {
        // No variables are held; every id reports true and the value is discarded.
        return true;
    }

}
