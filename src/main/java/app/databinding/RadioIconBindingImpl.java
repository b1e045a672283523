/*
 * Concrete binding for a LinearLayout that holds a single radio icon image. The constructor maps
 * two slots, passes the image to the abstract parent, tags the root with this binding and marks it
 * dirty. executeBindings only clears the flags, so this binding changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class RadioIconBindingImpl extends RadioIconBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the radio icon and slot 0 the root LinearLayout.
        sViewsWithIds.put(R.id.radioIcon, 1);
    }
    /**
     * Replaced with 0x1 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public RadioIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array, one slot for the root and one for the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RadioIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding so that DataBindingUtil can return it for the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resetting the flags makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags and queues a rebind, which only clears them again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        // No local fields are observed, so false is always returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId  , @Nullable Object variable) {
        return true;
    }
}
