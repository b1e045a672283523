/*
 * Declares a binding that exposes a checkbox and a price text view, and can inflate the
 * item_product_group_multiple_choice layout into a new instance. inflate uses the default binding
 * component. When attachToRoot is false, root only supplies layout params and the inflated view is
 * not added to it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportCheckBox;

public abstract class CheckBoxTextBinding extends ViewDataBinding {
    public static final int DEFAULT_TAG;
    public final AppSupportCheckBox checkBox;
    public final TextView itemProductPriceText;

    public CheckBoxTextBinding(Object obj, View view, int i, AppSupportCheckBox appSupportCheckBox, TextView textView) {
        // i is the count of observed local fields, passed on to ViewDataBinding.
        super(obj, view, i);
        this.checkBox = appSupportCheckBox;
        this.itemProductPriceText = textView;
    }

    static {
        DEFAULT_TAG = 0;
    }

    public static CheckBoxTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_product_group_multiple_choice, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
