/*
 * Concrete binding for a LinearLayout holding two GeneralSelectionView widgets, with no bound
 * expressions. The public constructor maps both by id into three slots, and the private one casts
 * them into the GeneralSelectionBinding fields. The only state is one dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.checkout.presentation.ui.view.widget.GeneralSelectionView;

public class SelectionBinding extends GeneralSelectionBinding {

    public static final SparseIntArray SELECTION_IDS;
    static {
        // Two ids fill slots 1 and 2; slot 0 is the root LinearLayout.
        SELECTION_IDS = new SparseIntArray();
        SELECTION_IDS.put(2131363631, 1);
        SELECTION_IDS.put(2131363529, 2);
    }

    public long mDirtyFlags = -1L;

    public SelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, SELECTION_IDS));
    }

    private SelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the view mapped to slot 2 becomes the superclass's
        // first view argument.
        super(bindingComponent, root, 0
            , (GeneralSelectionView) bindings[2]
            , (GeneralSelectionView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }
}
