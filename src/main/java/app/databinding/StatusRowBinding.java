package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a row of three texts and two images. It only holds the views and has no variables to
 * set.
 */
public abstract class StatusRowBinding extends ViewDataBinding {

    public final TextView textView;
    public final ImageView imageView;
    public final TextView textView2;
    public final ImageView imageView2;
    public final TextView textView3;

    public StatusRowBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2, TextView textView3) {
        super(obj, view, i);
        this.textView = textView;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
    }
}
