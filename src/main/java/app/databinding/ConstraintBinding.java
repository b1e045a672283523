/*
 * Binds a constraint layout holding two corner text views and a bottom button. mapBindings gathers
 * the views by id, the superclass stores them, and the remaining overrides only move the dirty
 * flag between set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class ConstraintBinding extends ActionButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 3, and slot 0 holds the root ConstraintLayout, which is why
        // mapBindings is given an array size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_left_text, 1);
        sViewsWithIds.put(R.id.top_right_text, 2);
        sViewsWithIds.put(R.id.bottom_left_button, 3);
    }

    public ConstraintBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ConstraintBinding(DataBindingComponent component, View view, Object[] objects) {
        // The order follows the superclass parameters, not the slot numbers: root first, then
        // top_right_text (2), the button (3), and top_left_text (1) last.
        super(component, view, 0,
                (ConstraintLayout) objects[0],
                (TextView) objects[2],
                (Button) objects[3],
                (TextView) objects[1]);

        rootLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x01L;
        }

        requestRebind();
    }
}
