/*
 * Binds a LinearLayout root with one image view and two text views, and has no variables. The
 * constructor maps four slots, passes the three child views to the superclass and invalidates.
 * executeBindings then only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageTextBinding18 extends IconTwoTextBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    // view id -> index in the mapped bindings
    static {
        // Three ids fill slots 1 to 3, and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363182, 1);
        sViewsWithIds.put(2131364454, 2);
        sViewsWithIds.put(2131362805, 3);
    }

    public ImageTextBinding18(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ImageTextBinding18(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The image comes from slot 3 but is passed first, ahead of the texts at slots 1 and 2.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flag is checked, because there are no included bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

}
