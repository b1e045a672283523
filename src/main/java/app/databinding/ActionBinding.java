/*
 * Binds an action layout with a ConstraintLayout root, passing five views found by id to
 * ButtonImageBinding, and binds no data. The constructor maps the views, clears the root's binding
 * tag, stores itself on the root under the library's dataBinding key and marks itself dirty.
 * requestRebind later leads to executeBindings, which only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;
import com.app.dravano.v2.widget.ScreenInfo;

public class ActionBinding extends ButtonImageBinding {

    /**
     * Five ids plus the root in slot 0 give the 6 slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message1, 1);
        sViewsWithIds.put(R.id.logo1, 2);
        sViewsWithIds.put(R.id.message2, 3);
        sViewsWithIds.put(R.id.actionBtn, 4);
        sViewsWithIds.put(R.id.screen_info, 5);
    }

    public long dirtyFlags = -1L;

    public ActionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; a view whose type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0, (Button) bindings[4], (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3], (ScreenInfo) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, and nothing is stored.
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
