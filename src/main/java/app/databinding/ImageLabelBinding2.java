/*
 * Abstract binding holding an image view and a label text view, both set once in the constructor
 * and exposed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ImageView image;
    public final TextView label;

    public ImageLabelBinding2(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.image = imageView;
        this.label = textView;
    }
}
