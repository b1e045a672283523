/*
 * Binds a header layout that embeds a nested binding for an included layout and keeps the two in
 * step. Construction maps twelve slots, links the included binding as a child, tags the root and
 * schedules a full rebind. invalidateAll, hasPendingBindings and executeBindings each also act on
 * the included binding, so a pass here runs the child's as well. A change reported for the child
 * sets bit 0 of dirtyFlags, while a full rebind uses bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class PawPointsBinding4 extends ToolbarHeaderBinding2 {
    /**
     * Describes which layouts are included and into which slots mapBindings places their bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Id to slot table for the plain views, slots 2 to 11.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * All bits set at creation so the binding counts as pending until its first pass.
     */
    public long dirtyFlags = -1L;

    static {
        // Twelve entries match the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts = layouts;
        // The include sits inside the root at index 0 and is stored at slot 1, which is why
        // viewIdMap starts at slot 2.
        layouts.setIncludes(0, new String[] { "paw_points_amount_lyt_text_black" }, new int[] { 1 }, new int[] { com.app.dravano.R.layout.paw_points_amount_lyt_text_black });
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        map.put(2131364566, 2);
        map.put(2131364586, 3);
        map.put(2131363077, 4);
        map.put(2131364681, 5);
        map.put(2131363168, 6);
        map.put(2131364609, 7);
        map.put(2131363105, 8);
        map.put(2131364655, 9);
        map.put(2131363147, 10);
        map.put(2131364632, 11);
    }

    public PawPointsBinding4(DataBindingComponent root, View view) {
        // Passing includedLayouts makes mapBindings place the nested binding, not a plain view, in
        // slot 1.
        this(root, view, ViewDataBinding.mapBindings(root, view, 12, includedLayouts, viewIdMap));
    }

    private PawPointsBinding4(DataBindingComponent root, View view, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, which onFieldChange
        // relies on.
        super(root, view, 1, (IconLabelBinding4) bindings[1], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[6],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[11],
                (TextView) bindings[9], (TextView) bindings[5]);
        // Link the included layout's binding back to this one
        ViewDataBinding binding = this.currencyLyt;
        if (binding != null) {
            // Registers this binding as the container of the included one.
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last so the child is linked before the first invalidate forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) marks a full rebind, leaving bit 0 for changes from the included
            // binding.
            this.dirtyFlags = 2L;
        }
        // The child is invalidated too so its views refresh in the same pass.
        this.currencyLyt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in the child counts as pending here even when this binding's own flags are
        // 0.
        return this.currencyLyt.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(this.currencyLyt);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field slot; only slot 0 is observed.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                // Field 0 is the included binding.
                return onChangeContentBinding((IconLabelBinding4) object, fieldId);
        }
    }

    private boolean onChangeContentBinding(IconLabelBinding4 object, int fieldId) {
        // Only fieldId 0 marks this binding dirty; for example, with dirtyFlags 0 it becomes 1 and
        // the call returns true, while any other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Accepts any variable id without storing it.
        return true;
    }
}
