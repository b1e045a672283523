/*
 * Binds a card layout whose seven child views are found by id and handed to the superclass, with
 * no data-driven values. The dirty flag tracks only the full-invalidate bit, and executeBindings
 * just clears it, so a pass leaves the views untouched and only ends the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;
import com.google.android.material.card.MaterialCardView;

public class MaterialCardBinding4 extends CardLayoutBinding2  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0, the root, is not
     * listed. For example, R.id.bottom_bar_img goes to slot 4, and bindings[4] is the first view
     * passed to the superclass, cast to ImageView.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.root_card, 1);
        sViewIds.put(R.id.bar_view, 2);
        sViewIds.put(R.id.bottom_view, 3);
        sViewIds.put(R.id.bottom_bar_img, 4);
        sViewIds.put(R.id.supplier_name_tv, 5);
        sViewIds.put(R.id.heading_tv, 6);
        sViewIds.put(R.id.desc_tv, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing the value; executeBindings reads no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MaterialCardBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    /**
     * A local field count of 0 means nothing is observed, which matches onFieldChange always
     * returning false.
     */
    private MaterialCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4], (TextView) bindings[7]
            , (MaterialCardView) bindings[3], (View) bindings[2]
            , (ImageView) bindings[1], (ConstraintLayout) bindings[0]
            , (TextView) bindings[6], (TextView) bindings[5]);
        this.rowLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, where the
        // library looks up a view's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
