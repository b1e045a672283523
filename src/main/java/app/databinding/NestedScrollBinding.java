/*
 * Holds a frame layout, an image view and a title text view. The constructor stores each one in a
 * public final field from views a subclass has found.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class NestedScrollBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ImageView imageView;

    public final TextView titleView;

    public NestedScrollBinding(Object bindingComponent, View root, int localFieldCount,
        FrameLayout frameLayout, ImageView imageView, NestedScrollView scrollView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
