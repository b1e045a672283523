/*
 * Binding for a layout whose content is a set of sibling root views rather than a single root, so
 * it uses the View[] form of mapBindings. It gives eleven mapped views, including two constraint
 * groups and a constraint layout, to the superclass and then only tracks one dirty bit, because no
 * values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GroupButtonBinding extends HeaderLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Ids map to slots 1 to 10; slot 0 is the constraint layout.
        sViewsWithIds.put(2131361986, 1);
        sViewsWithIds.put(2131361983, 2);
        sViewsWithIds.put(2131363599, 3);
        sViewsWithIds.put(2131364148, 4);
        sViewsWithIds.put(2131364149, 5);
        sViewsWithIds.put(2131362619, 6);
        sViewsWithIds.put(2131364747, 7);
        sViewsWithIds.put(2131362465, 8);
        sViewsWithIds.put(2131364147, 9);
        sViewsWithIds.put(2131362618, 10);
    }

    public GroupButtonBinding(DataBindingComponent bindingComponent, View[] viewArr) {
        // The array form maps every root in viewArr into one 11-slot array.
        this(bindingComponent, viewArr, ViewDataBinding.mapBindings(bindingComponent, viewArr, 11, null, sViewsWithIds));
    }

    private GroupButtonBinding(DataBindingComponent bindingComponent, View[] viewArr, Object[] objArr) {
        // Only viewArr[0] is passed as the binding's root view; the other roots are handled by
        // setRootTag below.
        super(bindingComponent, viewArr[0], 0, (ImageView) objArr[2], (ImageView) objArr[1], (ImageButton) objArr[8], (Group) objArr[10], (TextView) objArr[6], (TextView) objArr[3], (Group) objArr[9], (TextView) objArr[4], (TextView) objArr[5], (ConstraintLayout) objArr[0], (Button) objArr[7]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        // setRootTag tags each view in the array with this binding, so a lookup from any of the
        // roots finds it.
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flag finishes the rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
