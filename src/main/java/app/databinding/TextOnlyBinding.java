/*
 * Abstract binding base that exposes one TextView, set once in the constructor, for a concrete
 * subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final TextView textView;

    public TextOnlyBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }
}
