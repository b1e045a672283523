/*
 * Binding for a layout holding a FrameLayout container and a ScreenInfo widget, with no
 * expressions. It maps both by id, tracks one invalidate flag and offers inflate helpers that use
 * the default component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;

public class ScreenInfoBinding extends ScreenInfoBinding14 {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_INDICES.put(R.id.container, 1);
        // The container comes from a resource constant and the widget from a raw id; together with
        // the root in slot 0 they make the three slots.
        VIEW_INDICES.put(2131363902, 2);
    }

    public ScreenInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_INDICES));
    }
    private ScreenInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (ScreenInfo) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No view is written; clearing the flag ends the pending state.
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
        // Any id returns true with nothing stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public static ScreenInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns the binding the library creates for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_loyalty_main, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ScreenInfoBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached.
        return inflate(inflater, null, false);
    }
}
