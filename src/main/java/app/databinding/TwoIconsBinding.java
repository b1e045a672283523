/*
 * Abstract binding holding two image views and three text views. They are stored in the order the
 * constructor receives them: left icon, right icon, then title, subtitle and footer.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoIconsBinding extends ViewDataBinding {

    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    public TwoIconsBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , ImageView imageView2
        , TextView titleTextView
        , TextView subTitleTextView
        , TextView textView4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconLeft = imageView;
        this.iconRight = imageView2;
        this.titleView = titleTextView;
        this.subtitleView = subTitleTextView;
        this.footerView = textView4;
    }

}
