/*
 * Binds a counter card layout with a ConstraintLayout root, a card, an image, a DigitPointsCounter
 * widget, a text view and two plain views. The layout has no expressions, so its only state is a
 * dirty bit: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import com.app.dravano.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.ui.widgets.DigitPointsCounter;

public class DigitPointsCounterBinding extends DigitCounterBaseBinding {

    /**
     * Id-to-slot table for slots 1 to 6; the root at slot 0 is found without an entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362374, 1);
        sViewsWithIds.put(2131364238, 2);
        sViewsWithIds.put(2131364369, 3);
        sViewsWithIds.put(2131364793, 4);
        sViewsWithIds.put(2131364783, 5);
        sViewsWithIds.put(2131363016, 6);
    }

    public long dirtyFlags = -1;

    public DigitPointsCounterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DigitPointsCounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the parent's ConstraintLayout and exposed as rootLayout,
        // which is why its tag is cleared next. The 0 means no observed local fields.
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[6], (ConstraintLayout) bindings[0], (DigitPointsCounter) bindings[2], (TextView) bindings[3], (View) bindings[5], (View) bindings[4]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty right away so a first pass is scheduled as soon as it is built.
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
        // With no observed fields, no child change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
