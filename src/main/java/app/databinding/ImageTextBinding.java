/*
 * Binds a ConstraintLayout with an image and two texts and no variables. Three views are found by
 * id into slots 1 to 3 of a four-slot array, slot 0 being the root layout, and the private
 * constructor casts them and passes them to the superclass in its own parameter order. Rebinding
 * only toggles dirtyFlags between 1 and 0.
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

public class ImageTextBinding extends ImageConstraintBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Each id maps to a slot index; the count of 4 given to mapBindings must stay one more
        // than the highest index.
        viewIdIndexes.put((int)2131364667, (int)1);
        viewIdIndexes.put((int)2131364666, (int)2);
        viewIdIndexes.put((int)2131362085, (int)3);
    }
    
    public long dirtyFlags = -1L;
    
    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }
    
    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: image from slot 3, root from slot
        // 0, then the texts from slots 2 and 1.
        super(bindingComponent, root, 0, (ImageView)bindings[3], (ConstraintLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[1]);
        riderInfoLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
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
            // Flag 1 means a pass is due; requestRebind schedules executeBindings, which resets it
            // to 0.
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

    public static ImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.rider_info_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
