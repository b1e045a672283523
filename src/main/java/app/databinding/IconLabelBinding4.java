package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding an imgPawPoints and a tvAmount, both taken directly from the constructor.
 */
public abstract class IconLabelBinding4 extends ViewDataBinding {
    public final AppCompatImageView imgPawPoints;
    public final TextView tvAmount;

    public IconLabelBinding4(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.imgPawPoints = appCompatImageView;
        this.tvAmount = textView;
    }
}
