/*
 * Concrete binding for a row with two images, a progress bar and three texts that binds no
 * variables. viewIndexMap places each view in a 7-slot array for mapBindings, the constructor
 * hands the slots to the superclass, and a single dirty flag records whether a bind pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ProgressRowBinding extends MultiViewBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    public ProgressRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexMap));
    }

    private ProgressRowBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The three TextViews are passed in reverse slot order, 6, 5, then 4, so the superclass's
        // first text argument is the view keyed to slot 6.
        super(bindingComponent, view, 0, (ImageView) objArr[1], (ImageView) objArr[2], (ProgressBar) objArr[3], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[4]);
        // All bits set until invalidateAll below narrows the value to 1, so hasPendingBindings is
        // true from construction until executeBindings runs.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362084, 1);
        viewIndexMap.put(2131363131, 2);
        // This slot is keyed by a named id, unlike the numeric keys around it.
        viewIndexMap.put(com.app.dravano.R.id.progress_bar, 3);
        viewIndexMap.put(2131364608, 4);
        viewIndexMap.put(2131364607, 5);
        viewIndexMap.put(2131364606, 6);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
