/*
 * Holds two text views, firstTextView and secondTextView, which the constructor stores from the
 * arguments of the same names so callers can use them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding8 extends ViewDataBinding {

    public final TextView firstTextView;
    public final TextView secondTextView;

    public TwoTextBinding8(Object bindingComponent, View root, int localFieldCount,
        FrameLayout frameLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
