/*
 * Binds a tab header layout with a ConstraintLayout root, image views, nested ConstraintLayouts, a
 * TabLayout and text views, and has no variables. The constructor maps 19 slots, passes them to
 * the superclass in the superclass's own order and invalidates. executeBindings only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutBinding3 extends TabHeaderBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    // view id -> index in the mapped bindings
    static {
        // Eighteen ids fill slots 1 to 18 and the root takes slot 0, so all 19 slots are used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362852, 1);
        sViewsWithIds.put(2131362858, 2);
        sViewsWithIds.put(2131364535, 3);
        sViewsWithIds.put(2131364705, 4);
        sViewsWithIds.put(2131364185, 5);
        sViewsWithIds.put(2131363223, 6);
        sViewsWithIds.put(2131362847, 7);
        sViewsWithIds.put(2131362846, 8);
        sViewsWithIds.put(2131364519, 9);
        sViewsWithIds.put(2131362848, 10);
        sViewsWithIds.put(2131363233, 11);
        sViewsWithIds.put(2131362863, 12);
        sViewsWithIds.put(2131362862, 13);
        sViewsWithIds.put(2131364674, 14);
        sViewsWithIds.put(2131363238, 15);
        sViewsWithIds.put(2131362865, 16);
        sViewsWithIds.put(2131362864, 17);
        sViewsWithIds.put(2131364698, 18);
    }

    public TabLayoutBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    private TabLayoutBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root from slot 0 is passed thirteenth, after the three nested ConstraintLayouts at
        // slots 6, 11 and 15; the argument order follows the superclass, not slot order.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (ImageView) bindings[10], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[16], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[0], (TabLayout) bindings[5], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[4]);
        dirtyFlags = -1L;
        bottomLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with 1, which keeps hasPendingBindings true until the next
                // pass.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change report never schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled and nothing is kept.
        return true;
    }

}
