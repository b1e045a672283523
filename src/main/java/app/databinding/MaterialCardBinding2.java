/*
 * Binds a material card whose button, two images and four texts are found through an id table and
 * passed to the parent. It declares no variables and binds no values. invalidateAll sets the mask
 * to 1, hasPendingBindings tests it, and executeBindings only clears it, so a pass changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;

public class MaterialCardBinding2 extends AbstractMaterialCardBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // Keys found in the tree go to slots 1 to 7. Slot 0 is the card itself.
        VIEW_IDS.put(2131362867, 1);
        VIEW_IDS.put(2131362785, 2);
        VIEW_IDS.put(2131364689, 3);
        VIEW_IDS.put(2131364469, 4);
        VIEW_IDS.put(2131364470, 5);
        VIEW_IDS.put(2131364471, 6);
        VIEW_IDS.put(2131362079, 7);
    }

    public MaterialCardBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots in total, filled by mapBindings from the root and this table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private MaterialCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's order: slot 7 as the Button, slots 2 and 1 as images,
        // slot 0 as the card, slots 4, 5 and 6 as texts, and slot 3 last.
        super(bindingComponent, root, 0, (Button) bindings[7], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (MaterialCardView) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The mask moves from -1 to 1, so one pass is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists, so any id is reported as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
