/*
 * Binding for a layout with a frame container, an image, a nested scroll view and a text view, and
 * no bound expressions. It only maps the views and tracks a single invalidate flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;

public class ContentScrollBinding extends NestedScrollBinding {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_INDICES.put(2131363069, 1);
        VIEW_INDICES.put(2131364705, 2);
        VIEW_INDICES.put(2131363973, 3);
        // Four views found by id fill slots 1 to 4, with slot 0 the root ConstraintLayout, giving
        // the five slots passed to mapBindings.
        VIEW_INDICES.put(R.id.content, 4);
    }

    public ContentScrollBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_INDICES));
    }
    private ContentScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is written to views; clearing the flag is what makes hasPendingBindings
                // return false afterwards.
                this.dirtyFlags = 0L;
        }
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
        // No variable is stored; any id returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag, and it keeps hasPendingBindings true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
