/*
 * Binds a fixed layout of a button, an image, a list and four text views, with no variables and no
 * observed fields. The static id table tells mapBindings which child views to collect, and the
 * private constructor hands them to the superclass, tags the root with this binding and schedules
 * a first rebind. After that the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it without touching any view.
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

public class ActionSheetBinding extends ProductListItemBinding {

    /**
     * Maps each child view id to its slot in the array mapBindings returns; slot 0 is left for the
     * root, so slots 1 to 7 come from here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363002, 1);
        sViewsWithIds.put(2131364413, 2);
        sViewsWithIds.put(2131364284, 3);
        sViewsWithIds.put(2131363792, 4);
        sViewsWithIds.put(2131362061, 5);
        sViewsWithIds.put(2131364370, 6);
        sViewsWithIds.put(2131364344, 7);
    }

    public ActionSheetBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root plus the seven ids above; no included layouts are passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private ActionSheetBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots go in the superclass's parameter order, not slot order, so slot 5 comes first as
        // the Button.
        super(bindingComponent, view, 0, (Button)objArr[5], (ImageView)objArr[1], (RecyclerView)objArr[4], (TextView)objArr[3], (TextView)objArr[7], (TextView)objArr[6], (TextView)objArr[2]);
        // All bits are set here; invalidateAll below narrows this to 1.
        mDirtyFlags = -1;
        ((ConstraintLayout)objArr[0]).setTag(null);
        // Lets the library find this binding again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
