/*
 * Abstract data-binding base that holds two included item bindings, firstItem and secondItem, and
 * inflates its fixed layout through the library's default binding component. The concrete subclass
 * built for that layout does the binding work.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class BarrierBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final ImageTextBinding7 firstItem, secondItem;

    public BarrierBinding(Object bindingComponent, View view, int localFieldCount, Barrier barrier, ImageTextBinding7 firstItem, ImageTextBinding7 secondItem) {
        super(bindingComponent, view, localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    public static BarrierBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to BarrierBinding here, so the layout must map to a subclass
        // of this type or a ClassCastException is thrown.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_service_vertical_di, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BarrierBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and no attach, the layout's root view gets no parent-generated layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }
}
