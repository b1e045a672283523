/*
 * Binds a layout that has no data variables to its views. The static table gives each view id a
 * slot, mapBindings fills a 13-slot array from the root, and the private constructor casts each
 * slot and hands the views to ScreenFormBinding. Since nothing is bound, dirtyFlags only records
 * whether a pass was requested. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CheckoutFormBinding extends ScreenFormBinding {
    /**
     * Maps each view id to its index in the array mapBindings returns. Slot 0 is the root and has
     * no entry, and every slot value, here 1 to 12, must stay below the count of 13 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 1, so a new
     * binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363338, 1);
        sViewsWithIds.put(2131364180, 2);
        sViewsWithIds.put(2131363974, 3);
        sViewsWithIds.put(2131363975, 4);
        sViewsWithIds.put(2131363976, 5);
        sViewsWithIds.put(2131362512, 6);
        sViewsWithIds.put(2131362514, 7);
        sViewsWithIds.put(2131362515, 8);
        sViewsWithIds.put(2131362511, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(2131362093, 11);
        sViewsWithIds.put(2131363903, 12);
    }

    public CheckoutFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before they are stored.
    private CheckoutFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match ScreenFormBinding's constructor, and the slots are not
        // passed in numeric order. A slot whose view is not of the cast type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (Button) bindings[11], (FrameLayout) bindings[10], (Group) bindings[9], (TextView) bindings[6], (TextInputLayout) bindings[7], (TextInputEditText) bindings[8], (ConstraintLayout) bindings[1], (ScreenInfo) bindings[12], (TextView) bindings[3], (TextInputLayout) bindings[4], (TextInputEditText) bindings[5], (TextView) bindings[2]);
        ((ScrollView) bindings[0]).setTag((Object) null);
        // Tagging the root with this binding under the dataBinding id lets the library find the
        // binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
