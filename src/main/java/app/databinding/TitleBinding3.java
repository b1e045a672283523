/*
 * Holds the single TextView of a small layout, assigned in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView titleText;

    public TitleBinding3(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = textView;
    }
}
