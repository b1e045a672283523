/*
 * Binds a layout whose root holds one included child layout plus eight views found by id, and
 * passes each of its binding steps on to that child. The constructor maps ten binding slots. It
 * hands slot 1, the included IconTwoTextBinding exposed as searchLayout, and the views found by id
 * to the superclass, then marks everything dirty. No variables are bound here, so executeBindings
 * only clears the dirty bits and lets the child run its own pending work. Invalidation, pending
 * checks and the lifecycle owner are all passed on to the child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

public class AddressFormBinding2 extends ProfileCardBinding {
    /**
     * Describes the single include: the root in slot 0 contains a layout placed in slot 1.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps each view found by id to a slot from 2 to 9, the slots the constructor later casts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits, guarded by synchronized (this): bit 1 means the included binding reported a
     * change, and bit 2 means a full invalidation.
     */
    public long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"address_toolbar_view"}, new int[]{1}, new int[]{2131558479});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361978, 2);
        sViewsWithIds.put(2131364413, 3);
        sViewsWithIds.put(2131363920, 4);
        sViewsWithIds.put(2131362135, 5);
        sViewsWithIds.put(2131364802, 6);
        sViewsWithIds.put(2131364804, 7);
        sViewsWithIds.put(2131364803, 8);
        sViewsWithIds.put(2131363048, 9);
    }

    public AddressFormBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private AddressFormBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (IconTwoTextBinding) bindings[1], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[9], (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[6], (TextView) bindings[8], (ImageFilterView) bindings[7]);
        this.dirtyFlags = -1;
        // Registers the child so the data binding library treats it as part of this binding.
        setContainedBinding(this.searchLayout);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Tags the root view so DataBindingUtil can find this binding from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child keeps its own dirty state, so its pending bindings run here even when this
        // binding's own bits are already zero.
        executeBindingsOn(this.searchLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only inside the included layout still counts as pending for this
        // binding.
        if (this.searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them, so bit 2 alone stands for a full rebind.
            this.dirtyFlags = 2;
        }
        this.searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the included binding, the only observed field, because the superclass was
        // given a count of 1.
        if (localFieldId != 0) {
            return false;
        }
        IconTwoTextBinding changedHeader = (IconTwoTextBinding) object;
        // Only field id 0, the whole-object change, marks this binding dirty; any other id returns
        // false and nothing rebinds.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing a value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes the same lifecycle as this one.
        this.searchLayout.setLifecycleOwner(lifecycleOwner);
    }
}
