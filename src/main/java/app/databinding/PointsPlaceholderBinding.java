/*
 * Binds a FrameLayout root whose ConstraintLayout child holds two included copies of one item
 * layout, plus an ImageView found by id, for PhotoFrameBaseBinding. The two includes get their own
 * ImageTextBinding8 objects. This binding registers them as contained children and observes them
 * as local fields 0 and 1. Invalidation, lifecycle owner, pending checks and execution are
 * forwarded to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PointsPlaceholderBinding extends PhotoFrameBaseBinding {

    public static final IncludedLayouts PLACEHOLDER_INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Five slots in all: the root at 0, the container at 1, the two includes at 2 and 3, and
        // the ImageView at 4. setIncludes records that slot 1 contains both includes.
        PLACEHOLDER_INCLUDES = new IncludedLayouts(5);
        PLACEHOLDER_INCLUDES.setIncludes(1, new String[] {"item_points_placeholder_layout", "item_points_placeholder_layout"}, new int[] {2, 3}, new int[] {2131558913, 2131558913});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131361980, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component responsible for instantiating the Binding.
     * @param root The root element(s) that are being bound. The child bindings will be found from
     *             descendant views of the provided view.
     */
    public PointsPlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, PLACEHOLDER_INCLUDES, VIEW_IDS));
    }

    private PointsPlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one for each nested binding, which is why
        // onFieldChange handles ids 0 and 1.
        super(bindingComponent, root, 2
                , (ImageView) bindings[4]
                , (ImageTextBinding8) bindings[2]
                , (FrameLayout) bindings[0]
                , (ImageTextBinding8) bindings[3]
                );
        if (labelOne != null) {
            // Links the child to this binding as its container, so changes in the child can reach
            // this binding.
            setContainedBinding(labelOne);
        }
        this.labelThree.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (labelTwo != null) {
            setContainedBinding(labelTwo);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies outside the child bits 0x1 and 0x2, so a full invalidation is kept
                // apart from a single child change.
                dirtyFlags = 0x4L;
        }
        labelOne.invalidateAll();
        labelTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        labelOne.setLifecycleOwner(lifecycleOwner);
        labelTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with work waiting also makes this binding report pending, even when its own
        // flags are 0.
        if (labelOne.hasPendingBindings()) {
            return true;
        }
        if (labelTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstView((ImageTextBinding8) object, fieldId);
            case 1 :
                return onChangeSecondView((ImageTextBinding8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstView(ImageTextBinding8 FirstView, int fieldId) {
        // Only fieldId 0 marks this binding dirty. For example, local field 0 reporting fieldId 0
        // turns dirtyFlags 0 into 0x1 and returns true. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondView(ImageTextBinding8 SecondView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
            // Runs after this binding's own flags are cleared, so both included layouts update in
            // the same pass.
            ViewDataBinding.executeBindingsOn(labelOne);
            ViewDataBinding.executeBindingsOn(labelTwo);
    }
}
