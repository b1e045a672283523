/*
 * Concrete binding for a constraint-layout item with an image and four text views that have no
 * bound variables. The constructor maps the views by id into six slots, passes them in superclass
 * order, clears the root tag and registers on the root. It then requests the first rebind, which
 * only clears the dirty mask.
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

public class ProductInfoBinding2 extends ProductInfoBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();

        // Five child ids map to slots 1 to 5, and slot 0 is the root, so the array below has 6
        // entries.
        VIEW_IDS.put(2131364343, 1);

        VIEW_IDS.put(2131364349, 2);

        VIEW_IDS.put(2131363017, 3);

        VIEW_IDS.put(2131364264, 4);

        VIEW_IDS.put(2131364450, 5);

    }

    public long dirtyFlags = -1;

    public ProductInfoBinding2(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 6, null, VIEW_IDS));
    }
    private ProductInfoBinding2(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the image) is passed first, then slots 4, 1, 2 and 5.
        super(_bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
