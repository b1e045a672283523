/*
 * Binds a small card made of an image and two text views, with no variables. Four slots, the root
 * in slot 0 and three views found by id, are mapped and passed to ImageTitleBinding.
 * executeBindings only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ImageCardBinding2 extends ImageTitleBinding {
    /**
     * Slots 1 and 3 are text views and slot 2 is the image.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364477, 1);
        sViewsWithIds.put(2131363078, 2);
        sViewsWithIds.put(2131364476, 3);
    }

    public ImageCardBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ImageCardBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The argument order is the image from slot 2, the root from slot 0 as cardLayout, then
        // the text from slot 3 and the text from slot 1.
        super(component, view, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        // Clears the root's tag through the cardLayout field, which holds the same view as slot 0.
        this.cardLayout.setTag((Object) null);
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
            // One bit is enough here because no variable or observable is bound.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every field change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
