/*
 * Holds references to an image view, a constraint layout and a text view. The constructor sets
 * each one once from views a subclass has already found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageConstraintBinding extends ViewDataBinding {

    public final ImageView llContactRider;
    public final ConstraintLayout riderInfoLayout;
    public final TextView tvRiderName;

    public ImageConstraintBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView imageView, ConstraintLayout constraintLayout, TextView detailView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.llContactRider = imageView;
        this.riderInfoLayout = constraintLayout;
        this.tvRiderName = titleView;
    }
}
