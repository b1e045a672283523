/*
 * Binding for an input form layout holding an edit field, a button, image views and two text
 * views. Views are located once through the id map, handed to the parent class in its constructor
 * order, and the root is tagged with this binding before invalidateAll schedules the first pass.
 * Pending state is one long flag: set to 1 by invalidateAll, cleared by executeBindings and tested
 * by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SearchInputBinding3 extends InputFormBinding2 {
    /**
     * View id to slot table covering slots 1 to 7.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        map.put(2131363090, 1);
        map.put(2131362987, 2);
        map.put(2131364287, 3);
        map.put(2131362538, 4);
        map.put(2131363061, 5);
        map.put(2131364334, 6);
        map.put(2131362064, 7);
    }

    public SearchInputBinding3(DataBindingComponent root, View view) {
        // Eight slots: the root plus the seven mapped ids.
        this(root, view, ViewDataBinding.mapBindings(root, view, 8, null, viewIdMap));
    }

    private SearchInputBinding3(DataBindingComponent root, View view, Object[] bindings) {
        // Slot order differs from parameter order: the Button is slot 7, the AppCompatEditText
        // slot 4 and the plain ImageView slot 1.
        super(root, view, 0, (Button) bindings[7], (AppCompatEditText) bindings[4], (ImageView) bindings[1],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding under the data binding key.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock pairs with the reads in hasPendingBindings and executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran since the last pass.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the pass; there are no bound properties to apply.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Every variable id is accepted and the value is not kept.
        return true;
    }
}
