/*
 * Concrete data binding for a ConstraintLayout with an AppCompatImageView, an ImageView and a
 * TextView, all found by ID. The public constructor maps four slots and passes slots 3, 1 and 2 to
 * the superclass in that order. No variables are bound, so executeBindings only clears the single
 * flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageTextCardBinding extends BaseAppImageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three IDs fill slots 1 to 3; with the root in slot 0, that gives four slots.
        sViewsWithIds.put(2131363041, 1);
        sViewsWithIds.put(2131364377, 2);
        sViewsWithIds.put(2131363066, 3);
    }

    /**
     * Starts with all bits set, so the binding reads as pending until the first pass clears it.
     */
    public long dirtyFlags = -1L;

    public ImageTextCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_view) {
        this(bindingComponent, root_view, ViewDataBinding.mapBindings(bindingComponent, root_view, 4, null, sViewsWithIds));
    }

    private ImageTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to AppCompatImageView and passed first, then slot 1 as ImageView and slot
        // 2 as TextView; a slot holding another type throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // The root tag is set before invalidateAll, which schedules the first pass.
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
            // Bit 0 alone marks a full rebind as pending.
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
