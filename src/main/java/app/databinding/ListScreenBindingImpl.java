/*
 * Concrete binding for a screen with a call-to-action text, a list and a screen info widget. The
 * constructor maps the tree into four slots, hands the typed views to the abstract parent and
 * marks the binding dirty. executeBindings only clears the flags. No override here binds a value
 * to a view or reacts to a variable or observed field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.R;
import com.app.dravano.v2.widget.ScreenInfo;

public class ListScreenBindingImpl extends ListScreenBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the cta, the list and the screen info. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cta, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.screenInfo, 3);
    }
    /**
     * Overwritten with 0x1 by the invalidateAll call at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public ListScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets the views in the order list, screen info, cta, which is not the slot
        // order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ScreenInfo) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns false.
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
            // Marks the binding dirty so that the scheduled rebind runs executeBindings once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        // There are no observed fields, so every change is reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId  , @Nullable Object variable) {
        return true;
    }
}
