/*
 * Abstract base binding that keeps the Button and the first TextView of its constructor arguments
 * as public fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public final TextView message;
    public final Button button;

    public ButtonPairBinding(Object bindingComponent, View view, int localFieldCount, Button button, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
        this.message = textView;
    }
}
