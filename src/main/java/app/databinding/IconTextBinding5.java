/*
 * Abstract binding holding two image views and a text view, assigned in argument order: the first
 * image becomes ivCityImg, the second becomes ivCitySelected, and the text becomes textLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding5 extends ViewDataBinding {

    @NonNull
    public final ImageView ivCityImg;

    @NonNull
    public final ImageView ivCitySelected;

    @NonNull
    public final TextView textLabel;

    public IconTextBinding5(Object obj, View view, int localFieldCount, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, localFieldCount);
        this.ivCityImg = imageView;
        this.ivCitySelected = imageView2;
        this.textLabel = textView;
    }
}
