/*
 * Binds a dialog layout that has no variables. The constructor maps six slots, the root in slot 0
 * and five views found by id, and passes them to DualButtonBinding in a fixed order. Because
 * nothing is bound, executeBindings only clears the dirty bits and onFieldChange never reports a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;

public class AlertDialogBinding extends DualButtonBinding {
    /**
     * Slot 1 is an image, slots 2 and 3 are the title and message text, and slots 4 and 5 are the
     * two buttons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362985, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(2131363453, 4);
        sViewsWithIds.put(2131363620, 5);
    }

    public AlertDialogBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private AlertDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The argument order differs from the slot order: the message in slot 3 comes before the
        // buttons, and the title in slot 2 comes last.
        super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (Button) bindings[4], (Button) bindings[5], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil look up this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // One bit is enough because there is nothing to observe; it stays set until
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable is registered, so every field change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
