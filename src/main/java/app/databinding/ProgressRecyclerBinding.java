/*
 * Concrete binding for a constraint layout that combines a list, a progress bar, an image, a text
 * view and a button, mapped into six slots and forwarded to ContentBinding. No variables are
 * bound. invalidateAll sets one dirty bit, requestRebind schedules executeBindings, and
 * executeBindings clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class ProgressRecyclerBinding extends ContentBinding {

    public static final SparseIntArray viewIds;

    public ProgressRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 and five mapped views at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private ProgressRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order: slot 4 Button, slot 0 root
        // ConstraintLayout, slot 1 ImageView, slot 5 ProgressBar, slot 3 RecyclerView and slot 2
        // TextView.
        super(bindingComponent, view, 0, (Button) bindings[ 4 ], (ConstraintLayout) bindings[ 0 ], (ImageView) bindings[ 1 ],
                (ProgressBar) bindings[ 5 ], (RecyclerView) bindings[ 3 ], (TextView) bindings[ 2 ]);

        // The superclass layout field holds the same root as slot 0, so its tag is cleared only
        // after super has assigned it.
        this.layout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363090, 1);
        viewIds.put(2131364367, 2);
        viewIds.put(2131363812, 3);
        viewIds.put(2131362067, 4);
        viewIds.put(2131363656, 5);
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
