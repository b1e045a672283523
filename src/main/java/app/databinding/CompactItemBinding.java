/*
 * Binds a compact item layout with an icon, a title, a description and an action view, none of
 * which take data. mapBindings locates the views, the superclass stores them, and this class only
 * keeps a dirty flag so the rebind cycle completes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;

public class CompactItemBinding extends ImageTextBaseBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is the root,
     * so ids start at 1, giving five slots.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_compact_icon, 1);
        sViewsWithIds.put(R.id.item_compact_title, 2);
        sViewsWithIds.put(R.id.item_compact_description, 3);
        sViewsWithIds.put(R.id.item_compact_action, 4);
    }

    public CompactItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    /**
     * Slots are passed in superclass parameter order, so description (slot 3) and action (slot 4)
     * fill the first two TextView parameters, ahead of icon (1) and title (2).
     */
    private CompactItemBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0,
                (TextView) objects[3],
                (TextView) objects[4],
                (ImageView) objects[1],
                (TextView) objects[2]);

        ((ConstraintLayout) objects[0]).setTag(null);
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
