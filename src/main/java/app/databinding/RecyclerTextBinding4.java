/*
 * Concrete binding for a layout with a list and a text view that binds no variables. mapBindings
 * fills three slots, slot 0 the root and slots 1 and 2 from viewIndexMap, and the dirty flag set
 * by invalidateAll and cleared by executeBindings only marks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTextBinding4 extends SimpleListBinding2 {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    public RecyclerTextBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexMap));
    }

    private RecyclerTextBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The superclass takes the list first, from slot 2, then the text from slot 1, so a new
        // view needs a map entry, a larger slot count and a matching cast.
        super(bindingComponent, view, 0, (RecyclerView) objArr[2], (TextView) objArr[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        
        // Registers this binding on the root view so the library can return it for that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131364413, 1);
        viewIndexMap.put(2131363863, 2);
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
