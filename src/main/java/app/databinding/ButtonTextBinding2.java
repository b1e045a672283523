/*
 * Abstract binding that holds a button, two text views and an image view of its layout. Subclasses
 * pass the mapped views through the constructor, and inflate builds one from a fixed layout
 * resource.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding {

    public static final int defaultFlag = 0;
    public final Button actionButton;
    public final TextView labelText;
    public final ImageView iconView;
    public final TextView detailText;

    public ButtonTextBinding2(Object bindingComponent, View view, int numVariables,
            Button actionButton, TextView labelText, ImageView iconView, TextView detailText) {
        super(bindingComponent, view, numVariables);
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.iconView = iconView;
        this.detailText = detailText;
    }

    /**
     * Inflates through the default DataBindingComponent; root and attachToRoot act as they do in
     * LayoutInflater.inflate.
     */
    public static ButtonTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_order_error_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
