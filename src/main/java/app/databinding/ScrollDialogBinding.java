/*
 * Binds a scrolling dialog layout that has no variables. Six slots, the root and five views found
 * by id, are mapped and passed to MultiViewBinding. executeBindings only clears the single dirty
 * bit, and field changes are never reported.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;

public class ScrollDialogBinding extends MultiViewBinding {
    /**
     * Slot 1 is an image, slot 2 the title text, slot 3 the scroll view, slot 4 a check box and
     * slot 5 the button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363013, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131363374, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(2131363620, 5);
    }

    public ScrollDialogBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private ScrollDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The root from slot 0 goes first and becomes the container; the check box from slot 4
        // comes before the scroll view from slot 3.
        super(component, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (AppCompatCheckBox) bindings[4], (ScrollView) bindings[3], (Button) bindings[5], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) this.container).setTag((Object) null);
        // Lets DataBindingUtil find this binding from the root view.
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
            // One bit is enough because no variable or observable is bound.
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
        // Reports success for any variable id without storing a value.
        return true;
    }
}
