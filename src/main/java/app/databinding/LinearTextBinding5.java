/*
 * Concrete binding for a LinearLayout holding two text views, mapped into three slots and
 * forwarded to ContainerBinding2. There are no variables to apply, so binding only toggles one
 * dirty flag between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LinearTextBinding5 extends ContainerBinding2 {

    public static final SparseIntArray viewIds;

    public LinearTextBinding5(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private LinearTextBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 is passed on as the container. The text views go in reverse slot
        // order: slot 2 first, then slot 1.
        super(bindingComponent, view, 0, (LinearLayout) bindings[ 0 ], (TextView) bindings[ 2 ], (TextView) bindings[ 1 ]);

        // Uses the container field set by the superclass, so the root's tag is cleared only after
        // super has stored it.
        this.container.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131364534, 1);
        viewIds.put(2131364533, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int variableId) {

        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0L;
        }

    }

    /**
     * Guarded by the instance lock in the methods above. It is -1L before the constructor body
     * runs, 1L after invalidateAll and 0L after executeBindings.
     */
    public long dirtyFlags = -1L;

}
