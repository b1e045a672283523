/*
 * Abstract base holding one label TextView and its string; subclasses must implement setLabelText,
 * and bind attaches a binding to a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final TextView labelView;
    public String labelText;

    public TitleTextBinding(Object self, View rootNode, int localFieldCount,
            TextView labelView) {
        super(self, rootNode, localFieldCount);
        this.labelView = labelView;
    }

    public abstract void setLabelText(String labelText);


    public static TitleTextBinding bind(android.view.View view) {
        // Returns the binding for a view inflated from a bindable layout; the generic result is
        // inferred as TitleTextBinding.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
