/*
 * Concrete binding for a scrolling screen whose NestedScrollView root holds two images, two
 * guidelines, eight text views, a RecyclerView, a ScreenInfo widget, a plain View and a Group. The
 * public constructor asks mapBindings for seventeen slots, where index 0 is the root and 1 to 16
 * come from the ids in sViewIdMap. The private constructor casts those slots and passes them to
 * RecyclerScreenBinding3 in the order that class expects, which is not index order. No variables
 * or observed fields exist, so each rebind only resets mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class ScrollScreenBinding extends RecyclerScreenBinding3 {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    public long mDirtyFlags;

    public ScrollScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewIdMap));
    }

    // Receives the views mapped once by the public constructor
    private ScrollScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type at its index, so if an id in sViewIdMap is moved to
        // another slot holding a different view type, this throws ClassCastException during
        // construction.
        super(bindingComponent, view, 0,
                (ImageView) bindings[3],
                (Guideline) bindings[2],
                (Guideline) bindings[1],
                (ImageView) bindings[8],
                (TextView) bindings[11],
                (RecyclerView) bindings[15],
                (TextView) bindings[12],
                (ScreenInfo) bindings[16],
                (View) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[14],
                (TextView) bindings[7],
                (Group) bindings[13]);
        this.mDirtyFlags = -1;
        ((NestedScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // The second value of each entry is the slot index used above. Indices run 1 to 16 with
        // none repeated, and they must stay below 17, the count passed to mapBindings.
        sViewIdMap.put(2131362743, 1);
        sViewIdMap.put(2131362732, 2);
        sViewIdMap.put(2131362090, 3);
        sViewIdMap.put(2131364020, 4);
        sViewIdMap.put(2131364028, 5);
        sViewIdMap.put(2131364077, 6);
        sViewIdMap.put(2131364121, 7);
        sViewIdMap.put(2131362802, 8);
        sViewIdMap.put(2131364115, 9);
        sViewIdMap.put(2131363943, 10);
        sViewIdMap.put(2131363194, 11);
        sViewIdMap.put(2131363566, 12);
        sViewIdMap.put(2131364846, 13);
        sViewIdMap.put(2131364117, 14);
        sViewIdMap.put(2131363265, 15);
        sViewIdMap.put(2131363903, 16);
    }
}
