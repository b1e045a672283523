/*
 * Abstract binding for a layout made of four nested bindings: a header, left and right image-text
 * bindings, and a center list row. The inflate overloads build it from the vertical service
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeSlotBinding extends ViewDataBinding {

    public static final int sNoId = 0;

    public final ListRowBinding centerBinding;

    public final ImageTextBinding7 headerBinding;

    public final ImageTwoTextBinding2 leftBinding;

    public final ImageTwoTextBinding2 rightBinding;

    public ThreeSlotBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final ImageTextBinding7 headerBinding,
            final ImageTwoTextBinding2 leftBinding, final ListRowBinding centerBinding,
            final ImageTwoTextBinding2 rightBinding) {
        // Each nested binding is stored under its own name; the center binding is the third
        // argument, between left and right.
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.leftBinding = leftBinding;
        this.centerBinding = centerBinding;
        this.rightBinding = rightBinding;
    }

    public static ThreeSlotBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_service_vertical_tetra, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflate(inflater, null, false): the view gets no parent and no layout parameters
     * from a parent.
     */
    public static ThreeSlotBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
