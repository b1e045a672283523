/*
 * Binds a progress list layout whose ten child views are found by id and passed to the superclass
 * as typed fields, with no data-driven values. The dirty flag holds only the full-invalidate bit,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class ProgressListBinding7 extends ProgressListBinding6  {

    /**
     * Maps each id to a slot in the eleven-slot array, with slot 0 being the root. For example,
     * R.id.barrier maps to slot 8, and bindings[8] is the second superclass argument, typed as
     * View; R.id.bootom_corner maps to slot 1, passed third as an ImageView.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.bootom_corner, 1);
        sViewIds.put(R.id.step1, 2);
        sViewIds.put(R.id.pl_tvStep1Title, 3);
        sViewIds.put(R.id.pl_pvStep1, 4);
        sViewIds.put(R.id.pl_riStep2, 5);
        sViewIds.put(R.id.pl_tvStep2Title, 6);
        sViewIds.put(R.id.pl_pvStep2, 7);
        sViewIds.put(com.app.dravano.R.id.barrier, 8);
        sViewIds.put(R.id.bottom_cv_bg, 9);
        sViewIds.put(R.id.bottomBgCv, 10);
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

    public ProgressListBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
    }

    private ProgressListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9], (View) bindings[8]
            , (ImageView) bindings[1], (TextView) bindings[10]
            , (TextView) bindings[3], (LinearProgressIndicator) bindings[4]
            , (RecyclerView) bindings[7], (TextView) bindings[2]
            , (ImageView) bindings[5], (View) bindings[6]);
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
