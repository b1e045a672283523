/*
 * Concrete binding for a layout with a root ConstraintLayout, a ViewPager2 and two buttons. The
 * constructor fills four slots from the view tree, passes three of them to the superclass, tags
 * the root and calls invalidateAll. With no variables and no observed fields, executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

public class FragmentOnboardingBinding extends PagerButtonBinding  {

    /**
     * Maps three view resource ids to slots 1 to 3; slot 0 is the root, which needs no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363509, 1);
        sViewsWithIds.put(2131363963, 2);
        sViewsWithIds.put(2131363463, 3);
    }

    public FragmentOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no fields are observed. Slots are passed in superclass order:
        // slot 3 as the first Button, slot 1 as the ViewPager2 and slot 2 as the second Button.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ViewPager2) bindings[1]
            , (Button) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; invalidateAll sets it, and requestRebind
                // schedules executeBindings, which clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value by returning true, without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is declined with false.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
