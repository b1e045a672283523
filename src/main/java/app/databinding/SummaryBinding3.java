/*
 * Concrete binding for a scrolling summary screen: Groups, an icon, three RecyclerViews, a
 * ScreenInfo widget, a NestedScrollView, a LinearLayout and four TextViews inside a root
 * ConstraintLayout. The constructor maps views by id into a 14-slot array, passes all fourteen
 * slots to the parent binding in its own parameter order, tags root with this binding and marks it
 * dirty. No variable or observable drives any view, so executeBindings only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class SummaryBinding3 extends ContentScreenBinding {
    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at -1; invalidateAll sets it to 1 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public SummaryBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 13 come from the thirteen ids in
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null,
                SummaryBinding3.VIEW_IDS));
    }

    private SummaryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: for example, slot 12 goes in as the first Group
        // and slot 11 as the last, while the three RecyclerViews come from slots 8, 10 and 6 in
        // that order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Group) bindings[12], (AppCompatImageView) bindings[2], (RecyclerView) bindings[8], (RecyclerView) bindings[10], (RecyclerView) bindings[6], (ScreenInfo) bindings[13], (NestedScrollView) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[3], (Group) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Returns true for any id and keeps nothing, so setting a variable changes no view.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, then false until
            // invalidateAll runs again.
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass here.
            this.dirtyFlags = 0L;
        }
    }

    static {
        // The id placed in slot 13 must be a ScreenInfo and the one in slot 5 a NestedScrollView,
        // or the casts in the constructor fail.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131364212, 1);
        VIEW_IDS.put(2131363090, 2);
        VIEW_IDS.put(2131364736, 3);
        VIEW_IDS.put(2131364506, 4);
        VIEW_IDS.put(2131363910, 5);
        VIEW_IDS.put(2131363860, 6);
        VIEW_IDS.put(2131364680, 7);
        VIEW_IDS.put(2131363837, 8);
        VIEW_IDS.put(2131364509, 9);
        VIEW_IDS.put(2131363838, 10);
        VIEW_IDS.put(2131364848, 11);
        VIEW_IDS.put(2131362463, 12);
        VIEW_IDS.put(2131363902, 13);
    }
}
