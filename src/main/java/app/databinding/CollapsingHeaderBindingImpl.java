/*
 * Concrete binding for a screen with a collapsing app bar that hosts an included toolbar binding,
 * plus a list and several header views. Its constructor maps the inflated view tree into a
 * ten-slot array, hands the typed views to the abstract parent and registers the toolbar as a
 * contained binding. After that, invalidateAll marks everything dirty. Dirty bits guarded by the
 * instance lock record what changed. executeBindings reads and clears them, sets the profile text
 * when bit 0x2 is set, and always lets the toolbar run its own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.R;
import com.google.android.material.appbar.AppBarLayout;

public class CollapsingHeaderBindingImpl extends CollapsingListBinding {

    /**
     * Describes the included layout: slot 1 (the app bar) contains the toolbar layout, whose
     * binding lands in slot 2 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 10 is the size of the bindings array and matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            1, new String[] {"view_toolbar"}, new int[] {2}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and each number here
        // is the index the constructor casts from.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.brandLogo, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.iconBg, 6);
        sViewsWithIds.put(R.id.editBtn, 7);
        sViewsWithIds.put(2131364370, 8);
        sViewsWithIds.put(R.id.viewList, 9);
    }
    /**
     * The field initializer runs after the super constructor returns. The constructor's
     * invalidateAll call then replaces -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CollapsingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a ten-element array, placing each view
        // or included binding at its mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CollapsingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, so the included toolbar binding can be observed as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (Button) bindings[7]
            , (CardView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[9]
            , (ToolbarBaseBinding) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        // Clearing the tags leaves only the data-binding tag that is set below on root.
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included toolbar binding reports back to this binding
        ViewDataBinding binding = this.toolbarContainer;
        if (binding != null) {
            // Registering the toolbar as a contained binding makes it part of this binding's
            // lifecycle and rebinding.
            setContainedBinding(binding);
        }
        // Storing this binding under the dataBinding tag lets DataBindingUtil find it later from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bits and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive during binding go
        // into a fresh set of bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is the one invalidateAll sets, so the profile text is applied after every full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextFromResource(this.getRoot(), R.string.profile, this.toolbarContainer);
        }
        // The contained toolbar binding is executed on every pass, whatever the dirty bits are.
        executeBindingsOn(this.toolbarContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or its included toolbar still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than OR-ing into them, so any earlier bits are
            // dropped.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well keeps the included layout in step with this one.
        this.toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        // Only local field 0, the toolbar binding, is observed. Any other id returns false and
        // marks nothing.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBaseBinding toolbarBinding = (ToolbarBaseBinding) variable;
        // Only component index 0 sets bit 0x1 and reports the change as handled.
        if (bindingComponentIndex == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId  , @Nullable Object variable) {
        return true;
    }
}
