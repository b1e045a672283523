/*
 * Maps a ConstraintLayout root, an AppBarLayoutStateAware, the FragmentContainerView found by
 * R.id.content and a Toolbar into the parent's fields. No variables are bound, so the dirty-flag
 * cycle only records whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.ui.widgets.AppBarLayoutStateAware;
import com.app.dravano.R;

public class ToolbarFragmentBinding extends AppBarBinding10 {

    public static final SparseIntArray idIndexMap;
    static {
        // R.id.content goes to slot 1, the app bar id to slot 2 and the toolbar id to slot 3. Slot
        // 0 is the root.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.content, 1);
        idIndexMap.put(2131361961, 2);
        idIndexMap.put(2131364195, 3);
    }

    public ToolbarFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }
    private ToolbarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: app bar in slot 2, fragment container
        // in slot 1, toolbar in slot 3. Reordering them would mismatch the casts.
        super(bindingComponent, root, 0
            , (AppBarLayoutStateAware) bindings[2]
            , (FragmentContainerView) bindings[1]
            , (Toolbar) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // A pass has nothing to update and only clears the pending state.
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
            // Bit 0x1 keeps hasPendingBindings true until the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and its value discarded.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
