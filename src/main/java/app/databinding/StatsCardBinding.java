/*
 * Concrete binding for a linear-layout card with an image and six text views, all without bound
 * variables. The constructor resolves eight slots by id, casts each slot to the type its
 * superclass parameter needs, clears the root tag and registers on the root. It then requests a
 * first pass, and each pass only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class StatsCardBinding extends PriceSummaryBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();

        // Seven ids map to slots 1 to 7 and the root takes slot 0, hence the array size of 8
        // below.
        VIEW_IDS.put(2131363141, 1);

        VIEW_IDS.put(2131364713, 2);

        VIEW_IDS.put(2131362502, 3);

        VIEW_IDS.put(2131361925, 4);

        VIEW_IDS.put(2131363579, 5);

        VIEW_IDS.put(2131363734, 6);

        VIEW_IDS.put(2131364746, 7);

    }

    public long dirtyFlags = -1;

    public StatsCardBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 8, null, VIEW_IDS));
    }
    private StatsCardBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass order: slots 4, 3, 1, 5, 6, 2, 7, where slot 1 is the image
        // and the rest are text views.
        super(_bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Nothing is written to views. The lock keeps this clear consistent with invalidateAll and
        // hasPendingBindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
