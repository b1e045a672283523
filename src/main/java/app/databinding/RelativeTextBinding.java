/*
 * Binds a RelativeLayout root with three texts and a FrameLayout content area, with no variables.
 * Four ids fill slots 1 to 4 of a five-slot array; the constructor passes them to the superclass
 * and registers itself on the root, and dirtyFlags only moves between 1 on invalidateAll and 0
 * after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class RelativeTextBinding extends TwoTextBinding8 {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put((int)2131364249, (int)1);
        viewIdIndexes.put((int)2131364413, (int)2);
        viewIdIndexes.put((int)2131364288, (int)3);
        // The content id comes from the app's R class imported above, while the other ids are
        // plain numbers.
        viewIdIndexes.put(R.id.content, 4);
    }
    
    public long dirtyFlags = -1L;
    
    public RelativeTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }
    
    private RelativeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: the frame from slot 4, then the texts from slots 1, 3 and 2.
        super(bindingComponent, root, 0, (FrameLayout)bindings[4], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The binding library's R is written out in full because the app's R is the one imported.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
