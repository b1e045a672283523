/*
 * Connects a list item layout to a nested ConstraintLayout, an image and a text field declared by
 * IconTextBinding3. The public constructor has mapBindings fill four slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 3 come from indexedViewIds. inflate creates the layout through
 * the library's default component. The dirty word only records rebind requests, and
 * executeBindings clears it without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageLabelBinding extends IconTextBinding3 {
    public long dirtyFlags = -1;

    public ImageLabelBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 4 must cover the highest index in indexedViewIds (3) plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ImageLabelBinding.indexedViewIds));
    }

    private ImageLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is a second ConstraintLayout inside the root, not the root itself, which sits in
        // slot 0.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and schedules the first executeBindings.
        invalidateAll();
    }

    public static final SparseIntArray indexedViewIds = new SparseIntArray();
    static {
        ImageLabelBinding.indexedViewIds.put(2131362250, 1);
        ImageLabelBinding.indexedViewIds.put(2131362973, 2);
        ImageLabelBinding.indexedViewIds.put(2131364245, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there is any dirty field if so then this variable is dirty
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nothing here to be executed, variables have not been changed
    }

    /**
     * Inflates the item layout and returns the binding created for it; when attachToRoot is false,
     * the parent is used only to size the new views.
     */
    public static ImageLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_top_brands_cmart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
