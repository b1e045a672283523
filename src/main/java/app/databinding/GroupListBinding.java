/*
 * Concrete binding for a sections layout. It finds eight child views by id, passes them in the
 * order SectionsListBinding expects and keeps a single dirty bit. The constructor maps the views
 * once, tags root with itself and calls invalidateAll, so hasPendingBindings stays true until the
 * first executeBindings. There are no variables or observable fields, so that call just clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class GroupListBinding extends SectionsListBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    // Maps layout view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364391, 1);
        sViewsWithIds.put(2131363789, 2);
        sViewsWithIds.put(2131364392, 3);
        sViewsWithIds.put(2131363819, 4);
        sViewsWithIds.put(2131364251, 5);
        sViewsWithIds.put(2131364785, 6);
        sViewsWithIds.put(2131362061, 7);
        sViewsWithIds.put(2131364370, 8);
    }

    public GroupListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 9 entries: slot 0 for
        // the root layout plus slots 1 to 8 from sViewsWithIds. The count must exceed the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private GroupListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[7], (RecyclerView) bindings[2],
                (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[1],
                (TextView) bindings[3], (Group) bindings[6]);
        this.mDirtyFlags = -1L;
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with 1 and schedules a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
