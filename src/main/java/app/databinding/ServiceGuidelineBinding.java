/*
 * Binds a service guideline layout whose eight child views are found by id and passed to the
 * superclass as typed fields, with no data-driven values. invalidateAll sets the one
 * full-invalidate bit and requests a rebind, and executeBindings clears it without changing any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class ServiceGuidelineBinding extends GuidelineTextBinding  {

    /**
     * Maps each id to a slot in the nine-slot array, with slot 0 being the root. For example,
     * R.id.closeImg maps to slot 8 and is passed first as a View; R.id.guideline maps to slot 3
     * and is passed second as a Guideline.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.construction_building, 1);
        sViewIds.put(R.id.saveBill_tvGuidelineTitle, 2);
        sViewIds.put(R.id.guideline, 3);
        sViewIds.put(R.id.saveBill_tvCallAgent, 4);
        sViewIds.put(R.id.saveBill_tvWhatsAppAgent, 5);
        sViewIds.put(R.id.saveBill_tvGuideLineText, 6);
        sViewIds.put(R.id.background_view, 7);
        sViewIds.put(R.id.closeImg, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1l;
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
        // Accepts any id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ServiceGuidelineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private ServiceGuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[8], (Guideline) bindings[3]
            , (View) bindings[1], (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5], (View) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
