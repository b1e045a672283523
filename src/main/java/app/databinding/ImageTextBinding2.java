/*
 * Abstract ViewDataBinding base whose only field is the label text view; the constructor stores
 * label and passes the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final TextView label;

    public ImageTextBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView arrow, ImageView icon, TextView label, TextView caption) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}
