/*
 * Concrete binding for a layout holding an image and a RecyclerView. Construction maps ids to
 * array slots once, hands the image and list to the parent class, tags the root with this binding
 * and calls invalidateAll to schedule a first pass. The only state is one dirty flag:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, as no
 * expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class ImageRecyclerBinding2 extends RecyclerBinding7 {
    /**
     * Maps view resource ids to slots in the array mapBindings returns; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports work even before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        map.put(2131362981, 1);
        map.put(2131363780, 2);
    }

    public ImageRecyclerBinding2(DataBindingComponent root, View view) {
        // Three slots: the root at 0 and the two mapped views at 1 and 2; the count must exceed
        // the highest slot used.
        this(root, view, ViewDataBinding.mapBindings(root, view, 3, null, viewIdMap));
    }

    private ImageRecyclerBinding2(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, 0, (ImageView) bindings[1], (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets later lookups by view return this binding instead of building
        // another.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the single full-rebind flag; the lock keeps hasPendingBindings and
            // executeBindings seeing a consistent value.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is all a pass does.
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
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
