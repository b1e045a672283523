/*
 * Abstract base binding whose only field, container, is the LinearLayout passed to its
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
    public final LinearLayout container;

    public ContainerBinding2(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.container = linearLayout;
    }
}
