/*
 * Concrete binding for a payment card form. It finds its seven child views by id, hands them to
 * the PaymentCardBinding superclass and tracks one dirty bit for rebinding. Construction maps the
 * view tree once, tags the root with this binding and schedules a rebind. There are no variables
 * or observable fields, so executeBindings only clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class CardFormBinding2 extends PaymentCardBinding {

    /**
     * Slot 0 of the mapped array is kept for the root layout, so the values here run from 1 to 7
     * and the array size passed below is 8.
     */
    public static final SparseIntArray sViewsWithIds;

    // Maps layout view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362985, 1);
        sViewsWithIds.put(2131364166, 2);
        sViewsWithIds.put(2131364154, 3);
        sViewsWithIds.put(2131364155, 4);
        sViewsWithIds.put(2131364214, 5);
        sViewsWithIds.put(2131362530, 6);
        sViewsWithIds.put(2131362074, 7);
    }

    /**
     * Set to 1 by invalidateAll and cleared to 0 by executeBindings; hasPendingBindings reads it
     * to report whether a rebind is due.
     */
    public long mDirtyFlags;

    public CardFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CardFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the slot numbers. For example,
        // the first argument is slot 7 (the button) and the third is slot 1 (the image).
        super(bindingComponent, root, 0, (Button) bindings[7], (TextView) bindings[6], (ImageView) bindings[1],
                (MaterialCardView) bindings[3], (EditText) bindings[4], (MaterialTextView) bindings[2],
                (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
