/*
 * Abstract binding for an item with an image, a title and a subtitle, plus a static helper that
 * inflates the item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding12 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;

    public ImageTextBinding12(Object obj, View view, int i, ImageView imageView2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static ImageTextBinding12 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false, root only supplies
        // layout params and the view is left unattached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.checkout_treats_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
