/*
 * Concrete binding that maps a button layout's views into a four-slot array and hands three of
 * them to ButtonPairBinding. It has no bound variables. invalidateAll marks one dirty bit and
 * schedules a rebind, executeBindings clears the bit, and hasPendingBindings reports whether it is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ButtonLayoutBinding extends ButtonPairBinding {

    public static final SparseIntArray viewIds;

    public ButtonLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a four-entry array: slot 0 is the root and slots 1 to 3 come from
        // viewIds. A view missing from the layout leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private ButtonLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order is not argument order: slot 2 is cast to Button and passed first, then slot 3
        // and slot 1 as TextViews. A layout with another view type at one of these slots throws
        // ClassCastException here.
        super(bindingComponent, view, 0, (Button) bindings[ 2 ], (TextView) bindings[ 3 ], (TextView) bindings[ 1 ]);

        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[ 0 ];
        mboundView0.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131364376, 1);
        viewIds.put(2131362073, 2);
        viewIds.put(2131364291, 3);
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

    public long dirtyFlags = -1L;

}
