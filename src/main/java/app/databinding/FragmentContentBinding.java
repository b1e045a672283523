/*
 * Binds a constraint layout that holds one frame layout found by id. There are no variables and no
 * observed fields, so the binding only tracks whether a rebind is pending. The constructor maps
 * the views into a two-slot array, passes the frame layout to the superclass and schedules a first
 * rebind, which simply clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

@Keep
public class FragmentContentBinding extends FrameLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slot 1 holds the frame layout and slot 0 is the root, which is why mapBindings is asked
        // for 2 slots.
        viewIds.put(R.id.content, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // pending rebind flags, all set until the first rebind
    public long mDirtyFlags = -1L;

    public FragmentContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includeBindings, viewIds));
    }
    @Keep
    private FragmentContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a field
        // to handle.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, because executeBindings has nothing to apply beyond clearing
            // it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every id falls to the default case and reports no change.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    }

}
