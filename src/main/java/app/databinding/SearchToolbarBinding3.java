/*
 * A concrete binding with no variables for a Toolbar root containing a ConstraintLayout with two
 * images and an EditText. The constructor maps five slots, passes them to ToolbarBinding, clears
 * the toolbar's tag, tags the root with this binding and invalidates. Later passes only clear the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SearchToolbarBinding3 extends ToolbarBinding {
    public static final SparseIntArray sViewIds;

    public long dirtyFlags = -1;

    static {
        // These four ids fill slots 1 to 4. Slot 0 is the Toolbar root.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363231, 1);
        sViewIds.put(2131362084, 2);
        sViewIds.put(2131362543, 3);
        sViewIds.put(2131363084, 4);
    }

    public SearchToolbarBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private SearchToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The slots are passed in the order 2, 3, 4, 1, 0, matching the superclass parameter list.
        super(bindingComponent, root, 0,
                (ImageView) views[2], (EditText) views[3], (ImageView) views[4], (ConstraintLayout) views[1], (Toolbar) views[0]);
        // toolbar is views[0], the root, whose mapping tag is no longer needed.
        toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
