/*
 * Binds a layout whose root ConstraintLayout holds an included points-amount layout, an image and
 * three text views. mapBindings fills six slots using the include table and the id map. The
 * constructor passes slots 1 to 5 to the superclass, links the included currencyLyt binding so its
 * rebind requests come through this binding, and registers itself on the root. Invalidation, the
 * pending check and execution each handle this binding's flags first and then forward to
 * currencyLyt.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class PawPointsBinding3 extends FourViewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // The include is a direct child of slot 0. Its binding goes to slot 1 and is inflated from
        // paw_points_amount_lyt_text_black.
        INCLUDES.setIncludes(0, new String[]{"paw_points_amount_lyt_text_black"},
                new int[]{1}, new int[]{2131559160});
        VIEWS_WITH_IDS.put(2131364566, 2);
        VIEWS_WITH_IDS.put(2131364586, 3);
        VIEWS_WITH_IDS.put(2131363147, 4);
        VIEWS_WITH_IDS.put(2131364632, 5);
    }
    public long mDirtyFlags = -1L;

    public PawPointsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private PawPointsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; field 0 is the included binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (IconLabelBinding4) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // link the included binding back to this one
        ViewDataBinding binding = this.currencyLyt;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit; bit 0x1 is kept for changes reported by
            // currencyLyt.
            mDirtyFlags = 0x2L;
        }
        currencyLyt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside currencyLyt also counts as pending for this binding.
        if (currencyLyt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs currencyLyt's bindings after this binding's flags are cleared; this binding sets no
        // view values itself.
        executeBindingsOn(currencyLyt);
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int fieldIndex) {
        switch (fieldId) {
            case 0:
                return onFieldChangeIconLabelBinding((IconLabelBinding4) object, fieldIndex);
        }
        return false;
    }
    /**
     * Only property id 0 sets bit 0x1 and returns true, so the library schedules a rebind. Other
     * ids return false.
     */
    private boolean onFieldChangeIconLabelBinding(IconLabelBinding4 ICONLABEL_BINDING, int IDField_IndexIdx) {
        switch (IDField_IndexIdx) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
