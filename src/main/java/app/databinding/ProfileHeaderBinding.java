/*
 * Concrete data binding for a ConstraintLayout with six views found by ID: text views, a
 * RelativeLayout, an AppCompatImageView and a plain View. The public constructor maps seven slots,
 * and the private one casts slots 1 to 6 for the superclass in its parameter order. No variables
 * are bound, so executeBindings only clears the single flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ProfileHeaderBinding extends MultiViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The six IDs fill slots 1 to 6, with the root in slot 0, for seven slots in total.
        sViewsWithIds.put(2131362812, 1);
        sViewsWithIds.put(2131362813, 2);
        sViewsWithIds.put(2131364224, 3);
        sViewsWithIds.put(2131364223, 4);
        sViewsWithIds.put(2131361946, 5);
        sViewsWithIds.put(2131364800, 6);
    }

    /**
     * Starts with all bits set, so the binding reads as pending before the first pass.
     */
    public long dirtyFlags = -1L;

    public ProfileHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_view) {
        this(bindingComponent, root_view, ViewDataBinding.mapBindings(bindingComponent, root_view, 7, null, sViewsWithIds));
    }

    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 5 text, slot 1 RelativeLayout, slot 2
        // image, slots 4 and 3 texts, then slot 6 view; a type mismatch in any slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[6]
                );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers the binding on the root, then schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so the pass only resets the flag.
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
