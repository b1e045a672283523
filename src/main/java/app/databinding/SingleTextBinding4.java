/*
 * Abstract binding that exposes a single text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {

    public static final int defaultValue = 0;

    // views
    public final TextView textView;

    public SingleTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
