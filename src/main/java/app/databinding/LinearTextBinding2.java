/*
 * Declares the LinearLayout, image and text view of one row layout and lets callers bind an
 * already inflated view of it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding2 extends ViewDataBinding {

    public static final int NONE;
    public final LinearLayout layout;
    public final ImageView imageView;
    public final TextView textView;

    static {
        NONE = 0;
    }

    public LinearTextBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout layout, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.imageView = imageView;
        this.textView = textView;
    }


    public static LinearTextBinding2 bind(android.view.View view) {
        // Binds a view that was inflated without data binding, using the default component and
        // this layout id, then casts the result to this type.
        return (LinearTextBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.dravano.R.layout.item_lyt_currency);
    }
}
