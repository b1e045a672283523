/*
 * Binds a toolbar screen with a frame, a toolbar, a progress bar and two text views, which the
 * constructor passes to the superclass. With no variables, the rest of the class only sets, tests
 * and clears the one dirty bit through which the binding framework tracks a pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;

public class ToolbarProgressBinding2 extends ToolbarProgressBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five keyed views fill slots 1 to 5; the progress bar's key is given as R.id.progress_bar
        // and the others as numbers.
        sViewsWithIds.put(2131363633, 1);
        sViewsWithIds.put(2131364174, 2);
        sViewsWithIds.put(2131363885, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(2131362325, 5);
    }

    public ToolbarProgressBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the constraint-layout root at slot 0 and the five keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ToolbarProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the frame, is the first argument, and the two text views come from slots 3 and
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
