/*
 * Abstract binding that keeps an image view and a text view for subclasses; the image is stored as
 * ivCurrency and the text as labelView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding4 extends ViewDataBinding {

    public final ImageView ivCurrency;
    public final TextView labelView;

    public ImageLabelBinding4(Object bindingComponent, View view, int numVariables,
            ImageView imageView, TextView textView) {
        super(bindingComponent, view, numVariables);
        this.ivCurrency = imageView;
        this.labelView = textView;
    }

}
