/*
 * Concrete binding for a constraint layout with a title text, an image and a RecyclerView, found
 * in one mapBindings pass and forwarded to ImageListBinding. Without variables, invalidateAll only
 * sets a dirty bit and requests a rebind. executeBindings clears that bit, after which
 * hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding4 extends ImageListBinding {

    public static final SparseIntArray viewIds;

    public RecyclerListBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private RecyclerListBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order reverses the slots: slot 2 as ImageView, slot 3 as RecyclerView, then
        // slot 1 as TextView. The root in slot 0 is not passed on.
        super(bindingComponent, view, 0, (ImageView) bindings[ 2 ], (RecyclerView) bindings[ 3 ], (TextView) bindings[ 1 ]);

        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[ 0 ];
        mboundView0.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        // Two keys here map to slots 1 and 2, yet the same keys map to slots 2 and 4 in
        // TimerCardBinding4's table. Slot numbers are local to each layout and must not be copied
        // between bindings.
        viewIds.put(2131364705, 1);
        viewIds.put(2131362981, 2);
        viewIds.put(2131363786, 3);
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
