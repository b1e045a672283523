/*
 * Binds a layout with an image and two plain views that has no variables, keeping only a dirty
 * flag. invalidateAll sets the flag to 1 and requests a rebind, and executeBindings clears it
 * without touching any view. inflate creates this binding from the home banner placeholder layout
 * using the default binding component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class IconLabelBinding extends ImageViewsBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each key is matched as a view id and its value picks the slot; the constructor casts
        // slot 1 to ImageView and slots 3 and 2 to View.
        VIEW_IDS.put(2131362825, 1);
        VIEW_IDS.put(2131364793, 2);
        VIEW_IDS.put(2131364783, 3);
    }

    public IconLabelBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 4 covers the root at slot 0 plus slots 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private IconLabelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is passed before slot 2, so the base's first View field receives the view mapped
        // to 3.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (View) bindings[3], (View) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }

    public static IconLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to IconLabelBinding at the call site, so a layout bound to another
        // binding class throws ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.lyt_home_app_banner_placeholder, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
