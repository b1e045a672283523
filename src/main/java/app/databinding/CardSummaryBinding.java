/*
 * Concrete binding for a card with two text views, built from a three-slot array and passed to
 * CardTextBinding5. It has no variables to bind, so its rebind cycle only sets and clears a single
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CardSummaryBinding extends CardTextBinding5 {

    public static final SparseIntArray viewIds;

    public CardSummaryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private CardSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 is the CardView itself and goes to the superclass as cardView,
        // followed by slots 1 and 2 as TextViews.
        super(bindingComponent, view, 0, (CardView) bindings[ 0 ], (TextView) bindings[ 1 ], (TextView) bindings[ 2 ]);

        // Reaches the root through the superclass field, so this must run after super has assigned
        // cardView.
        this.cardView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131364364, 1);
        viewIds.put(2131364393, 2);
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
     * Starts at -1L with all bits set. The constructor's invalidateAll lowers it to 1L, so a new
     * binding reports pending bindings until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

}
