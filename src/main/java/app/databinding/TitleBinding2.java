/*
 * Abstract binding with one TextView field, labelText, set by the constructor; DEFAULT_VALUE is
 * fixed at 0 in a static initializer.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    public final android.widget.TextView labelText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
}
