/*
 * Binding for a constraint layout with a title, a second text view and a button. It resolves four
 * slots into the base class, binds no variables and tracks one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class TitleButtonBinding extends ActionButtonBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public TitleButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TitleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the slot 2 text, then the slot 3 button, then slot 1, the view with id
        // R.id.title, as the last TextView.
        super(bindingComponent, root, 0, (TextView) bindings[2], (Button) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is keyed by the named R.id.title resource; the other two slots use numeric ids.
        sparseIntArray.put(com.app.dravano.R.id.title, 1);
        sViewsWithIds.put(2131362441, 2);
        sViewsWithIds.put(2131362704, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit that hasPendingBindings reports until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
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
            this.mDirtyFlags = 0;
        }
    }
}
