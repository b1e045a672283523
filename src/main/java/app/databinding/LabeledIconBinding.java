/*
 * Concrete data binding for a LinearLayout row containing an ImageView and a TextView, both found
 * by ID. The public constructor maps three slots, and the private one passes the root and both
 * views to the superclass. No variables are bound, so the state is one flag that invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LabeledIconBinding extends SpinnerFormBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These IDs fill slots 1 and 2, while the root takes slot 0.
        sViewsWithIds.put(2131363614, 1);
        sViewsWithIds.put(2131363615, 2);
    }

    public long dirtyFlags = -1L;

    public LabeledIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_view) {
        this(bindingComponent, root_view, ViewDataBinding.mapBindings(bindingComponent, root_view, 3, null, sViewsWithIds));
    }

    private LabeledIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is itself passed to the superclass, along with the image
        // from slot 1 and the text from slot 2.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );

        ((LinearLayout) bindings[0]).setTag(null);

        // The root tag lets DataBindingUtil.getBinding find this instance; invalidateAll then
        // schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so only the flag is cleared.
            this.dirtyFlags = 0;

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks that a rebind is pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }
}
