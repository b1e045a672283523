/*
 * Concrete ToolbarBinding2 whose root is itself a Toolbar holding an image and a title text. It
 * maps both views by id, passes them and the root to the superclass, and tracks one dirty bit for
 * rebinding. There are no variables or observable fields, so executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ToolbarBinding3 extends ToolbarBinding2 {

    public static final SparseIntArray sViewsWithIds;

    // Maps layout view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364413, 1);
        sViewsWithIds.put(2131363001, 2);
    }

    public long mDirtyFlags;

    public ToolbarBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots: the Toolbar root at 0, the text at 1 and the image at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is image, toolbar, text, so slot 2 comes first and slot 1 last.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Toolbar) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the plain tag on the superclass's toolbar field. The binding is stored next under
        // a separate keyed tag.
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
