/*
 * Concrete binding for a store detail layout under a ConstraintLayout root, with no binding
 * variables or observed fields. mapBindings walks the view tree into a seventeen-slot array, the
 * root at 0 and the sixteen views keyed in VIEW_ID_MAP at 1 to 16, and the private constructor
 * reorders and casts those slots for DetailsBinding's constructor. Once built, the binding only
 * toggles a dirty flag, so filling the views with content is left to code that reads the inherited
 * fields.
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

public class StoreDetailBinding extends DetailsBinding {

    /**
     * Keys are view ids matched by mapBindings; the values 1 to 16 each appear once and give the
     * slot a view fills.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(2131363005, 1);
        VIEW_ID_MAP.put(2131364314, 2);
        VIEW_ID_MAP.put(2131364412, 3);
        VIEW_ID_MAP.put(2131364330, 4);
        VIEW_ID_MAP.put(2131362987, 5);
        VIEW_ID_MAP.put(2131364446, 6);
        VIEW_ID_MAP.put(2131362257, 7);
        VIEW_ID_MAP.put(2131362986, 8);
        VIEW_ID_MAP.put(2131364414, 9);
        VIEW_ID_MAP.put(2131364306, 10);
        VIEW_ID_MAP.put(2131363049, 11);
        VIEW_ID_MAP.put(2131364417, 12);
        VIEW_ID_MAP.put(2131364390, 13);
        VIEW_ID_MAP.put(2131363054, 14);
        VIEW_ID_MAP.put(2131364418, 15);
        VIEW_ID_MAP.put(2131364409, 16);
    }

    public long dirtyFlags = -1L;

    public StoreDetailBinding(final DataBindingComponent dataBindingComponent, final View componentView) {
        // 17 is the root slot plus the highest index in VIEW_ID_MAP, 16; adding a mapped view
        // means raising this count.
        this(dataBindingComponent, componentView, ViewDataBinding.mapBindings(dataBindingComponent, componentView, 17, null, VIEW_ID_MAP));
    }

    private StoreDetailBinding(final DataBindingComponent dataBindingComponent, final View componentView, final Object[] dataBindingComponentUntyped) {
        // Slot 7 supplies the ConstraintLayout, slots 8, 5, 1, 11 and 14 the five ImageViews, and
        // slots 10, 2, 4, 13, 16, 3, 9, 12, 15 and 6 the ten TextViews; these indexes must agree
        // with VIEW_ID_MAP or a cast fails at runtime.
        super(dataBindingComponent, componentView, 0
                , (ConstraintLayout) dataBindingComponentUntyped[7], (ImageView) dataBindingComponentUntyped[8]
                , (ImageView) dataBindingComponentUntyped[5], (ImageView) dataBindingComponentUntyped[1]
                , (ImageView) dataBindingComponentUntyped[11], (ImageView) dataBindingComponentUntyped[14]
                , (TextView) dataBindingComponentUntyped[10], (TextView) dataBindingComponentUntyped[2]
                , (TextView) dataBindingComponentUntyped[4], (TextView) dataBindingComponentUntyped[13]
                , (TextView) dataBindingComponentUntyped[16], (TextView) dataBindingComponentUntyped[3]
                , (TextView) dataBindingComponentUntyped[9], (TextView) dataBindingComponentUntyped[12]
                , (TextView) dataBindingComponentUntyped[15], (TextView) dataBindingComponentUntyped[6]);
        ((ConstraintLayout) dataBindingComponentUntyped[0]).setTag(null);
        // Registers the binding on the root so DataBindingUtil can find it from the view.
        componentView.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first rebind once every field is in place.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to apply and only clears the flag, under the same lock that
            // hasPendingBindings reads it with.
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending; requestRebind then schedules executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
