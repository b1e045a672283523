/*
 * Binds a layout that holds four included item layouts, each with its own binding, and coordinates
 * them instead of binding values itself. Invalidation, pending checks and execution all fan out to
 * the four child bindings, and the constructor makes this binding their container. A change
 * reported by a child sets that child's bit in mDirtyFlags, and the next pass runs every child
 * whichever bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.BR;

import com.app.dravano.R;

public class ServiceVerticalListBinding2 extends ThreeSlotBinding  {

    /**
     * Five slots, matching the count given to mapBindings. All four layouts are included inside
     * slot 0 and land in slots 1 to 4. item_service_vertical_small is listed twice, filling slots
     * 3 and 4, which become the two ImageTwoTextBinding2 arguments.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"item_service_vertical", "item_service_vertical_medium", "item_service_vertical_small", "item_service_vertical_small"},
            new int[]{1, 2, 3, 4},
            new int[]{R.layout.item_service_vertical,
                R.layout.item_service_vertical_medium,
                R.layout.item_service_vertical_small,
                R.layout.item_service_vertical_small});
    }

    /**
     * Sets bit 0x10, which lies beyond the four child bits 0x1 to 0x8, then invalidates each child
     * so all of them recompute on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16l;
        }
        headerBinding.invalidateAll();
        centerBinding.invalidateAll();
        rightBinding.invalidateAll();
        leftBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first dirty source it finds, checking this binding's own bits first and
     * then each child in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (centerBinding.hasPendingBindings()) {
            return true;
        }
        if (rightBinding.hasPendingBindings()) {
            return true;
        }
        if (leftBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted without storing it; no variable is read here.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to left, header, right and center, which set bits 0x1, 0x2,
        // 0x4 and 0x8 in that order. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLeft((ImageTwoTextBinding2) object, fieldId);
            case 1 :
                return onChangeHeader((ImageTextBinding7) object, fieldId);
            case 2 :
                return onChangeRight((ImageTwoTextBinding2) object, fieldId);
            case 3 :
                return onChangeCenter((ListRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeft(ImageTwoTextBinding2 Left, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(ImageTextBinding7 Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRight(ImageTwoTextBinding2 Right, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCenter(ListRowBinding Center, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public ServiceVerticalListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ServiceVerticalListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the ImageTextBinding7 header, slot 2 the ListRowBinding, and slots 3 and
        // 4 the two ImageTwoTextBinding2 bindings. The local field count of 4 gives each child one
        // id.
        super(bindingComponent, root, 4
            , (ImageTextBinding7) bindings[1], (ImageTwoTextBinding2) bindings[4]
            , (ListRowBinding) bindings[2], (ImageTwoTextBinding2) bindings[3]);
        // Makes this binding the container of each child, so a child's rebind request goes through
        // this binding instead of running on its own.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.leftBinding);
        setContainedBinding(this.centerBinding);
        setContainedBinding(this.rightBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the flags without testing them, then runs each child's pending bindings in
        // header, center, right, left order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(centerBinding);
        executeBindingsOn(rightBinding);
        executeBindingsOn(leftBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
