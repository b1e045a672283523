/*
 * Abstract holder that keeps a single TextView, titleText, for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public TextOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView title) {
        // The local field count passed up reserves the observable-field slots used by subclasses.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
