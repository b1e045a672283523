/*
 * Concrete binding for a CardView holding an image and two text views. They are found by id into a
 * four-slot array and passed to SummaryBinding. Its only state is dirtyFlags, which invalidateAll
 * sets to 1 and executeBindings clears, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class CardInfoBinding extends SummaryBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363036, 1);
        sViewsWithIds.put(2131362047, 2);
        sViewsWithIds.put(2131362048, 3);
    }

    public CardInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SummaryBinding's parameter order: the texts from slots 2 and 3 come
        // before the image from slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag key, so the library
        // can later find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
