/*
 * Abstract binding that keeps a Toolbar, an image view and a title text view from its layout, for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    public final ImageView iconView;
    public final Toolbar toolbar;
    public final TextView titleText;

    public ToolbarBinding2(Object bindingComponent, View view, int numVariables,
            ImageView iconView, Toolbar toolbar, TextView titleText) {
        // numVariables is the base class's count of observed local fields.
        super(bindingComponent, view, numVariables);
        this.iconView = iconView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

}
