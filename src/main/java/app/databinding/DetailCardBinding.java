/*
 * Binding for a card layout with seven id-mapped child views and no bound values. The constructor
 * maps the tree, passes the views to the superclass in the order it expects and tags the root. The
 * remaining methods only track one dirty bit, and executeBindings has nothing to write to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailCardBinding extends ButtonTextsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Each entry maps a view id to its slot in the mapped array; slot 0 is the root.
        sViewsWithIds.put(2131364728, 1);
        sViewsWithIds.put(2131363106, 2);
        sViewsWithIds.put(2131364705, 3);
        sViewsWithIds.put(2131364485, 4);
        sViewsWithIds.put(2131364517, 5);
        sViewsWithIds.put(2131364504, 6);
        sViewsWithIds.put(2131362099, 7);
    }

    public DetailCardBinding(DataBindingComponent bindingComponent, View view) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private DetailCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The superclass takes the views in its own order, not slot order: the button from slot 7
        // comes first and the text from slot 1 last.
        super(bindingComponent, view, 0, (Button) objArr[7], (ImageView) objArr[2], (TextView) objArr[4], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[3], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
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
            // Clearing the flag is the whole rebind; nothing is written to the views.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
