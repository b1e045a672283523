/*
 * Abstract ViewDataBinding base for layout_item_profile_avatar, holding two images, a percentage
 * text and a progress bar. A subclass passes the views to the constructor, which assigns each
 * field by name, and inflate builds an instance with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing an ivAvatar, a ivEditAvatar, a tvPercentageValue and a progressBar bar.
 */
public abstract class ProgressImageBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    public final ImageView ivAvatar;
    public final ImageView ivEditAvatar;
    public final TextView tvPercentageValue;
    public final ProgressBar progressBar;

    /**
     * progressBar comes before tvPercentageValue here, though tvPercentageValue is declared first.
     */
    public ProgressImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, ImageView ivEditAvatar, ProgressBar progressBar, TextView tvPercentageValue) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivEditAvatar = ivEditAvatar;
        // Each field is assigned by name, so the parameter order cannot mix up the fields, but
        // callers must still pass the ProgressBar third and the TextView fourth.
        this.tvPercentageValue = tvPercentageValue;
        this.progressBar = progressBar;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal; the caller must attach the root when
     * attachToRoot is false.
     */
    public static ProgressImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_item_profile_avatar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
