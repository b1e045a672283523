/*
 * Abstract holder for an icon and two text views that subclasses fill from their mapped view
 * arrays. It adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding16 extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView labelView;
    public final TextView valueView;

    public ImageTextBinding16(Object _bindingComponent, View _root
        , int _localFieldCount
        , ImageView iconView
        , TextView labelView
        , TextView mainLabelView
        , TextView valueView
        ) {
        // The local field count tells ViewDataBinding how many observable-field slots to reserve
        // for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
    }
}
