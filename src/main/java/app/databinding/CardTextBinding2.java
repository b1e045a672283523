/*
 * Binds a card layout holding one text view and no bound variables, so its binding cycle only
 * tracks whether a rebind is pending. The constructor maps the views, hands the card and text view
 * to the parent class, tags the root with this binding and calls invalidateAll. executeBindings
 * then just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;

public class CardTextBinding2 extends CardTextBinding {

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to slot 1 of the array that mapBindings fills; slot 0 holds the root
        // card.
        sViewsWithIds.put(2131364250, 1);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;

        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value by returning true, since there is no variable to store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CardTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 for the root card and index 1 for the view found by id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CardTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tag that mapBindings read to locate the card.
        this.card.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
