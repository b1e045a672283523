/*
 * Concrete binding over eight views: a root ConstraintLayout, three text views, a guideline, two
 * image views and a button. The constructor fills eight slots through mapBindings, passes them to
 * the superclass, tags the root and schedules a first bind. The dirty flag is the only state;
 * invalidateAll sets it and executeBindings clears it without setting any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;

public class FragmentPaymentBinding extends GuidelineButtonBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363044, 1);
        sViewsWithIds.put(2131362967, 2);
        sViewsWithIds.put(2131362532, 3);
        sViewsWithIds.put(2131362531, 4);
        sViewsWithIds.put(2131363470, 5);
        sViewsWithIds.put(2131364883, 6);
        // This slot is keyed by the R.id.guideline constant rather than a literal, so it always
        // follows that resource's current value.
        sViewsWithIds.put(R.id.guideline, 7);
    }

    public FragmentPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 for the root plus indexes 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is fixed by the superclass constructor: for example, slot 7 goes in as the
        // Guideline and slot 6 as the Button.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (Button) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so that DataBindingUtil.getBinding on it returns this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and value and stores nothing.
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
        // Returns false for every field because the binding observes none.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
