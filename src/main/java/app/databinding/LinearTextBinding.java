/*
 * Binds a small layout of a LinearLayout holding two text views, with no expressions or observed
 * fields. It keeps one dirty bit that invalidateAll sets and executeBindings clears, and a static
 * bind method attaches a binding to a view that is already inflated.
 */
package app.databinding;

import com.app.dravano.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class LinearTextBinding extends LabelPairBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 goes to the parent's third argument and slot 2 to its second, so the constructor
        // passes them in reverse slot order.
        sViewsWithIds.put(2131364534, 1);
        sViewsWithIds.put(2131364533, 2);
    }

    public long dirtyFlags = -1;

    public LinearTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LinearTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // The root is exposed as containerLayout; its tag is cleared now that mapping is done.
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public static LinearTextBinding bind(android.view.View view) {
        // ViewDataBinding.bind builds the binding for the given layout id from the view using the
        // default component; the cast throws ClassCastException if another binding type comes
        // back.
        return (LinearTextBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.dravano.R.layout.competition_inactive_state);
    }
}
