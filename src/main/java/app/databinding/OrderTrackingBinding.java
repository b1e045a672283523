/*
 * Binds a ScrollView-rooted layout with an OrderTrackingView, an ImageView and a
 * FragmentContainerView, with no variables. Three ids map to slots 1 to 3 of a four-slot array,
 * which the constructor casts and passes on; dirtyFlags goes to 1 on invalidateAll and back to 0
 * when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.ui.widgets.OrderTrackingView;

public class OrderTrackingBinding extends OrderTrackingBinding9 {
    public static final SparseIntArray viewIdIndexes;
    
    static {
        viewIdIndexes = new SparseIntArray();
        // Slot 0 is the ScrollView root, so id-mapped slots start at 1.
        OrderTrackingBinding.viewIdIndexes.put(2131364222, 1);
        OrderTrackingBinding.viewIdIndexes.put(2131362084, 2);
        OrderTrackingBinding.viewIdIndexes.put(2131363524, 3);
    }
    
    public long dirtyFlags = -1L;
    
    public OrderTrackingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, OrderTrackingBinding.viewIdIndexes));
    }
    
    private OrderTrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order takes the image from slot 2, the container from slot 3 and the tracking
        // view from slot 1.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (FragmentContainerView)bindings[3], (OrderTrackingView)bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Makes hasPendingBindings report true until the first pass runs.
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
