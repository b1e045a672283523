/*
 * Connects the views of an inflated LinearLayout to the ButtonCardBinding fields and keeps only a
 * dirty-flag cycle, because no expression writes to any view. mapBindings collects the views into
 * a four-slot array, and the private constructor casts each slot to the type the base expects.
 * invalidateAll then sets a flag, and requestRebind schedules executeBindings, which only clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ActionButtonsBindingImpl extends ButtonCardBinding {

    /**
     * Maps a view id to its slot in the bindings array. For example, 2131363105 goes to slot 1,
     * which the constructor casts to AppCompatImageView. Slot 0, the root LinearLayout, is not in
     * this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363105, 1);
        sViewsWithIds.put(2131364523, 2);
        sViewsWithIds.put(2131362106, 3);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * the object is returned.
     */
    public long mDirtyFlags = -1L;

    public ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        // Tagging the root with this instance lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base gets a local field count of 0, so no observable is registered and there is
        // never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
