/*
 * Attaches an already inflated seven-view layout to the view fields of ActionCardBinding2 and
 * binds no variables of its own. The constructor maps the view tree into a slot array using
 * VIEW_IDS and passes six slots up as typed views. It then registers itself on the root view and
 * marks itself dirty. After that, executeBindings only clears dirtyFlags, because there are no
 * expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class ActionButtonBinding2 extends ActionCardBinding2 {
    /**
     * Keys are view ids found in the layout, and values are the slot each view lands in within the
     * bindings array. Slot 0 is the root, which is found without this table.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131363060, 1);
        VIEW_IDS.put(2131364705, 2);
        VIEW_IDS.put(2131364504, 3);
        VIEW_IDS.put(2131364441, 4);
        VIEW_IDS.put(R.id.barrier, 5);
        VIEW_IDS.put(2131362121, 6);
    }

    public ActionButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 7 is the slot count: the root plus the six ids in VIEW_IDS. There are no included
        // layouts, hence null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private ActionButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Barrier) bindings[5], (Button) bindings[6], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 start value of dirtyFlags with 1 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
