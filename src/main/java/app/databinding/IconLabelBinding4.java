package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding an icon and a label, both taken directly from the constructor.
 */
public abstract class IconLabelBinding4 extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final TextView label;

    public IconLabelBinding4(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.icon = appCompatImageView;
        this.label = textView;
    }
}
