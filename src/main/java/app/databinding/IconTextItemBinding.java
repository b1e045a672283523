/*
 * Concrete binding for a layout with no variables and nothing observed: the public constructor has
 * mapBindings collect five views, passes four to IconLabelBinding2 and queues one pass with
 * invalidateAll. That pass only clears the pending bit, since there is nothing to bind, so
 * hasPendingBindings is true from construction until it runs.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class IconTextItemBinding extends IconLabelBinding2 {
    /**
     * Maps four view ids to slots 1 to 4 of the bindings array; slot 0, the root ConstraintLayout,
     * is not listed, which is why mapBindings is asked for five slots.
     */
    @Nullable
    public static final    SparseIntArray viewIdMap = new SparseIntArray();
    @Override
    public             void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    public IconTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    @SuppressLint("RestrictedApi")
    private IconTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 0 observed fields; the views go to the base in slot order 1, 4, 3, 2, which decides the
        // field each lands in.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(2131362799, 1);
        viewIdMap.put(2131364544, 2);
        viewIdMap.put(2131364484, 3);
        viewIdMap.put(2131363066, 4);
    }

    /**
     * The -1 initializer runs before any constructor body despite sitting below it, so the
     * constructor's invalidateAll leaves the value 1.
     */
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observed fields exist, so every change report is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
