/*
 * Binds a card layout that has no variables. Six slots, the root in slot 0 and five views found by
 * id, are passed to CardButtonBinding in a fixed order. With nothing to bind, executeBindings only
 * clears the dirty bits and changes are never reported.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class CardButtonBinding2 extends CardButtonBinding {
    /**
     * Slot 1 is the card, slot 2 an image, slots 3 and 4 two text views, and slot 5 the button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362371, 1);
        sViewsWithIds.put(2131363036, 2);
        sViewsWithIds.put(2131364281, 3);
        sViewsWithIds.put(2131364283, 4);
        sViewsWithIds.put(2131362070, 5);
    }

    public CardButtonBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private CardButtonBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The button from slot 5 goes first, ahead of the card from slot 1; keep this order when
        // editing the list of casts.
        super(component, view, 0, (Button) bindings[5], (CardView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit exists because no variable or observable is bound.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false for every field, so no observable change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
