/*
 * Abstract base binding that exposes the ImageView and RecyclerView passed to its constructor and
 * provides a static inflate helper for the dialog_change_city layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public static final int noLayoutId = 0;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ImageListBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public static ImageListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; the result is inferred as ImageListBinding,
        // so that layout's binding class must extend this one.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_change_city, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
