/*
 * Concrete binding for a LinearLayout with one text view, mapped into two slots and forwarded to
 * SingleViewBinding. It binds no variables, so its only state is a dirty flag that invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SingleTextBinding13 extends SingleViewBinding {

    public static final SparseIntArray viewIds;

    public SingleTextBinding13(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and the single mapped text view at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private SingleTextBinding13(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only slot 1 reaches the superclass. The LinearLayout root is kept locally just long
        // enough to clear its tag.
        super(bindingComponent, view, 0, (TextView) bindings[ 1 ]);

        LinearLayout mboundView0 = (LinearLayout) bindings[ 0 ];
        mboundView0.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131364459, 1);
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
     * It is 1L after construction and 0L once executeBindings runs; any nonzero value counts as
     * pending.
     */
    public long dirtyFlags = -1L;

}
