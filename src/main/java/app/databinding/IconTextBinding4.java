/*
 * Binds a layout of an image and two text views in a ConstraintLayout, with no variables or
 * observed fields. Its static table places the three id-tagged views in slots 1 to 3, and the
 * constructor passes them to the superclass, marks the root as owned by this binding and schedules
 * the first rebind. A single dirty flag then records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class IconTextBinding4 extends IconTitleBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(2131364307, 1);
        sViewsWithIds.put(2131364269, 2);
        sViewsWithIds.put(2131363015, 3);
    }

    public IconTextBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private IconTextBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passed in reverse slot order: the image from slot 3, then slots 2 and 1 as text views.
        super(bindingComponent, view, 0, (ImageView)objArr[3], (TextView)objArr[2], (TextView)objArr[1]);
        mDirtyFlags = -1;
        ((ConstraintLayout)objArr[0]).setTag(null);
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

    /**
     * Clearing the flag is the whole pass, since no view value here depends on a variable.
     */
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
