/*
 * Concrete binding over a root LinearLayout, an AppCompatImageView and a text view. The
 * constructor fills three slots through mapBindings, passes two of them to the superclass, tags
 * the root and schedules a first bind. The only state is the dirty flag, which invalidateAll sets
 * and executeBindings clears without setting any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRewardBinding extends IconTextBinding10  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two ids map to slots 1 and 2, and slot 0 is the root, which gives the size of 3 passed
        // to mapBindings.
        sViewsWithIds.put(2131362855, 1);
        sViewsWithIds.put(2131364718, 2);
    }

    public ItemRewardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to AppCompatImageView and slot 2 to TextView, in the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, whose only effect is to reset the flag to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and value without keeping them.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
