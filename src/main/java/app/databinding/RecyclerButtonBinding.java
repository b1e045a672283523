/*
 * Abstract holder for a layout with a button, an image, a list and two text views, each stored
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Arguments map in order; the first TextView becomes subtitleView and the second titleView.
     */
    public RecyclerButtonBinding(Object obj, View view, int i, Button button2, ImageView imageView2, RecyclerView recyclerView2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.button = button2;
        this.imageView = imageView2;
        this.recyclerView = recyclerView2;
        this.subtitleView = textView;
        this.titleView = textView2;
    }
}
