/*
 * Hands three views of a ConstraintLayout root to ListItemBinding and binds no variables, so each
 * binding pass only tracks dirtyFlags. The constructor maps four slots through VIEW_IDS. It casts
 * slot 2 to ImageView and slots 3 and 1 to TextView for the parent, then schedules a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class IconTitleBinding3 extends ListItemBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131364413, 1);
        VIEW_IDS.put(2131362981, 2);
        VIEW_IDS.put(2131364403, 3);
    }

    public IconTitleBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three ids in VIEW_IDS. Slots are passed to super in a
        // different order from slot order, so a layout change must keep the VIEW_IDS entries and
        // the casts in step.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private IconTitleBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        // Setting 1 and requesting a rebind makes hasPendingBindings true until the next
        // executeBindings clears it.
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
