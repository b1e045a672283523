/*
 * Concrete binding for a layout with a card root and three child views, none of which receive
 * bound data. The public constructor looks the views up, hands them to the superclass and marks
 * everything dirty. Because no variables exist, executeBindings only resets the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CardStatsBinding extends ListRowBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131364705, 1);

        VIEW_IDS.put(2131364690, 2);

        VIEW_IDS.put(2131363106, 3);

    }

    public long dirtyFlags = -1;

    public CardStatsBinding(DataBindingComponent _bindingComponent, View root) {
        // mapBindings fills a 4-slot array: the root at index 0 and the three ids above at 1 to 3.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, null, VIEW_IDS));
    }
    private CardStatsBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in reverse order: 3, 2, 1.
        super(_bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // Registers this object on the root view so the binding can later be retrieved from that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so any nonzero mask means a rebind is pending.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
