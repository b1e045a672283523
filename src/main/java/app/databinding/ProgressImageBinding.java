package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing an image, a badge, a label and a progress bar.
 */
public abstract class ProgressImageBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    public final ImageView image;
    public final ImageView badge;
    public final TextView label;
    public final ProgressBar progress;

    /**
     * progress comes before label here, though label is declared first.
     */
    public ProgressImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, ImageView badge, ProgressBar progress, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.badge = badge;
        this.label = label;
        this.progress = progress;
    }

    public static ProgressImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_item_profile_avatar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
