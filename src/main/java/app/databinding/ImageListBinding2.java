/*
 * Holds the views of the fantasy_tool_bar layout: several image views, a linear layout, a label
 * and a footer text. A static inflate builds the layout and this binding together.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageListBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    public final LinearLayout boosterBtn;
    public final ImageView boosterImg;

    public final TextView labelView;
    public final ImageView infoBtn;

    public final ImageView pepsiImage;
    public final TextView footerView;
    public static final int layoutVersion = 0;

    /**
     * Views are matched by position: linearLayout becomes boosterBtn, iconView becomes boosterImg
     * and thumbView becomes infoBtn. The parameter names therefore do not describe the fields they
     * fill.
     */
    public ImageListBinding2(Object bindingComponent, View root, int localFieldCount,
        ImageView imageView, LinearLayout linearLayout, ImageView iconView, TextView labelView, ImageView thumbView, ImageView closeView, LinearLayout footerFrame, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.boosterBtn = linearLayout;
        this.boosterImg = iconView;
        this.labelView = labelView;
        this.infoBtn = thumbView;
        this.pepsiImage = closeView;
        this.footerView = footerView;
    }

    /**
     * inflateInternal has a generic return type, so the result is cast to this class at the call.
     * Inflating a layout whose binding is another class would fail at that cast.
     */
    public static ImageListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fantasy_tool_bar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
