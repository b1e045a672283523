/*
 * Abstract binding for a layout built entirely from five nested bindings, three of which share the
 * same image-and-two-text type. It provides inflate helpers over the layout_service_vertical_penta
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FiveViewBinding extends ViewDataBinding {

    public final ImageTwoTextBinding2 footerView;
    public final ImageTextBinding7 iconView;
    public final ListRowBinding pickerView;
    public final ImageTwoTextBinding2 primaryView;
    public final ImageTwoTextBinding2 secondaryView;

    public static final int layoutId = 0;

    /**
     * pickerViewId goes to the ViewDataBinding constructor as its int argument, not to pickerView.
     * Because primaryView, secondaryView and footerView share one type, argument position alone
     * decides which field each fills.
     */
    public FiveViewBinding(Object bindingComponent, View view, int pickerViewId, ImageTwoTextBinding2 primaryView, ImageTextBinding7 iconView, ImageTwoTextBinding2 secondaryView, ListRowBinding pickerView, ImageTwoTextBinding2 footerView) {

        super(bindingComponent, view, pickerViewId);
        this.primaryView = primaryView;
        this.iconView = iconView;
        this.secondaryView = secondaryView;
        this.pickerView = pickerView;
        this.footerView = footerView;
    }

    public static FiveViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_service_vertical_penta, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shortcut for inflating with no parent and no attachment; the caller adds the root view to a
     * hierarchy.
     */
    public static FiveViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
