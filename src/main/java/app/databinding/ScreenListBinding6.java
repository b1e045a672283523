/*
 * Binds a layout of a button, an image, a text view, a list and a ScreenInfo widget, with no
 * variables and no observed fields. Five id-tagged views land in slots 1 to 5 through the static
 * table, the constructor hands them to the superclass in its parameter order, and the binding
 * records itself on the root view. Only the dirty flag changes afterwards: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class ScreenListBinding6 extends ActionListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(2131362272, 1);
        sViewsWithIds.put(2131363187, 2);
        sViewsWithIds.put(2131363853, 3);
        sViewsWithIds.put(2131362111, 4);
        sViewsWithIds.put(2131363903, 5);
    }

    public ScreenListBinding6(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root and the five mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ScreenListBinding6(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Local field count 0 registers nothing for observation, so onFieldChange has nothing to
        // report.
        super(bindingComponent, view, 0, (Button)objArr[4], (ImageView)objArr[1], (TextView)objArr[2], (RecyclerView)objArr[3], (ScreenInfo)objArr[5]);
        mDirtyFlags = -1;
        ((ConstraintLayout)objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        // Setting 1 leaves a rebind pending. requestRebind is called outside the lock, so
        // scheduling does not hold it.
        mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }    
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
