/*
 * Binding for a FrameLayout-rooted list screen whose two child views are found by id and handed to
 * the parent class as a RecyclerView and a ScreenInfo. It binds no variables. Its dirty flag only
 * records that invalidateAll has run and that executeBindings has not yet cleared it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class ListContainerBinding extends ScreenListBinding2 {
    /**
     * Maps two view ids to slots 1 and 2 of the bindings array; slot 0 holds the root.
     */
    public static final SparseIntArray SPARSE_IDS;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_IDS = sparseIntArray;
        sparseIntArray.put(2131363538, 1);
        SPARSE_IDS.put(2131363903, 2);
    }

    public ListContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, SPARSE_IDS));
    }

    private ListContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the RecyclerView parameter and slot 2 to the ScreenInfo parameter.
        // Changing the slot numbers in SPARSE_IDS would change which view meets each cast.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ScreenInfo) bindings[2]);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
