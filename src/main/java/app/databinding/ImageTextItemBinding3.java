/*
 * Concrete binding for a layout with no variables and nothing observed: mapBindings gathers five
 * views, the constructor hands four of them plus a constant 1 to ImagesTextBinding and queues one
 * pass through invalidateAll. That pass only clears the pending bit.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ImageTextItemBinding3 extends ImagesTextBinding {
    /**
     * Maps four view ids to slots 1 to 4; slot 0, the root ConstraintLayout, is not listed, giving
     * the five slots requested below.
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
    public ImageTextItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    @SuppressLint("RestrictedApi")
    private ImageTextItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // No observed fields. Views go in slot order 1, 4, 2, 3, which decides the base field each
        // lands in; a cast fails at construction if a slot holds another view type.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , 1);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(2131363039, 1);
        viewIdMap.put(2131364653, 2);
        viewIdMap.put(2131364413, 3);
        viewIdMap.put(2131364284, 4);
    }

    /**
     * The -1 initializer runs before the constructor body, so invalidateAll leaves 1 until the
     * first pass clears it.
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
     * Nothing is observed, so every change report is declined.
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
