/*
 * Concrete binding for a row with two images, a linear container and two texts that binds no
 * variables. mapBindings fills a 6-slot array using viewIndexMap, the constructor passes those
 * slots to the superclass, and the dirty flag only tracks whether a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageTextRowBinding extends ImagePairBinding2 {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    public ImageTextRowBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: slot 0 is the root and slots 1 to 5 come from viewIndexMap; there are no
        // includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    private ImageTextRowBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Superclass argument order is not slot order: slot 4's ImageView goes second and slot 3's
        // LinearLayout third, so a change to either list must keep every cast matched to its slot.
        super(bindingComponent, view, 0, (ImageView) objArr[1], (ImageView) objArr[4], (LinearLayout) objArr[3], (TextView) objArr[2], (TextView) objArr[5]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first bind pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131363082, 1);
        viewIndexMap.put(2131364481, 2);
        viewIndexMap.put(2131363273, 3);
        viewIndexMap.put(2131363033, 4);
        viewIndexMap.put(2131364631, 5);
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
