/*
 * Binds a ConstraintLayout root and five views found by id for ProgressListBinding: a
 * RecyclerView, a TextView, a Button, a ProgressBar and a ScreenInfo. Its dirty flag only records
 * a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;

public class ProgressListBinding2 extends ProgressListBinding {

    /**
     * Slot 4 uses the symbolic progress_bar id while the others are numeric. Each value is a slot
     * index, and slot 0 holds the root, giving six slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131363591, 1);
        VIEW_IDS.put(2131363586, 2);
        VIEW_IDS.put(2131363464, 3);
        VIEW_IDS.put(R.id.progress_bar, 4);
        VIEW_IDS.put(2131363592, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component responsible for instantiating the Binding.
     * @param root The root element(s) that are being bound. The child bindings will be found from
     *             descendant views of the provided view.
     */
    public ProgressListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ProgressListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come from slots 3, 2, 1, 5, 4 in turn, so the superclass parameter order does
        // not follow slot order.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[1]
                , (ScreenInfo) bindings[5]
                , (ProgressBar) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report is declined and no rebind is
        // triggered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
