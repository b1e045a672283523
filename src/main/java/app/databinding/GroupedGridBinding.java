/*
 * Concrete binding that finds twelve views in one mapBindings pass and passes eleven of them, in a
 * fixed slot order, to FilterActionsBinding. The root sits in slot 0 and only has its tag cleared.
 * The binding stores no variables, so its rebind cycle just sets and clears one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class GroupedGridBinding extends FilterActionsBinding {

    public static final SparseIntArray viewIds;

    public GroupedGridBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: slot 0 holds the root and slots 1 to 11 come from viewIds. The count must
        // stay one above the largest value in viewIds, or mapBindings would index past the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIds));
    }

    private GroupedGridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Superclass arguments are not in slot order. It receives slot 2 then slot 9 as Buttons,
        // slots 1 and 3 as images, and slots 11 then 10 as Groups. Text views follow from slots 7,
        // 4, 6, 5 and 8. Any change to viewIds means re-checking each cast here.
        super(bindingComponent, view, 0, (Button) bindings[ 2 ], (Button) bindings[ 9 ], (AppCompatImageView) bindings[ 1 ],
                (AppCompatImageView) bindings[ 3 ], (Group) bindings[ 11 ], (Group) bindings[ 10 ], (TextView) bindings[ 7 ],
                (TextView) bindings[ 4 ], (TextView) bindings[ 6 ], (TextView) bindings[ 5 ], (TextView) bindings[ 8 ]);

        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[ 0 ];
        mboundView0.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        this.invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363079, 1);
        viewIds.put(2131362120, 2);
        viewIds.put(2131363175, 3);
        viewIds.put(2131364725, 4);
        viewIds.put(2131364727, 5);
        viewIds.put(2131364726, 6);
        viewIds.put(2131364542, 7);
        viewIds.put(2131364730, 8);
        viewIds.put(2131362121, 9);
        viewIds.put(2131364014, 10);
        viewIds.put(2131364013, 11);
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
