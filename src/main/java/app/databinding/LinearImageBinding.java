/*
 * Binds a ConstraintLayout root holding images, two LinearLayouts and two texts, with no variables
 * or observed fields. Eight views are located by id into slots 1 to 8 of a nine-slot array and
 * handed to the superclass; the binding's only state is dirtyFlags, set to 1 on invalidateAll and
 * cleared by executeBindings.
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

public class LinearImageBinding extends ImageListBinding2 {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Slot indexes 1 to 8 must fit the count of 9 given to mapBindings, which leaves slot 0
        // for the root.
        viewIdIndexes.put((int)2131361977, (int)1);
        viewIdIndexes.put((int)2131364164, (int)2);
        viewIdIndexes.put((int)2131363595, (int)3);
        viewIdIndexes.put((int)2131364179, (int)4);
        viewIdIndexes.put((int)2131362023, (int)5);
        viewIdIndexes.put((int)2131362024, (int)6);
        viewIdIndexes.put((int)2131362025, (int)7);
        viewIdIndexes.put((int)2131362886, (int)8);
    }
    
    public long dirtyFlags = -1L;
    
    public LinearImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
    }
    
    private LinearImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order mixes slots as 1, 5, 6, 7, 8, 3, 2, 4; each cast must match the
        // view its id finds, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (LinearLayout)bindings[5], (ImageView)bindings[6], (TextView)bindings[7], (ImageView)bindings[8], (ImageView)bindings[3], (LinearLayout)bindings[2], (TextView)bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings clears the flag.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
