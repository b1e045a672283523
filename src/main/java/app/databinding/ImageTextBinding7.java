/*
 * Abstract binding that keeps the image view and two text views passed in by a subclass
 * constructor in the fields imageView, title and subtitle, where callers can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding7 extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView title;
    public final TextView subtitle;

    public ImageTextBinding7(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView2, TextView title2, TextView subtitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView2;
        this.title = title2;
        this.subtitle = subtitle2;
    }
}
