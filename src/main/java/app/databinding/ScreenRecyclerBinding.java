/*
 * Binds a ConstraintLayout root with a RecyclerView and a ScreenInfo and no variables. Two ids
 * fill slots 1 and 2 of a three-slot array, the root takes slot 0, and all three go to the
 * superclass; invalidateAll sets dirtyFlags to 1 and schedules a pass, and executeBindings only
 * sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class ScreenRecyclerBinding extends ScreenListBinding12 {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // The slot count of 3 given to mapBindings is one more than the highest index here.
        viewIdIndexes.put((int)2131363779, (int)1);
        viewIdIndexes.put((int)2131363903, (int)2);
    }
    
    public long dirtyFlags = -1L;
    
    public ScreenRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }
    
    private ScreenRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is kept as the constraintLayout field, which is why its tag is
        // cleared through that field below.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (RecyclerView)bindings[1], (ScreenInfo)bindings[2]);
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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

    public static ScreenRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding data binding creates for the fragment_banners layout through the
        // default component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_banners, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
