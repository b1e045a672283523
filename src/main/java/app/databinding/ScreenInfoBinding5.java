/*
 * Binds a ConstraintLayout root holding a FrameLayout with the content id and a ScreenInfo view,
 * and hands both to ScreenFrameBaseBinding. It keeps a one-bit dirty flag because it has no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;

public class ScreenInfoBinding5 extends ScreenFrameBaseBinding {

    /**
     * The content id maps to slot 1 and the other id to slot 2. Slot 0 is the root, so mapBindings
     * below uses three slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.content, 1);
        VIEW_IDS.put(2131363902, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component responsible for instantiating the Binding.
     * @param root The root element(s) that are being bound. The child bindings will be found from
     *             descendant views of the provided view.
     */
    public ScreenInfoBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ScreenInfoBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong view type at either id makes these casts throw ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ScreenInfo) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this instance under the library's dataBinding key, so the view can be
        // traced back to its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; nothing is copied into views.
            this.dirtyFlags = 0;
        }
    }
}
